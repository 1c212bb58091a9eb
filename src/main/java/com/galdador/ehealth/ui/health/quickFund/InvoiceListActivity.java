/*
 * Shows the invoices stored for one report case and uploads a newly captured invoice image for it.
 * The intent extras choose the path. If they carry a case and an invoice with a file path, the
 * image is queued as an UploadSection and sent. Otherwise the server list for the case is loaded.
 * Uploads run one at a time through startUpload, guarded by isUploading; each finish posts
 * EventBus events and calls startUpload again, and once nothing is pending showUploadProgress
 * hides the bottom panel and reloads the list. invoiceCount is shared by list loading, uploads and
 * the next screen, and in "read" mode the two buttons and list taps open existing details instead
 * of adding invoices.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.event.UploadNewTaskEvent;
import com.galdador.ehealth.event.UploadProgressEvent;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.ui.upload.UploadAdapter;
import com.galdador.ehealth.ui.upload.model.UploadSection;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.IUpload;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TReportImageInfo;
import com.galdador.utils.FileUtils;
import com.galdador.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Upload results are observed on the main thread, so the Subscriber callbacks that change
 * isUploading, invoiceCount and section states run there.
 */
public class InvoiceListActivity extends BaseActivity {
    @BindView(R.id.layBottomProgress_sign)
    LinearLayout layBottomProgress_sign;
    @BindView(R.id.percent_sign)
    TextView percent_sign;

    @BindView(R.id.btnContinueInput)
    Button btnContinueInput;
    @BindView(R.id.btnFundNext)
    Button btnFundNext;

    /**
     * Every section queued while this activity lives; entries are never removed, only their state
     * changes, so startUpload's filter is what selects the pending ones.
     */
    private List<UploadSection> dataList = new ArrayList<>();
    /**
     * Stops a second startUpload call from starting a parallel upload, and tells
     * showUploadProgress whether to show or hide the bottom panel.
     */
    private boolean isUploading = false;

    /**
     * Its REPT_KY keys every server call here: the list, the signature image and each upload
     * section.
     */
    private TReportCaseInfo reportCase;
    private InvoiceTmpInfo invoiceTmpInfo;
    /**
     * "read" switches the screen to viewing; any other value, including null, allows adding
     * invoices.
     */
    private String type;
    private ListView listView;

    /**
     * Replaced by a new adapter on each list load rather than updated in place.
     */
    private InvoiceAdapter invoiceAdapter;
    /**
     * Rebuilt over dataList on each uploadInvoice call; startUpload takes its sections from this
     * adapter, so it must be set before the first startUpload call.
     */
    private UploadAdapter adapter;
    /**
     * Running total sent on as CLIV_COUNT. It is raised by the size of the first server list and
     * by one on every successful upload, never set from a fresh count.
     */
    private int invoiceCount;//发票数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_invoice_list, "发票列表");
        ButterKnife.bind(this);
        listView = (ListView) findViewById(R.id.lstInvoices);
        // Extras are read once here; onNewIntent reads them again for later launches.
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra("ReportCaseInfo");
        invoiceTmpInfo = (InvoiceTmpInfo) getIntent().getSerializableExtra("InvoiceTmpInfo");
        type = getIntent().getStringExtra("type");

        if ("read".equals(type)) {
            btnFundNext.setText("返回");
            btnContinueInput.setText("查看授权信息");
        }

        // The upload path needs a case, invoice info and a non-empty file path; otherwise the
        // panel is hidden, since nothing uploads, and the stored list is fetched.
        if (reportCase != null && invoiceTmpInfo != null && !TextUtils.isEmpty(invoiceTmpInfo.getPath())) {
            uploadInvoice(invoiceTmpInfo.getPath());
        } else {
            layBottomProgress_sign.setVisibility(View.GONE);
            AppApi.getInstance().getFundImageList(new LoadingSubscriber<List<InvoiceInfo>>(this) {
                @Override
                public void onNext(final List<InvoiceInfo> invoiceInfos) {
                    invoiceAdapter = new InvoiceAdapter(InvoiceListActivity.this, invoiceInfos);
                    listView.setAdapter(invoiceAdapter);
                    // Item taps are wired only in "read" mode; in other modes a tap does nothing.
                    if ("read".equals(type)) {
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                InvoiceInfo invoiceInfo = invoiceInfos.get(position);
                                String date = invoiceInfo.getINP_KPRQ();
                                // Only a value longer than ten characters that contains a hyphen
                                // passes, e.g. "yyyy-MM-dd hh:mm" reduces to "yyyyMMdd"; the
                                // detail request itself is keyed by IMEY_KY.
                                if (date.length() > 10 && date.contains("-")) {
                                    date = date.substring(0, 10).replace("-", "");
                                    AppApi.getInstance().getInvoiceDetail(new LoadingSubscriber<InvoiceDetail>(InvoiceListActivity.this) {
                                        @Override
                                        public void onNext(InvoiceDetail invoiceDetail) {
                                            // A null detail shows a toast instead of opening an
                                            // empty detail screen.
                                            if (invoiceDetail != null) {
                                                Intent intent = new Intent(InvoiceListActivity.this, InvoiceDetailActivity.class);
                                                intent.putExtra("InvoiceDetail", invoiceDetail);
                                                // The image address is the app's base URL followed
                                                // by the item's IMAGE_URL.
                                                intent.putExtra("imagePath", appContext.getHttpUrl() + invoiceInfos.get(position).getIMAGE_URL());
                                                startActivity(intent);
                                            } else
                                                showToast("暂无发票详细信息");

                                        }
                                    }, invoiceInfo.getIMEY_KY());
                                } else {
                                    showToast("发票时间异常");
                                }
                            }
                        });
                    }

                    // Adds to, rather than replaces, the count, since an upload started from
                    // onNewIntent may already have counted on its success.
                    invoiceCount = invoiceCount + invoiceInfos.size();
                }
            }, reportCase.getREPT_KY());
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below see the new extras rather than
        // those from the first launch.
        setIntent(intent);
        reportCase = (TReportCaseInfo) getIntent().getSerializableExtra("ReportCaseInfo");
        invoiceTmpInfo = (InvoiceTmpInfo) getIntent().getSerializableExtra("InvoiceTmpInfo");
        type = getIntent().getStringExtra("type");

        // Unlike onCreate, no list is fetched here; the list refreshes when the upload queue
        // empties, through showUploadProgress.
        if (reportCase != null && invoiceTmpInfo != null && !TextUtils.isEmpty(invoiceTmpInfo.getPath())) {
            uploadInvoice(invoiceTmpInfo.getPath());
        } else {
            showToast("案件添加影像异常");
        }
    }

    /**
     * An upload still running is cancelled, so its late callbacks don't reach this closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only sections still holding a Subscriber are unsubscribed; a successful upload clears
        // its Subscriber.
        for (UploadSection section : dataList) {
            if (section.getSubscriber() != null) {
                section.getSubscriber().unsubscribe();
            }
        }
    }

    /**
     * Reloads the server list after an upload finishes.
     */
    private void updateList() {
        // Leaves invoiceCount untouched, so repeated reloads do not add to the count.
        AppApi.getInstance().getFundImageList(new LoadingSubscriber<List<InvoiceInfo>>(this) {
            @Override
            public void onNext(List<InvoiceInfo> invoiceInfos) {
                invoiceAdapter = new InvoiceAdapter(InvoiceListActivity.this, invoiceInfos);
                listView.setAdapter(invoiceAdapter);
            }
        }, reportCase.getREPT_KY());
    }

    private void uploadInvoice(String invoicePath) {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoPath(invoicePath);
        // The sequence value is 40001 plus the current count, e.g. 3 invoices already counted
        // gives "40004". startUpload sets it again when the upload starts, so a section queued
        // behind a running upload counts that one too.
        final UploadSection item = new UploadSection(null, UploadType.ReportImage, "发票", "CLIV", String.valueOf(40001 + invoiceCount), "", reportCase.getREPT_KY(), photoInfo.getPhotoPath(), FileUtils.getFileName(photoInfo.getPhotoPath()),
                UploadSection.WATTING, invoiceTmpInfo.getCode(), invoiceTmpInfo.getNumber(), invoiceTmpInfo.getDate(), invoiceTmpInfo.getCheck(), invoiceTmpInfo.getValue(), "S");
        // Appended at the end, so queued sections upload in the order they were added.
        dataList.add(item);
        adapter = new UploadAdapter(0, 0, type, dataList, null, null);
        // Progress is a whole percentage, e.g. 512 of 2048 bytes gives (int)(100 * 512 / 2048) =
        // 25, posted so list views can redraw the section.
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                int progress = (int) (100.0F * bytesRead / contentLength);
                //更新列表
                item.setProgress(progress);
                EventBus.getDefault().post(new UploadProgressEvent(item));
            }
        };

        // The Observable is only stored on the section here; only startUpload subscribes to it,
        // which keeps uploads one at a time.
        Observable observable = AppApi.getInstance().uploadImage(item, progressListener);
        item.setObservable(observable);
        // If another upload is running this call returns at once, and the new section waits for
        // that upload to finish.
        startUpload(item);
    }

    /**
     * Uploads only the first section that has an Observable and state 1 (queued). State 2 marks
     * sending, 3 failure and 4 success. Each finish calls this again for the next queued section,
     * so one queued while an upload runs is uploaded after it; calls made meanwhile are ignored.
     */
    public void startUpload(UploadSection item) {
        if (!isUploading) {
            isUploading = true;
            showUploadProgress();
            // Observable.from walks the list synchronously, so count and take(1) each read the
            // current section states afresh.
            final Observable<UploadSection> sectionObservable = Observable.from(adapter.getData())
                    //过滤可以进行上传的task
                    .filter(new Func1<UploadSection, Boolean>() {
                        @Override
                        public Boolean call(UploadSection uploadSection) {
                            return uploadSection.getObservable() != null &&
                                    uploadSection.getState() == UploadSection.WATTING;
                        }
                    });
            // The count decides between uploading the next section and finishing: zero pending
            // sections ends the run.
            sectionObservable.count().subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer count) {
                    if (count > 0) {
                        isUploading = true;
                        // Picks the first pending section in list order.
                        sectionObservable.take(1).subscribe(new Action1<UploadSection>() {
                            @Override
                            public void call(final UploadSection section) {
                                isUploading = true;
                                //显示开始上传
                                section.setState(UploadSection.UPLOADING);
                                section.setSort(String.valueOf(40001 + invoiceCount));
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
                                    public void onError(final Throwable e) {
                                        try {
                                            // The failed section keeps its Observable but leaves
                                            // the queued state, so the filter skips it and it is
                                            // not retried.
                                            section.setState(UploadSection.FAILURE);
                                            LogUtils.v(e.getMessage());
                                            EventBus.getDefault().post(new UploadProgressEvent(section));
                                            EventBus.getDefault().post(new UploadNewTaskEvent());
                                        } catch (Exception ex) {
                                            LogUtils.e("异常", ex);
                                        } finally {
                                            // Runs even if posting the events throws, so the queue
                                            // always moves on to the next section.
                                            isUploading = false;
                                            startUpload(section);
                                        }
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        LogUtils.v("上传成功:" + o.toString());
                                        //显示上传成功。删除调用链。
                                        section.setObservable(null);
                                        section.setSubscriber(null);
                                        section.setState(UploadSection.SUCCESS);
                                        IUpload upload = (IUpload) o;
                                        section.setImgKy(upload.getKey());
                                        // Raised before startUpload runs again, so the next
                                        // section's sort value includes this success.
                                        invoiceCount++;
                                        EventBus.getDefault().post(new UploadProgressEvent(section));
                                        EventBus.getDefault().post(new UploadNewTaskEvent());
                                        isUploading = false;
                                        startUpload(section);
                                    }
                                };
                                section.setSubscriber(subscriber);

                                // The request runs on an io thread and its results are delivered
                                // on the main thread.
                                section.getObservable()
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(subscriber);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors while selecting a section are only printed; isUploading
                                // stays true in that case.
                                throwable.printStackTrace();
                            }
                        });
                    } else {
                        // With nothing pending the flag is cleared, and showUploadProgress then
                        // hides the panel and calls updateList.
                        isUploading = false;
                        showUploadProgress();
                    }
                }
            });

        }
    }

    /**
     * Called with isUploading true at the start of a run and false at its end; the end branch also
     * triggers the list reload.
     */
    public void showUploadProgress() {
        if (isUploading) {
            if (layBottomProgress_sign.getVisibility() == View.GONE) {
                layBottomProgress_sign.setVisibility(View.VISIBLE);
                // Slides the panel up from one panel height below into place over 500 ms; it is
                // only done when the panel was hidden, so repeated calls do not restart it.
                TranslateAnimation mShowAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF,
                        1.0f, Animation.RELATIVE_TO_SELF,
                        0.0f);
                mShowAction.setDuration(500);
                mShowAction.setFillAfter(true);
                mShowAction.setInterpolator(new DecelerateInterpolator());

                layBottomProgress_sign.setAnimation(mShowAction);
            }
            //进度处理
            percent_sign.setText("正在上传...");
        } else {
            percent_sign.setText("已上传");
            // Reverse movement: from its place down by one panel height.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f);
            mHiddenAction.setDuration(500);
            mHiddenAction.setFillAfter(true);
            mHiddenAction.setInterpolator(new DecelerateInterpolator());
            layBottomProgress_sign.setAnimation(mHiddenAction);
            // Hidden right after the animation is set; updateList then reloads the server list,
            // now including the new uploads.
            layBottomProgress_sign.setVisibility(View.GONE);
            //全部上传，更新列表
            updateList();
        }
    }

    @OnClick(R.id.btnContinueInput)
    public void continueInput(View view) {
        // In "read" mode this shows the case's signature image; otherwise it opens invoice
        // scanning for the same case with type "update".
        if ("read".equals(type)) {
            AppApi.getInstance().getFundSignature(new LoadingSubscriber<TReportImageInfo>(this) {
                @Override
                public void onNext(TReportImageInfo tReportImageInfo) {
                    if (tReportImageInfo != null && !TextUtils.isEmpty(tReportImageInfo.getIMAGE_PATH())) {
                        Intent intent = new Intent(InvoiceListActivity.this, ImageActivity.class);
                        intent.putExtra("imagePath", tReportImageInfo.getIMAGE_PATH());
                        startActivity(intent);
                    } else
                        showToast("获取签名影像异常");
                }
            }, reportCase.getREPT_KY());
        } else {
            Intent intent = new Intent(this, ScanInvoiceActivity.class);
            intent.putExtra("ReportCaseInfo", reportCase);
            intent.putExtra("type", "update");
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnFundNext)
    public void goFundNext(View view) {
        if ("read".equals(type)) {
            finish();
        } else {
            // The count goes into the case as a string and also as an int extra, e.g. 2 listed
            // plus 1 uploaded gives "3".
            reportCase.setCLIV_COUNT(String.valueOf(invoiceCount));
            Intent intent = new Intent(this, FundConfirmActivity.class);
            intent.putExtra("TReportCaseInfo", reportCase);
            intent.putExtra("InvoiceCount", invoiceCount);
            startActivity(intent);
        }
    }

}
