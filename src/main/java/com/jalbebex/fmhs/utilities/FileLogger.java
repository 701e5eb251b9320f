/*
 * Appends timestamped text lines to a named file in external storage and forwards each text to
 * registered listeners first. Listeners are kept in a static list shared by every caller. Each
 * write opens, appends and closes the file, so no handle stays open between calls.
 */
package com.jalbebex.fmhs.utilities;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class FileLogger {
    public static final boolean sLoggingEnabled = true;
    public static final String FILE_NAME = "fmhs.log";
    public static final String TAG = "FileLogger";
    /**
     * Registered listeners, in registration order; the same listener added twice is notified
     * twice.
     */
    private static ArrayList<FileLoggerListener> sListeners = new ArrayList<>();

    public static void appendLog(String text, String filename)
    {
        // Listeners hear the raw text without the date prefix, and are told even if the file write
        // later fails.
        for(FileLoggerListener listener : sListeners){
            listener.onNewLogEntry(text);
        }
        File logFile = new File(Environment.getExternalStorageDirectory() +
                File.separator + filename);
        LogUtilities.i(TAG, "Logging to : " +
                Environment.getExternalStorageDirectory() +
                File.separator + filename);
        // A failed creation is only logged; the FileWriter below then gets its own chance to
        // create the file or fail.
        if (!logFile.exists())
        {
            try
            {
                logFile.createNewFile();
            }
            catch (IOException e)
            {
                LogUtilities.e(TAG, "", e);
            }
        }
        try
        {
            //BufferedWriter for performance, true to set append to file flag
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            try
            {
                buf.append(new Date().toLocaleString() + " " + text);
                buf.newLine();
            }
            finally
            {
                buf.close();
            }
        }
        catch (IOException e)
        {
            LogUtilities.e(TAG, "", e);
        }
    }

    public static void registerListener(FileLoggerListener listener){
        sListeners.add(listener);
    }

    public static void unregisterListener(FileLoggerListener listener){
        sListeners.remove(listener);
    }

    public static interface FileLoggerListener{

        void onNewLogEntry(String text);

    }
}
