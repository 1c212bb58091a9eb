/*
 * Drives the signed-statement flow for report case 9001. The statement screen starts the signature
 * pad for a result, the pad hands back the path of its saved PNG, and the confirm button uploads
 * that image and moves the case's queue code on the server. Each test opens a fresh statement with
 * the stored case in its intent. Each test then reads the server's reportCases and reportImages
 * tables directly to check what the app wrote.
 */
package com.galdador.ehealth.autherization;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.autherization.view.AutherizationActivity;
import com.galdador.ehealth.autherization.view.SignatureActivity;
import com.galdador.ehealth.ui.health.report.ReportFinalActivity;
import com.galdador.ehealth.ui.health.report.ReportTestCase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics: the signature PNG is decoded when shown. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutherizationTest extends ReportTestCase {

    /** The statement for case 9001, as FundConfirmActivity opens it with the saved case. */
    private AutherizationActivity openStatement() {
        Intent intent = new Intent(app, AutherizationActivity.class);
        // The case travels under the "TReportCaseInfo" extra, and storedCase supplies the seeded
        // 9001 record, whose queue code starts at Q1001.
        intent.putExtra("TReportCaseInfo", storedCase("9001"));
        return open(intent);
    }

    @Test
    public void submittingUnsignedIsRefused() {
        AutherizationActivity statement = openStatement();
        // Confirming before any signature must be refused with a toast and must leave the stored
        // case at Q1001.
        click(statement, R.id.btn_auCheck);
        assertEquals("未签名", lastToast());
        assertEquals("Q1001", server.store.find("reportCases", "REPT_KY", "9001").getString("QUEUE_CODE"));
    }

    @Test
    public void aDrawnSignatureIsSavedThenTheStatementUploadedAndTheCaseConfirmed() {
        AutherizationActivity statement = openStatement();
        click(statement, R.id.btn_signature);
        // The signature button starts the pad for a result. The recorded request is kept so its
        // intent can both open the pad and be matched when the result is delivered back below.
        ShadowActivity.IntentForResult sign = shadowOf(statement).getNextStartedActivityForResult();
        SignatureActivity pad = open(sign.intent);
        // An empty pad is refused with a toast, which is why a stroke is drawn before the second
        // save.
        click(pad, R.id.save_button);
        assertEquals("您没有签名", lastToast());

        stroke(pad.findViewById(R.id.view_draw_line_path), 40, 60, 80, 90, 120, 70, 160, 110);
        click(pad, R.id.save_button);
        // The statement expects result code 999 back from the pad, and the same code is replayed
        // with receiveResult below.
        assertEquals(999, shadowOf(pad).getResultCode());
        Intent signed = shadowOf(pad).getResultIntent();
        assertTrue(new File(signed.getStringExtra("png_path")).length() > 0);
        // The result is delivered by hand because Robolectric does not route it between separately
        // built activities. Afterwards the statement relabels its button to the edit-signature
        // text.
        shadowOf(statement).receiveResult(sign.intent, 999, signed);
        assertEquals("修改签名", ((Button) statement.findViewById(R.id.btn_signature)).getText().toString());

        // With a signature present, confirming stores a SIGN image for 9001, hides the bottom
        // progress layout, advances the case to Q1011 and starts the final report screen.
        click(statement, R.id.btn_auCheck);
        JSONObject image = server.store.find("reportImages", "REPT_KY", "9001", "IMAGE_TYPE_CODE", "SIGN");
        assertEquals("电子签名", image.getString("IMAGE_TYPE_DESC"));
        assertEquals(View.GONE, statement.findViewById(R.id.layBottomProgress_sign).getVisibility());
        assertEquals("Q1011", server.store.find("reportCases", "REPT_KY", "9001").getString("QUEUE_CODE"));
        Intent done = next(statement);
        assertEquals(ReportFinalActivity.class.getName(), done.getComponent().getClassName());
        // The confirmation text carries the case's display number, BA followed by its key.
        assertTrue(done.getStringExtra("REPT_CONFIRM_DESC").contains("BA9001"));
    }

    @Test
    public void aStatementThatFailsToUploadLeavesTheCaseUnconfirmed() throws Exception {
        AutherizationActivity statement = openStatement();
        click(statement, R.id.btn_signature);
        ShadowActivity.IntentForResult sign = shadowOf(statement).getNextStartedActivityForResult();
        SignatureActivity pad = open(sign.intent);
        stroke(pad.findViewById(R.id.view_draw_line_path), 40, 60, 120, 70);
        click(pad, R.id.save_button);
        shadowOf(statement).receiveResult(sign.intent, 999, shadowOf(pad).getResultIntent());

        // The case is gone when the signature arrives, so the stand-in refuses the upload.
        JSONObject reportCase = server.store.find("reportCases", "REPT_KY", "9001");
        // Removing the row makes the upload fail, while the test keeps the removed JSONObject so
        // it can still check that its queue code did not move.
        server.store.table("reportCases").remove(reportCase);
        click(statement, R.id.btn_auCheck);
        assertEquals("签名上传失败，请重新确认", lastToast());
        assertEquals("Q1001", reportCase.getString("QUEUE_CODE"));
        // No final screen is started on failure, so the most recently started activity is still
        // the signature pad.
        assertEquals("the pad stays the last screen started", SignatureActivity.class.getName(), next(statement).getComponent().getClassName());
    }
}
