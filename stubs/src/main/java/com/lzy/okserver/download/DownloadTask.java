// Stand-in for OkServer 2.x (com.lzy.okserver), not served here: only the members the app calls.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL to a file with OkHttp on OkDownload's pool, resuming from the bytes already
 * written; the listeners hear about it on the main thread.
 */
public class DownloadTask implements Runnable, Comparable<DownloadTask> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean stopRequested;
    private volatile boolean removed;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /** Records the task with DownloadManager so restore can find it. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public synchronized DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public synchronized void unRegister(String tag) {
        listeners.remove(tag);
    }

    public void start() {
        if (removed) {
            return;
        }
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            // Here a finished record whose file length no longer matches is downloaded again;
            // OkServer posts onError instead and asks for restart() to be called.
            if (progress.status == Progress.FINISH && progress.filePath != null
                    && new File(progress.filePath).length() == progress.totalSize) {
                File file = new File(progress.filePath);
                post(l -> l.onFinish(file, progress));
                return;
            }
            stopRequested = false;
            progress.status = Progress.WAITING;
            progress.exception = null;
        }
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        stopRequested = true;
        synchronized (this) {
            if (progress.status == Progress.WAITING) {
                OkDownload.getInstance().getThreadPool().remove(this);
                progress.status = Progress.PAUSE;
            }
        }
    }

    /** Stops the task and forgets it: OkDownload and DownloadManager no longer hold it. */
    public void remove() {
        pause();
        removed = true;
        OkDownload.getInstance().removeTask(this);
        DownloadManager.getInstance().delete(progress.tag);
        post(l -> l.onRemove(progress));
    }

    @Override
    public int compareTo(DownloadTask other) {
        return Integer.compare(other.progress.priority, progress.priority);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (stopRequested || progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        post(l -> l.onStart(progress));
        try {
            File file = targetFile();
            // Here a missing or shorter file quietly restarts the download from byte 0; OkServer
            // posts onError when the partial file is gone.
            long have = file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
            Request.Builder builder = new Request.Builder().url(progress.url);
            if (have > 0) {
                builder.header("Range", "bytes=" + have + "-");
            }
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + progress.url);
                }
                boolean append = have > 0 && response.code() == 206;
                progress.currentSize = append ? have : 0;
                long length = body.contentLength();
                progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                long lastPost = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (stopRequested) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        if (progress.totalSize > 0) {
                            progress.fraction = progress.currentSize * 1f / progress.totalSize;
                        }
                        long now = System.currentTimeMillis();
                        if (now - lastPost >= 300) {
                            lastPost = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            if (stopRequested) {
                progress.status = Progress.PAUSE;
                post(l -> l.onProgress(progress));
                return;
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(l -> l.onError(progress));
        }
    }

    /** The folder OkDownload had when the task was made, and the URL's last path segment. */
    private File targetFile() {
        String folder = progress.folder != null ? progress.folder : OkDownload.getInstance().getFolder();
        // Here the name comes only from the URL path, or from the URL's hash; OkServer first reads
        // the Content-Disposition header and only then falls back to the URL.
        if (TextUtils.isEmpty(progress.fileName)) {
            HttpUrl url = HttpUrl.get(progress.url);
            List<String> segments = url.pathSegments();
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            progress.fileName = last.isEmpty() ? Integer.toHexString(progress.url.hashCode()) : last;
        }
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, progress.fileName);
        progress.folder = folder;
        progress.filePath = file.getAbsolutePath();
        return file;
    }

    private void post(Consumer<DownloadListener> event) {
        MAIN.post(() -> {
            List<DownloadListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : current) {
                event.accept(listener);
            }
        });
    }
}
