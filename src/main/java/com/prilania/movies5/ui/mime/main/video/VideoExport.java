package com.prilania.movies5.ui.mime.main.video;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.lhzyty.dbxqtp.R;
import com.prilania.movies5.utils.VTBStringUtils;
import com.prilania.movies5.utils.VTBTimeUtils;
import com.viterbi.common.util.FileUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * The export of the crop, filter and sticker tools: one ffmpeg run off the main thread behind the
 * tool's progress dialog, into "title_time.mp4" in the app's folder. ffmpeg's exit code 0 saves,
 * scans and closes the screen; any other end shows the tool's error toast and keeps it open.
 */
final class VideoExport {

    /** The ffmpeg arguments that write outputFile, which lies in dir. Called off the main thread. */
    interface Command {
        String[] make(String dir, String outputFile) throws Exception;

        /** Called once ffmpeg has ended, whatever its exit code. */
        default void done() {
        }
    }

    private VideoExport() {
    }

    static void run(Activity activity, FFmepgProgressDialog.Builder builder, FFmepgProgressDialog dialog, int titleRes, Command command) {
        String title = activity.getString(titleRes);
        builder.setTitle(title);
        dialog.show();
        Observable.<String>create(emitter -> {
                    try {
                        String dir = FileUtil.getDirPath(activity, activity.getString(R.string.file_name));
                        String outputFile = dir + File.separator + VTBStringUtils.getSaveFileName(title) + VTBTimeUtils.getNowDate() + ".mp4";
                        final int[] exitCode = new int[1];
                        new FFmpegHandler(null).executeSync(command.make(dir, outputFile), new OnHandleListener() {
                            @Override
                            public void onBegin() {
                            }

                            @Override
                            public void onProgress(int progress, int duration) {
                                activity.runOnUiThread(() -> builder.setProgress(progress));
                            }

                            @Override
                            public void onMsg(@NonNull String message) {
                            }

                            @Override
                            public void onEnd(int result, @NonNull String message) {
                                LogUtil.d("--------------------", "onEnd");
                                exitCode[0] = result;
                            }
                        });
                        command.done();
                        // ffmpeg's exit code 0 marks success, an empty string a failure.
                        emitter.onNext(exitCode[0] == 0 ? outputFile : "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dialog.dismiss();
                    if (!StringUtils.isEmpty(s)) {
                        ToastUtil.show(activity.getString(R.string.vbv_toast_warn_success_save));
                        FileUtil.notifyMediaScan(activity, s);
                        activity.finish();
                    } else {
                        ToastUtil.show(String.format(activity.getString(R.string.vbv_toast_warn_error_04), title));
                    }
                });
    }
}
