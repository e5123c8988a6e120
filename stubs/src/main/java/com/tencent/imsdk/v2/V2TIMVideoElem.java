// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

/** A video with its snapshot image; duration in seconds. */
public class V2TIMVideoElem extends V2TIMElem {
    private final int duration;
    private ImServer.StoredFile video;
    private ImServer.StoredFile snapshot;
    private final int[] snapshotSize;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.video = new ImServer.StoredFile(videoPath);
        this.snapshot = new ImServer.StoredFile(snapshotPath);
        this.duration = duration;
        this.snapshotSize = ImServer.imageSize(snapshotPath);
    }

    void upload() throws java.io.IOException {
        video = video.upload();
        snapshot = snapshot.upload();
    }

    public String getVideoPath() {
        return video.localPath;
    }

    public String getVideoUUID() {
        return video.uuid;
    }

    public int getVideoSize() {
        return (int) video.size;
    }

    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshot.localPath;
    }

    public String getSnapshotUUID() {
        return snapshot.uuid;
    }

    public int getSnapshotWidth() {
        return snapshotSize[0];
    }

    public int getSnapshotHeight() {
        return snapshotSize[1];
    }

    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        video.url(callback);
    }

    public void getSnapshotUrl(V2TIMValueCallback<String> callback) {
        snapshot.url(callback);
    }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        video.download(path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        snapshot.download(path, callback);
    }
}
