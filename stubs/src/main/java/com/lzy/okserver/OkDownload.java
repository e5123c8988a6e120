// Stand-in for OkServer 2.x (com.lzy.okserver), not served here: only the members the app calls.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Keeps the download tasks by tag and runs them on its pool, higher priority first. */
public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE, 60,
            TimeUnit.SECONDS, new PriorityBlockingQueue<>());
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * This stub always makes a new task and replaces any task kept for the tag; OkServer returns
     * the task it already keeps for that tag.
     */
    public static DownloadTask request(String tag, GetRequest<File> request) {
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = INSTANCE.folder;
        DownloadTask task = new DownloadTask(progress);
        INSTANCE.put(task);
        return task;
    }

    /** Makes tasks again for saved records that have none; they are not started. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> restored = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = INSTANCE.getTask(progress.tag);
            if (task == null) {
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                    progress.status = Progress.PAUSE;
                }
                task = new DownloadTask(progress);
                INSTANCE.put(task);
            }
            restored.add(task);
        }
        return restored;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public void removeAll() {
        List<DownloadTask> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
        }
        for (DownloadTask task : all) {
            task.remove();
        }
    }

    public void pauseAll() {
        List<DownloadTask> all;
        synchronized (this) {
            all = new ArrayList<>(tasks.values());
        }
        for (DownloadTask task : all) {
            task.pause();
        }
    }

    private synchronized void put(DownloadTask task) {
        tasks.put(task.progress.tag, task);
    }

    /** Drops task if it is still the one kept for its tag. */
    public synchronized void removeTask(DownloadTask task) {
        if (tasks.get(task.progress.tag) == task) {
            tasks.remove(task.progress.tag);
        }
    }
}
