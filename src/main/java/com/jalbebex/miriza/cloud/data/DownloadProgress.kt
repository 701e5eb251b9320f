package com.jalbebex.miriza.cloud.data

/**
 * Gives information about any progress for a file download operation
 * @param progress percentage of the current file that has been downloaded
 * @param fileAbsolutePath where this file will be stored after the download has completed
 */
data class DownloadProgress(val progress: Int, val fileAbsolutePath: String)
