/*
 * Reports whether a download succeeded and the downloaded file's path.
 */
package com.jalbebex.dfulib.callback;

public interface DownloadCompleteCallBack {
    void onDownloadComplete(boolean downloadSuccess, String filePath);

}
