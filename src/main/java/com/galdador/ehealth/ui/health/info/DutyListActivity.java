/*
 * Shows one claim's header fields and its duty list, both taken from the launching intent, and
 * leads from there to claim images, per-duty details or a downloaded notice. Row taps and the
 * image button each make an AppApi request, and the request's LoadingSubscriber starts the next
 * screen with the returned list as a Serializable extra. The notice button asks for a notice URL
 * and uses its last path segment as the file name, then opens a stored copy or downloads one on a
 * background thread. That thread and the UI thread share progress, isDownloading, fileString,
 * progressBar and downloadDialog, and the Handler carries progress and finish messages back to the
 * UI thread.
 */
package com.galdador.ehealth.ui.health.info;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.DutyAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.utils.FileUtils;
import com.galdador.ehealth.response.AdviceNoteResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.model.TClaimImage;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TClivbaseInfo;
import com.galdador.model.TDutybaseInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import rx.Subscriber;

/**
 * 责任信息
 */
public class DutyListActivity extends BaseActivity {
    @BindView(R.id.txtMEME_NAME)
    TextView txtMEMENAME;
    @BindView(R.id.txtReturnDt)
    TextView txtReturnDt;
    @BindView(R.id.txtPSPS_DT)
    TextView txtPSPSDT;
    @BindView(R.id.txtBANK_NAME)
    TextView txtBANKNAME;
    @BindView(R.id.txtACC_NO)
    TextView txtACCNO;
    @BindView(R.id.btnImage)
    Button btnImage;
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.list1)
    ListView list1;
    /**
     * Made visible in onCreate for one company id only; the binding class still looks it up as a
     * required view.
     */
    @Nullable
    @BindView(R.id.btnNotify)
    Button btnNotify;

    /**
     * Claim passed in under the "TClaimInfo" extra. onCreate dereferences it at once, so the
     * intent must carry it, and its CLIM_KY keys both the image and the notice requests.
     */
    TClaimInfo claimInfo;
    private String url; // 通知书地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_duty_list, "责任信息");
        ButterKnife.bind(this);
        // The extra is cast straight to TClaimInfo, so the caller must put exactly that type under
        // this key.
        claimInfo = (TClaimInfo) getIntent().getSerializableExtra("TClaimInfo");
        txtMEMENAME.setText(claimInfo.getCLIM_INSURED_NAME());
        txtReturnDt.setText(claimInfo.getCLIM_TPA_RETURN_DT());
        // Start and end dates are joined with the separator text into one string, for example
        // start, separator, end.
        txtPSPSDT
                .setText(claimInfo.getPSPS_START_DT() + "到"
                        + claimInfo.getPSPS_END_DT());
        txtBANKNAME.setText(claimInfo.getBANK_NAME());
        txtACCNO.setText(claimInfo.getACCNO());
        // For this company id, the children at indexes 2 and 3 of layTop are hidden, which depends
        // on the child order in the layout.
        if (appContext.getCompID().equals("C000006_SH")) {
            LinearLayout layTop = (LinearLayout) findViewById(R.id.layTop);
            layTop.getChildAt(2).setVisibility(View.GONE);
            layTop.getChildAt(3).setVisibility(View.GONE);
        }

        // The constant is on the left, so a null company id only skips the branch.
        if("C000015".equals(appContext.getCompID())){
            btnNotify.setVisibility(View.VISIBLE);
        }


        // Kept final so the row listener below can index the same list the adapter shows.
        final List<TDutybaseInfo> dutyList = (List<TDutybaseInfo>) getIntent()
                .getSerializableExtra("TDutybaseInfo");
        // The company id is handed to the adapter as well as the list.
        final DutyAdapter adpter = new DutyAdapter(this, dutyList,
                appContext.getCompID());
        list1.setAdapter(adpter);

        // For this one company id rows get no listener and tapping them does nothing; every other
        // id gets the detail lookup.
        if (!appContext.getCompID().equals("C000021")) {
            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                        long arg3) {
                    // arg2 is the tapped row position and indexes dutyList directly, so adapter
                    // rows must follow list order. That row's claim key and duty code select the
                    // details, and onNext opens ClivListActivity with the result under
                    // "TClivbaseInfo".
                    AppApi.getInstance().getClivInfo(
                            new LoadingSubscriber<List<TClivbaseInfo>>(
                                    DutyListActivity.this) {
                                @Override
                                public void onNext(List<TClivbaseInfo> tClivbaseInfos) {
                                    Intent intent = new Intent(DutyListActivity.this,
                                            ClivListActivity.class);
                                    intent.putExtra("TClivbaseInfo",
                                            (Serializable) tClivbaseInfos);
                                    startActivity(intent);
                                }
                            }, dutyList.get(arg2).getCLIM_KY(), dutyList.get(arg2).getGETDUTY_CD());

                }
            });
        }

    }

    @OnClick(R.id.btnImage)
    public void showClaimImage(View v) {
        // Asks for the images of the whole claim: the claim key with an empty second argument,
        // where the per-duty request passes a duty code. ImageListActivity reads the result back
        // under the same "TClaimImage" key.
        AppApi.getInstance().getImgInfo(
                new LoadingSubscriber<List<TClaimImage>>(this) {
                    @Override
                    public void onNext(List<TClaimImage> tClaimImages) {
                        Intent intent = new Intent(DutyListActivity.this,
                                ImageListActivity.class);
                        intent.putExtra("TClaimImage", (Serializable) tClaimImages);
                        startActivity(intent);
                    }
                }, claimInfo.getCLIM_KY(), "");
    }

    /**
     * 获取通知书地址后，打开或下载通知书
     * @param view
     */
    @OnClick(R.id.btnNotify)
    public void showClaimNotify(View view){
        // A plain Subscriber is used here, so no loading indicator is shown and errors only toast
        // the exception text.
        AppApi.getInstance().getAdviceNote(new Subscriber<AdviceNoteResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(DutyListActivity.this, "通知书获取异常:" + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(AdviceNoteResponse adviceNoteResponse) {
                // Only result code 0 is treated as success. Any other code shows a toast and
                // leaves url unchanged.
                if(adviceNoteResponse.getResult().getResultCode()==0) {
                    url = adviceNoteResponse.getUrl();
                    // Example: a URL ending in "/notes/abc.pdf" splits on "/", and the last piece
                    // "abc.pdf" becomes the name of the local file.
                    String[] src = url.split("/");
                    String FILE_NAME = src[src.length - 1];
                    openOrDownload(FILE_NAME);
                }
                else{
                    Toast.makeText(DutyListActivity.this, "通知书获取异常", Toast.LENGTH_SHORT).show();
                }
            }
        }, claimInfo.getCLIM_KY());
    }

    /*******************下载通知书部分**************************/


    private static final int DOWNLOAD = 1;
    /**
     * Message codes for the handler: DOWNLOAD refreshes the bar and DOWNLOAD_FINISH opens the
     * file.
     */
    private static final int DOWNLOAD_FINISH = 2;
    /**
     * Path of the notice file, set by openOrDownload before any download so the finish message
     * knows which file to open.
     */
    private String fileString;
    /**
     * Set before the thread starts and cleared when the download finishes or fails, so a second
     * tap during a download is refused.
     */
    private boolean isDownloading = false;
    private Dialog downloadDialog;
    private ProgressBar progressBar;
    /**
     * Percentage from 0 to 100, written by the download thread. Messages carry no value, so the
     * handler shows whatever this field holds when the message is handled.
     */
    private int progress;
    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and may
     * touch the bar and the dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    progressBar.setProgress(progress);
                    break;
                // Clears the flag first so a later tap can download again, then opens the file and
                // closes the dialog.
                case DOWNLOAD_FINISH:
                    isDownloading = false;
                    openNoticeFile(fileString);
                    downloadDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 打开或下载文件
     */
    private void openOrDownload(String FILE_NAME) {
        // Notices go under a fixed folder on external storage, and the file name comes from the
        // URL.
        final String savePath = Environment.getExternalStorageDirectory()
                + "/com.galdador.ehealth/Download/";
        final File noticeFile = new File(savePath, FILE_NAME);
        fileString = noticeFile.toString();
        // A file already on disk is opened as it is; the server is not asked again while that file
        // exists.
        if (noticeFile.exists()) {
            openNoticeFile(fileString);
        } else {
            // The request is refused when a download is running, external storage is not mounted,
            // or url is empty or null.
            if (isDownloading || !isSDok() || "".equals(url) || null == url) {
                Toast.makeText(this, "通知书下载/打开异常", Toast.LENGTH_SHORT).show();
            } else {
                //下载之前弹出进度条显示
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("正在下载");


                // 给下载对话框增加进度条
                final LayoutInflater inflater = LayoutInflater.from(this);
                View v = inflater.inflate(R.layout.update_progress, null);
                progressBar = (ProgressBar) v.findViewById(R.id.update_process);
                builder.setView(v);
                downloadDialog = builder.create();
                // Outside touches cannot close the dialog, but back can. Closing it does not stop
                // the thread, and the handler later calls dismiss again.
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.setCancelable(true);
                downloadDialog.show();

                // Resets the shared percentage so a new dialog does not start from the last
                // download's value.
                progress = 0;
                progressBar.setProgress(progress);

                // Set on the UI thread before the thread starts, so a second tap is caught by the
                // check above.
                isDownloading = true;

                // Run on the UI thread when the server refuses the file or the download breaks off.
                final Runnable failed = new Runnable() {
                    @Override
                    public void run() {
                        isDownloading = false;
                        downloadDialog.dismiss();
                        Toast.makeText(DutyListActivity.this, "无法获取通知书",
                                Toast.LENGTH_SHORT).show();
                    }
                };
                //下载
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Declared outside the try so the finally block can disconnect it whether
                        // the download ends normally or with an IOException.
                        HttpURLConnection conn = null;
                        try {
                            //url为下载链接
                            URL downUrl = new URL(url);
                            conn = (HttpURLConnection) downUrl
                                    .openConnection();
                            conn.connect();
                            // getContentLength returns -1 when the size is unknown. Such a
                            // response, or any status other than 200, is treated as a failure,
                            // because length is the divisor for the percentage.
                            int length = conn.getContentLength();
                            if (length > 0 && conn.getResponseCode() == 200) {
                                InputStream is = conn.getInputStream();
                                File file = new File(savePath);
                                // Creates the download folder on first use, before the
                                // FileOutputStream opens a file inside it.
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                // Both streams are closed however the loop ends.
                                try (InputStream in = is; FileOutputStream fos = new FileOutputStream(noticeFile)) {
                                    int count = 0;
                                    byte buf[] = new byte[1024];
                                    int numread;
                                    do {
                                        // read returns -1 at the end of the stream, and the check
                                        // below turns that into the finish message.
                                        numread = is.read(buf);
                                        count += numread;
                                        // Example: with length 4096 and count 1024, the value is
                                        // (1024 / 4096) * 100 = 25.
                                        progress = (int) (((float) count / length) * 100);
                                        // 下载进度
                                        handler.sendEmptyMessage(DOWNLOAD);
                                        // Finish is signalled from inside the loop, before the
                                        // streams close, so opening can start before the file is
                                        // closed.
                                        if (numread <= 0) {
                                            handler.sendEmptyMessage(DOWNLOAD_FINISH);
                                            break;
                                        }
                                        // Writes only the numread bytes filled by this read, not
                                        // the whole 1024-byte buffer.
                                        fos.write(buf, 0, numread);

                                    } while (true);
                                }
                            } else {
                                // failed touches the dialog and shows a toast, so it is posted to
                                // the UI thread rather than run on this worker.
                                runOnUiThread(failed);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A partly written file would later be opened as the whole notice.
                            noticeFile.delete();
                            runOnUiThread(failed);
                        } finally {
                            if (conn != null) {
                                conn.disconnect();
                            }
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * 检测内存卡
     */
    private Boolean isSDok() {
        // True only for MEDIA_MOUNTED, so storage mounted read-only counts as not available.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 打开文件
     */
    private void openNoticeFile(String fileName) {
        // An empty or null name is ignored without a message.
        if (!("".equals(fileName)) && fileName != null) {

            try {
                // Any exception while building the intent or starting it, such as no app for the
                // file type, ends in the failure toast.
                Intent intent = FileUtils.openFile(this, fileName);
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(this, "文件打开失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /***********************菜单部分****************************************/

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        //为部分公司添加服务热线菜单
        if ("C000012_FH".equals(appContext.getCompID()) || "C000012_ZH".equals(appContext.getCompID())) {
            // Adds the hotline entry in group FIRST + 1 with item id FIRST + 11 at order 3.
            // onOptionsItemSelected matches that id.
            menu.add(Menu.FIRST + 1, Menu.FIRST + 11, 3, "服务热线");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the hotline id opens AboutUsActivity, and every item, matched or not, reports true
        // as handled.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case Menu.FIRST + 11:
                Intent intent = new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return true;
    }
}
