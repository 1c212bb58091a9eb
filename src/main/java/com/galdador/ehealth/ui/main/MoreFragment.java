/*
 * Builds the "more" settings screen and sends each row tap to a follow-up activity or server call.
 * The inflated view is cached in contentView, so a later onCreateView reuses it and only re-binds
 * the @OnClick handlers through ButterKnife. onDestroyView detaches that view from its old parent
 * so it can be returned again. initView runs only on first inflation and shows or hides rows by
 * the company ID and health modules held in appContext. Both logout paths end the same way: they
 * start LoginActivity and finish the host activity.
 */
package com.galdador.ehealth.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.app.UpdateManager;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.HttpResult;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.BaseFragment;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.ehealth.ui.more.AboutActivity;
import com.galdador.ehealth.ui.more.HelpActivity;
import com.galdador.ehealth.ui.more.RelationUsActivity;
import com.galdador.ehealth.ui.more.chat.ChatListActivity;
import com.galdador.ehealth.ui.user.ChangePasswordActivity;
import com.galdador.ehealth.ui.user.LoginActivity;
import com.galdador.ehealth.ui.user.WebViewActivity;
import com.galdador.model.TFunctionInfo;
import com.galdador.model.TUserInfo;
import com.galdador.utils.DialogUtil;

public class MoreFragment extends BaseFragment {

    /**
     * Null until the first onCreateView, then kept for the life of the fragment instance across
     * view re-creation.
     */
    private View contentView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and runs initView, so the row visibility chosen there is
        // decided once per fragment instance.
        if (null == contentView) {
            // 将xml文件转换成view对象
            contentView = inflater.inflate(R.layout.fragment_more, container, false);
            ButterKnife.bind(this, contentView);
            initView(contentView);
        } else {
            // Binds again on the cached view so the @OnClick handlers are attached for this view
            // lifecycle.
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        ((ViewGroup) contentView.getParent()).removeView(contentView);
        // The cached view is removed from its container first because Android refuses to add a
        // view that still has a parent, which would happen when onCreateView returns it again.
        super.onDestroyView();
    }

    /**
     * Visibility rules run in order, and a later rule overrides an earlier one for the same row.
     * For example, the module loop may show reReportAccount, and the "C000006_SH" check or the
     * "C000040" inactive-account check can hide it again.
     */
    private void initView(View view) {
        RelativeLayout contactUs = (RelativeLayout) view.findViewById(R.id.reUs);
        RelativeLayout changePWD =  (RelativeLayout) view.findViewById(R.id.reChangePwd);
        RelativeLayout reReportAccount =  (RelativeLayout) view.findViewById(R.id.reReportAccount);
        RelativeLayout reChat = (RelativeLayout) view.findViewById(R.id.reChat);
        RelativeLayout rePrivacy = (RelativeLayout) view.findViewById(R.id.rePrivacy);
        RelativeLayout reLogout = (RelativeLayout) view.findViewById(R.id.reLogout);
        if(appContext.getCompID().equals("C000021")||appContext.getCompID().equals("PH")) {
            changePWD.setVisibility(View.GONE);
        }
        if(appContext.getCompID().equals("PH") || appContext.getCompID().equals("C000006_SH") || appContext.getCompID().equals("C000016") ){
            reChat.setVisibility(View.GONE);
        }

        // The report row is shown only if some health module names the report list activity class.
        // The loop stops at the first match, and with no match the row keeps the visibility set in
        // the layout.
        for (TFunctionInfo item:appContext.getHealthModules()) {
            if (item.getANDROID_CLASS().equals("com.galdador.ehealth.ui.health.report.ReportListActivity")) {
                reReportAccount.setVisibility(View.VISIBLE);
                break;
            }
        }
        //C000006_SH 不显示回执上传，显示联系我们
        if(appContext.getCompID().equals("C000006_SH")) {
            reReportAccount.setVisibility(View.GONE);
            contactUs.setVisibility(View.VISIBLE);
        }else{
            // Every company other than "C000006_SH" hides the contact row.
            contactUs.setVisibility(View.GONE);
        }
        // This runs after the module loop, so for "C000040" a false account status hides the
        // report row even when a matching module was found.
        if ("C000040".equals(appContext.getCompID()) && !appContext.getReference().getACCT_STS()) {
            reReportAccount.setVisibility(View.GONE);
        }
        // These two rows get their listeners here in code rather than through @OnClick, so they
        // only respond to taps for "C000040".
        if ("C000040".equals(appContext.getCompID())) {
            rePrivacy.setVisibility(View.VISIBLE);
            reLogout.setVisibility(View.VISIBLE);
            rePrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    String url = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";
                    // The page address is passed to WebViewActivity under the "URL" key.
                    intent.putExtra("URL", url);
                    startActivity(intent);
                }
            });
            reLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Account deletion is sent only after the user confirms the alert; the
                    // negative button does nothing.
                    DialogUtil.showAlertDialog(getContext(), "提示", "用户注销后，将无法登录APP及查看案件。您确定要注销该用户吗？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void OnPositiveClick() {
                            // The request sends the user's key and ID from appContext's user info,
                            // and LoadingSubscriber is built with the fragment's context.
                            AppApi.getInstance().userLogout(new LoadingSubscriber<HttpResult>(getContext()) {
                                @Override
                                public void onNext(HttpResult httpResult) {
                                    // Success needs a non-null result with result code 0. Any
                                    // other result, including null, shows the failure toast and
                                    // leaves the user on this screen.
                                    if (httpResult != null && httpResult.getResultCode() == 0) {
                                        Toast.makeText(MoreFragment.this.getContext(), "注销用户成功", Toast.LENGTH_LONG).show();
                                        // The 2000 ms delay lets the success toast show before
                                        // this activity is finished and login opens; if the
                                        // fragment is detached by then, nothing is done.
                                        new Handler().postDelayed(() -> {
                                            if (MoreFragment.this.getActivity() == null)
                                                return;
                                            Intent intent = new Intent(MoreFragment.this.getContext(), LoginActivity.class);
                                            MoreFragment.this.startActivity(intent);
                                            MoreFragment.this.getActivity().finish();
                                        }, 2000);
                                    } else {
                                        Toast.makeText(MoreFragment.this.getContext(), "注销用户异常，请联系管理员", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID());
                        }

                        @Override
                        public void OnNegativeClick() {

                        }
                    });
                }
            });
        }


    }

    /**
     * 修改密码
     *
     * @param v
     */
    @OnClick(R.id.reChangePwd)
    protected void changePwd(View v) {
        // Both extras are passed as the strings "Y" and "N" for ChangePasswordActivity to read.
        Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
        intent.putExtra("requiredLogin", "Y");
        intent.putExtra("checkFunction", "N");
        startActivity(intent);
    }

    /**
     * 注销当前用户
     *
     * @param v
     */
    @OnClick(R.id.btnLogout)
    protected void logout(View v) {
        // The server logout call needs the log record's SYSV_KY. Without a log, the user goes
        // straight to login and the stored app config is cleared.
        if (appContext.getLog() == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            getActivity().finish();
            appContext.setAppConfig(null);
        } else {
            AppApi.getInstance().logout(new LoadingSubscriber<CommonResponse<TUserInfo>>(getActivity()) {

                @Override
                public void onNext(CommonResponse<TUserInfo> response) {
                    // A nonzero result code shows the server's description and keeps the user on
                    // this screen. Only code 0 moves to login and clears the app config.
                    if (response.getResult().getResultCode() != 0) {
                        ((BaseActivity) MoreFragment.this.getActivity()).showToast(response.getResult().getResultDesc());
                    } else {
                        Intent intent = new Intent(MoreFragment.this.getActivity(), LoginActivity.class);
                        MoreFragment.this.startActivity(intent);
                        MoreFragment.this.getActivity().finish();
                        appContext.setAppConfig(null);
                    }
                }

            }, appContext.getLog().getSYSV_KY());
        }
    }

    /**
     * 显示关于我们
     *
     * @param v
     */
    @OnClick(R.id.reAbout)
    public void showAbout(View v) {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        startActivity(intent);
    }


    /**
     * 显示联系我们
     *
     * @param v
     */
    @OnClick(R.id.reUs)
    public void showRelationWays(View v) {
        Intent intent = new Intent(getActivity(), RelationUsActivity.class);
        startActivity(intent);
    }

    /**
     * 显示交流列表
     *
     * @param v
     */
    @OnClick(R.id.reChat)
    public void showChat(View v) {
        Intent intent = new Intent(getActivity(), ChatListActivity.class);
        // The chat list is opened with type "ALL".
        intent.putExtra("type","ALL");
        startActivity(intent);
    }
    /**
     * 显示使用说明
     *
     * @param v
     */
    @OnClick(R.id.reHelp)
    public void showHelp(View v) {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        startActivity(intent);
    }

    /**
     * 显示回执上传页面
     *
     * @param v
     */
    @OnClick(R.id.reReportAccount)
    public void showReportAccount(View v) {
        Intent intent = new Intent(getActivity(), ReportAccountListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.reUpdate)
    public void update(View v) {
        UpdateManager manager = new UpdateManager(getActivity());
        // Each tap creates a new UpdateManager bound to the host activity.
        manager.checkUpdate(true);
    }

}
