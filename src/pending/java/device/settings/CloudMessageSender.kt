package device.settings

import androidx.room.a1_2
import callbacks.CompletionCallback
import com.microsoft.azure.sdk.iot.device.exceptions.IotHubClientException
import com.jalbebex.miriza.cloud.iot.data.CloudMessage
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import installation.HealthPresenter
import installation.OperationResult
import iot.IotMessage
import iot.MessageSentCallback
import results.ResultCallback
import tasks.BackgroundTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Serves two callbacks: the IoT message-sent callback (client, message, cloud message)
 * and a completion callback (task, result callback, result). The fields hold either set.
 */
class CloudMessageSender : MessageSentCallback, CompletionCallback {
    /**
     * Typed Any? because each constructor stores different types here; each callback casts them
     * back to its own set.
     */
    val client: Any?
    val message: Any?
    val cloudMessage: Any?
    val savePending: Boolean

    constructor(client: IotClient, message: IotMessage, cloudMessage: CloudMessage?, savePending: Boolean) {
        this.client = client
        this.message = message
        this.cloudMessage = cloudMessage
        this.savePending = savePending
    }

    constructor(task: BackgroundTask?, callback: ResultCallback, savePending: Boolean, result: OperationResult?) {
        this.client = task
        this.message = callback
        this.savePending = savePending
        this.cloudMessage = result
    }

    override fun onMessageSent(e: IotHubClientException?) {
        // These casts throw ClassCastException unless this instance came from the IoT constructor.
        val client = this.client as IotClient
        val message = this.message as IotMessage
        val cloudMessage = this.cloudMessage as CloudMessage?
        message.messageId.let { messageId ->
            client.logger.logMessage(
                LogType.IOT, LogScope.USER_SCOPE,
                "IoT Sending message, frame $messageId,  messageToBeSent: ${cloudMessage?.javaClass?.simpleName}, message: ${String(message.getBytes(), Charsets.UTF_8)}"
            )
            if (e != null) {
                client.logger.logError(
                    LogScope.USER_SCOPE,
                    LogType.IOT,
                    "IoT sendMessage# failed to send message", e
                )
            } else {
                client.logger.logMessage(
                    LogType.IOT,
                    LogScope.USER_SCOPE,
                    "IoT sendMessage# message sent"
                )
            }
        }
        // Goes to the pending list only when sending failed, savePending is set and a cloud
        // message exists; a successful send is never added.
        if ((e != null) and savePending && (cloudMessage != null)) {
            client.logger.logMessage(
                LogType.IOT, LogScope.USER_SCOPE,
                "IoT Saving message in pending list..."
            )
            client.pendingMessages.add(cloudMessage)
        }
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
