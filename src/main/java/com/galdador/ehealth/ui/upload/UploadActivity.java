/*
 * Manages the images of one record, chosen by the UploadType extra: a report case, a payee
 * configuration, or a batch at bill or batch level. initData fetches sections and showSections
 * builds an UploadAdapter of type headers and image rows. Picking a photo adds a waiting row, and
 * startUpload runs waiting rows one at a time, chained through EventBus: progress events redraw a
 * row and the bottom bar, and new-task events start the next upload. The isUploading flag keeps
 * uploads serial. Confirming checks every header's required count before closing or confirming the
 * report.
 */
package com.galdador.ehealth.ui.upload;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.event.UploadNewTaskEvent;
import com.galdador.ehealth.event.UploadProgressEvent;
import com.galdador.ehealth.response.HttpResult;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.report.ReportFinalActivity;
import com.galdador.ehealth.ui.upload.model.UploadSection;
import com.galdador.ehealth.ui.upload.model.UploadType;
import com.galdador.model.IUpload;
import com.galdador.model.TBatchBill;
import com.galdador.model.TBatchImage;
import com.galdador.model.TBatchInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TReportConfigImageInfo;
import com.galdador.model.TReportImageInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.DialogUtil;
import com.galdador.utils.FileUtils;
import com.galdador.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Images of a report case (TReportCaseInfo), a payee account (TUserReportConfigInfo) or a batch
 * (TBatchInfo), grouped by image type. Photos are uploaded one at a time; confirming checks each
 * type's REQUIRED_COUNT.
 */
public class UploadActivity extends BaseActivity {

    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.btnConfirmImage)
    Button btnConfirmImage;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.layBottomProgress)
    LinearLayout layBottomProgress;
    @Nullable
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;

    /**
     * Chooses which fetch initData makes, which record key addImage attaches new rows to, and what
     * confirmImage does.
     */
    private UploadType uploadType;
    /**
     * In this class only "read" changes behaviour: the confirm button just closes, and row
     * deletion is blocked; the value is also passed on to UploadAdapter.
     */
    private String operType;//create/update/read
    /**
     * Each of these three comes from an intent extra keyed by its class's simple name; uploadType
     * decides which one is read.
     */
    private TReportCaseInfo caseInfo;
    private TUserReportConfigInfo configInfo;
    private TBatchInfo batchInfo;

    /**
     * Built by showSections once the sections arrive, so it is null until then; both EventBus
     * handlers check for that.
     */
    private UploadAdapter adapter;
    /**
     * True from the moment startUpload claims the queue until the running upload succeeds or
     * fails, or until the count finds no waiting rows.
     */
    private boolean isUploading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_upload, "影像上传");
        ButterKnife.bind(this);
        // Registered before the fetch so upload events arrive for the whole life of the screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        uploadType = (UploadType) getIntent().getSerializableExtra("UploadType");
        operType = getIntent().getStringExtra("operType");
        caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra(TReportCaseInfo.class.getSimpleName());
        configInfo = (TUserReportConfigInfo) getIntent().getSerializableExtra(TUserReportConfigInfo.class.getSimpleName());
        batchInfo = (TBatchInfo) getIntent().getSerializableExtra(TBatchInfo.class.getSimpleName());

        // In read mode the button becomes a finish button, and for two specific company IDs an
        // extra notice layout is shown.
        if ("read".equals(operType)) {
            btnConfirmImage.setText("完成");
            if ("C000023".equals(appContext.getCompID()) || "C000040".equals(appContext.getCompID())) {
                layout_mention.setVisibility(View.VISIBLE);
            }
        }
        topContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UploadActivity.this, CameraTipActivity.class));
            }
        });
        // The list needs a layout manager before showSections attaches the adapter.
        list.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Each branch fetches sections for a different record key and sends them to showSections.
        // If no branch matches, no adapter is ever created and the event handlers ignore every
        // event.
        if (uploadType == UploadType.ReportImage) {
            AppApi.getInstance().getReportImageList(new LoadingSubscriber<List<UploadSection<TReportImageInfo>>>(this) {
                @Override
                public void onNext(List<UploadSection<TReportImageInfo>> sections) {
                    showSections(sections);
                }
            }, caseInfo.getCASE_TYPE(), caseInfo.getREPT_KY());
        } else if (uploadType == UploadType.ReportConfigImage) {
            AppApi.getInstance().getAccountImage(new LoadingSubscriber<List<UploadSection<TReportConfigImageInfo>>>(this) {
                @Override
                public void onNext(List<UploadSection<TReportConfigImageInfo>> sections) {
                    showSections(sections);
                }
            }, configInfo.getCON_KY());
        } else if (uploadType == UploadType.BatchListImage) {
            // Bill images and batch images are both keyed by the batch's MBBC_KY; only the
            // endpoint differs.
            AppApi.getInstance().getSeqImage(new LoadingSubscriber<List<UploadSection<TBatchBill>>>(this) {
                @Override
                public void onNext(List<UploadSection<TBatchBill>> sections) {
                    showSections(sections);
                }
            }, batchInfo.getMBBC_KY());
        } else if (uploadType == UploadType.BatchImage) {
            AppApi.getInstance().getBatchImage(new LoadingSubscriber<List<UploadSection<TBatchImage>>>(this) {
                @Override
                public void onNext(List<UploadSection<TBatchImage>> sections) {
                    showSections(sections);
                }
            }, batchInfo.getMBBC_KY());
        }
    }

    /**
     * The raw List accepts each branch's differently typed sections. The two callbacks map an
     * adapter position back to its section: a header for a new photo, an image row for a retry.
     */
    private void showSections(List sections) {
        adapter = new UploadAdapter(R.layout.rcy_item_uploader, R.layout.rcy_item_uploader_head, operType, sections,
                new UploadClickCallBack() {
                    @Override
                    public void upload(int position) {
                        takePhoto((UploadSection) adapter.getItem(position));
                    }
                }, new RetryClickCallBack() {
                    @Override
                    public void retry(int position) {
                        retryUpload((UploadSection) adapter.getItem(position));
                    }
                });
        // Row taps only delete, and only a non-header row on an editable screen whose state is
        // NONE or SUCCESS. Waiting, uploading and failed rows ignore taps.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UploadSection section = (UploadSection) adapter.getItem(position);
                //已在服务器上的影像，可删除
                if (!section.isHeader && !"read".equals(operType)
                        && (section.getState() == UploadSection.NONE || section.getState() == UploadSection.SUCCESS)) {
                    deleteImage(section);
                }
            }
        });
        list.setAdapter(adapter);
    }

    /**
     * Number of images under a header, failed ones included.
     */
    private int countImages(UploadSection header) {
        int count = 0;
        for (Object o : adapter.getData()) {
            UploadSection section = (UploadSection) o;
            // An image row is matched to its header by identity of getTag(), so only rows tagged
            // with this exact header object count.
            if (!section.isHeader && section.getTag() == header) {
                count++;
            }
        }
        return count;
    }

    private void takePhoto(final UploadSection header) {
        // A type whose required count is exactly "1" takes no new photo once any row exists,
        // failed rows included. A header with one failed row must be retried rather than given a
        // second photo.
        if ("1".equals(header.getRequiredCount()) && countImages(header) >= 1) {
            showToast(header.getTypeName() + "只能上传一张");
            return;
        }
        // The camera and the gallery share this callback. Each returned photo becomes a waiting
        // row under the header, then startUpload is called once for the whole batch; a failed or
        // cancelled pick adds nothing.
        final GalleryFinal.OnHanlderResultCallback callback = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                for (PhotoInfo photoInfo : resultList) {
                    addImage(header, photoInfo.getPhotoPath());
                }
                startUpload();
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        };
        DialogUtil.showSelectDialog(this, "选择图像", new String[]{"拍照", "相册", "取消"}, new DialogUtil.SelectDialogListener<String>() {
            @Override
            public void OnSelect(String item) {
                switch (item) {
                    case "拍照":
                        // The camera opens only after the CAMERA permission is granted at runtime,
                        // and a refusal shows a toast and adds nothing. The gallery path requests
                        // no permission here.
                        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    GalleryFinal.openCamera(0, callback);
                                } else {
                                    showToast("访问相机权限被拒绝,无法拍照!");
                                }
                            }
                        });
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

    private void addImage(UploadSection header, String path) {
        String relationKy;
        // The new row takes the current record's key; both batch types fall into the else branch
        // and use MBBC_KY.
        if (uploadType == UploadType.ReportImage) {
            relationKy = caseInfo.getREPT_KY();
        } else if (uploadType == UploadType.ReportConfigImage) {
            relationKy = configInfo.getCON_KY();
        } else {
            relationKy = batchInfo.getMBBC_KY();
        }
        // The row copies the header's type name, code and sort, has an empty image key for now,
        // takes its file name from the path, and starts as WATTING.
        UploadSection item = new UploadSection(null, uploadType, header.getTypeName(), header.getTypeCode(), header.getSort(),
                "", relationKy, path, FileUtils.getFileName(path), UploadSection.WATTING);
        // The header's position is looked up now: rows may have moved since the camera opened.
        adapter.add(adapter.getData().indexOf(header), item);
        // startUpload skips rows without an Observable, so this row is eligible only once this
        // line has run.
        item.setObservable(createUploadObservable(item));
    }

    private Observable createUploadObservable(final UploadSection item) {
        // Progress is the percentage of bytes sent: 512000 of 2048000 bytes gives (int)(100.0 *
        // 512000 / 2048000) = 25. Each update posts an UploadProgressEvent, and its handler
        // redraws on the main thread.
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                item.setProgress((int) (100.0F * bytesRead / contentLength));
                EventBus.getDefault().post(new UploadProgressEvent(item));
            }
        };
        return AppApi.getInstance().uploadImage(item, progressListener);
    }

    private void retryUpload(UploadSection section) {
        // A failed row goes back to waiting with zero progress and a fresh Observable, is redrawn,
        // then joins the queue. If another upload is running, startUpload returns at once and this
        // row starts when that one ends.
        section.setState(UploadSection.WATTING);
        section.setProgress(0);
        section.setObservable(createUploadObservable(section));
        adapter.notifyItemChanged(adapter.getData().indexOf(section));
        startUpload();
    }

    private void deleteImage(final UploadSection section) {
        // Asks for confirmation, then asks the server to delete the image. The row leaves the list
        // only when the reply's result code is 0; otherwise the server's message is toasted.
        DialogUtil.showAlertDialog(this, "提示", "确认删除该影像", new DialogUtil.AlertDialogListener() {
            @Override
            public void OnPositiveClick() {
                AppApi.getInstance().deleteImage(new LoadingSubscriber<HttpResult>(UploadActivity.this) {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getResultCode() == 0) {
                            // The position is looked up after the reply, since rows may have
                            // shifted while the request ran.
                            int position = adapter.getData().indexOf(section);
                            adapter.getData().remove(position);
                            adapter.notifyItemRemoved(position);
                        } else {
                            showToast(httpResult.getResultDesc());
                        }
                    }
                }, section);
            }

            @Override
            public void OnNegativeClick() {

            }
        });
    }

    /**
     * Starts the first waiting upload (state 1 with an Observable) unless one is running. Each end
     * posts UploadNewTaskEvent, which starts the next; with none left the progress bar hides.
     */
    public void startUpload() {
        if (!isUploading) {
            // The flag is set before any asynchronous step, so a second call from a retry or a new
            // photo returns at once instead of starting a parallel upload.
            isUploading = true;
            showUploadProgress();
            // Observable.from walks the adapter's current list each time it is subscribed, and it
            // is subscribed twice: once to count the matches and once to take the first.
            final Observable<UploadSection> sectionObservable = Observable.from(adapter.getData())
                    //过滤可以进行上传的task
                    .filter(new Func1<UploadSection, Boolean>() {
                        @Override
                        public Boolean call(UploadSection uploadSection) {
                            return uploadSection.getObservable() != null &&
                                    uploadSection.getState() == UploadSection.WATTING;
                        }
                    });
            sectionObservable.count().subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer count) {
                    // With 3 waiting rows the count is 3, and take(1) starts only the first in
                    // list order. The other two wait for the UploadNewTaskEvent that this upload
                    // posts when it ends.
                    if (count > 0) {
                        sectionObservable.take(1).subscribe(new Action1<UploadSection>() {
                            @Override
                            public void call(final UploadSection section) {
                                //显示开始上传
                                section.setState(UploadSection.UPLOADING);
                                EventBus.getDefault().post(new UploadProgressEvent(section));
                                // The subscriber is kept on the row. onError and onNext each clear
                                // isUploading and post both events, which keeps the queue moving;
                                // onCompleted does nothing.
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
                                        LogUtils.v(e.getMessage());
                                        section.setState(UploadSection.FAILURE);
                                        // Cleared before posting: the new-task event starts the
                                        // next upload at once on the main thread.
                                        isUploading = false;
                                        EventBus.getDefault().post(new UploadProgressEvent(section));
                                        EventBus.getDefault().post(new UploadNewTaskEvent());
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        LogUtils.v("上传成功:" + o.toString());
                                        //显示上传成功。删除调用链。
                                        section.setObservable(null);
                                        section.setSubscriber(null);
                                        section.setState(UploadSection.SUCCESS);
                                        // The reply is cast to IUpload, and its key becomes the
                                        // row's image key.
                                        IUpload upload = (IUpload) o;
                                        section.setImgKy(upload.getKey());
                                        isUploading = false;
                                        EventBus.getDefault().post(new UploadProgressEvent(section));
                                        EventBus.getDefault().post(new UploadNewTaskEvent());
                                    }
                                };
                                section.setSubscriber(subscriber);

                                // The upload runs on the IO scheduler, while the subscriber's
                                // callbacks come back on the main thread, where the adapter and
                                // the flag are changed.
                                section.getObservable()
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(subscriber);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
                    } else {
                        // With no waiting rows the queue is released, and showUploadProgress, now
                        // seeing the flag false, slides the bar away.
                        isUploading = false;
                        showUploadProgress();
                    }
                }
            });
        }
    }

    /**
     * While uploading the progress bar slides up in place of the confirm button.
     */
    public void showUploadProgress() {
        // Only when the bar is hidden does it swap layouts and slide the bar up from its own
        // height over 500 ms. A repeat call only resets the values below.
        if (isUploading) {
            if (layBottomProgress.getVisibility() == View.GONE) {
                layBottom.setVisibility(View.GONE);
                layBottomProgress.setVisibility(View.VISIBLE);
                TranslateAnimation mShowAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF,
                        1.0f, Animation.RELATIVE_TO_SELF,
                        0.0f);
                mShowAction.setDuration(500);
                mShowAction.setFillAfter(true);
                mShowAction.setInterpolator(new DecelerateInterpolator());
                layBottomProgress.setAnimation(mShowAction);
            }
            // Reset to 0 with a generic label each time an upload begins; progress events then
            // overwrite both.
            progress.setProgress(0);
            percent.setText("正在上传...");
        } else if (layBottomProgress.getVisibility() == View.VISIBLE) {
            // Hiding mirrors showing: it slides down by the bar's full height over 500 ms, and
            // only when the bar is visible, so repeat calls do nothing.
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    1.0f);
            mHiddenAction.setDuration(500);
            mHiddenAction.setFillAfter(true);
            mHiddenAction.setInterpolator(new DecelerateInterpolator());
            layBottomProgress.setAnimation(mHiddenAction);
            layBottomProgress.setVisibility(View.GONE);
            layBottom.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadProgress(UploadProgressEvent event) {
        // Other screens post the same events for their own sections.
        UploadSection section = event.getSection();
        // Events that arrive before the adapter exists, or that carry a section not in it, get -1
        // and are dropped.
        int position = adapter == null ? -1 : adapter.getData().indexOf(section);
        if (position < 0) {
            return;
        }
        adapter.notifyItemChanged(position);
        // Only the running row drives the bar; success and failure events just redraw their row.
        if (section.getState() == UploadSection.UPLOADING) {
            progress.setProgress(section.getProgress());
            percent.setText(section.getProgress() + "%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadNewTask(UploadNewTaskEvent event) {
        // Until sections are loaded there is nothing to start, so the event is ignored.
        if (adapter != null) {
            startUpload();
        }
    }

    /**
     * Refuses while an upload waits, runs or failed, or while a type lacks its REQUIRED_COUNT.
     */
    private boolean checkImages() {
        // Rows are checked in list order, and only the first problem found is reported.
        for (Object o : adapter.getData()) {
            UploadSection section = (UploadSection) o;
            if (section.isHeader) {
                int count = countImages(section);
                // Only the required counts "1" and ">=1" need at least one image; any other value
                // needs none. A ">=1" header with zero rows fails here with a prompt to upload
                // that type.
                if (("1".equals(section.getRequiredCount()) || ">=1".equals(section.getRequiredCount())) && count < 1) {
                    showToast("请上传" + section.getTypeName());
                    return false;
                }
                // Only "1" also caps the count, so two rows under such a header fail.
                if ("1".equals(section.getRequiredCount()) && count > 1) {
                    showToast(section.getTypeName() + "只能上传一张");
                    return false;
                }
            } else if (section.getState() == UploadSection.WATTING || section.getState() == UploadSection.UPLOADING) {
                showToast("影像正在上传，请稍候");
                return false;
            } else if (section.getState() == UploadSection.FAILURE) {
                showToast("有影像上传失败，请点击重新上传");
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.btnConfirmImage)
    public void confirmImage(View view) {
        // In read mode nothing is checked; the screen just returns RESULT_OK.
        if ("read".equals(operType)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (!checkImages()) {
            return;
        }
        if (uploadType == UploadType.ReportConfigImage) {
            // ReportAccountAddActivity closes on result 2.
            setResult(2);
            finish();
        } else if (uploadType == UploadType.ReportImage) {
            // For a report, the case is first confirmed on the server. Only on a reply does the
            // screen open the final page with the confirmation text and close.
            AppApi.getInstance().confirmReportInfo(new LoadingSubscriber<TReportCaseInfo>(this) {
                @Override
                public void onNext(TReportCaseInfo tReportCaseInfo) {
                    Intent intent = new Intent(UploadActivity.this, ReportFinalActivity.class);
                    intent.putExtra("REPT_CONFIRM_DESC", tReportCaseInfo.getREPT_CONFIRM_DESC());
                    startActivity(intent);
                    // ReportAccountActivity and ReportActivity close on RESULT_OK as well.
                    setResult(RESULT_OK);
                    finish();
                }
            }, caseInfo.getREPT_KY());
        } else {
            // Any other type, including both batch types, closes without setting a result.
            finish();
        }
    }
}
