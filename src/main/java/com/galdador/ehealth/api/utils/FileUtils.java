package com.galdador.ehealth.api.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Builds a view intent for a local file, choosing the MIME type from the file extension and
 * exposing the file through this app's FileProvider.
 */
public class FileUtils {

    public static Intent openFile(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        // A name with no dot gives lastIndexOf -1, so the whole lowercased name is used as the
        // extension.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            // An unknown extension falls back to a wildcard type, which lets the system offer any
            // app that can view files.
            type = "*/*";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the package name plus ".fileprovider", and the file must sit under a
        // path that provider exposes, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), type);
        return intent;
    }
}
