/*
 * Displays one image in a zoomable PhotoView, taking it from one of two sources chosen by the
 * intent. With type 2 the path goes to the server through AppApi and the returned bytes are
 * decoded here. With any other type, including a missing extra that reads as 0, ImageLoadUtils
 * loads the path straight into the view.
 */
package com.galdador.ehealth.ui.base;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.utils.ImageLoadUtils;
import com.galdador.view.PhotoView.PhotoView;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Shows one image full screen with zoom. Extra "imagePath" is a URL or a local path, or with
 * "type" 2 a claim image path on the server, fetched through Info/DownloadImage.
 */
public class ImageActivity extends BaseActivity {
    private PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_image, "查看图片");
        photoView = (PhotoView) findViewById(R.id.photoView);
        String imagePath = getIntent().getStringExtra("imagePath");
        if (getIntent().getIntExtra("type", 0) == 2) {
            AppApi.getInstance().downloadImage(new LoadingSubscriber<ResponseBody>(this) {
                @Override
                public void onNext(ResponseBody body) {
                    try {
                        // body.bytes() reads the whole response into memory; if the bytes are not
                        // a decodable image, decodeByteArray returns null and the view stays
                        // empty.
                        byte[] bytes = body.bytes();
                        photoView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } catch (IOException e) {
                        // A read failure takes the subscriber's own error path, the same as a
                        // failed request.
                        onError(e);
                    }
                }
            }, imagePath);
        } else {
            ImageLoadUtils.loadImage(this, imagePath, photoView);
        }
    }
}
