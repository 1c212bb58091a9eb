/*
 * Shrinks an image file for storage. It decodes the picture at a power-of-two reduced size that
 * fits the bounds, then writes it as JPEG at the given quality. A file that does not decode as an
 * image is copied byte for byte instead, and IO failures are rethrown unchecked.
 */
package com.galdador.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCompressUtils {

    /**
     * Decodes an image file, halving its size until it fits the bounds; null when it is no image.
     */
    public static Bitmap decode(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles until both sides fit: 4000×3000 with bounds of 1000×1000 tries 1 and 2, then
        // stops at 4, which gives 1000×750.
        while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void compress(String srcPath, String destPath, int maxWidth, int maxHeight, int quality) {
        Bitmap bitmap = decode(srcPath, maxWidth, maxHeight);
        try {
            if (bitmap == null) {
                // Read fully before writing: a retry passes the same file as source and destination.
                byte[] data = readBytes(srcPath);
                OutputStream os = new FileOutputStream(destPath);
                try {
                    os.write(data);
                } finally {
                    os.close();
                }
            } else {
                OutputStream os = new FileOutputStream(destPath);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                } finally {
                    os.close();
                    // Frees the decoded pixels at once instead of waiting for garbage collection.
                    bitmap.recycle();
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] readBytes(String path) throws IOException {
        InputStream is = new FileInputStream(path);
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until end of file, so the whole file ends up held in memory.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } finally {
            is.close();
        }
    }
}
