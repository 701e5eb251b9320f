/*
 * Relays download progress for one resource from ResourceDownloader, ending the stream at the
 * first event whose progress is 100. It logs the file path of each event that gets through, and
 * logs again once the stream completes.
 */
package com.jalbebex.miriza.cloud.download

import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.data.DownloadProgress
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import io.reactivex.Observable

class ResourceDownloadCommunicator(
        private val lensLogger: LensLogger,
        private val instanceProvider: InstanceProvider,
        private val baseStoragePath: String) {

    companion object {
        private val TAG = ResourceDownloadCommunicator::class.java.simpleName
    }

    fun downloadResource(url: String): Observable<DownloadProgress> {
        return ResourceDownloader(instanceProvider, url, baseStoragePath).downloadResource()
                .takeUntil { (progress): DownloadProgress -> progress == 100 }
                .doOnComplete {//this gets called AFTER the final 100%
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "${TAG}_update_info_start", "OnCompletedCalled!")
                }
                .doOnNext { downloadProgress: DownloadProgress ->
                    lensLogger.writeDebugLog(LoggerType.CLOUD, "${TAG}_update_info_start", "Received file path: ${downloadProgress.fileAbsolutePath}")
                }
    }
}
