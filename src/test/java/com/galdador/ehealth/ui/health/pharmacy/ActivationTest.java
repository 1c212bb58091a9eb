/*
 * Drives the pharmacy direct-pay activation flow against the test server's store. The first test
 * goes through the agreement, the identity check with its phone validation, and a signature drawn
 * on the pad and returned by result. It then checks the review screen, which must decode the
 * stored authorization image, and the approval. The second test opens the review screen on its
 * own, so the server refuses it. After key steps the test reads rows back from server.store to
 * check what each screen sent.
 */
package com.galdador.ehealth.ui.health.pharmacy;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.R;
import com.galdador.ehealth.autherization.view.SignatureActivity;
import com.galdador.view.PhotoView.PhotoView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Native graphics: the signature is drawn and the authorization letter decoded. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivationTest extends PharmacyTestCase {

    @Test
    public void theSignedAgreementIsReviewedAndApprovedThenTheModuleOpensThePayHome() throws Exception {
        LicenseActivity license = open(tapModule(1, "药房直付"));
        // Confirming the agreement starts the identity check, which next(license) captures.
        click(license, R.id.btnConfirm);
        IdCardCheckActivity check = open(next(license));
        assertEquals("张三", text(check, R.id.txtUSUS_NAME));
        click(check, R.id.btnUpload);
        // The upload button validates the phone before asking for a signature: an empty field
        // gives the first toast and a seven-digit number gives the second.
        assertEquals("请输入手机号!", lastToast());
        type(check, R.id.etxtPHONE_NUM, "1380013");
        click(check, R.id.btnUpload);
        assertEquals("请输入正确的手机号!", lastToast());

        type(check, R.id.etxtPHONE_NUM, "13800138000");
        click(check, R.id.btnUpload);
        // The check screen starts the signature pad for a result. The same intent is passed back
        // to receiveResult so the check screen sees its own request answered.
        ShadowActivity.IntentForResult sign = shadowOf(check).getNextStartedActivityForResult();
        SignatureActivity pad = open(sign.intent);
        // stroke draws a path through the four coordinate pairs, from (40,60) to (160,110), so the
        // pad has ink to save. Native graphics make the bitmap actually render.
        stroke(pad.findViewById(R.id.view_draw_line_path), 40, 60, 80, 90, 120, 70, 160, 110);
        click(pad, R.id.save_button);
        shadowOf(check).receiveResult(sign.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Runs the queued upload so the register row exists before it is looked up.
        idle();
        JSONObject register = server.store.find("pharmacyRegisters", "USUS_ID", "zhangsan");
        assertEquals("13800138000", register.getString("YFZF_MEME_MOBILE_PHONE"));
        assertEquals("6200000000000001", register.getString("YFZF_MEME_CARD_NO"));
        Intent toReview = next(check);
        assertEquals(register.getString("AUTHORIZATION_IMAGE"), toReview.getStringExtra("imagePath"));
        LicenseReviewActivity review = open(toReview);
        PhotoView letter = (PhotoView) review.findViewById(R.id.lincese);
        // The letter is loaded asynchronously. The loop polls up to 100 times with 50 ms sleeps,
        // about five seconds, before the assertion fails.
        for (int i = 0; i < 100 && letter.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("authorization letter not shown", letter.getDrawable());

        click(review, R.id.btnConfirm);
        // Approval finishes all three activation screens together.
        assertTrue(license.isFinishing() && check.isFinishing() && review.isFinishing());
        RegisterReivewDescActivity outcome = open(next(review));
        assertEquals("您的激活申请已经审核通过", text(outcome, R.id.txtState));
        // The register row must end in state "F", and with that state a second tap on the tile
        // goes straight to the pay home.
        assertEquals("F", server.store.find("pharmacyRegisters", "USUS_ID", "zhangsan").getString("YFZF_REGISTR_STATE"));
        click(outcome, R.id.btnEdit);
        assertEquals(PharmacyPayActivity.class.getName(), screen(next(outcome)));
        assertEquals(PharmacyPayActivity.class.getName(), screen(tapModule(1, "药房直付")));
    }

    @Test
    public void aConfirmationTheServerRefusesShowsItsReasonAndOffersToApplyAgain() {
        // Only the phone extra is supplied and no signature was uploaded, so the server answers
        // with a failure reason.
        LicenseReviewActivity review = open(new Intent(app, LicenseReviewActivity.class).putExtra("YFZF_MEME_MOBILE_PHONE", "13800138000"));
        click(review, R.id.btnConfirm);
        RegisterReivewDescActivity outcome = open(next(review));
        assertEquals("您此次激活失败", text(outcome, R.id.txtState));
        assertEquals("失败原因：未找到您的授权书，请重新签名", text(outcome, R.id.txtFailed));
        // A refused confirmation leaves the user's register state empty instead of marking the
        // user activated.
        assertEquals("", app.getUserInfo().getYFZF_REGISTER_STATE());
        click(outcome, R.id.btnRegist);
        assertEquals(LicenseActivity.class.getName(), screen(next(outcome)));
    }
}
