// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** A file: the sender's local path until sent, then the copy the IM server keeps. */
public class V2TIMFileElem extends V2TIMElem {
    private final String fileName;
    private ImServer.StoredFile file;

    V2TIMFileElem(String path, String fileName) {
        this.file = new ImServer.StoredFile(path);
        this.fileName = fileName;
    }

    void upload() throws java.io.IOException {
        file = file.upload();
    }

    /** The local path it was sent from (empty on a received message). */
    public String getPath() {
        return file.localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUUID() {
        return file.uuid;
    }

    public int getFileSize() {
        return (int) file.size;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        file.url(callback);
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        file.download(path, callback);
    }
}
