/*
 * Downloads an APK through DownloadFileApi and launches the system installer on it. The context
 * overload shows toasts and installs on finish by itself. The listener overload only forwards
 * every callback to the caller's DownloadFileListener and leaves installing to the caller, who can
 * pass the finished path to initApk.
 */
package com.gf.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.calrino.preview.download.DownloadFileApi;

import java.io.File;

public class UpDataUtils {

    public static void initApk(final Context context, String path) {
        File file = null;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        file = new File(path);
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            if (!TextUtils.isEmpty(context.getPackageName())) {
                Uri apkUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".UpdateFileProvider", file);//在AndroidManifest中的android:authorities值
                // addFlags keeps the NEW_TASK flag set above and grants the installer read access
                // to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


    public static void downLoadApp(String url, final Context context) {
        DownloadFileApi.getInstance().downloadFile(url, new DownloadFileApi.DownloadFileListener() {
            @Override
            public void onStart(float start) {
                super.onStart(start);
                DyToast.INSTANCE.showShort("后台加速下载中...");
            }

            @Override
            public void onFinish(String path) {
                super.onFinish(path);
                DyToast.INSTANCE.showShort("下载成功~");
                // Installing starts as soon as the download reports its path.
                initApk(context, path);
            }

            @Override
            public void onError(Throwable err) {
                super.onError(err);
                Log.e("UpDataUtils", "----------onError---------->");
                DyToast.INSTANCE.showShort(err.getMessage());
            }
        });
    }

    /**
     * lister must be non-null; each callback, onProgress included, is passed straight through
     * after the base call.
     */
    public static void downLoadApp(String url, final DownloadFileListener lister) {
        DownloadFileApi.getInstance().downloadFile(url, new DownloadFileApi.DownloadFileListener() {
            @Override
            public void onStart(float start) {
                super.onStart(start);
                lister.onStart(start);
            }

            @Override
            public void onFinish(String path) {
                super.onFinish(path);
                lister.onFinish(path);
            }

            @Override
            public void onError(Throwable err) {
                super.onError(err);
                lister.onError(err);
            }

            @Override
            public void onProgress(float progress) {
                super.onProgress(progress);
                lister.onProgress(progress);
            }
        });
    }


    /**
     * Every method is an empty default, so callers override only the callbacks they need.
     */
    public static class DownloadFileListener {
        public void onStart(float start) {
        }

        public void onError(Throwable err) {
        }

        public void onFinish(String path) {
        }

        public void onProgress(float progress) {
        }

    }
}
