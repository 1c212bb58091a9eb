/*
 * Shows the signed-in user's group name, user name and certificate number, lets the user pick a
 * photo and enter a phone number, then opens SignatureActivity. When SignatureActivity returns
 * result code 999 with a signed image path, that path and the phone number go to
 * AppApi.saveRegister. The returned AUTHORIZATION_IMAGE is then handed to LicenseReviewActivity
 * along with the phone number. The activity stays registered with EventBus for its whole life, so
 * the PharmacyRegisterEvent that LicenseReviewActivity posts after confirmation closes it.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.autherization.view.SignatureActivity;
import com.galdador.ehealth.event.PharmacyRegisterEvent;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.model.PharmacyRegisterInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 授权审核身份证信息Activity
 */
public class IdCardCheckActivity extends BaseActivity {
    @BindView(R.id.btnUpload) Button btnUpload;
    @BindView(R.id.selectedImage) ImageView selectedImage;
    @BindView(R.id.txtGPGP_NAME) TextView txtGPGP_NAME;
    @BindView(R.id.txtUSUS_NAME) TextView txtUSUS_NAME;
    @BindView(R.id.txtCERT_NUM) TextView txtCERT_NUM;
    @BindView(R.id.etxtPHONE_NUM) EditTextWithDelete etxtPHONE_NUM;

    /**
     * Read from the input on each upload click, then reused when onActivityResult calls
     * saveRegister and starts LicenseReviewActivity.
     */
    private String phoneNum;
    /**
     * Both the gallery callback and onActivityResult write this field, and the later write wins,
     * so saveRegister uploads the png_path returned by SignatureActivity, not the picked photo.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.activity_id_card_check, "直付激活");
        ButterKnife.bind(this);
        // Registration must be in place before LicenseReviewActivity posts PharmacyRegisterEvent;
        // onDestroy unregisters so a destroyed activity receives no events.
        EventBus.getDefault().register(this);

        initInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择图像
     */
    @OnClick(R.id.selectImage)
    public void selectImage(final View view) {
        DialogUtil.showSelectDialog(this, "选择图像", new String[]{"拍照", "相册", "取消"}, new DialogUtil.SelectDialogListener<String>() {
            @Override
            public void OnSelect(String item) {
                // Switches on the label text itself, so these cases must stay identical to the
                // array passed above; "取消" does nothing.
                switch (item) {
                    case "拍照":
                        GalleryFinal.openCamera(0, callback);
                        break;
                    case "相册":
                        GalleryFinal.openGallerySingle(0, callback);
                        break;
                    case "取消":
                        break;
                }
            }
        });
    }

    @Subscribe
    public void onRegistered(PharmacyRegisterEvent event) {
        // Closes this screen once registration is confirmed, so it is no longer on the back stack.
        finish();
    }

    /**
     * 提交图片
     */
    @OnClick(R.id.btnUpload)
    public void upload(final View view) {
        phoneNum = etxtPHONE_NUM.getText().toString();
        // Only the length is checked. An empty field gets the first toast, any length other than
        // 11 (for example "12345", with 5 characters) gets the second, and exactly 11 characters
        // of any kind proceed.
        if (phoneNum.length() == 0) {
            this.showToast("请输入手机号!");
        } else if (phoneNum.length() != 0 && phoneNum.length() != 11) {
            this.showToast("请输入正确的手机号!");
        } else {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra("Context", "IdCardCheckActivity");
            // Request code 0 here is the one onActivityResult checks for.
            startActivityForResult(intent, 0);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with the custom result code 999 is handled; any other result is ignored
        // and the user stays on this screen.
        if (requestCode == 0 && resultCode == 999) {
            imagePath = data.getStringExtra("png_path");
            int isSighed = data.getIntExtra("isSigned", 0);

            // Upload needs both a non-empty path and isSigned equal to 1; a missing isSigned extra
            // defaults to 0 and so blocks the upload.
            if (!TextUtils.isEmpty(imagePath) && isSighed == 1) {
                AppApi.getInstance().saveRegister(new LoadingSubscriber<PharmacyRegisterInfo>(this) {
                    @Override
                    public void onNext(PharmacyRegisterInfo pharmacyRegisterInfo) {
                        // The next screen gets the image reference returned by the server rather
                        // than the local file, and it carries the phone number forward to
                        // confirmRegister.
                        Intent intent = new Intent(IdCardCheckActivity.this, LicenseReviewActivity.class);
                        intent.putExtra("imagePath", pharmacyRegisterInfo.getAUTHORIZATION_IMAGE());
                        intent.putExtra("YFZF_MEME_MOBILE_PHONE", phoneNum);
                        startActivity(intent);
                    }
                }, imagePath, new ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {

                    }
                }, phoneNum);
            }
        }
    }

    GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // openCamera and openGallerySingle each deliver a single photo, so only the first
            // entry is read and previewed in selectedImage.
            imagePath = resultList.get(0).getPhotoPath();
            ImageLoadUtils.load(IdCardCheckActivity.this, imagePath, selectedImage);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {

        }
    };

    /**
     * 用户信息
     */
    private void initInfo() {

        txtGPGP_NAME.setText(nullToBlank(appContext.getUserInfo().getGPGP_NAME()));
        txtUSUS_NAME.setText(nullToBlank(appContext.getUserInfo().getUSUS_NAME()));
        txtCERT_NUM.setText(nullToBlank(appContext.getUserInfo().getUSUS_CERT_NO()));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so null user fields are displayed as an
     * empty string.
     */
    private String nullToBlank(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        return src;
    }
}
