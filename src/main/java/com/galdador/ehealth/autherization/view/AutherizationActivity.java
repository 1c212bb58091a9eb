/*
 * Shows the authorization statement for the current company, takes the user's handwritten
 * signature from SignatureActivity, captures the statement and signature as one image, uploads it
 * against the report and then confirms the report. A "type" extra of "read" switches to a
 * view-only mode that shows an earlier capture and returns to the report list. Signing runs
 * through goSignature, onActivityResult (which sets isSighed), checkAutherization, PrintScreen
 * (which sets signature_path), uploadSignature and then startUpload, whose success confirms the
 * report and opens ReportFinalActivity. The fields isUploading, dataList and adapter are shared by
 * these steps.
 */
package com.galdador.ehealth.autherization.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.event.UploadNewTaskEvent;
import com.galdador.ehealth.event.UploadProgressEvent;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.report.ReportFinalActivity;
import com.galdador.ehealth.ui.health.report.ReportListActivity;
import com.galdador.ehealth.ui.upload.UploadAdapter;
import com.galdador.ehealth.ui.upload.model.UploadSection;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.IUpload;
import com.galdador.model.TReportCaseInfo;
import com.galdador.utils.FileUtils;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AutherizationActivity extends BaseActivity {
    /**
     * Launch mode from the intent. "read" selects view-only display and changes what the confirm
     * button does; any other value, or null, means signing.
     */
    private String type;

    @BindView(R.id.layBottomProgress_sign)
    LinearLayout layBottomProgress_sign;

    private UploadAdapter adapter;
    @BindView(R.id.percent_sign)
    TextView percent_sign;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.scrollViewImg)
    @Nullable
    ScrollView scrollViewImg;
    @BindView(R.id.img_signature)
    ImageView img_signature;
    @BindView(R.id.btn_signature)
    Button btn_signature;


    /**
     * Path of the capture that PrintScreen writes. It is set before the write and reset to null if
     * the write fails, so checkAutherization can skip the upload.
     */
    private String signature_path;
    /**
     * Set from the "isSigned" extra in onActivityResult. Only the value 1 lets checkAutherization
     * capture and upload.
     */
    private int isSighed;

    @BindView(R.id.btn_auCheck)
    Button btn_auCheck;

    @BindView(R.id.img_autherize)
    ImageView img_autherize;

    @BindView(R.id.img_autherTxt)
    ImageView img_autherTxt;

    /**
     * Company id read in onCreate. initView switches on it, so it must not be null there, because
     * a String switch on null throws NullPointerException.
     */
    private String comp_id;
    /**
     * Path of an earlier capture, passed as the "path" extra and loaded only in read mode.
     */
    private String sign_path;
    /**
     * True while startUpload has a pass running. It stops a second call from starting a parallel
     * upload and decides which state showUploadProgress shows.
     */
    private boolean isUploading = false;
    /**
     * Request code for the signing screen. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Report passed in the intent. Its REPT_KY links both the uploaded image and the confirmation
     * call, so signing needs it non-null.
     */
    private TReportCaseInfo reportCase;
    /**
     * Sections handed to the adapter. Each confirm appends one, and startUpload's filter skips
     * sections already in SUCCESS or FAILURE.
     */
    private List<UploadSection> dataList;

    {
        // The instance initializer runs before onCreate, so the list exists and the signed flag
        // starts at 0 even if no result ever arrives.
        isSighed = 0;
        dataList = new ArrayList<>();
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_autherization, "授权与声明");
        // Binding must follow the layout call and come before initView, which touches the bound
        // views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        comp_id = appContext.getCompID();
        // A missing extra leaves reportCase null, and only read mode works without it.
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");
        sign_path = intent.getStringExtra("path");
        initView();
    }

    private void initView() {
        layBottomProgress_sign.setVisibility(View.GONE);
        // Read mode hides the signature button and the statement text, shows the image scroll view
        // and loads the stored capture. The confirm button becomes a finish button.
        if ("read".equals(type)) {
            btn_signature.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            scrollViewImg.setVisibility(View.VISIBLE);
            btn_auCheck.setText("完成");
            ImageLoadUtils.loadImage(this, sign_path, img_autherize);
        } else {
            int textResID;
            // Maps the company id to an index from 0 to 3, or -1 for any other id, and the second
            // switch loads the matching statement drawable. For example, "C000015" gives 1 and
            // loads autext_c000015.
            switch (comp_id) {
                case "C000013":
                    textResID = 0;
                    break;
                case "C000015":
                    textResID = 1;
                    break;
                case "C000016":
                    textResID = 2;
                    break;
                case "C000026":
                    textResID = 3;
                    break;
                default:
                    textResID = -1;
                    break;
            }

            switch (textResID) {
                case 0:
                    Glide.with(this).load(R.drawable.autext_c000013).into(img_autherTxt);
                    break;
                case 1:
                    Glide.with(this).load(R.drawable.autext_c000015).into(img_autherTxt);
                    break;
                case 2:
                    Glide.with(this).load(R.drawable.autext_c000016).into(img_autherTxt);
                    break;
                case 3:
                    Glide.with(this).load(R.drawable.autext_c000026).into(img_autherTxt);
                    break;
                // Index 3 and every unknown id share the autext_c000026 drawable.
                default:
                    Glide.with(this).load(R.drawable.autext_c000026).into(img_autherTxt);
                    break;
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick(R.id.btn_signature)
    public void goSignature(View view) {
        // The "Context" extra tells SignatureActivity which caller to answer. The result comes
        // back through onActivityResult with REQUEST_CODE.
        Intent intent = new Intent(AutherizationActivity.this, SignatureActivity.class);
        intent.putExtra("Context", "AutherizationActivity");
        startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.btn_auCheck)
    public void checkAutherization(View view) {
        // In read mode the button only opens the report list and closes this screen.
        if ("read".equals(type)) {
            startActivity(new Intent(this, ReportListActivity.class));
            finish();
        } else {
            if (isSighed == 1) {
                // Order matters: PrintScreen assigns signature_path, which uploadSignature reads
                // on the next line; it is null when the capture could not be written. The report
                // is confirmed once the upload has succeeded.
                PrintScreen();
                if (signature_path != null) {
                    uploadSignature(signature_path);
                }
            } else {
                // Without a returned signature nothing is captured or uploaded, and only a toast
                // is shown.
                Toast.makeText(this, "未签名", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void PrintScreen() {
        // The capture height is the sum of the scroll view's children's heights, so content
        // scrolled out of sight is included. For example, children of 900 and 300 pixels give a
        // 1200-pixel bitmap. The view must be laid out with a nonzero width and height, because
        // createBitmap rejects a zero size.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // Children get a white background so that the RGB_565 capture, which has no alpha,
            // shows the content on white.
            scrollView.getChildAt(i).setBackgroundResource(android.R.color.white);
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);

        // The file goes to the autherization album folder with a millisecond timestamp, so
        // repeated captures get distinct names.
        File photo = new File(SignatureActivity.getAlbumStorageDir("autherization"),
                String.format("signature_%d.png", System.currentTimeMillis()));
        signature_path = photo.getAbsolutePath();
        Canvas canvas = new Canvas(bitmap);
        // Drawing the scroll view onto the canvas renders all of its children, not just the
        // visible part.
        scrollView.draw(canvas);
        try {
            OutputStream outputStream = new FileOutputStream(photo);
            // Encoded at quality 20 of 100, which shrinks the file the upload sends.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            signature_path = null;
            Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
        }

        // Asks the media scanner to index the file so gallery apps can list it. This runs whether
        // or not the write succeeded.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE is goSignature's, and 999 is the result SignatureActivity sets on
        // save. A cancelled signing screen falls through and keeps the previous state.
        if (requestCode == REQUEST_CODE && resultCode == 999) {
            // These extras come from SignatureActivity's save: the PNG path and IS_SIGNED.
            String png_path = data.getStringExtra("png_path");
            isSighed = data.getIntExtra("isSigned", 0);
            // isSighed has already been taken from the extra. The button label and the preview
            // change only when a path came back as well.
            if (!TextUtils.isEmpty(png_path) && isSighed == 1) {
                btn_signature.setText("修改签名");
                File f = new File(png_path);
                img_signature.setImageURI(Uri.fromFile(f));

            }
        }
    }


    private void uploadSignature(String signature_path) {
        // The PhotoInfo only carries the capture path. The section is labelled SIGN, starts as
        // WATTING and is typed as a report image tied to the report's key.
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoPath(signature_path);
        final UploadSection item = new UploadSection<>(null, UploadType.UNKNOWN, "电子签名", "SIGN", "200001", "", "", photoInfo.getPhotoPath(), FileUtils.getFileName(photoInfo.getPhotoPath()), UploadSection.WATTING);
        item.setUploadType(UploadType.ReportImage);
        item.setRelationKy(reportCase.getREPT_KY());
        dataList.add(item);
        // A new adapter is built over the whole list on every call. startUpload reads its data, so
        // this must happen before startUpload runs.
        adapter = new UploadAdapter(0, 0, type, dataList, null, null);

        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // Percent of bytes sent: 512 of 2048 bytes gives 25. Each update is posted so
                // listeners can redraw the progress.
                item.setProgress((int) (100.0F * bytesRead / contentLength));
                EventBus.getDefault().post(new UploadProgressEvent(item));
            }
        };


        // The upload observable is stored on the section so that startUpload's filter picks it up.
        // The request starts only when startUpload subscribes.
        Observable observable = AppApi.getInstance().uploadImage(item, progressListener);
        item.setObservable(observable);
        startUpload(item);
    }


    /**
     * isUploading makes this a no-op while a pass is active. It picks the first section with an
     * observable and state 1, then sets it to 2 while running, 3 on error and 4 on success, and
     * each end calls this again for the next. The filter skips state 3, so failed sections are not
     * retried here. A success confirms the report.
     */
    public void startUpload(UploadSection info) {
        if (!isUploading) {
            isUploading = true;
            showUploadProgress();
            // Observable.from and count run on the calling thread, so the count callback runs
            // before startUpload returns.
            final Observable<UploadSection> sectionObservable = Observable.from(adapter.getData()).filter(new Func1<UploadSection, Boolean>() {
                @Override
                public Boolean call(UploadSection uploadSection) {
                    return uploadSection.getObservable() != null && uploadSection.getState() == UploadSection.WATTING;
                }
            });
            sectionObservable.count().subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer count) {
                    // When at least one section is waiting, take(1) uploads only the first. The
                    // rest wait for the recursive call made after it finishes.
                    if (count > 0) {
                        AutherizationActivity.this.isUploading = true;
                        sectionObservable.take(1).subscribe(new Action1<UploadSection>() {
                            @Override
                            public void call(final UploadSection section) {
                                AutherizationActivity.this.isUploading = true;
                                // Moving to UPLOADING stops the filter from choosing this section
                                // again while its request runs.
                                section.setState(UploadSection.UPLOADING);
                                Subscriber subscriber = new Subscriber() {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        LogUtils.v("开始上传:" + section.getImageName());
                                    }

                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        try {
                                            // The section stays in FAILURE, so the recursive call
                                            // below skips it. A new confirm adds a fresh section.
                                            section.setState(UploadSection.FAILURE);
                                            LogUtils.v(e.getMessage());
                                            AutherizationActivity.this.showToast("签名上传失败，请重新确认");
                                            EventBus.getDefault().post(new UploadProgressEvent(section));
                                            EventBus.getDefault().post(new UploadNewTaskEvent());
                                        } catch (Exception ex) {
                                            LogUtils.e("异常", ex);
                                        } finally {
                                            // The finally block clears the flag and moves on even
                                            // if posting the events throws.
                                            AutherizationActivity.this.isUploading = false;
                                            AutherizationActivity.this.startUpload(section);
                                        }
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        LogUtils.v("上传成功:" + o.toString());
                                        // Dropping the observable and subscriber and marking
                                        // SUCCESS takes the section out of later filters. The
                                        // server key from the IUpload result is kept on the
                                        // section.
                                        section.setObservable(null);
                                        section.setSubscriber(null);
                                        section.setState(UploadSection.SUCCESS);
                                        IUpload uploadInfo = (IUpload) o;
                                        section.setImgKy(uploadInfo.getKey());
                                        EventBus.getDefault().post(new UploadProgressEvent(section));
                                        EventBus.getDefault().post(new UploadNewTaskEvent());
                                        AutherizationActivity.this.isUploading = false;
                                        // The next pass starts before the confirmation request.
                                        // With no other waiting section, it just ends the pass and
                                        // hides the progress bar.
                                        AutherizationActivity.this.startUpload(section);
                                        //确认报案信息
                                        //用于判断是否基金闪赔
                                        AppApi.getInstance()
                                                .confirmReportInfo(new LoadingSubscriber<TReportCaseInfo>(AutherizationActivity.this) {
                                                    @Override
                                                    public void onNext(TReportCaseInfo tReportCaseInfo) {
                                                        // Opens the final screen with the confirmation text.
                                                        // For the case type tested here, the text gets the
                                                        // report id as a prefix and the case type is passed
                                                        // as well.
                                                        Intent intent = new Intent(AutherizationActivity.this, ReportFinalActivity.class);
                                                        if ("基金闪赔".equals(tReportCaseInfo.getCASE_TYPE())) {
                                                            intent.putExtra("CaseType", tReportCaseInfo.getCASE_TYPE());
                                                            intent.putExtra("REPT_CONFIRM_DESC", "报案号" + tReportCaseInfo.getREPT_ID() + "：" + tReportCaseInfo.getREPT_CONFIRM_DESC());
                                                        } else
                                                            intent.putExtra("REPT_CONFIRM_DESC", tReportCaseInfo.getREPT_CONFIRM_DESC());
                                                        startActivityForResult(intent, 0);
                                                    }
                                                }, reportCase.getREPT_KY());
                                    }
                                };
                                section.setSubscriber(subscriber);
                                // The request runs on an io thread and its callbacks arrive on the
                                // main thread, where the toast, the views and startUpload can be
                                // touched.
                                section.getObservable()
                                        .subscribeOn(Schedulers.io())//处理在哪个线程
                                        .unsubscribeOn(Schedulers.io())//取消订阅的线程
                                        .observeOn(AndroidSchedulers.mainThread())//订阅在哪个现法
                                        .subscribe(subscriber);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors from picking the section are only printed.
                                throwable.printStackTrace();
                            }
                        });

                    } else {
                        // Nothing is left to send, so the pass ends and the bar shows the uploaded
                        // text and hides.
                        AutherizationActivity.this.isUploading = false;
                        AutherizationActivity.this.showUploadProgress();
                    }
                }
            });
        }
    }


    public void showUploadProgress() {
        if (isUploading) {
            // The slide-in runs only when the bar is hidden, so repeated calls during a pass do
            // not restart it. It moves up from one bar height below into place over 500 ms.
            if (layBottomProgress_sign.getVisibility() == View.GONE) {
                layBottomProgress_sign.setVisibility(View.VISIBLE);
                TranslateAnimation mShowAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                        0, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0);
                mShowAction.setDuration(500);
                mShowAction.setFillAfter(true);
                mShowAction.setInterpolator(new DecelerateInterpolator());
                layBottomProgress_sign.setAnimation(mShowAction);
            }
            percent_sign.setText("正在上传");
        } else {
            percent_sign.setText("已上传");
            // Slides the bar down by its own height over 500 ms, then hides it.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            mHiddenAction.setDuration(500);
            mHiddenAction.setFillAfter(true);
            mHiddenAction.setInterpolator(new DecelerateInterpolator());
            layBottomProgress_sign.setAnimation(mHiddenAction);

            layBottomProgress_sign.setVisibility(View.GONE);
        }
    }
}
