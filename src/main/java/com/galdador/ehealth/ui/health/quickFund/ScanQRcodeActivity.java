/*
 * Runs one capture-and-decode round. A camera intent writes a JPEG into a private cache file, and
 * onActivityResult decodes it with ZXing's MultiFormatReader limited to QR codes, deletes the file
 * and finishes. photoPath links the camera request to its result and is kept across recreation in
 * the saved state. The first capture starts on its own at first creation, and the button starts
 * another.
 */
package com.galdador.ehealth.ui.health.quickFund;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.ImageCompressUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Photographs an invoice's QR code with the platform camera and returns its text to
 * ScanInvoiceActivity in the extra "QRCode". A photo without a readable code finishes with no
 * data, which the caller reports as 未识别出信息.
 */
public class ScanQRcodeActivity extends BaseActivity {
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Size bounds passed to ImageCompressUtils.decode for both width and height.
     */
    private static final int MAX_SIDE = 2048;

    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_scan_qrcode, "扫描二维码");
        findViewById(R.id.btnQRcodeCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });

        // After recreation, for instance when the process was reclaimed while the camera app was
        // in front, no new capture starts. The old path is restored so that the pending result
        // still finds its file.
        if (savedInstanceState == null) {
            takePhoto();
        } else {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    private void takePhoto() {
        rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
            if (permission.granted) {
                File dir = new File(getCacheDir(), "qrcode");
                dir.mkdirs();
                // A timestamped name gives each capture its own file in the cache's qrcode folder.
                File file = new File(dir, "QR_" + System.currentTimeMillis() + ".jpg");
                photoPath = file.getPath();
                // The camera app cannot write to the cache directory directly. It gets a content
                // URI through the FileProvider whose authority is the package name plus
                // .fileprovider, along with write and read grant flags.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                // When the system will no longer show the prompt, the toast also points the user
                // to the system settings.
                if (permission.shouldShowRequestPermissionRationale) {
                    showToast("访问相机权限被拒绝,无法拍照!");
                } else {
                    showToast("访问相机权限被拒绝,无法拍照!请在手机系统设置中允许相机权限。");
                }
            }
        });
    }

    /**
     * A cancelled camera leaves the screen open for another try. A taken photo always finishes,
     * with the code's text when one was found.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAMERA || resultCode != RESULT_OK || photoPath == null) {
            return;
        }
        File file = new File(photoPath);
        String text = decode(photoPath);
        // The photo is deleted whether or not a code was found.
        file.delete();
        if (text != null) {
            Intent intent = new Intent();
            intent.putExtra("QRCode", text);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    private String decode(String path) {
        Bitmap bitmap = ImageCompressUtils.decode(path, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // There is one int per pixel: a 2048 by 1536 bitmap needs 3,145,728 ints, about 12 MB. The
        // bitmap is recycled once its pixels are copied.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
