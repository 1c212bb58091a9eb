/*
 * Two-step city picker that reads provinces and their cities from the bundled city.json and
 * returns a city code as the "city" extra. Page 0 lists provinces and offers the currently located
 * city; tapping a province stores its name in the app's reference object and moves to page 1,
 * which lists that province's cities. The page field drives initPage, and both goBack and the back
 * key step from page 1 to page 0 before the activity closes. A chosen city's code is also stored
 * through appContext.getReference() before finishing.
 */
package com.galdador.ehealth.ui.assistant.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.CityAdapter;
import com.galdador.ehealth.adapter.ProvinceAdapter;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.City;
import com.galdador.model.Province;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityListActivity extends BaseActivity {
    @BindView(R.id.listView1)
    ListView listView1;
    @BindView(R.id.txtProvince)
    TextView txtProvince;
    @BindView(R.id.layProvince)
    LinearLayout layProvince;
    @BindView(R.id.txtCurrent)
    TextView txtCurrent;
    @BindView(R.id.layCurrent)
    LinearLayout layCurrent;

    List<Province> provinceList;

    /**
     * 0 shows provinces and the located city, 1 shows the cities of the stored province.
     */
    private int page = 0;

    @Override
    protected void goBack() {
        // On the city page, back returns to the province list instead of closing.
        if (page > 0) {
            page--;
            initPage();
        } else
            this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_citylist, "选择城市");
        ButterKnife.bind(this);
        // If the asset cannot be read, provinceList stays null and page 0 shows no province list.
        try (InputStream is = getAssets().open("city.json")) {
            provinceList = JSON.parseObject(is, new TypeReference<List<Province>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        initPage();
        // The result is OK from the start, so leaving without a choice still reports RESULT_OK,
        // only without the city extra.
        setResult(RESULT_OK);
    }

    private void initPage() {
        if (page == 0) {
            layProvince.setVisibility(View.GONE);
            txtProvince.setVisibility(View.GONE);
            layCurrent.setVisibility(View.VISIBLE);
            txtCurrent.setVisibility(View.VISIBLE);
            txtCurrent.setText("当前定位城市：" + appContext.getCity());
            layCurrent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<City> cityList = new ArrayList<>();
                    // Gathers every city of every province so the located name is matched against
                    // the whole list.
                    for (Province pv : provinceList)
                        cityList.addAll(pv.getCities());
                    for (City ct : cityList) {
                        // Matches when the located name contains the city's name, e.g. a located
                        // "Foo City" matches an entry "Foo". The loop keeps going after finish(),
                        // so if several entries match, the last one's code is what remains in the
                        // result and the reference.
                        if (appContext.getCity().contains(ct.getCity())) {
                            // Clears the stored province because this choice does not come through
                            // the province page.
                            appContext.getReference().setProvince("");
                            appContext.getReference().setCity(ct.getCode());
                            Intent intent = getIntent();
                            intent.putExtra("city", ct.getCode());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            if (provinceList != null) {
                ProvinceAdapter adpter = new ProvinceAdapter(this, provinceList);
                listView1.setAdapter(adpter);
                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // page is raised and the province stored before initPage runs, since it
                        // reads both to draw the city page.
                        page++;
                        String province = provinceList.get(position).getName();

                        appContext.getReference().setProvince(province);

                        initPage();
                    }
                });
            }
        } else {
            layCurrent.setVisibility(View.GONE);
            txtCurrent.setVisibility(View.GONE);
            layProvince.setVisibility(View.VISIBLE);
            txtProvince.setVisibility(View.VISIBLE);
            txtProvince.setText(appContext.getReference().getProvince());

            // The adapter and click handler share this list, so positions match what is shown.
            final List<City> cityList = new ArrayList<>();
            // Provinces are matched by exact name against the stored one; each province with that
            // name adds its cities.
            for (Province pv : provinceList)
                if (pv.getName().equals(appContext.getReference().getProvince()))
                    cityList.addAll(pv.getCities());
            CityAdapter adpter = new CityAdapter(this, cityList);
            listView1.setAdapter(adpter);
            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    City city = cityList.get(position);
                    appContext.getReference().setCity(city.getCode());
                    Intent intent = getIntent();
                    intent.putExtra("city", city.getCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the city page, back goes to the provinces and consumes the key; otherwise default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (page > 0) {
                page--;
                initPage();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
