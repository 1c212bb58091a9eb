/*
 * Runs the check either manually or in the background, picking a subscriber that differs only in
 * how errors and the up-to-date case are reported. A newer version is detected by comparing the
 * server's numeric version id with this build's versionCode. The download writes into the app's
 * external Downloads folder. Progress callbacks are posted through a main-looper Handler to a
 * non-cancelable progress bar, and on completion the saved APK is handed to the package installer.
 */
package com.galdador.ehealth.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.galdador.ehealth.R;
import com.galdador.ehealth.api.AppApi;
import com.galdador.ehealth.api.progress.ProgressListener;
import com.galdador.ehealth.api.subscriber.LoadingSubscriber;
import com.galdador.model.TVersionInfo;
import com.galdador.utils.LogUtils;

import java.io.File;

import rx.Subscriber;

/**
 * Asks the backend for the latest version; when it is newer than this build, shows its log,
 * downloads the APK with a progress dialog and asks to install it.
 */
public class UpdateManager {
    /**
     * Used for dialogs, toasts and starting the installer, so it must be able to show dialogs, as
     * an Activity context can.
     */
    private final Context mContext;
    /**
     * Progress updates are posted through this handler so the ProgressBar is only touched on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context) {
        mContext = context;
    }

    /**
     * @param isManual true when the user asked: errors are shown, and so is "already the latest version".
     */
    public void checkUpdate(final boolean isManual) {
        Subscriber<TVersionInfo> subscriber;
        if (isManual) {
            // The manual path only overrides onNext, and leaves completion and errors to
            // LoadingSubscriber.
            subscriber = new LoadingSubscriber<TVersionInfo>(mContext) {
                @Override
                public void onNext(TVersionInfo info) {
                    onVersion(info, true);
                }
            };
        } else {
            // The background path logs errors and shows nothing, so a failed automatic check goes
            // unnoticed by the user.
            subscriber = new Subscriber<TVersionInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("checkUpdate", e);
                }

                @Override
                public void onNext(TVersionInfo info) {
                    onVersion(info, false);
                }
            };
        }
        AppApi.getInstance().getLastVersion(subscriber);
    }

    private void onVersion(final TVersionInfo info, boolean isManual) {
        // A null response is treated the same as "not newer".
        if (info != null && isNewer(info)) {
            // Declining just closes the dialog, and nothing about the skipped version is
            // remembered.
            new AlertDialog.Builder(mContext)
                    .setTitle("发现新版本 " + info.getVERSION_NAME())
                    .setMessage(info.getVERSION_LOG())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(info);
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        } else if (isManual) {
            Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * VERSION_ID is parsed as an integer and compared with this build's versionCode. For example,
     * "23" against 22 returns true, and "22" returns false.
     */
    private boolean isNewer(TVersionInfo info) {
        try {
            int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            return Integer.parseInt(info.getVERSION_ID()) > versionCode;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }

    private void download(TVersionInfo info) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.update_progress, null);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.update_process);
        // Not cancelable, so the dialog stays until onCompleted or onError dismisses it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("正在下载新版本")
                .setView(view)
                .setCancelable(false)
                .show();
        // The file name includes VERSION_NAME, so downloading the same version again targets the
        // same file.
        final File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ehealth_" + info.getVERSION_NAME() + ".apk");
        AppApi.getInstance().download(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                // Installation starts only after the download stream completes, and only after the
                // dialog is closed.
                dialog.dismiss();
                install(file);
            }

            @Override
            public void onError(Throwable e) {
                // Only onError shows a toast, so failures that never reach onError would leave the
                // dialog open.
                dialog.dismiss();
                Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Object o) {
            }
        }, info.getVERSION_PATH(), file, new ProgressListener() {
            @Override
            public void update(final long bytesRead, final long contentLength, boolean done) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A length of zero or below, such as -1 when unknown, skips the update,
                        // which prevents division by zero. For example, 5,000,000 of 20,000,000
                        // bytes gives 25.
                        if (contentLength > 0)
                            progressBar.setProgress((int) (100 * bytesRead / contentLength));
                    }
                });
            }
        });
    }

    /**
     * Uses the same FileProvider authority as FileUtils, and the read-permission flag lets the
     * installer open the file.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
