/*
 * Search screen for targeted-therapy drugs: the button sends the typed text together with the
 * stored province to AppApi.searchTarget. A response with result code 0 has its list passed under
 * "TargetInfos" to TargetListActivity. A null response or any other code shows a toast instead.
 * province is read once in onCreate and reused for every search.
 */
package com.galdador.ehealth.ui.assistant.TargetGuide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.TargetInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 靶向治疗首页
 */
public class TargetIntroActivity extends BaseActivity {

    @BindView(R.id.edtTargetInput)
    EditText edtTargetInput;
    /**
     * Starts empty so a search still sends a non-null province when the app context has none.
     */
    private String province = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_target_intro, "靶向治疗");
        ButterKnife.bind(this);

        if (!TextUtils.isEmpty(appContext.getProvince())) {
            province = appContext.getProvince();
        }
        // Keeps the soft keyboard hidden when the screen opens, even though the layout starts with
        // an input field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @OnClick(R.id.btnTargetSearch)
    public void searchTarget(View view) {
        AppApi.getInstance().searchTarget(new LoadingSubscriber<CommonResponse<List<TargetInfo>>>(this) {
                    @Override
                    public void onNext(CommonResponse<List<TargetInfo>> listCommonResponse) {
                        if (listCommonResponse != null && listCommonResponse.getResult().getResultCode() == 0) {
                            List<TargetInfo> targetInfos = listCommonResponse.getModel();
                            Intent intent = new Intent(TargetIntroActivity.this, TargetListActivity.class);
                            // The list is cast to Serializable to fit the extra;
                            // TargetListActivity reads it back under this same key.
                            intent.putExtra("TargetInfos", (Serializable) targetInfos);
                            startActivity(intent);
                        } else {
                            showToast("暂无信息");
                        }
                    }
                },
                edtTargetInput.getText().toString(),
                province);
    }


}
