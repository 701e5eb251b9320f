package device.settings

import androidx.room.a1_2
import callbacks.CompletionCallback
import installation.HealthPresenter
import installation.OperationResult
import results.ResultCallback
import tasks.BackgroundTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * A completion callback (task, result callback, result); the IoT message-sent callback that
 * shared this class is CommandResults.
 */
class CloudMessageSender : CompletionCallback {
    /**
     * Typed Any?, as the class was shared with CommandResults; onComplete casts them back to its
     * own set.
     */
    val client: Any?
    val message: Any?
    val cloudMessage: Any?
    val savePending: Boolean

    constructor(task: BackgroundTask?, callback: ResultCallback, savePending: Boolean, result: OperationResult?) {
        this.client = task
        this.message = callback
        this.savePending = savePending
        this.cloudMessage = result
    }

    override fun onComplete(e: Exception?) {
        // Valid only for instances built with the task constructor; otherwise the casts throw.
        val task = client as BackgroundTask?
        val callback = message as ResultCallback
        val result = cloudMessage as OperationResult?
        if (e != null) {
            // An error goes to onError alone, so onSuccess is skipped.
            callback.onError(e)
            return
        }
        // Only savePending completions block here; others report success at once.
        if (savePending) {
            val latch = CountDownLatch(1)
            Thread(a1_2(23, task, latch)).start()
            val unit = TimeUnit.SECONDS
            val executor: ExecutorService = HealthPresenter.executor
            // Wait up to two seconds for the task, restoring the interrupt flag afterwards
            var interrupted = false
            try {
                // The deadline is fixed once, so an interrupt shortens the wait instead of
                // restarting the full two seconds.
                var remainingNanos = unit.toNanos(2L)
                val end = System.nanoTime() + remainingNanos
                while (true) {
                    try {
                        // The await result is ignored: success follows whether the latch reached
                        // zero or the wait timed out.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                        break
                    } catch (ignored: InterruptedException) {
                    }
                    remainingNanos = end - System.nanoTime()
                    // The exception cleared the thread's interrupt flag; remember it and keep
                    // waiting for the time left.
                    interrupted = true
                }
            } finally {
                // Re-set the flag so code after this call still sees the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
        callback.onSuccess(result)
    }
}
