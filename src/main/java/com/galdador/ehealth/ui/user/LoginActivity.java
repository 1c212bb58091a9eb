/*
 * Runs the login screen. It restores a remembered user name (and, for one company ID, a password)
 * from the "UserInfo" preferences and shows or hides controls by company ID. It requests location
 * and storage permissions before starting location and an update check. On a valid form it sends
 * the credentials through AppApi. A successful response is packed into a new AppConfig on
 * appContext, with the function list split into sorted "健康" and "助手" groups; a push alias is then
 * set, MainActivity starts and this screen finishes. The view fields and click handlers are wired
 * by ButterKnife.bind in onCreate, so nothing may touch them before that call.
 */
package com.galdador.ehealth.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.app.AppConfig;
import com.galdador.ehealth.app.UpdateManager;
import com.galdador.ehealth.response.LoginResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.model.TFunctionInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.LogUtils;
import com.galdador.utils.MD5Utils;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.logo_name)
    ImageView logoName;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.txtUID)
    EditTextWithDelete txtUID;
    @BindView(R.id.txtPwd)
    EditTextWithDelete txtPwd;
    @BindView(R.id.btnDispPwd)
    ImageButton btnDispPwd;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnFindPass)
    TextView btnFindPass;
    @BindView(R.id.chkRemember)
    CheckBox chkRemember;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;
    @BindView(R.id.cbPolicy)
    CheckBox cbPolicy;
    /**
     * Tracks whether the password is shown in plain text; displayPassword flips it after each
     * click.
     */
    private boolean isDispPwd = false;

    /**
     * Preferences file "UserInfo", opened in onCreate and reused by the login success handler to
     * save the user name, the remember flag and, for one company ID, the password.
     */
    SharedPreferences sharedPreferences;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        requireLogin = false;
        super.onCreate(savedInstanceState);
        showBack = false;
        setContent(R.layout.activity_login, "登录");
        // Binds the annotated view fields and click handlers; every field access below depends on
        // this having run.
        ButterKnife.bind(this);
        tvVersion.setText("版本: " + getVersionName(this));

        if (appContext.getCompID().equals("C000021") || appContext.getCompID().equals("PH")) {
            btnFindPass.setVisibility(View.GONE);
        }
        if (compid.equals("C000006_SH") || compid.equals("C000029")) {
            logo.setVisibility(View.GONE);
        }
        if ("C000015".equals(appContext.getCompID()))
            chkRemember.setText("记住密码");
        if("C000040".equals(appContext.getCompID()))
        {
            llPolicy.setVisibility(View.VISIBLE);
        }
        // The remember flag only controls restoring; the user name itself is written on every
        // successful login whatever the checkbox says.
        sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        if (sharedPreferences.getBoolean("rember_uid", false)) {
            txtUID.setText(sharedPreferences.getString("uid", ""));
            chkRemember.setChecked(sharedPreferences.getBoolean("rember_uid", false));
            if("C000015".equals(appContext.getCompID()))
                txtPwd.setText(sharedPreferences.getString("upwd", ""));
        }
        if (appContext.getHttpUrl().contains("7000")) {
            showTip();
        }
        // Location setup and the update check run only when the request reports all permissions
        // granted; if any is denied, only a log line is written.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        appContext.initLocation();
                        UpdateManager updateManager = new UpdateManager(this);
                        updateManager.checkUpdate(false);
                    } else {
                        LogUtils.v("定位权限被拒绝,无法定位");
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The register item is added for every company ID except the four listed; it is then the
        // only menu item, so index 0 refers to it.
        if (!(appContext.getCompID().equals("C000012_ZH") ||
                appContext.getCompID().equals("C000012_FH") ||
                appContext.getCompID().equals("C000021") ||
                appContext.getCompID().equals("PH"))) {
            menu.add(1, 1, 1, "注册");
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 is the register item added in onCreateOptionsMenu; request code 0 is also used by
        // findPassword.
        if (item.getItemId() == 1) {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    public void showTip() {
        String str = "您当前使用的程序为测试环境,如需提交正式理赔,请下载安装生产环境程序!";
        DialogUtil.showNoticeDialog(this, str);
    }

    @OnClick(R.id.btnDispPwd)
    public void displayPassword(View v) {
        ImageButton btn = (ImageButton) v;
        // Switches between plain-text and masked display and swaps the button background to match,
        // then flips the flag so the next click reverses it.
        if (!isDispPwd) {
            txtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        isDispPwd = !isDispPwd;
        // Requests a redraw of the password field after its transformation method changed.
        txtPwd.postInvalidate();
    }

    @OnClick(R.id.btnFindPass)
    public void findPassword(View v) {
        Intent intent = new Intent(this, FindPasswordActivity.class);
        startActivityForResult(intent, 0);
    }

    /**
     * Matches by substring, so a partial name such as "ChatListActivity" finds any class name
     * containing it; an empty list gives false.
     */
    public boolean HasFunction(List<TFunctionInfo> fList, String str) {
        for (TFunctionInfo f : fList) {
            if (f.getANDROID_CLASS().contains(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only modules whose FUNC_TYPE equals type exactly, then sorts them ascending by
     * FUNC_PRIORITY compared as integers; Collections.sort is stable, so modules with equal
     * priority keep their order from the response.
     */
    public ArrayList<TFunctionInfo> getModules(String type, List<TFunctionInfo> modules) {
        ArrayList<TFunctionInfo> list = new ArrayList<TFunctionInfo>();
        for (int i = 0; i < modules.size(); i++) {
            if (modules.get(i).getFUNC_TYPE().equals(type))
                list.add(modules.get(i));
        }
        Collections.sort(list, (TFunctionInfo s1, TFunctionInfo s2) ->
                Integer.valueOf(s1.getFUNC_PRIORITY()).compareTo(Integer.valueOf(s2.getFUNC_PRIORITY())));
        return list;
    }
    @OnClick(R.id.tvPolicy)
    public void visitPolicy(View v) {
        Intent intent = new Intent(this,WebViewActivity.class);
        // The policy page is opened in WebViewActivity with a fixed company ID in its query
        // string.
        String url = "http://service.insurer.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";
        intent.putExtra("URL",url);
        startActivity(intent);
    }
    @OnClick(R.id.btnLogin)
    public void login(View v) {
        // Checks run in order: user name, password, then policy consent, which applies only when
        // the policy row is visible (one company ID in onCreate). The first failure shows a toast
        // and nothing is sent.
        if (StringUtils.isEmpty(txtUID.getText().toString())) {
            showToast("请输入用户名！");
        } else if (StringUtils.isEmpty(txtPwd.getText().toString())) {
            showToast("请输入密码！");
        } else if (llPolicy.getVisibility()==View.VISIBLE&&!cbPolicy.isChecked())
        {
            showToast("请先仔细阅读并同意App隐私政策！");
        }else {
            // LoadingSubscriber receives the login response; onNext decides between showing an
            // error and the success path.
            Subscriber<LoginResponse> s = new LoadingSubscriber<LoginResponse>(this) {
                @Override
                public void onNext(LoginResponse loginResponse) {
                    // Only for company ID C000021 is a nonzero result code treated as failure:
                    // codes 4 and 6 each show a notice dialog, and any other code toasts the
                    // server's description. For every other company ID, each response that reaches
                    // onNext takes the success path.
                    if (compid.equals("C000021") &&(loginResponse.getResult().getResultCode() != 0)) {
                        if (loginResponse.getResult().getResultCode() == 4)
                            DialogUtil.showNoticeDialog(LoginActivity.this, "温馨提示：您输入的密码有误，因示例保险在线理赔功能已升级至官微继续为您服务，如忘记密码，请关注【示例保险】微信公众号，在【保单服务】或【便捷理赔】中使用，给您带来不便，敬请谅解！");
                        else if (loginResponse.getResult().getResultCode() == 6)
                            DialogUtil.showNoticeDialog(LoginActivity.this,"温馨提示：示例保险在线理赔功能已升级至官微继续为您服务 ，请关注【示例保险】微信公众号，在【保单服务】或【便捷理赔】中使用，本APP已经下线，给您带来不便，敬请谅解！"
                            );
                        else
                            Toast.makeText(getApplicationContext(), loginResponse.getResult().getResultDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Saving happens only on success, so a failed attempt leaves the
                        // previously remembered values in place.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("uid", txtUID.getText().toString());
                        editor.putBoolean("rember_uid", chkRemember.isChecked());
                        if("C000015".equals(appContext.getCompID()))
                            editor.putString("upwd",txtPwd.getText().toString());
                        editor.apply();

                        // A fresh AppConfig is built from the response and handed to appContext,
                        // which the rest of the app reads from.
                        AppConfig appConfig = new AppConfig();
                        appConfig.setUserInfo(loginResponse.getModel());
                        appConfig.setLoginLogInfo(loginResponse.getLog());
                        appConfig.setRelationList(loginResponse.getRelationList());
                        // Types other than these two are left out of both lists.
                        appConfig.setHealthFunctions(getModules("健康", loginResponse.getFunList()));
                        appConfig.setAssistantFunctions(getModules("助手", loginResponse.getFunList()));
                        appConfig.setBarImgs(loginResponse.getBarImgList());
                        appContext.setAppConfig(appConfig);
                        // For two company IDs, renames the health module "保障查询" to "理赔范围", reading
                        // the list back through appContext after the config was set above.
                        if (appContext.getCompID().equals("C000012_ZH") || appContext.getCompID().equals("C000012_FH"))
                            for (int i = 0; i < appContext.getHealthModules().size(); i++) {
                                if (appContext.getHealthModules().get(i).getFUNC_NAME().equals("保障查询"))
                                    appContext.getHealthModules().get(i).setFUNC_NAME("理赔范围");
                            }
                        // When getPH() is true, an alias equal to the user's company ID is set
                        // only if that ID is not "PH" and a health module's class contains
                        // "ChatListActivity". Otherwise the alias is company ID and user ID joined
                        // by an underscore, e.g. "C1" and "U7" give "C1_U7".
                        if (appContext.getPH()) {
                            if (!appContext.getUserInfo().getCOMP_ID().equals("PH")) {
                                if (HasFunction(appContext.getHealthModules(), "ChatListActivity")) {
                                    String Alias = appContext.getUserInfo().getCOMP_ID();
                                    JPushInterface.setAlias(LoginActivity.this, Alias, (code, alias, tags) -> LogUtils.v("设置别名:" + Alias + "  " + "结果:" + alias));
                                }
                            }
                        } else {
                            String Alias = appContext.getUserInfo().getCOMP_ID() + "_" + appContext.getUserInfo().getUSUS_ID();
                            JPushInterface.setAlias(LoginActivity.this, Alias, (code, alias, tags) -> LogUtils.v("设置别名:" + Alias + "  " + "结果:" + alias));
                        }
                        // Tags crash reports with the user name as typed.
                        CrashReport.setUserId(txtUID.getText().toString());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // RESULT_OK tells a caller that started this screen for a result that
                        // login succeeded; finish removes the login screen from the back stack.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                }
            };
            // For company ID C000021 the password is sent as typed; for all others it is sent as
            // its MD5Utils.md5Encode digest.
            String password;
            if(compid.equals("C000021"))
                password = txtPwd.getText().toString();
            else
                password = MD5Utils.md5Encode(txtPwd.getText().toString());
            AppApi.getInstance().login(s, txtUID.getText().toString(), password);
        }
    }

    /**
     * If the package lookup fails, the single-space default is returned, so the label reads "版本: "
     * followed by a blank.
     */
    private String getVersionName(Context context) {

        String versionName = " ";

        try {

            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }
}
