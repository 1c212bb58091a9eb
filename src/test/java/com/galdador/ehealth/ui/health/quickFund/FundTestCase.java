package com.galdador.ehealth.ui.health.quickFund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.health.report.ReportTestCase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import cn.finalteam.galleryfinal.PhotoRequestActivity;

import static org.robolectric.Shadows.shadowOf;

/** Logged in as zhangsan; the camera is answered with image files. */
public abstract class FundTestCase extends ReportTestCase {

    protected FundReportListActivity openCaseList() {
        return open(new Intent(app, FundReportListActivity.class));
    }

    protected static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** Answers the camera the activity asked for with the image, written where it wants the photo. */
    protected void takePhoto(Activity activity, BufferedImage image) throws IOException {
        Intent camera = next(activity);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(image, "png", new File(app.getCacheDir(), output.getPath().substring("/cache/".length())));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    /** Answers the GalleryFinal camera the app opened with a plain photo. */
    protected void takeInvoicePhoto() throws IOException {
        takePhoto(Robolectric.buildActivity(PhotoRequestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get(), qrCode(null));
    }

    /** A white picture with the text's QR code on it (none for null). */
    protected static BufferedImage qrCode(String text) {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        try {
            BitMatrix matrix = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return image;
    }

    /** Types an invoice on the invoice screen and photographs it; returns the invoice list's intent. */
    protected Intent captureInvoice(InvoiceActivity invoice, String code, String number, String date, String value) throws IOException {
        type(invoice, R.id.edtInvoiceCode, code);
        type(invoice, R.id.edtInvoiceNumber, number);
        type(invoice, R.id.edtInvoiceDate, date);
        type(invoice, R.id.edtInvoiceValue, value);
        click(invoice, R.id.btnCapture);
        takeInvoicePhoto();
        return next(invoice);
    }
}
