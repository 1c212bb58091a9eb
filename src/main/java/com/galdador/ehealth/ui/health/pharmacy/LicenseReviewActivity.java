/*
 * Shows the authorization image passed in by IdCardCheckActivity and, on confirmation, calls
 * AppApi.confirmRegister with the forwarded phone number. On success it posts
 * PharmacyRegisterEvent, and the subscribers in this screen and in IdCardCheckActivity close both
 * of them. It then opens RegisterReivewDescActivity with the server's result description.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.event.PharmacyRegisterEvent;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.PharmacyRegisterResult;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.view.PhotoView.PhotoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购药协议复核Activity
 */
public class LicenseReviewActivity extends BaseActivity {

    /**
     * Taken from the YFZF_MEME_MOBILE_PHONE extra; it is null if the launcher did not supply it,
     * and it is passed unchanged to confirmRegister.
     */
    private String phoneNum;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.lincese)
    PhotoView lincese;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.activity_lincense_review, "确认授权");

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        phoneNum = this.getIntent().getStringExtra("YFZF_MEME_MOBILE_PHONE");
        ImageLoadUtils.loadWithoutScale(this, this.getIntent().getStringExtra("imagePath"), lincese);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 确认函
     */
    @OnClick(R.id.btnConfirm)
    public void confirmAuth(final View view) {
        AppApi.getInstance().confirmRegister(new LoadingSubscriber<PharmacyRegisterResult>(this) {
            @Override
            public void onNext(PharmacyRegisterResult pharmacyRegisterResult) {
                // The event also reaches this activity's own onRegistered. finish() there only
                // schedules the close, so the startActivity below still runs.
                EventBus.getDefault().post(new PharmacyRegisterEvent());
                Intent intent = new Intent(LicenseReviewActivity.this, RegisterReivewDescActivity.class);
                intent.putExtra("comment", pharmacyRegisterResult.getResult().getResultDesc());
                startActivity(intent);
            }
        }, phoneNum);
    }

    @Subscribe
    public void onRegistered(PharmacyRegisterEvent event) {
        finish();
    }

}
