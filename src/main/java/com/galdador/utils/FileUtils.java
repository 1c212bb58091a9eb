/*
 * Returns the text of a path after its last '/', or the whole path when it has no '/'.
 */
package com.galdador.utils;

public class FileUtils {

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
