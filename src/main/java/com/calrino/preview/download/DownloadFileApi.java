/*
 * Wraps the OkDownload queue so screens can start, resume, pause or cancel file downloads by URL
 * and receive progress callbacks. The URL serves as both the task tag and the key of a shared
 * concurrent map of caller listeners. Each task carries an inner listener that looks up that map
 * on every event and forwards the event. The single instance must exist before any call, because
 * its constructor sets the download folder and pool size and restores saved tasks.
 */
package com.calrino.preview.download;

import android.os.Environment;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadFileApi {
    private static DownloadFileApi mDownloadFile;
    private static final String TAG = DownloadFileApi.class.getSimpleName();
    /**
     * This is the public Downloads directory, and every task writes its file here.
     */
    public final String CACHE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    /**
     * Maps each URL to its latest caller listener; a later registration for the same URL replaces
     * the earlier one.
     */
    private ConcurrentHashMap<String, DownloadFileListener> mDownloadListeners =
            new ConcurrentHashMap<>();

    public static DownloadFileApi getInstance() {
        if (mDownloadFile == null) {
            synchronized (DownloadFileApi.class) {
                if (mDownloadFile == null) {
                    mDownloadFile = new DownloadFileApi();
                }
            }
        }
        return mDownloadFile;
    }

    private DownloadFileApi() {
        //初始化下载文件的下载的目录
        initDownloadFile();
    }

    /**
     * Restoring the saved progress records brings earlier tasks back, so getTask, hasDownloaded
     * and getDownloadPath can see files from past runs.
     */
    private void initDownloadFile() {
        //初始化下载文件的下载的目录
        SdcardManager.mkdirs(CACHE_PATH);
        //设置下载根目录
        OkDownload.getInstance().setFolder(CACHE_PATH);
        //设置同时下载数量
        OkDownload.getInstance().getThreadPool().setCorePoolSize(10);
        //恢复下载
        List<Progress> progressList = DownloadManager.getInstance().getAll();
        OkDownload.restore(progressList);
    }

    /**
     * Returns true only when a task exists for the URL and its status is FINISH; paused, failed or
     * unknown URLs give false.
     */
    public boolean hasDownloaded(String url) {

        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        if (downloadTask != null && downloadTask.progress != null) {
            if (downloadTask.progress.status == Progress.FINISH) {
                return true;
            }
        }
        return false;
    }

    public void cancelDownload(String url) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        if (downloadTask != null) {
            downloadTask.remove();
        }
    }

    public void pauseDownload(String url) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    public void pauseAllDownload() {
        OkDownload.getInstance().pauseAll();
    }

    public String getDownloadPath(String url) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(url);
        if (downloadTask != null && downloadTask.progress != null) {
            if (downloadTask.progress.status == Progress.FINISH) {
                return downloadTask.progress.filePath;
            }
        }
        // An empty string, not null, means no finished download is known for this URL.
        return "";
    }

    public synchronized void registerDownloadListener(String url, DownloadFileListener listener) {
        // An empty URL or a null listener is ignored; a null URL throws on isEmpty.
        if (!url.isEmpty() && listener != null) {
            mDownloadListeners.put(url, listener);
        }
    }

    /**
     * Always starts a fresh task: any existing task for the URL has its inner listener
     * unregistered and is removed before a new request is saved and started.
     */
    public void downloadFile(String url, DownloadFileListener downloadFileListener) {
        registerDownloadListener(url, downloadFileListener);
        GetRequest<File> request = null;

        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task == null) {
            request = OkGo.get(url);
            Random random = new Random();
            // The priority is a random value from 0 to 99.
            int priority = random.nextInt(100);
            OkDownload.request(url, request)
                    .priority(priority)
                    .save();
            task = OkDownload.getInstance().getTask(url);
            // The inner listener is tagged with the URL so its callbacks find the caller listener
            // in the map.
            task.register(new InnerDownloadFileListener(url));
            task.start();
        } else {
            if (null != task) {
                task.unRegister(url);
                task.remove();
            }
            request = OkGo.get(url);
            Random random = new Random();
            int priority = random.nextInt(100);
            OkDownload.request(url, request)
                    .priority(priority)
                    .save();
            DownloadTask newTask = OkDownload.getInstance().getTask(url);
            newTask.register(new InnerDownloadFileListener(url));
            newTask.start();
        }
    }

    /**
     * Unlike downloadFile, this keeps an existing task for the URL and restarts it, so a paused or
     * restored download continues from its saved progress.
     */
    public void breakpointDownloadFile(String url, DownloadFileListener downloadFileListener) {
        registerDownloadListener(url, downloadFileListener);
        GetRequest<File> request = null;

        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task == null) {
            request = OkGo.get(url);
            int priority = new Random().nextInt(100);
            OkDownload.request(url, request)
                    .priority(priority)
                    .save();
            task = OkDownload.getInstance().getTask(url);
            task.register(new InnerDownloadFileListener(url));
            task.start();
        } else {
            task.register(new InnerDownloadFileListener(url));
            task.start();
        }
    }

    /**
     * Forwards task events to whichever caller listener is registered for its tag when the event
     * fires, scaling the fraction from 0–1 to a percentage.
     */
    private class InnerDownloadFileListener extends DownloadListener {
        public InnerDownloadFileListener(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
            DownloadFileListener downloadFileListener = mDownloadListeners.get(tag);
            if (downloadFileListener != null) {
                downloadFileListener.onStart(progress.fraction * 100);
            }
        }

        @Override
        public void onProgress(Progress progress) {
            Log.d(TAG, "onProgress -->：" + progress.toString());
            DownloadFileListener downloadFileListener = mDownloadListeners.get(tag);
            // A value of exactly 100 is dropped, so completion reaches the caller only through
            // onFinish; for example, fraction 0.42 passes as 42.0, while fraction 1.0 is skipped.
            if (downloadFileListener != null && (progress.fraction * 100) != 100) {
                downloadFileListener.onProgress(progress.fraction * 100);
            }
        }

        @Override
        public void onError(Progress progress) {
            // The exception may be null, and it is still passed on to the caller.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
            DownloadFileListener downloadFileListener = mDownloadListeners.get(tag);
            if (downloadFileListener != null) {
                downloadFileListener.onError(throwable);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            Log.d(TAG, "onFinish -->：" + progress.toString());
            DownloadFileListener downloadFileListener = mDownloadListeners.get(tag);
            if (downloadFileListener != null) {
                downloadFileListener.onFinish(file.getAbsolutePath());
            }
        }

        @Override
        public void onRemove(Progress progress) {
            DownloadFileListener downloadFileListener = mDownloadListeners.get(tag);
            if (downloadFileListener != null) {
                // Removing a task also drops its caller listener, so the map keeps no entries for
                // removed URLs.
                mDownloadListeners.remove(tag);
            }
        }
    }

    /**
     * Every callback is a no-op by default, so callers override only the events they need.
     */
    public static class DownloadFileListener {
        public void onStart(float  fraction) {

        }

        public void onProgress(float  fraction) {

        }

        public void onError(Throwable throwable) {

        }

        public void onFinish(String path) {

        }
    }
}
