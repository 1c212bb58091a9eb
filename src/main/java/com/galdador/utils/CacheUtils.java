/*
 * Stores Serializable objects with Java serialization in app-private files named by their key, and
 * reads or deletes them again; save reports failure as false and read as null, and both log IO
 * errors.
 */
package com.galdador.utils;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheUtils {

    public static boolean saveObject(Context context, Serializable object, String key) {
        try {
            ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
            try {
                oos.writeObject(object);
            } finally {
                oos.close();
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("saveObject", e);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T readObject(Context context, String key) {
        try {
            ObjectInputStream ois = new ObjectInputStream(context.openFileInput(key));
            try {
                // The cast is unchecked, so a stored object of another type fails only where the
                // caller uses it as T.
                return (T) ois.readObject();
            } finally {
                ois.close();
            }
        } catch (FileNotFoundException e) {
            // No file under this key means nothing has been saved yet, so it returns null without
            // logging.
            return null;
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e("readObject", e);
            return null;
        }
    }

    public static boolean deleteObject(Context context, String key) {
        return context.deleteFile(key);
    }
}
