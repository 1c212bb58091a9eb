// Stand-in for GalleryFinal (cn.finalteam.galleryfinal): only the members this app calls, written from its callers.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Takes a photo with the platform's camera or picks one with the platform's picker, through
 * {@link PhotoRequestActivity}, and hands its file to the callback on the main thread. One request
 * at a time; {@link #init} must run first (the application's onCreate).
 */
public class GalleryFinal {
    static final String EXTRA_REQUEST_CODE = "galleryfinal.requestCode";
    static final String EXTRA_CAMERA = "galleryfinal.camera";

    private static Context context;
    static OnHanlderResultCallback callback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(Context context) {
        GalleryFinal.context = context.getApplicationContext();
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, true, callback);
    }

    /**
     * Opens the platform's picker through PhotoRequestActivity, unlike GalleryFinal, which shows
     * its own gallery screen for picking.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, false, callback);
    }

    private static void open(int requestCode, boolean camera, OnHanlderResultCallback callback) {
        GalleryFinal.callback = callback;
        Intent intent = new Intent(context, PhotoRequestActivity.class);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_CAMERA, camera);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
