// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code can't run here: only the members the app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** An image; once sent, its original, thumbnail and large versions (here all the one stored copy). */
public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    void upload() throws java.io.IOException {
        ImServer.StoredFile stored = new ImServer.StoredFile(path).upload();
        int[] size = ImServer.imageSize(stored.serverPath);
        imageList.clear();
        for (int type = V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIM_IMAGE_TYPE_LARGE; type++) {
            imageList.add(new V2TIMImage(stored, type, size));
        }
    }

    /** The local path it was sent from (empty on a received message). */
    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final ImServer.StoredFile file;
        private final int type;
        private final int[] size;

        V2TIMImage(ImServer.StoredFile file, int type, int[] size) {
            this.file = file;
            this.type = type;
            this.size = size;
        }

        public String getUUID() {
            return file.uuid + "_" + type;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return (int) file.size;
        }

        public int getWidth() {
            return size[0];
        }

        public int getHeight() {
            return size[1];
        }

        /** Where the IM server serves the image from. */
        public String getUrl() {
            return file.serverPath;
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            file.download(path, callback);
        }
    }
}
