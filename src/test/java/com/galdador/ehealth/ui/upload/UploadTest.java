/*
 * Drives the document upload screen for stored case 9001. It checks required sections, picking a
 * photo, an upload failure and its retry, deleting an uploaded image, confirming the case and the
 * final screen. Adapter positions mix section headers and image rows, so adding or removing an
 * image shifts the positions after it. status reads a row's progress text, and row lays out the
 * RecyclerView before fetching a holder, so the row views exist.
 */
package com.galdador.ehealth.ui.upload;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.report.ReportFinalActivity;
import com.galdador.ehealth.ui.health.report.ReportListActivity;
import com.galdador.ehealth.ui.health.report.ReportTestCase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadTest extends ReportTestCase {

    /** Case 9001 (门诊): 0 身份证明 "1", 1 医疗发票 ">=1", 2 its stored invoice, 3 其他资料 "*". */
    private UploadActivity openCaseDocuments() {
        // The layout in the comment above holds only while the store has this case and its single
        // invoice image, 9101.
        return openDocuments("9001");
    }

    private static RecyclerView list(Activity upload) {
        return (RecyclerView) upload.findViewById(R.id.list);
    }

    private static String status(Activity upload, int position) {
        TextView progress = (TextView) row(list(upload), position).findViewById(R.id.txtProgress);
        // A hidden progress text counts as "", which the tests read as an upload that did not
        // fail.
        return progress.getVisibility() == View.VISIBLE ? progress.getText().toString() : "";
    }

    @Test
    public void documentsUploadThenConfirmTheCaseAndBackToTheList() throws Exception {
        UploadActivity upload = openCaseDocuments();
        assertEquals(4, list(upload).getAdapter().getItemCount());
        assertEquals("只能上传一张", ((TextView) row(list(upload), 0).findViewById(R.id.txtComment)).getText().toString());
        // Confirming while the identity section, which needs exactly one image, is empty is
        // refused with a toast.
        click(upload, R.id.btnConfirmImage);
        assertEquals("请上传身份证明", lastToast());

        pickPhoto(upload, 0);
        // The picked photo adds a row at position 1 under the identity header, so the count goes
        // from 4 to 5.
        assertEquals(5, list(upload).getAdapter().getItemCount());
        assertEquals("", status(upload, 1));
        assertEquals(View.GONE, upload.findViewById(R.id.layBottomProgress).getVisibility());
        // The upload is stored under case 9001 with image type code ID. Its file must exist on the
        // server at IMAGE_PATH once the files prefix is stripped.
        JSONObject image = server.store.find("reportImages", "REPT_KY", "9001", "IMAGE_TYPE_CODE", "ID");
        assertEquals("身份证明", image.getString("IMAGE_TYPE_DESC"));
        assertNotNull(server.file(image.getString("IMAGE_PATH").replace("http://api.ehealth.example/files/", "")));

        click(upload, R.id.btnConfirmImage);
        // Confirming moves the case to queue Q1011, sets RESULT_OK, finishes the upload screen and
        // starts the final screen.
        assertEquals("Q1011", server.store.find("reportCases", "REPT_KY", "9001").getString("QUEUE_CODE"));
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        assertTrue(upload.isFinishing());
        ReportFinalActivity done = open(next(upload));
        assertTrue(((TextView) done.findViewById(R.id.tvID)).getText().toString().startsWith("您的报案已提交，报案号：BA9001"));
        assertStepLabelsUnderTheirSteps(done);

        click(done, R.id.btnClose);
        Intent back = next(done);
        assertEquals(ReportListActivity.class.getName(), back.getComponent().getClassName());
        // Close goes back to the list with CLEAR_TOP. The confirmed case has left the unfinished
        // tab and shows on the finished tab.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        ReportListActivity reports = open(back);
        assertEquals(0, ((ListView) reports.findViewById(R.id.list1)).getAdapter().getCount());
        click(reports, R.id.radio1);
        ListView finished = (ListView) reports.findViewById(R.id.list1);
        assertEquals("BA9001", ((TextView) finished.getAdapter().getView(0, null, finished).findViewById(R.id.txtREPT_ID)).getText().toString());
    }

    @Test
    public void aConfirmationWithAPercentSignIsShown() {
        ReportFinalActivity done = open(new Intent(app, ReportFinalActivity.class).putExtra("REPT_CONFIRM_DESC", "您的报案已提交，自付比例10%。"));
        // The confirmation text appears verbatim, percent sign included.
        assertEquals("您的报案已提交，自付比例10%。", ((TextView) done.findViewById(R.id.tvID)).getText().toString());
    }

    @Test
    public void aFailedUploadIsRefusedOnConfirmAndCanBeRetried() throws Exception {
        UploadActivity upload = openCaseDocuments();
        JSONObject stored = server.store.find("reportCases", "REPT_KY", "9001");
        // With the case gone from the store, the image upload fails and its row shows the failure
        // label.
        server.store.table("reportCases").remove(stored);
        pickPhoto(upload, 0);
        assertEquals("失败", status(upload, 1));
        click(upload, R.id.btnConfirmImage);
        assertEquals("有影像上传失败，请点击重新上传", lastToast());

        // After the case is restored, the row's retry control uploads the image again. Its status
        // clears, and the image record appears in the store.
        server.store.table("reportCases").add(stored);
        row(list(upload), 1).findViewById(R.id.btnControll).performClick();
        idle();
        assertEquals("", status(upload, 1));
        assertNotNull(server.store.find("reportImages", "REPT_KY", "9001", "IMAGE_TYPE_CODE", "ID"));
    }

    @Test
    public void anUploadedImageIsDeletedAfterConfirming() {
        UploadActivity upload = openCaseDocuments();
        // Row 2 is the stored invoice 9101; confirming deletes it from the store and drops its
        // row, which leaves 3.
        row(list(upload), 2).performClick();
        confirmDialog("确定");
        assertNull(server.store.find("reportImages", "IMG_KY", "9101"));
        assertEquals(3, list(upload).getAdapter().getItemCount());
    }

    @Test
    public void theTipRowShowsTheCameraGuide() throws Exception {
        UploadActivity upload = openCaseDocuments();
        upload.findViewById(R.id.topContainer).performClick();
        CameraTipActivity tips = open(next(upload));
        assertEquals("拍照向导", tips.getSupportActionBar().getTitle().toString());
        ImageView gif = (ImageView) tips.findViewById(R.id.imgTip);
        // The guide image loads asynchronously, so the test polls up to 100 times at 50 ms,
        // running looper work, until the ImageView has a drawable.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(gif.getDrawable());
    }
}
