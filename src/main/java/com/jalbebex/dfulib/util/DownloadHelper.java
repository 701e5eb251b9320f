/*
 * Downloads an update archive over HTTP on its own thread, unzips it in memory and hands the
 * result to the shared DFU data holder. run() reads the whole response body into a byte buffer and
 * reports progress through the callback as it goes. It then reads every zip entry into a second
 * buffer, stores those bytes as the DFU data and reports the collected entry names. Errors are
 * reported as FILE_NOT_FOUND for a response other than 200, INVALID_ARCHIVE for an archive that
 * fails to unzip or is empty, and NETWORK_ERROR for connection or read failures. Every callback
 * runs on this download thread.
 */
package com.jalbebex.dfulib.util;

import com.jalbebex.pdp.service.FileUploader;
import com.jalbebex.pdp.service.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadHelper extends Thread {

    public static final String PLT_LANG_FILE_EXT = ".xuv";
    public static final String PLT_FW_FILE_EXT = ".dfu";
    private static final String TAG = DownloadHelper.class.getSimpleName();

    private FileDownloadRequestInterface mCallback;
    private String mUrlStr;
    private boolean isFirmwareUpdate;
    /**
     * Collects the names of all unzipped entries, joined with no separator; it stays empty if no
     * entry is found, which run() treats as a wrong format.
     */
    private String mFilePath = "";

    public DownloadHelper(FileDownloadRequestInterface callback, String mUrlStr, boolean isFirmwareUpdate) {
        mCallback = callback;
        this.mUrlStr = mUrlStr;
        this.isFirmwareUpdate = isFirmwareUpdate;

    }

    /**
     * Replaces the shared DFU data with an empty array, which drops any archive bytes an earlier
     * run stored.
     */
    public void clearDFUData(){
        FileUploader.DfuData.DATA.setDfuData(new byte[0]);
    }


    public enum NetworkError {
        FILE_NOT_FOUND,
        INVALID_ARCHIVE,
        NETWORK_ERROR,
    }


    @Override
    public void run() {

        URL url;
        HttpURLConnection httpclient = null;
        try {
            url = new URL(mUrlStr);

            httpclient = (HttpURLConnection) url.openConnection();
            httpclient.setRequestMethod("GET");
            httpclient.connect();

            final int response = httpclient.getResponseCode();
            if (response == HttpURLConnection.HTTP_OK) {
                int count;
                int totalLength = 0;
                // The declared length of the response is used only as the divisor for progress;
                // the body is still read until the end of the stream.
                long lengthOfFile = httpclient.getContentLength();
                InputStream inputStream = httpclient.getInputStream();

                byte buffer[] = new byte[1024];
                int percentDownloaded = -1;

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                while ((count = inputStream.read(buffer)) != -1) {
                    totalLength += count;
                    outputStream.write(buffer, 0, count);
                    // The download is the first tenth of the update's progress
                    // (UpdateProgressTimerTask adds it to the upload's share), so it counts 0..10.
                    int percent = (int) (totalLength * 10 / lengthOfFile);
                    // A report is sent only when the 0..10 step changes. For example, 50,000 of
                    // 200,000 bytes gives 500,000 / 200,000 = 2, and later chunks that still give
                    // 2 send nothing.
                    if (percent != percentDownloaded) {
                        Log.i(TAG, "Downloading from server... " + (int) (totalLength * 10 / lengthOfFile) + "%");
                        mCallback.onDownloadProgressChanged(percent);
                        percentDownloaded = percent;
                    }
                }
                Log.i(TAG,"Download complete");

                @SuppressWarnings("resource")
                final ByteArrayOutputStream fo = new ByteArrayOutputStream();
                try {

                    InputStream bInputStream = new ByteArrayInputStream(outputStream.toByteArray());
                    ZipInputStream zin = new ZipInputStream(bInputStream);

                    buffer = new byte[16384];
                    ZipEntry ze = null;
                    // All entries write into the same fo buffer, so an archive with several
                    // entries yields their concatenation as one DFU image. Closing a
                    // ByteArrayOutputStream has no effect, so the close after each entry does not
                    // stop later writes.
                    while ((ze = zin.getNextEntry()) != null) {

                        if (fileValid(ze.getName())) {
                            Log.i(TAG,"Unzipping:  " + ze.getName());
                            mFilePath += ze.getName();
                            while ((count = zin.read(buffer)) != -1) {
                                fo.write(buffer, 0, count);
                            }
                        } else {
                            throw new Exception("File not found or not valid: " + ze.getName());
                        }

                        fo.close();
                    }

                    zin.closeEntry();
                    zin.close();

                    // If every entry is empty, or the body yields no entry at all, fo or mFilePath
                    // stays empty. That case is reported as INVALID_ARCHIVE through the catch
                    // below.
                    if (fo.size() == 0 || mFilePath.isEmpty()) {
                        throw new Exception("Wrong archive format");
                    }

                    // The bytes are stored before the callback, so a listener that reacts to
                    // onFileDownloaded can already read them from the shared holder.
                    FileUploader.DfuData.DATA.setDfuData(fo.toByteArray());

                    mCallback.onFileDownloaded(mFilePath);

                } catch (Exception e) {
                    Log.d(TAG,"Network failure, invalid archive: " + e.getMessage());
                    mCallback.onFileDownloadError(NetworkError.INVALID_ARCHIVE);
                } finally {
                    fo.close();
                    inputStream.close();
                }
            } else {
                Log.e(TAG,"File does not exist on this address!");
                mCallback.onFileDownloadError(NetworkError.FILE_NOT_FOUND);
            }
        } catch (Exception e) {
            // Reached for a malformed URL or an I/O failure while connecting or reading the body,
            // because those steps lie outside the inner archive try.
            Log.e(TAG,"Network failure");
            mCallback.onFileDownloadError(NetworkError.NETWORK_ERROR);
        } finally {
            // Runs on every path, including the error callbacks, so the connection is released
            // whatever the outcome.
            if (httpclient != null) {
                httpclient.disconnect();
            }
        }
    }

    private boolean fileValid(String filename) {
        return true;
    }

    public interface FileDownloadRequestInterface {
        void onDownloadProgressChanged(int percent);

        void onFileDownloaded(String filename);

        void onFileDownloadError(NetworkError error);
    }
}
