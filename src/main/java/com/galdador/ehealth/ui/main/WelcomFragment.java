/*
 * Builds the home tab: a banner pager of images on top and a grid of shortcut modules below, both
 * fed from lists held by appContext. onCreateView inflates the layout once and caches it, so
 * initView, which sets up the banner and then the grid, runs only on first creation. The grid's
 * last cell opens a module picker for a result, and when it returns OK, onActivityResult rebuilds
 * the grid from the saved hot-module list. The banner timer started in initViewPager lives until
 * onDestroy, not onDestroyView, because the cached view is reused each time the view is recreated.
 */
package com.galdador.ehealth.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.ModuleAdapter;
import com.galdador.ehealth.adapter.PageAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.ui.base.HtmlActivity;
import com.galdador.ehealth.ui.health.pharmacy.LicenseActivity;
import com.galdador.ehealth.ui.health.pharmacy.PharmacyPayActivity;
import com.galdador.model.PharmacyRegisterInfo;
import com.galdador.model.TBarImg;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.utils.LogUtils;
import com.galdador.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class WelcomFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.gridView1)
    GridView gridView;
    @BindView(R.id.dotLayout)
    LinearLayout dotLayout;
    /**
     * Inflated layout kept across onDestroyView/onCreateView cycles so the grid and banner are
     * built only once per fragment instance.
     */
    private View contentView;
    /**
     * Auto-scroll subscription; it stays null when the banner has fewer than two images.
     */
    private Subscription bannerTimer;

    public WelcomFragment() {
    }

    private void initView() {
        initViewPager();
        InitFuncs();
    }

    /**
     * Builds the hot-module list from the comma-separated ID string in appContext, seeding that
     * string on first use, then hands the modules to InitHotFunctions. It runs again when the
     * module picker returns OK.
     */
    public void InitFuncs() {
        // Candidates are health modules first, then assistant modules; this order decides which
        // modules are seeded and which one is matched first for an ID.
        final List<TFunctionInfo> tempList = new ArrayList<>();
        tempList.addAll(appContext.getHealthModules());
        tempList.addAll(appContext.getAssistantModules());

        // With no saved selection, the leading modules are taken and their IDs persisted, so later
        // calls take the else branch.
        if (StringUtils.isEmpty(appContext.getHotModules())) {
            // Takes the first 11 modules when there are more than 10, otherwise all of them; for
            // example, 15 candidates give 11 and 7 give 7.
            List<TFunctionInfo> functionInfos = tempList.subList(0, tempList.size() > 10 ? 11 : tempList.size());
            String selectedModules = "";
            for (int i = 0; i < functionInfos.size(); i++) {
                TFunctionInfo func = functionInfos.get(i);
                // Each ID is followed by a comma, as in "a,b,"; String.split drops the trailing
                // empty piece when the string is read back.
                selectedModules += func.getFUNC_ID() + ",";
            }
            appContext.setHotModules(selectedModules);
            InitHotFunctions(functionInfos);
        }
        else {
            // With a saved selection, each ID is resolved to its module in saved order; with no
            // scheduler given, map and subscribe run synchronously on this thread.
            Observable.just(appContext.getHotModules().split(","))
                    .map(new Func1<String[], List<TFunctionInfo>>() {
                        @Override
                        public List<TFunctionInfo> call(String[] ids) {
                            List<TFunctionInfo> functionInfos = new ArrayList<TFunctionInfo>();
                            for (int i = 0; i < ids.length; i++) {
                                for (int j = 0; j < tempList.size(); j++) {
                                    // IDs with no matching module are skipped; if a module ID
                                    // occurs twice among the candidates, the break keeps only the
                                    // first match.
                                    if (ids[i].equals(tempList.get(j).getFUNC_ID())) {
                                        functionInfos.add(tempList.get(j));
                                        break;
                                    }
                                }
                            }
                            return functionInfos;
                        }
                    })
                    .subscribe(new Action1<List<TFunctionInfo>>() {
                        @Override
                        public void call(List<TFunctionInfo> functionInfos) {
                            InitHotFunctions(functionInfos);
                        }
                    });
        }

    }

    /**
     * Binds the given modules plus a trailing add-module cell to the grid and routes each cell tap
     * by the module's class name.
     */
    private void InitHotFunctions(List<TFunctionInfo> funcs) {
        // The add cell differs from real modules only by its empty FUNC_NAME, which the click
        // handler checks.
        TFunctionInfo addModuleFunc = new TFunctionInfo();
        addModuleFunc.setANDROID_CLASS("com.galdador.ehealth.ui.base.ModuleListActivity");
        addModuleFunc.setFUNC_NAME("");
        addModuleFunc.setFUNC_ICON("file:///android_asset/img/menu_add.png");
        // Appending to the caller's list makes the add cell the last grid position.
        funcs.add(addModuleFunc);
        final ModuleAdapter adapter = new ModuleAdapter(getActivity(), funcs);
        gridView.setAdapter(adapter);
        // A transparent selector hides the default pressed highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TFunctionInfo func = (TFunctionInfo) adapter.getItem(position);
                try {
                    // The class is resolved by name at tap time; an unknown name is caught below
                    // and the tap then starts nothing.
                    Intent intent = new Intent(getActivity(), Class.forName(func.getANDROID_CLASS()));
                    intent.putExtra("MNG_LIST", func.getMNG_LIST());
                    // Real modules start normally; the add cell, with its empty name, starts for a
                    // result so onActivityResult can refresh the grid.
                    if(!"".equals(func.getFUNC_NAME())) {
                        // Pharmacy payment is gated by registration state rather than opened
                        // directly.
                        if (func.getANDROID_CLASS().equals(PharmacyPayActivity.class.getName())) {
                            // A locally known state other than "R" triggers a server lookup; an
                            // empty state or "R" goes straight to the licence screen.
                            if (!StringUtils.isEmpty(appContext.getUserInfo().getYFZF_REGISTER_STATE()) &&
                                    !appContext.getUserInfo().getYFZF_REGISTER_STATE().equals("R")) {
                                AppApi.getInstance().getRegister(new LoadingSubscriber<PharmacyRegisterInfo>(getActivity()) {
                                    @Override
                                    public void onNext(PharmacyRegisterInfo pharmacyRegisterInfo) {
                                        // No registration record from the server sends the user to
                                        // the licence screen.
                                        if (pharmacyRegisterInfo==null){
                                            Intent intent = new Intent(getActivity(), LicenseActivity.class);
                                            startActivity(intent);
                                        }else {
                                            // States D, E and R lead to the licence screen and F
                                            // leads to payment; any other state starts nothing.
                                            if ("D".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE()) || "E".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE())||
                                                    "R".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE())){
                                                Intent intent =new Intent(getActivity(), LicenseActivity.class);
                                                startActivity(intent);
                                            }else if ("F".equals(pharmacyRegisterInfo.getYFZF_REGISTR_STATE())){
                                                Intent intent =new Intent(getActivity(), PharmacyPayActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            } else {
                                Intent intent2 = new Intent(getActivity(), LicenseActivity.class);
                                startActivity(intent2);
                            }
                        }
                        else {
                            startActivity(intent);
                        }
                    }
                    else {
                        // Request code 0; onActivityResult checks only the result code.
                        startActivityForResult(intent, 0);
                    }
                } catch (ClassNotFoundException e) {
                    // The exception is printed and swallowed, so the user stays on this screen.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sizes the banner, builds one clickable ImageView per banner image and starts auto-scrolling
     * when there are at least two.
     */
    private void initViewPager() {
        @SuppressWarnings("deprecation")
        WindowManager wm = getActivity().getWindowManager();
        // The banner is full screen width at a 5:2 ratio; a 1080-pixel-wide display gives 1080 * 2
        // / 5 = 432 pixels of height.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getWidth() * 2 / 5);
        RelativeLayout viewTop = (RelativeLayout) viewPager.getParent();
        // The size is set on the pager's parent, so the banner area is sized even when the pager
        // is hidden below.
        viewTop.setLayoutParams(para);
        final List<View> views = new ArrayList<>();
        final List<TBarImg> barImgs = appContext.getImgList();
        if (barImgs == null || barImgs.size() == 0) {
            viewPager.setVisibility(View.GONE);
        } else {

            for (int i = 0; i < barImgs.size(); i++) {
                final ImageView imageView = new ImageView(getActivity());
                // CENTER does not scale, so an image larger than the banner is cropped at its
                // edges.
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoadUtils.load(getActivity(), barImgs.get(i).getIMG_PATH(), imageView);
                // Copy of the loop index for capture by the listener, which needs an effectively
                // final variable.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TBarImg bar = barImgs.get(finalI);
                        if (bar.getTYPE().equals("跳转")) {
                            Intent intent;
                            // A class name takes precedence over a URL; with neither set the tap
                            // does nothing.
                            if (!TextUtils.isEmpty(bar.getANDROID_CLASS())) {
                                try {
                                    intent = new Intent(getActivity(), Class.forName(bar.getANDROID_CLASS()));
                                    startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else if (!TextUtils.isEmpty(bar.getURL())) {
                                // For these two company IDs the URL goes to an external app
                                // through ACTION_VIEW; for any other ID it opens in HtmlActivity
                                // under the "url" extra.
                                if (appContext.getCompID().equals("C000012_ZH")||appContext.getCompID().equals("C000012_FH"))
                                {
                                    intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(bar.getURL());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                                else {

                                 intent = new Intent(getActivity(), HtmlActivity.class);
                                intent.putExtra("url", bar.getURL());
                                startActivity(intent);}
                            }
                        }
                    }
                });
                views.add(imageView);
            }
            // The adapter receives the dot layout and is also registered as the page-change
            // listener, so one object serves both roles.
            PageAdapter adapter = new PageAdapter(views, dotLayout);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(adapter);
            // Auto-advances every 5 seconds, wrapping from the last page back to the first. It
            // only runs when there are at least two pages, until the fragment is destroyed.
            if (views.size() > 1) {
                bannerTimer = Observable.interval(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Wraps around at the end; with three pages the sequence is 0, 1,
                                // 2, 0.
                                if (viewPager.getCurrentItem() < views.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                } else {
                                    viewPager.setCurrentItem(0, true);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK rebuilds the grid; other results leave it as it is, and requestCode is
        // not checked.
        switch (resultCode) {
            case Activity.RESULT_OK: {
                InitFuncs();
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.v("WelcomFragment:onCreateView");
        // The first call inflates, binds and builds; later calls only rebind the fields to the
        // cached view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_welcom, container, false);
            ButterKnife.bind(this, contentView);
            initView();
        } else {
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Stops the auto-scroll, which keeps moving the cached pager until this point.
        if (bannerTimer != null)
            bannerTimer.unsubscribe();
        super.onDestroy();
    }

    /**
     * Detaches the cached view from its container so that it can be added to a new parent when
     * onCreateView returns it again, since a view that still has a parent cannot be added
     * elsewhere.
     */
    @Override
    public void onDestroyView() {
        ((ViewGroup) contentView.getParent()).removeView(contentView);
        super.onDestroyView();
    }

}
