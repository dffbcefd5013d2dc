/*
 * Shows an app-update prompt, downloads the APK with OkGo into the app's external Downloads
 * folder, shows progress in both the dialog and a notification, then launches the package
 * installer. Callers set it up through the chained setters before it is shown, because onCreate
 * reads the name, log and force flag only once. The button listener, the download callbacks and
 * the install helpers share mDownloading, mDownloadComplete and mApkFile. Together these decide
 * whether a tap starts, ignores, retries or installs. A forced update hides the close button and
 * keeps the dialog non-cancelable even after the download ends.
 */
package com.selviro.vehicle.dialog;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.selviro.vehicle.R;
import com.selviro.vehicle.databinding.UpdateDialogBinding;

import java.io.File;

public class UpdateDialog extends Dialog {

    private UpdateDialogBinding mBinding = null;

    /**
     * When true, the close button is hidden and onFinish does not make the dialog cancelable
     * again.
     */
    private boolean mForceUpdate;

    private CharSequence mName;

    private CharSequence mContent;

    /**
     * True from the request's onStart until onFinish; taps during this window are ignored.
     */
    private boolean mDownloading;

    /**
     * Set only by onSuccess and cleared by the next onStart; together with mApkFile it decides
     * whether a tap installs or downloads again.
     */
    private boolean mDownloadComplete;

    private String mDownloadUrl;

    /**
     * Target path of the download, assigned in downloadFile before the request starts, so it is
     * non-null whenever mDownloadComplete is true.
     */
    private File mApkFile;

    public UpdateDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UpdateDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.tvUpdateName.setText(mName);
        mBinding.tvUpdateContent.setText(mContent);
        // With no update log set, the content view is removed from the layout instead of showing
        // empty.
        mBinding.tvUpdateContent.setVisibility(mContent == null ? View.GONE : View.VISIBLE);
        mBinding.tvUpdateClose.setVisibility(mForceUpdate ? View.GONE : View.VISIBLE);

        setCancelable(!mForceUpdate);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);

        // This overrides the setCancelable call above, so back presses never dismiss the dialog at
        // first; only onFinish relaxes this, and only for non-forced updates.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Lets a long update log scroll inside its TextView.
        mBinding.tvUpdateContent.setMovementMethod(new ScrollingMovementMethod());
        // A finished download installs if the APK is still on disk and downloads again if it was
        // removed; a running download ignores the tap; otherwise the download starts.
        mBinding.tvUpdateUpdate.setOnClickListener(view -> {
            if (mDownloadComplete) {
                if (mApkFile.isFile()) {
                    installApk();
                } else {
                    downloadApk();
                }
                return;
            }
            if (mDownloading) {
                return;
            }
            downloadApk();
        });

        mBinding.tvUpdateClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Setters return this so they can be chained, and must run before show() because onCreate
     * copies the values into the views once.
     */
    public UpdateDialog setVersionName(CharSequence versionName) {
        this.mName = versionName;
        return this;
    }

    public UpdateDialog setUpdateLog(CharSequence updateLog) {
        this.mContent = updateLog;
        return this;
    }

    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        this.mForceUpdate = forceUpdate;
        return this;
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.mDownloadUrl = downloadUrl;
        return this;
    }

    private OnUpdateDownloadListener listener;

    /**
     * The listener is told once per download attempt, before the notification and request are set
     * up.
     */
    public UpdateDialog setOnUpdateDownloadListener(OnUpdateDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    // 下载更新文件
    private void downloadApk() {
        downloadFile();
    }

    private void downloadFile() {
        if (listener != null) {
            listener.onDownloadStart();
        }
        setCancelable(false);

        NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
        // The app's uid serves as the notification id, so the progress, completion and cancel
        // calls all address one notification.
        int notificationId = getContext().getApplicationInfo().uid;


        String notificationChannelId = "";
        // Notification channels exist only from Android O; a low-importance, silent channel keeps
        // the frequent progress updates quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建消息通道
            NotificationChannel notificationChannel = new NotificationChannel("update", "升级通知", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);   //设置震动模式
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);   //静音
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannelId = notificationChannel.getId();
        }
        // One builder is reused by every callback, so each notify() replaces the previous progress
        // or completion state.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getContext(), notificationChannelId)
                // 通知创建时间
                .setWhen(System.currentTimeMillis())
                // 通知标题
                .setContentTitle(getContext().getString(R.string.app_name))
                // 通知小图标
                .setSmallIcon(R.mipmap.ic_launcher)
                // 通知大图标
                .setLargeIcon(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher))
                // 通知默认效果
                .setDefaults(8)
                .setVibrate(new long[]{0}).setSound(null).setPriority(NotificationCompat.PRIORITY_DEFAULT);

        String apkDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // The name joins the app name with the version text shown in the dialog, e.g. version
        // 1.2.0 gives <app name>_v1.2.0.apk in the Downloads directory.
        String apkName = getContext().getString(R.string.app_name) + "_v" + mBinding.tvUpdateName.getText().toString() + ".apk";
        mApkFile = new File(apkDir, apkName);

        // The request is tagged with this dialog instance, and FileCallback writes the response
        // body to apkDir/apkName, the same path held in mApkFile.
        OkGo.<File>get(mDownloadUrl).tag(this).execute(new FileCallback(apkDir, apkName) {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                mDownloading = true;
                mDownloadComplete = false;
                // The close button stays hidden for the rest of the dialog's life, because
                // onFinish does not restore it.
                mBinding.tvUpdateClose.setVisibility(View.GONE);
                mBinding.pbUpdateProgress.setVisibility(View.VISIBLE);
                mBinding.tvUpdateUpdate.setText("正在下载");
            }

            @Override
            public void onSuccess(Response<File> response) {
                // 下载完成描述
                notificationManager.notify(notificationId, notificationBuilder
                        // 通知摘要内容
                        .setContentText("下载完成，点击安装")
                        // 通知进度条
                        .setProgress(100, 100, false)
                        // 通知点击事件
                        .setContentIntent(PendingIntent.getActivity(getContext(), 1, getInstallIntent(), PendingIntent.FLAG_IMMUTABLE | 1))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build());
                // Installation starts at once; if the user backs out, the button label and the
                // notification's tap action both offer it again.
                mBinding.tvUpdateUpdate.setText("下载完成，点击安装");
                mDownloadComplete = true;
                installApk();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1; e.g. 0.4567 shows 45.67% in the text and sets both
                // the bar and the notification to 45, truncated.
                String progressText = String.format("下载中 %.2f%%", progress.fraction * 100);
                mBinding.tvUpdateUpdate.setText(progressText);
                mBinding.pbUpdateProgress.setProgress((int) (progress.fraction * 100));

                // Marked ongoing and not auto-cancelled, so the user can't swipe the progress
                // notification away mid-download.
                notificationManager.notify(notificationId, notificationBuilder
                        // 通知摘要内容
                        .setContentText(progressText)
                        // 通知进度条
                        .setProgress(100, (int) (progress.fraction * 100), false)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .build());
            }

            @Override
            public void onFinish() {
                // Runs after success or failure: hides and resets the bar, allows new taps, and
                // restores cancelling only for optional updates.
                mBinding.pbUpdateProgress.setProgress(0);
                mBinding.pbUpdateProgress.setVisibility(View.GONE);
                mDownloading = false;
                if (!mForceUpdate) {
                    setCancelable(true);
                }
            }

            @Override
            public void onError(Response<File> response) {
                // On failure the progress notification is removed, the button invites a retry, and
                // any partly written file is deleted.
                notificationManager.cancel(notificationId);
                mBinding.tvUpdateUpdate.setText("下载失败，点击重试");
                File file = response.body();
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        });
    }

    // 安装应用
    private void installApk() {
        // Uses the same intent as the tap action of the completion notification.
        getContext().startActivity(getInstallIntent());
    }

    private Intent getInstallIntent() {
        // 隐式意图
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), "com.selviro.vehicle.provider", mApkFile);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mApkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 更新下载监听
     */
    public interface OnUpdateDownloadListener {

        /**
         * 开始下载
         */
        void onDownloadStart();
    }

}
