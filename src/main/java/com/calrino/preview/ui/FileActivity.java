/*
 * Shows a routed screen that opens a local or remote file in another app able to view it. Launch
 * extras are injected first and the title is shown. A URL starting with http is then downloaded
 * while a loading dialog shows, and the resulting path, or a local path directly, is handed to a
 * system view intent. The activity finishes once that intent is launched or fails.
 */
package com.calrino.preview.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.calrino.preview.R;
import com.calrino.preview.databinding.ActivityFilePreBinding;
import com.calrino.preview.dialog.LoadingDialog;
import com.calrino.preview.download.DownloadFileApi;

import java.io.File;

@Route(path = "/lib_preview/file_preview")
public class FileActivity extends AppCompatActivity {
    @Autowired
    String filePath = "";
    @Autowired(name = "pageTitle")
    String webTitle = "";
    @Autowired
    String fileType = "";
    ActivityFilePreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注入
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.design_default_color_background)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_pre);

        initView();
        onInit();
    }

    private void onInit() {
        //是否是网络URL
        if (filePath.startsWith("http")) {
            LoadingDialog dialog = new LoadingDialog(this);
            // downloadFile always replaces an earlier task for the same URL, so reopening the
            // screen downloads the file again.
            DownloadFileApi.getInstance().downloadFile(filePath, new DownloadFileApi.DownloadFileListener() {
                @Override
                public void onStart(float fraction) {
                    super.onStart(fraction);
                    dialog.show();
                }

                @Override
                public void onFinish(String path) {
                    super.onFinish(path);
                    dialog.dismiss();
                    openSystemPreview(path);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    dialog.dismiss();
                    Toast.makeText(FileActivity.this, "文件下载失败~", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            openSystemPreview(filePath);
        }
    }

    private void openSystemPreview(String filePath) {
        try {
            Intent intent;
            Uri uri;
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // From Android N a file Uri cannot be shared with another app, so a FileProvider
            // content Uri with read and write grants is used instead; the authority must match a
            // provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getApplication(), "com.mirinex.system.fileprovider", new File(filePath));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without fileType, the extension is taken after the last dot and lowercased, so
            // /a/Report.PDF gives pdf; a path with no dot yields the whole path.
            String extension = fileType.isEmpty() ? filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase() : fileType;
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // An unknown extension falls back to the Word document type.
            intent.setDataAndType(uri, type != null ? type : "application/msword");
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Toast.makeText(FileActivity.this, "附件不能打开，请下载相关软件！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initView() {
        binding.tvTitle.setText(webTitle);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses every download in the queue, not only the one this screen started.
        DownloadFileApi.getInstance().pauseAllDownload();
    }
}
