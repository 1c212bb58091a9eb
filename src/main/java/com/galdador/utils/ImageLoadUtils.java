/*
 * Loads images into ImageViews through Glide. A string that starts with '/' is treated as a local
 * file path, and any other string as a URL.
 */
package com.galdador.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.io.File;

public class ImageLoadUtils {

    public static void load(Context context, String url, ImageView imageView) {
        request(context, url).into(imageView);
    }

    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    // PhotoView needs the final drawable at once, without Glide's cross-fade.
    public static void loadImage(Context context, String url, ImageView imageView) {
        request(context, url).dontAnimate().into(imageView);
    }

    public static void loadWithoutScale(Context context, String url, ImageView imageView) {
        // Also skips Glide's transformation, so the image is not resized or cropped to fit the
        // view's scale type.
        request(context, url).dontAnimate().dontTransform().into(imageView);
    }

    private static DrawableTypeRequest<?> request(Context context, String url) {
        // A null url skips the file branch and reaches Glide as a null model.
        if (url != null && url.startsWith("/")) {
            return Glide.with(context).load(new File(url));
        }
        return Glide.with(context).load(url);
    }
}
