// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the screenless activity behind openCamera/openGallerySingle.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the platform's camera (writing to a file in the cache dir, shared through the app's
 * FileProvider "&lt;package&gt;.fileprovider") or picker (whose content is copied to a file in the
 * cache dir) and reports the file to GalleryFinal's callback. Declared in the manifest with a
 * translucent theme.
 */
public class PhotoRequestActivity extends Activity {
    private static final String STATE_PHOTO_PATH = "photoPath";

    private int requestCode;
    private boolean camera;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra(GalleryFinal.EXTRA_REQUEST_CODE, 0);
        camera = getIntent().getBooleanExtra(GalleryFinal.EXTRA_CAMERA, false);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
            return;
        }
        if (camera) {
            File file = newPhotoFile("jpg");
            photoPath = file.getPath();
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PHOTO_PATH, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        GalleryFinal.OnHanlderResultCallback callback = GalleryFinal.callback;
        GalleryFinal.callback = null;
        finish();
        if (callback == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            callback.onHanlderFailure(requestCode, "canceled");
            return;
        }
        if (camera) {
            File file = new File(photoPath);
            if (file.length() > 0) {
                success(callback, photoPath);
            } else {
                callback.onHanlderFailure(requestCode, "no photo taken");
            }
        } else if (data == null || data.getData() == null) {
            callback.onHanlderFailure(requestCode, "no photo picked");
        } else {
            try {
                success(callback, copyToCache(data.getData()));
            } catch (IOException e) {
                callback.onHanlderFailure(requestCode, e.getMessage());
            }
        }
    }

    private void success(GalleryFinal.OnHanlderResultCallback callback, String path) {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.setPhotoPath(path);
        List<PhotoInfo> resultList = new ArrayList<>();
        resultList.add(photoInfo);
        callback.onHanlderSuccess(requestCode, resultList);
    }

    private String copyToCache(Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = newPhotoFile(extension == null ? "jpg" : extension);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }

    private File newPhotoFile(String extension) {
        File dir = new File(getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
    }
}
