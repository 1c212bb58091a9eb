/*
 * Lists notice files from the server and, on a tap, opens the local copy or downloads it first.
 * initData loads the list and sends each tap to openOrDownload. That method either opens a file
 * already in the download folder or starts a worker thread that streams the file to disk. The
 * worker passes progress to the UI-thread handler through the shared progress field and DOWNLOAD
 * messages, then sends DOWNLOAD_FINISH, on which the handler opens the path held in fileString.
 * isDownloading lets one download run at a time: it is set before the thread starts and cleared on
 * finish or failure.
 */
package com.galdador.ehealth.ui.assistant.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.R;
import com.galdador.ehealth.adapter.FileNoticeAdapter;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.utils.FileUtils;
import com.galdador.ehealth.response.FileNoticeResponse;
import com.galdador.ehealth.response.NoticeResponse;
import com.galdador.ehealth.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class FileNoticeActivity extends BaseActivity {
    @BindView(R.id.noticeList)
    ListView list;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.percent)
    TextView percent;
    @BindView(R.id.layBottomProgress)
    LinearLayout layBottomProgress;

    /**
     * Replaced on every tap, even while a download runs; openOrDownload checks it for null or
     * empty before downloading.
     */
    private String url; // 通知书地址
    private String fileString;
    /**
     * Written by the download thread and read by the handler when a DOWNLOAD message is handled,
     * so the bar shows the value at handling time rather than at sending time.
     */
    private int progress;
    /**
     * Set on the UI thread before the worker starts and cleared on the UI thread by
     * DOWNLOAD_FINISH or the failure runnable, so a second tap during a download is refused.
     */
    private Boolean isDownloading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_file_notice, "系统公告");

        ButterKnife.bind(this);

        // The progress strip stays hidden until openOrDownload starts a download.
        layBottomProgress.setVisibility(View.GONE);

        // Only the first page of ten notices is requested; no later pages are loaded here.
        initData(1, 10);
    }

    private void initData(int page, int pageSize) {
        AppApi.getInstance().getFileNotice(new LoadingSubscriber<FileNoticeResponse>(FileNoticeActivity.this) {

            @Override
            public void onNext(FileNoticeResponse fileNoticeResponse) {
                List<NoticeResponse> noticeList = fileNoticeResponse.getResult();

                // A non-200 code or a null result shows the toast; a 200 reply with an empty list
                // builds an empty list without any message.
                if (fileNoticeResponse.getCode() == 200 && noticeList != null) {
                    // Parallel lists: index i of each holds the same notice, matching the row
                    // position used by the adapter and the click handler.
                    final List<String> titles = new ArrayList<>();
                    final List<String> sizeList = new ArrayList<>();
                    final List<String> fileUrls = new ArrayList<>();
                    for (int i = 0; i < noticeList.size(); i++) {
                        titles.add(noticeList.get(i).getTITLE());
                        fileUrls.add(noticeList.get(i).getFILE_PATH());
                        sizeList.add(noticeList.get(i).getFILE_SIZE());
                    }
                    FileNoticeAdapter fileNoticeAdapter = new FileNoticeAdapter(FileNoticeActivity.this, titles, sizeList);
                    list.setAdapter(fileNoticeAdapter);
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A download that runs keeps the url it started with.
                            url = fileUrls.get(position);
                            // The file name is the last path segment, e.g. files/notice.pdf gives
                            // notice.pdf; split drops trailing empty strings, so a trailing slash
                            // yields the segment before it.
                            String[] src = url.split("/");
                            String FILE_NAME = src[src.length - 1];
                            openOrDownload(FILE_NAME);
                        }
                    });
                } else {
                    Toast.makeText(FileNoticeActivity.this, "暂无公告", Toast.LENGTH_SHORT).show();
                }
            }
        }, page, pageSize);
    }

    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;

    /**
     * Built with the no-argument constructor while the activity is created, so it is tied to the
     * main looper and its messages run on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 更新进度
                    mProgress.setProgress(progress);
                    percent.setText("已下载" + progress + "%");
                    break;
                case DOWNLOAD_FINISH:
                    // 下载完毕
                    percent.setText("下载完成");
                    layBottomProgress.setVisibility(View.GONE);
                    // Also cleared on the failure branch and after an IOException below.
                    isDownloading = false;
                    // Opens the path saved when this download began, not anything tapped since.
                    openNoticeFile(fileString);
                    break;
            }
        }
    };

    //打开下载文件或下载文件
    private void openOrDownload(String FILE_NAME) {
        //在SD卡创建文件夹和要下载的文件
        final String savePath = Environment.getExternalStorageDirectory() + "/com.galdador.ehealth/Download/";
        final File noticeFile = new File(savePath, FILE_NAME);
        //判断该文件是否存在
        if (noticeFile.exists()) {
            //打开此文件
            openNoticeFile(noticeFile.toString());
        } else {

            // Refuses a new download while one runs, when external storage is not mounted, or when
            // the tapped url is empty or null.
            if (isDownloading || !isSDok() || "".equals(url) || url == null) {
                Toast.makeText(FileNoticeActivity.this, "公告下载/打开异常", Toast.LENGTH_SHORT).show();
                return;
            }
            // Kept in a field so DOWNLOAD_FINISH can open it; set only once the download starts,
            // so a tap refused while another runs leaves it alone.
            fileString = noticeFile.toString();
            //下载文件
            percent.setText("");
            // Reset before the strip is shown so it does not flash the previous download's
            // percentage.
            progress = 0;
            mProgress.setProgress(0);
            isDownloading = true;
            layBottomProgress.setVisibility(View.VISIBLE);
            // Run on the UI thread when the server refuses the file or the download breaks off.
            final Runnable failed = new Runnable() {
                @Override
                public void run() {
                    layBottomProgress.setVisibility(View.GONE);
                    isDownloading = false;
                    Toast.makeText(FileNoticeActivity.this, "无法获取公告文件", Toast.LENGTH_SHORT).show();
                }
            };
            final String fileUrl = url;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    HttpURLConnection conn = null;
                    try {
                        URL downUrl = new URL(fileUrl);
                        conn = (HttpURLConnection) downUrl.openConnection();
                        conn.connect();
                        int length = conn.getContentLength();
                        // getContentLength returns -1 when the server sends no length, and such a
                        // reply goes to the failure branch; a positive length also keeps the
                        // division below from being by zero.
                        if (length > 0 && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream is = conn.getInputStream();
                            File file = new File(savePath);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // Both streams are closed however the loop ends.
                            try (InputStream in = is; FileOutputStream fos = new FileOutputStream(noticeFile)) {
                                int count = 0;
                                byte[] buf = new byte[1024];
                                while (true) {
                                    int numread = is.read(buf);
                                    // On end of stream read returns -1, which is not counted.
                                    count += Math.max(numread, 0);
                                    // The cast comes after multiplying, so the result is
                                    // truncated, e.g. 1000 of 3000 bytes gives 33.
                                    progress = (int) (((float) count / length) * 100);
                                    // 更新进度
                                    handler.sendEmptyMessage(DOWNLOAD);
                                    // A -1 from read marks the end; the progress message for the
                                    // final count is sent first, then the finish message.
                                    if (numread <= 0) {
                                        // 下载完成
                                        handler.sendEmptyMessage(DOWNLOAD_FINISH);
                                        break;
                                    }
                                    // 写入文件
                                    fos.write(buf, 0, numread);
                                }
                            }
                        } else {
                            runOnUiThread(failed);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A partly written file would later open as the whole notice.
                        noticeFile.delete();
                        runOnUiThread(failed);
                    } finally {
                        // Runs on success, refusal and exception alike, releasing the connection
                        // after the streams are closed.
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }

                }
            }).start();
        }
    }

    /**
     * 检测SD卡是否存在
     */
    private Boolean isSDok() {
        // Only the mounted state counts; read-only media is refused.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    //手机打开文件的方法
    private void openNoticeFile(String fileName) {
        if ("".equals(fileName) || fileName == null) return;
        try {
            // Any exception from building or starting the intent, such as no app being able to
            // show the file type, becomes a toast.
            Intent intent = FileUtils.openFile(FileNoticeActivity.this, fileName);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(FileNoticeActivity.this, "文件打开失败", Toast.LENGTH_SHORT).show();
        }
    }

}
