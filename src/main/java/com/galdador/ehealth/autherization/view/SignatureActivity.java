/*
 * Lets the user draw a signature on a LinePathView and saves it as a PNG in a signature folder on
 * external storage. On save, the path and IS_SIGNED go back with result code 999 to the caller
 * named by the "Context" extra, and the screen closes. Save and Clear are enabled by the pad's
 * onSigned callback and disabled by onClear. Write permission is requested in onCreate and
 * answered in onRequestPermissionsResult. getAlbumStorageDir is shared with AutherizationActivity
 * for its own captures.
 */
package com.galdador.ehealth.autherization.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galdador.ehealth.R;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.pharmacy.IdCardCheckActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends BaseActivity {

    private LinePathView viewlinePath;
    private Button mClearButton;
    private Button mSaveButton;
    /**
     * Passed back as the "isSigned" extra. AutherizationActivity proceeds only when it reads 1.
     */
    public static final int IS_SIGNED = 1;
    /**
     * Caller name from the "Context" extra. It decides whether a save returns a result.
     */
    private String srcActivity;
    private String png_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The permission request is asynchronous, so the layout is set up at once and a save can
        // run before the user answers.
        verifyStoragePermissions(this);
        setContentView(R.layout.activity_signature);
        srcActivity = getIntent().getStringExtra("Context");
        mClearButton = (Button) findViewById(R.id.clear_button);
        mSaveButton = (Button) findViewById(R.id.save_button);
        viewlinePath = (LinePathView) findViewById(R.id.view_draw_line_path);
        viewlinePath.setOnSignedListener(new LinePathView.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }
        });

        mClearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewlinePath.clear(true);
            }
        });

        mSaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving requires the pad to have been touched; otherwise only a toast is shown.
                if (viewlinePath.getTouched()) {

                    try {
                        String SDCard = Environment.getExternalStorageDirectory().getPath();
                        // The file name carries the current time in milliseconds and sits in a
                        // signature folder at the external storage root. That folder is created
                        // below if it is missing.
                        String pathName = SDCard + "/signature/" + String.format("signature_%d.png", System.currentTimeMillis());
                        File file = new File(pathName);

                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }

                        // An IOException from saving is caught below, which leaves the screen open
                        // and shows a toast.
                        viewlinePath.save(pathName, true, 10);
                        Intent intent = null;
                        // Only the two known caller names produce a result. For any other value
                        // the file is saved, but nothing is returned and the screen stays open.
                        if ("AutherizationActivity".equals(srcActivity))
                            intent = new Intent(SignatureActivity.this, AutherizationActivity.class);
                        else if ("IdCardCheckActivity".equals(srcActivity))
                            intent = new Intent(SignatureActivity.this, IdCardCheckActivity.class);
                        if (intent != null) {
                            intent.putExtra("png_path", pathName);
                            intent.putExtra("isSigned", IS_SIGNED);
                            // setResult hands the extras to the caller's onActivityResult. The
                            // class set in the intent does not decide where they go.
                            setResult(999, intent);
                            finish();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(SignatureActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(SignatureActivity.this, "您没有签名", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Request code matched in onRequestPermissionsResult, together with the single permission that
     * is asked for.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // A grant needs nothing more. A denial, or an empty result as when the request is
                // interrupted, only shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Returns the album directory under the app folder on external storage,
     * creating it if it does not exist yet.
     */
    public static File getAlbumStorageDir(String dir) {
        // The app folder is created first, then the named subfolder. For example, dir
        // "autherization" returns <external storage>/com.galdador.ehealth/autherization/. A failed
        // mkdirs is not reported, so the caller's file write fails instead.
        String root_folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.galdador.ehealth/";

        File root_file = new File(root_folder);
        if (!root_file.exists()) {
            root_file.mkdirs();
        }


        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.galdador.ehealth/" + dir + "/";
        File file_folder = new File(folder);
        if (!file_folder.exists()) {
            try {
                file_folder.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file_folder;
    }

    private void saveBitmapToTransPNG(Bitmap bitmap, File photo) throws IOException {
        final Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas cavas = new Canvas(newBitmap);
        cavas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        cavas.drawBitmap(bitmap, 0, 0, null);
        final OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
    }

    private boolean addTransPngSignatureToGallery(Bitmap signature) {
        boolean result = false;

        try {

            File photo = new File(getAlbumStorageDir("signature_pad"), String.format("signature_%d.png", System.currentTimeMillis()));

            saveBitmapToTransPNG(signature, photo);
            scanMediaFile(photo);
            png_path = photo.getAbsolutePath();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        SignatureActivity.this.sendBroadcast(mediaScanIntent);

    }


    /**
     * Checks if the app has permission to write to device storage and
     * requests it if not.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The user's answer arrives later in the given activity's onRequestPermissionsResult with
        // REQUEST_EXTERNAL_STORAGE.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}
