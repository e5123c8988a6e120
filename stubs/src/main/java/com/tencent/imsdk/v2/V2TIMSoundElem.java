// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** A voice recording and its length in seconds. */
public class V2TIMSoundElem extends V2TIMElem {
    private final int duration;
    private ImServer.StoredFile file;

    V2TIMSoundElem(String path, int duration) {
        this.file = new ImServer.StoredFile(path);
        this.duration = duration;
    }

    void upload() throws java.io.IOException {
        file = file.upload();
    }

    public String getPath() {
        return file.localPath;
    }

    public String getUUID() {
        return file.uuid;
    }

    public int getDataSize() {
        return (int) file.size;
    }

    public int getDuration() {
        return duration;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        file.url(callback);
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        file.download(path, callback);
    }
}
