/*
 * Makes sure a directory path exists, giving true when it already was a directory or was just
 * created along with its parents.
 */
package com.calrino.preview.download;

import java.io.File;

public class SdcardManager {

    /**
     * Creates the folder and any missing parents.
     */
    public static boolean mkdirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
