/*
 * WorkManager coroutine worker that waits thirty seconds, logs one development-scope app message
 * through the injected logger, then reports success; its extra constructor argument needs a custom
 * WorkerFactory.
 */
package com.jalbebex.miriza.notification.devicestate.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType

import kotlinx.coroutines.delay

import logging.LogDispatcher as LensLogger

class DeviceNotificationStateCheckWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val lensLogger: LensLogger,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Suspends without blocking a thread; if the work is stopped meanwhile, cancellation ends
        // it before logging.
        delay(30_000L)
        lensLogger.logMessage(LogType.APP, LogScope.DEV_SCOPE, "DeviceNotificationStateCheckWorker is doing work")
        return Result.success()
    }
}
