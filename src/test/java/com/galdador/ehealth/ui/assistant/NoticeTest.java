/*
 * Tests the notice screens. File notices download to external storage with a progress bar and are
 * then opened through an ACTION_VIEW intent. Text notices are shown in a dialog, and for one
 * company the home screen pops up the newest notice. Downloads run in the background, so helpers
 * poll with sleep and idle() until a started activity or an expected toast appears. Downloaded
 * files are compared byte for byte with what the server serves.
 */
package com.galdador.ehealth.ui.assistant;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.AppTestCase;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.assistant.scan.FileNoticeActivity;
import com.galdador.ehealth.ui.assistant.scan.WordNoticeActivity;
import com.galdador.ehealth.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends AppTestCase {

    /**
     * Builds a fresh row from the adapter with no recycled view, so row text can be read even if
     * the ListView has not laid that row out.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String dialogTitle(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    /** Waits for the download to finish and returns the intent that opened the file. */
    private static Intent awaitOpened(FileNoticeActivity notices) throws InterruptedException {
        Intent open = null;
        // Polls at most 100 times, 50 ms apart, so a download slower than about five seconds fails
        // the assertion below.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(50);
            idle();
            open = shadowOf(notices).getNextStartedActivity();
        }
        assertNotNull("notice not opened", open);
        return open;
    }

    @Test
    public void aFileNoticeDownloadsWithProgressOpensAndOpensAgainWithoutDownload() throws Exception {
        logIn("zhangsan", "123456");
        FileNoticeActivity notices = Robolectric.buildActivity(FileNoticeActivity.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.noticeList);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("理赔材料清单", rowText(list, 1, R.id.tv_fnotice));
        assertEquals("1.5KB", rowText(list, 1, R.id.tv_fileSize));

        shadowOf(list).performItemClick(0);
        // The first tap starts the download and shows the bottom progress layout.
        assertEquals(View.VISIBLE, notices.findViewById(R.id.layBottomProgress).getVisibility());
        // While that download runs, a tap on another notice is refused with the download/open
        // error toast.
        shadowOf(list).performItemClick(1);
        assertEquals("公告下载/打开异常", lastToast());
        Intent open = awaitOpened(notices);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertTrue(open.getDataString().endsWith("/notice1.pdf"));
        assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
        // Progress is left above zero after the layout is hidden, showing that progress updates
        // arrived during the transfer.
        assertTrue(((ProgressBar) notices.findViewById(R.id.progress)).getProgress() > 0);
        File file = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/Download/notice1.pdf");
        assertArrayEquals(server.file("notice1.pdf"), Files.readAllBytes(file.toPath()));

        // A second tap on a downloaded notice opens the saved file at once: the same URI is
        // started and the progress layout stays hidden.
        shadowOf(list).performItemClick(0);
        assertEquals(open.getData(), shadowOf(notices).getNextStartedActivity().getData());
        assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
    }

    @Test
    public void aNoticeFileTheServerLacksSaysSo() throws Exception {
        JSONObject missing = new JSONObject();
        missing.put("GPGP_KY", "G01");
        missing.put("TITLE", "已删除的公告");
        missing.put("FILE_PATH", "http://api.ehealth.example/files/gone.pdf");
        missing.put("FILE_SIZE", "1KB");
        // Inserting at index 0 makes list item 0 the notice whose file the server cannot supply.
        server.store.table("fileNotices").add(0, missing);
        logIn("zhangsan", "123456");
        FileNoticeActivity notices = Robolectric.buildActivity(FileNoticeActivity.class).setup().get();
        shadowOf((ListView) notices.findViewById(R.id.noticeList)).performItemClick(0);
        // Waits up to about five seconds for the failure toast, because the failed fetch reports
        // back asynchronously.
        for (int i = 0; i < 100 && !"无法获取公告文件".equals(lastToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("无法获取公告文件", lastToast());
        assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
    }

    @Test
    public void aNoticeThatCouldNotBeWrittenDownloadsAgainLater() throws Exception {
        // A plain file is created where the Download folder belongs, so the notice cannot be
        // written. createNewFile returns true only if nothing was there before.
        File folder = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/Download");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        logIn("zhangsan", "123456");
        FileNoticeActivity notices = Robolectric.buildActivity(FileNoticeActivity.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.noticeList);
        shadowOf(list).performItemClick(0);
        for (int i = 0; i < 100 && !"无法获取公告文件".equals(lastToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, notices.findViewById(R.id.layBottomProgress).getVisibility());
        // Once the blocking file is removed, the same notice downloads afresh instead of being
        // treated as already saved.
        assertTrue(folder.delete());
        shadowOf(list).performItemClick(0);
        assertTrue(awaitOpened(notices).getDataString().endsWith("/notice1.pdf"));
    }

    @Test
    public void textNoticesListNewestFirstAndOpenInADialog() {
        logIn("zhangsan", "123456");
        WordNoticeActivity notices = Robolectric.buildActivity(WordNoticeActivity.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.wordNoticeList);
        assertEquals(2, list.getAdapter().getCount());
        // Newest first means row 0 carries the later date.
        assertEquals("2026年3月5日", rowText(list, 0, R.id.tv_wnoticeDate));
        shadowOf(list).performItemClick(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are compared as full strings, including their four leading tabs.
        assertEquals("\t\t\t\t春节服务安排", dialogTitle(dialog));
        assertEquals("\t\t\t\t春节期间理赔照常受理。", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void forC000014TheHomeShowsTheNewestNoticeAndItsIconOpensTheList() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, logIn("zhangsan", "123456")).setup().get();
        // With the default company, the notice icon on the home screen is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.wNoticeImage).getVisibility());

        // The company is switched to C000014 before the second log-in and home screen are built.
        setCompany("C000014");
        home = Robolectric.buildActivity(MainActivity.class, logIn("wangwu", "123456")).setup().get();
        // idle() lets the newest-notice dialog appear after the home screen is set up.
        idle();
        assertEquals("\t\t\t\t年度体检开始", dialogTitle(ShadowAlertDialog.getLatestAlertDialog()));
        click(home, R.id.wNoticeImage);
        assertEquals(WordNoticeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
