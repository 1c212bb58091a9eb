/*
 * Shows the health modules from appContext as a grid of tiles, and starts an activity when a tile
 * is tapped. Each module names an Android class, which is loaded by reflection and started with a
 * requiredLogin extra. The pharmacy-pay class is handled apart from the others: depending on the
 * user's registration state and, if needed, a server lookup, it opens either the license screen or
 * the pay screen. The inflated view is cached in contentView and reused each time the fragment
 * view is created again.
 */
package com.galdador.ehealth.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ModuleAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.ui.health.pharmacy.LicenseActivity;
import com.galdador.ehealth.ui.health.pharmacy.PharmacyPayActivity;
import com.galdador.model.PharmacyRegisterInfo;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.StringUtils;

import java.util.List;

public class HealthFragment extends BaseFragment {
    @BindView(R.id.gridView1)
    GridView gridView1;
    /**
     * Cached root view. It lets the grid and its listener be built only once, even when
     * onCreateView runs again.
     */
    private View contentView;

    /**
     * Protected so that a subclass can supply a different module list. It is read once, when the
     * grid's adapter is created.
     */
    protected List<TFunctionInfo> getModules() {
        return appContext.getHealthModules();
    }

    /**
     * Builds the adapter, hides the default selection highlight with a transparent selector, and
     * sets the click handling. onCreateView calls it only on the first inflate.
     */
    private void InitFunctions() {
        final ModuleAdapter adapter = new ModuleAdapter(getActivity(), getModules());
        gridView1.setAdapter(adapter);
        gridView1.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A class name that this build doesn't hold is caught below and told to the user.
                TFunctionInfo func = (TFunctionInfo) adapter.getItem(position);
                try {
                    Intent intent = new Intent(getActivity(), Class.forName(func
                            .getANDROID_CLASS()));
                    // This intent and its requiredLogin extra are only used for modules that are
                    // not pharmacy pay. The pharmacy path builds new intents without the extra.
                    intent.putExtra("requiredLogin", func.getIS_REQUIRED_LOGIN());
                    //药房直付
                    if (func.getANDROID_CLASS().equals(PharmacyPayActivity.class.getName())) {
                        // If the local state is empty or "R", the license screen opens at once.
                        // Any other non-empty state, such as "F", is checked against the server
                        // first.
                        if(!StringUtils.isEmpty(HealthFragment.this.appContext.getUserInfo().getYFZF_REGISTER_STATE()) && !HealthFragment.this.appContext.getUserInfo().getYFZF_REGISTER_STATE().equals("R")) {
                            AppApi.getInstance().getRegister(new LoadingSubscriber<PharmacyRegisterInfo>(getActivity()) {
                                @Override
                                public void onNext(PharmacyRegisterInfo pharmacyRegisterInfo) {
                                    // If the server returns no registration record, the user is
                                    // sent to the license screen.
                                    if (pharmacyRegisterInfo == null) {
                                        Intent intent = new Intent(getActivity(), LicenseActivity.class);
                                        startActivity(intent);
                                    } else {
                                        // States "D", "E" and "R" go to the license screen, and
                                        // "F" opens the pay screen. Any other state starts
                                        // nothing.
                                        if ("D".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE()) || "E".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE()) || "R".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE())) {
                                            Intent intent = new Intent(getActivity(), LicenseActivity.class);
                                            startActivity(intent);
                                        } else if ("F".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE())) {
                                            Intent intent = new Intent(getActivity(), PharmacyPayActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }

                            });
                        } else {
                            Intent intent2 = new Intent(getActivity(), LicenseActivity.class);
                            startActivity(intent2);
                        }
                    }else {
                        startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "该功能暂未开放", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call the layout is inflated, views are bound and the grid is set up. Later
        // calls only bind again to the cached view, which keeps its adapter and listener.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_health, container, false);
            ButterKnife.bind(this, contentView);
            InitFunctions();
        } else {
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    /**
     * Removes the cached view from its old parent, so that onCreateView can return the same view
     * and it can be added to a new container.
     */
    @Override
    public void onDestroyView() {
        ((ViewGroup) contentView.getParent()).removeView(contentView);
        super.onDestroyView();
    }
}
