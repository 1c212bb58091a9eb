/*
 * Shows the claim application form image and lets the user save it. onCreate asks AppApi for the
 * form. On success it loads the first file's path into the PhotoView. The download button requests
 * storage permissions, and only when they are granted does save write the drawable that the
 * PhotoView currently holds to a PNG under external storage. It then broadcasts a media-scan
 * request so the image appears in the gallery.
 */
package com.galdador.ehealth.ui.assistant;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.response.AppFormResponse;
import com.galdador.ehealth.response.FileInfo;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.utils.ImageUtils;
import com.galdador.view.PhotoView.PhotoView;

import java.io.File;
import java.io.FileOutputStream;

import rx.Subscriber;

public class GetAppFormActivity extends BaseActivity {

    /**
     * Holds the image path from the latest successful response. Saving does not use it and reads
     * the drawable from photoView instead.
     */
    private String url;
    private PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_get_app_form, "理赔申请书");
        photoView = (PhotoView) findViewById(R.id.phv_appForm);
        Button downloadButton = (Button) findViewById(R.id.downloadButton);
        AppApi.getInstance().getAppForm(new Subscriber<AppFormResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(GetAppFormActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(AppFormResponse appFormResponse) {
                // A result code of 0 means success. Only the first entry of the list is used, so
                // the list must hold at least one file here.
                if (appFormResponse.getResult().getResultCode() == 0) {
                    FileInfo fileInfo = appFormResponse.getList().get(0);
                    url = fileInfo.getPATH();
                    ImageLoadUtils.loadImage(GetAppFormActivity.this, url, photoView);
                } else {
                    // For a non-zero code the server's description is shown and the view stays
                    // empty.
                    Toast.makeText(GetAppFormActivity.this, appFormResponse.getResult().getResultDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请读/写存储卡权限
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                save();
                            } else {
                                showToast("存储空间权限被拒绝,无法保存!请在手机系统设置中允许存储空间权限。");
                            }
                        });
            }
        });
    }

    /**
     * Writes whatever the PhotoView currently displays into a new PNG file with a temp-style name
     * in the "appform" folder. Any exception along the way, including failures to create the
     * folder or the file, ends up as a long toast with its message.
     */
    final void save() {
        try {
            File file = new File(getAlbumStorageDir("appform"), String.format(ImageUtils.getTempFileName() + ".png"));
            Drawable draw = photoView.getDrawable();
            Bitmap bitmap = ImageUtils.drawableToBitmap(draw);
            file.createNewFile();
            // try-with-resources closes the stream even if compress or flush throws.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            Toast.makeText(this, "文件下载成功，请到相册查看!", Toast.LENGTH_LONG).show();
            // The scan is requested only after the write succeeded, because the catch skips this
            // line on failure.
            scanMediaFile(file);
        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the album folder under the app folder on external storage and returns it even if
     * mkdirs did not create it. A missing folder then makes createNewFile in save throw.
     */
    private File getAlbumStorageDir(String albumName) {
        String root_folder = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/com.galdador.ehealth/";
        File root_file = new File(root_folder);
        if (!root_file.exists())
            root_file.mkdirs();

        String folder = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/com.galdador.ehealth/" + albumName + "/";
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


    private void scanMediaFile(File photo) {
        // This broadcast asks the media scanner to index the file, so gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }
}
