/*
 * Hosts the app's four main tabs, each a fragment in a ViewPager, with custom tab views built by
 * an inner adapter. On creation it builds the UI, checks for updates and starts requests that
 * depend on the company id. These can show notice dialogs or store a bank-account flag on the
 * reference object. Each resume can ask some companies' users to activate pharmacy direct pay. The
 * back key shows an exit confirmation instead of leaving the screen.
 */
package com.galdador.ehealth.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.app.AppManager;
import com.galdador.ehealth.app.UpdateManager;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.response.WordNoticeResponse;
import com.galdador.ehealth.ui.assistant.scan.WordNoticeActivity;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.pharmacy.LicenseActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.model.TBankInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.LogUtils;
import com.galdador.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MainActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    MainViewPager viewPager;

    /**
     * Nullable because the layout may not hold this view. It is only touched when the company id
     * is C000014 or C000018.
     */
    @Nullable
    @BindView(R.id.wNoticeImage)
    ImageView wNoticeImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.v("MainActivity:onCreate");
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because bind looks the annotated views
        // up in it. initView then uses those bound views.
        setContent(R.layout.activity_main, "");
        this.showBack = false;
        initTop("");
        ButterKnife.bind(this);
        initView();
        UpdateManager update = new UpdateManager(this);
        // The update check runs with false each time the activity is created.
        update.checkUpdate(false);
        checkPolicy();

    }

    /**
     * 检查保单信息
     */
    public void checkPolicy() {
        // Three separate company-id checks follow, and each may start one request. Every onError
        // is empty, so a failed request shows nothing.
        if("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            AppApi.getInstance().getWordNotice(new Subscriber<WordNoticeResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(WordNoticeResponse wordNoticeResponse) {
                    // Only a response code of 200 shows the dialog. The title and the content each
                    // get four tab characters in front.
                    if(wordNoticeResponse.getCode() == 200) {
                        DialogUtil.showNoticeDialog(MainActivity.this,"\t\t\t\t" + wordNoticeResponse.getResult().getTITLE(),"\t\t\t\t" + wordNoticeResponse.getResult().getCONTENT());
                    }
                }
            });
        }
        if("C000021".equals(appContext.getCompID())) {
            AppApi.getInstance().checkReportByUser(new Subscriber<ResultResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ResultResponse httpResult) {
                    // A notice is shown only when resultCode is 0 and resultDesc is not empty.
                    if(httpResult.getResult().getResultCode() == 0 && !TextUtils.isEmpty(httpResult.getResult().getResultDesc())) {
                        DialogUtil.showNoticeDialog(MainActivity.this,httpResult.getResult().getResultDesc());
                    }
                }
            });
        }
        //查询客户银行账户信息
        if ("C000040".equals(appContext.getCompID())) {
            AppApi.getInstance().getBankInfo(new Subscriber<TBankInfo>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(TBankInfo tBankInfo) {
                    // The flag is true when no bank info comes back or the account number is
                    // empty. For example, ACCT_NO "" stores true, and "123" stores false.
                    boolean ACCT_STS = false;
                    if (tBankInfo == null || TextUtils.isEmpty(tBankInfo.getACCT_NO()))
                        ACCT_STS = true;
                    MainActivity.this.appContext.getReference().setACCT_STS(ACCT_STS);
                }
            },appContext.getUserInfo().getUSUS_KY(),appContext.getUserInfo().getUSUS_ID(),appContext.getCompID(),appContext.getUserInfo().getMEME_KY());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. For the two C000012 ids the prompt comes back each time the
        // user returns, until the stored state is "F".
        if (("C000012_FH".equals(appContext.getCompID()) || "C000012_ZH".equals(appContext.getCompID())) && !"F".equals(appContext.getUserInfo().getYFZF_REGISTER_STATE())) {
            DialogUtil.showAlertDialog(this, "提示", "您的药房直付账号尚未激活，请您确认是否激活!", new DialogUtil.AlertDialogListener() {
                @Override
                public void OnPositiveClick() {

                    Intent intent = new Intent(MainActivity.this, LicenseActivity.class);
                    MainActivity.this.startActivity(intent);
                }

                @Override
                public void OnNegativeClick() {
                    // Declining sends the user to login, finishes this screen and clears the app
                    // config.
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    MainActivity.this.startActivity(intent);
                    MainActivity.this.finish();
                    MainActivity.this.appContext.setAppConfig(null);
                }
            });
        }
    }


    @Override
    protected void setAdditionTheme() {
        getTheme().applyStyle(R.style.AppThemeMain, true);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides every menu item each time the menu is prepared, so this screen shows no options
        // menu.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    public void initView() {
        // The order here must match tabTitles and imageResId in the adapter: home, health,
        // assistant, more.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new WelcomFragment());
        fragments.add(new HealthFragment());
        fragments.add(new AssistantFragment());
        fragments.add(new MoreFragment());
        getSupportFragmentManager().beginTransaction().setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        final MainFragmentPagerAdapter pagerAdapter = new MainFragmentPagerAdapter(
                getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Puts the adapter's custom icon-and-text view in place of each tab's default view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(pagerAdapter.getTabView(i));
        }
        // Marks the first tab's view as selected so it starts highlighted. setupWithViewPager does
        // not change the state of custom views.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
        if("C000014".equals(appContext.getCompID()) || "C000018".equals(appContext.getCompID())) {
            wNoticeImage.setVisibility(View.VISIBLE);
            wNoticeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, WordNoticeActivity.class));
                }
            });
        }
    }

    /**
     * Supplies the fixed fragments and builds the tab views. PAGE_COUNT is 4, which matches the
     * title and icon arrays and the four fragments added in initView. A shorter list would throw
     * in getItem.
     */
    public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
        final int PAGE_COUNT = 4;
        private String tabTitles[] = new String[]{"首页", "健康", "助手", "我的"};
        private int imageResId[] = new int[]{R.drawable.tab_icon_home, R.drawable.tab_icon_health, R.drawable.tab_icon_assistant, R.drawable.tab_icon_more};
        private Context context;
        private List<Fragment> fragments;

        public MainFragmentPagerAdapter(FragmentManager fm, Context context,
                                        List<Fragment> fragments) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
        }

        public View getTabView(int position) {
            // Inflated with no parent, so the tab takes the view as it is. Index position must be
            // 0 to 3 to fit both arrays.
            View v = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tab_text);
            tv.setText(tabTitles[position]);
            ImageView img = (ImageView) v.findViewById(R.id.tab_icon);
            img.setImageResource(imageResId[position]);
            return v;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }


    }


    //返回键弹出退出确认框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Builds the exit message from the theme's app_title attribute. It returns false without
        // calling super, so Back never closes the screen directly. Only OK finishes through
        // AppManager and clears the app config, and Cancel just dismisses the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.app_title,typedValue,true);
            final String title =typedValue.string.toString();
            final CustomDialog dialog = new CustomDialog(this, "确定退出"+title+"？");
            dialog.setCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AppManager.getAppManager().finishActivity();
                    MainActivity.this.appContext.setAppConfig(null);
                }
            });
            dialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
