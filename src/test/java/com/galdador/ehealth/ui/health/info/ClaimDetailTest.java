/*
 * Drives the claim detail screens under Robolectric, starting every test from the claim list
 * reached by logging in and pressing next on an untouched query screen. Each step builds the next
 * activity from the intent the previous one started, so a test walks from a claim row to its duty
 * list, then to invoices and the image viewer, or to the claim's image list. The advice-note tests
 * switch the company code first. They then poll with waitFor while the download runs off the main
 * thread, and check the progress dialog, the viewer intent and the saved bytes against the
 * server's copy.
 */
package com.galdador.ehealth.ui.health.info;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.standin.StandInServer;
import com.galdador.view.PhotoView.PhotoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClaimDetailTest extends InfoTestCase {
    /**
     * Set by listClaims before each test, and read by duties(int), which taps its rows.
     */
    private ClaimListActivity claims;

    @Before
    public void listClaims() {
        logIn("zhangsan", "123456");
        ClaimQueryActivity query = Robolectric.buildActivity(ClaimQueryActivity.class).setup().get();
        // The query fields keep their defaults, so the started intent asks for every claim of the
        // logged-in member.
        click(query, R.id.btnNext);
        claims = Robolectric.buildActivity(ClaimListActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
    }

    private DutyListActivity duties(int claim) {
        // The index is a row of the claim list. Rows 0 and 1 open duty lists in these tests, while
        // rows 2 and 3 start nothing.
        return Robolectric.buildActivity(DutyListActivity.class, tap(claims, R.id.list1, claim)).setup().get();
    }

    /** Lets the download thread and the screen run until done holds, for 10 seconds at most. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 passes of 50 ms give the 10-second bound. idle() after each sleep runs the work the
        // download thread posted to the main looper, and that work is what can make done true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checking once more after the loop counts a condition that became true on the last pass.
        return done.getAsBoolean();
    }

    private static Bitmap shown(Intent image) {
        // Checking the target and type 2 first makes a wrong screen fail here rather than in the
        // cast below.
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(2, image.getIntExtra("type", 0));
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, image).setup().get();
        // Callers compare this bitmap's size to tell which image was decoded, for example 48 by 32
        // for the invoice and 30 by 40 for the record image.
        return ((BitmapDrawable) activity.<PhotoView>findViewById(R.id.photoView).getDrawable()).getBitmap();
    }

    @Test
    public void closedClaimShowsDutiesThenInvoicesThenTheInvoiceImage() {
        DutyListActivity duties = duties(0);
        assertEquals("张三", text(duties, R.id.txtMEME_NAME));
        assertEquals("2026-01-01到2026-12-31", text(duties, R.id.txtPSPS_DT));
        assertEquals("960.00元", text(duties, R.id.list1, 0, R.id.c4));

        ClivListActivity invoices = Robolectric.buildActivity(ClivListActivity.class, tap(duties, R.id.list1, 0)).setup().get();
        assertEquals(2, count(invoices, R.id.list1));
        // Index 1 is the second of the two invoices.
        assertEquals("INV0002", text(invoices, R.id.list1, 1, R.id.c1));
        assertEquals("400.00", text(invoices, R.id.list1, 1, R.id.c9));

        Intent image = tap(invoices, R.id.list1, 1);
        assertEquals("ClaimImages/2001/inv0002.png", image.getStringExtra("imagePath"));
        Bitmap bitmap = shown(image);
        assertEquals(48, bitmap.getWidth());
        assertEquals(32, bitmap.getHeight());
    }

    @Test
    public void claimsInProcessOrReturnedOnlySaySo() {
        // Null means no screen started; the claim's state appears only as a toast.
        assertNull(tap(claims, R.id.list1, 2));
        assertEquals("案件处理中，请耐心等候！", lastToast());
        assertNull(tap(claims, R.id.list1, 3));
        assertEquals("案件已退件！", lastToast());
    }

    @Test
    public void imagesOfAClaimAreListedAndOpenOneByOne() {
        DutyListActivity duties = duties(0);
        // The image button starts ImageListActivity, which is built from that intent on the next
        // line.
        click(duties, R.id.btnImage);
        ImageListActivity images = Robolectric.buildActivity(ImageListActivity.class, shadowOf(duties).getNextStartedActivity()).setup().get();
        assertEquals(3, count(images, R.id.list1));
        assertEquals("病历.png", text(images, R.id.list1, 2, R.id.txtImgName));
        Bitmap bitmap = shown(tap(images, R.id.list1, 2));
        assertEquals(30, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
    }

    @Test
    public void adviceNoteIsDownloadedWithProgressThenOpened() throws Exception {
        setCompany("C000015");
        DutyListActivity duties = duties(0);
        // Checked after setCompany, because the notify button is expected for this company code.
        assertEquals(View.VISIBLE, duties.findViewById(R.id.btnNotify).getVisibility());
        click(duties, R.id.btnNotify);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在下载", shadowOf(progress).getTitle().toString());
        ProgressBar bar = (ProgressBar) progress.findViewById(R.id.update_process);

        // Peeking leaves the intent queued, so the next line can still take it.
        assertTrue("the note was not opened", waitFor(() -> shadowOf(duties).peekNextStartedActivity() != null));
        Intent open = shadowOf(duties).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("/notice_2001.pdf"));
        assertFalse(progress.isShowing());
        // The bar is only required to reach 99, not exactly 100.
        assertTrue(bar.getProgress() >= 99);
        File note = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/Download/notice_2001.pdf");
        assertArrayEquals(server.file("notice_2001.pdf"), Files.readAllBytes(note.toPath()));
    }

    @Test
    public void aNoticeThatFailsToDownloadClosesTheProgressAndIsFetchedWholeNextTime() throws Exception {
        setCompany("C000015");
        // The test edits this record in place to send later downloads elsewhere, and keeps the
        // original URL so it can restore it at the end.
        JSONObject note = server.store.find("adviceNotes", "CLAP_KY", "2001");
        String url = note.getString("URL");
        byte[] pdf = server.file("notice_2001.pdf");
        DutyListActivity duties = duties(0);
        // A path the server is expected not to serve, so the first download fails and the dialog
        // closes.
        note.put("URL", StandInServer.BASE + "files/gone/notice_2001.pdf");
        click(duties, R.id.btnNotify);
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(waitFor(() -> !progress.isShowing()));
        assertEquals("无法获取通知书", lastToast());

        // A server that sends half the file, then drops the connection.
        try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try (Socket s = cut.accept()) {
                    // Reads the request once so the reply is not sent before the client has
                    // written it.
                    s.getInputStream().read(new byte[4096]);
                    // Content-Length promises the whole PDF, but only half follows, so the client
                    // sees a short body.
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + pdf.length + "\r\n\r\n").getBytes());
                    s.getOutputStream().write(pdf, 0, pdf.length / 2);
                    // Linger on with a zero timeout makes close send a reset instead of a normal
                    // end of stream.
                    s.setSoLinger(true, 0);
                } catch (IOException e) {
                    // Thrown on this helper thread, it does not fail the test by itself.
                    throw new UncheckedIOException(e);
                }
            }).start();
            note.put("URL", "http://127.0.0.1:" + cut.getLocalPort() + "/notice_2001.pdf");
            click(duties, R.id.btnNotify);
            AlertDialog cutOff = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(waitFor(() -> !cutOff.isShowing()));
            // Counts every toast shown in this test, so 2 means the cut-off download added exactly
            // one after the missing-file toast.
            assertEquals(2, ShadowToast.shownToastCount());
        }

        // With the original URL back, the saved file must equal the whole PDF, so the half copy
        // from the cut-off attempt must not survive.
        note.put("URL", url);
        click(duties, R.id.btnNotify);
        assertTrue(waitFor(() -> shadowOf(duties).peekNextStartedActivity() != null));
        File file = new File(Environment.getExternalStorageDirectory(), "com.galdador.ehealth/Download/notice_2001.pdf");
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void claimWithoutAdviceNote() throws Exception {
        setCompany("C000015");
        // Claim row 1 has no advice note, so the button only toasts and opens nothing.
        DutyListActivity duties = duties(1);
        click(duties, R.id.btnNotify);
        assertEquals("通知书获取异常", lastToast());
        assertNull(shadowOf(duties).getNextStartedActivity());
    }
}
