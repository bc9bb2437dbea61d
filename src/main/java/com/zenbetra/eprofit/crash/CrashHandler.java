/*
 * Catches crashes on any thread once init has installed it as the default uncaught-exception
 * handler, keeping the handler that was there before. On a crash it finishes the application's
 * main activity if one is set, gathers the app version and Build fields into deviceInfo, starts a
 * CrashUploadThread, and writes the device info and stack traces to a timestamped file under
 * external storage. The process then sleeps 3 seconds and exits. init must receive the
 * MyApplication context before any crash, because handleException casts it.
 */
package com.zenbetra.eprofit.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.zenbetra.eprofit.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于系统Crash日志搜集并保存到文件中
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {


    /**
     * The handler that was installed before init; null when none was set.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    Context context;

    private Map<String, String> deviceInfo = new HashMap<>();

    /**
     * Formats local time for the log file name; the appended milliseconds make names differ within
     * the same second.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    private CrashHandler() {
    }

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static CrashHandler getInstance() {
        if (instance == null)
            instance = new CrashHandler();

        return instance;
    }

    /**
     * Empty hook, called with the full path after the bytes are written and before the stream is
     * closed.
     */
    private void onLogSaved(String path) {

    }

    private boolean handleException(Throwable ex) {
        // The cast works only when init received the MyApplication instance.
        if (((MyApplication) context).mainActivity != null)
            ((MyApplication) context).mainActivity.finish();
        System.out.println(ex);
        // A null throwable returns false, so uncaughtException hands it to the previous handler if
        // there is one.
        if (ex == null)
            return false;

        collectDeviceInfo(context);
        // The thread starts before the log file is written, so it runs while the file is saved.
        new CrashUploadThread(this).start();
        saveCrashInfoToFile(ex);
        return true;
    }

    /**
     * 获取日志保存路径名
     */
    private String getCrashLogDir() {
        // When storage is not mounted it returns an empty string, and the log path then consists
        // of the file name alone.
        boolean isMounted = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());

        boolean isExist = Environment.getExternalStorageDirectory().exists();

        if (!isMounted || !isExist) {
            return "";
        }

        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/crashlog/";
    }

    private String saveCrashInfoToFile(Throwable ex) {
        // One key=value line per collected entry, in HashMap order, followed by the stack traces.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue())
                    .append("\n");
        }

        Writer info = new StringWriter();
        PrintWriter printWriter = new PrintWriter(info);
        ex.printStackTrace(printWriter);

        // Each cause is also printed as a full trace of its own after the main trace.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(info.toString());
        String fileName = null;
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The name has the form crash-<yyyy-MM-dd-HH-mm-ss>-<milliseconds>.log.
            fileName = "crash-" + time + "-" + timestamp + ".log";

            String dir = getCrashLogDir();
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File logFile = new File(dir + fileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(logFile);
            fos.write(sb.toString().getBytes());
            onLogSaved(dir + fileName);
            fos.close();
        } catch (Exception e) {
            Log.e("CrashHandler", "an error occured while writing file...", e);
            fileName = null;
        }

        return fileName;
    }

    /**
     * Saves the current default handler before replacing it, so a crash this handler declines can
     * still be passed on.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * A missing versionName is stored as the text "null". Each declared Build field is read
     * statically; a field that cannot be read that way, or whose value is null, throws in the
     * loop, is logged and skipped.
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null"
                        : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "an error occured when collect package info",
                    e);
        }

        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());

                Log.d("CrashHandler", field.getName() + " : "
                        + field.get(null));
            } catch (Exception e) {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }
    }

    /**
     * handleException finishes the main activity, if there is one yet, saves the crash log and
     * shows the notice on a thread of its own; the process then ends with System.exit(1) after
     * 3 seconds. The previous handler gets the throwable only when handleException does not take
     * it.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // With no previous handler, even a declined throwable takes the else branch and ends the
        // process.
        if (!handleException(ex) && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
            System.out.println(ex);
        } else {
            try {
                // Gives the thread started in handleException 3 seconds before System.exit(1) ends
                // the process.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }

            System.exit(1);
        }
    }

}
