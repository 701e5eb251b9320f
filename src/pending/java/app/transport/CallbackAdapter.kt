/*
 * Adapts one object, held in target, to many callback interfaces at once, using the integer kind
 * to choose how target is cast and called. Most methods cast target to the type their kind expects
 * and forward the argument, so a mismatched pair throws ClassCastException. sendRequest differs:
 * it treats target as a backend config, gzip-posts a JSON-encoded event batch and turns the HTTP
 * outcome or failure into a BackendResponse of status code, optional redirect URL and wait time.
 * Other methods release a latch, report permission results to analytics, scale progress to a
 * percentage or route SDK log messages to a logger.
 */
package app.transport

import android.Manifest
import android.os.Bundle
import android.util.Log
import app.backend.BackendConfig
import app.backend.BackendResponse
import app.batch.EventBatch
import com.apollographql.apollo3.api.json.JsonReader
import app.calbedor.DsdkCalbedorClient
import app.calbedor.LogLevelMap
import app.bluetooth3.BluetoothPermissions
import app.callbacks.Callback2
import rx.Completable
import rx.Observer
import app.callbacks.ScopeComponent
import app.cloud.CloudClient
import app.devicesettings2.DeviceEntry
import app.devicesettings2.SettingsFlowMapper
import app.devicestate.HandlerState
import app.dfu.coroutines.CloudApi
import app.dispatch2.ItemListFunction
import app.events.EventSink
import app.functions.LambdaDispatcher
import app.json.EncodingConfig
import com.apollographql.apollo3.api.json.JsonWriter
import app.lazylist.SwitchLambda
import app.login.DispatchLambda
import app.progress.ProgressListener
import app.requests.CommandResults
import rx.Subscriber
import app.support3.SupportHelpers
import app.tasks.EdgeAdapter
import app.tasks.Handler2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException
import com.microsoft.azure.sdk.iot.device.exceptions.IotHubClientException
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.ui.LauncherActivity
import com.jalbebex.miriza.ui.MainActivity
import com.poly.devicesdk.DeviceSdk
import com.poly.devicesdk.LogLevel
import device.settings.CloudMessageFunction
import installation.CallableTask
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.min

// kind selects which wrapped callback target handles each call.
class CallbackAdapter(
    val target: Any?,
    val kind: Int
) : ScopeComponent, Completable, Observer, Callback2, Subscriber, Handler2, DeviceSdk.ApplicationProgressCb, DeviceSdk.LoggingHandler, EventSink {

    /**
     * Hands an error to a thread blocked on the holder's latch; the exception is stored before
     * countDown so the waiter finds it already set once released.
     */
    override fun onError(e: IotHubClientException) {
        val holder = target as HandlerState
        val result = holder.error as AtomicReference<Any?>
        val latch = holder.latch as CountDownLatch
        result.set(e)
        latch.countDown()
    }

    /**
     * Kinds 2 and 12 go to a SwitchLambda, 23, 25 and 26 to a SettingsFlowMapper, and every other
     * kind to a DeviceEntry; target must be of the type its kind selects.
     */
    override fun accept(o: Any) {
        when (kind) {
            2, 12 -> (target as SwitchLambda).invoke(o)
            23, 25, 26 -> (target as SettingsFlowMapper).invoke(o)
            else -> (target as DeviceEntry).invoke(o)
        }
    }

    /**
     * Returns the target's result unchanged; a kind not listed, such as 0, falls through to
     * SettingsFlowMapper.
     */
    override fun apply(o: Any): Any? = when (kind) {
        3 -> (target as SwitchLambda).invoke(o)
        8 -> (target as CloudMessageFunction).invoke(o)
        11 -> (target as LambdaDispatcher).invoke(o) as Array<StorageDeviceInfo>
        15 -> (target as CloudApi).invoke(o)
        18 -> (target as SettingsFlowMapper).invoke(o)
        19 -> (target as ItemListFunction).invoke(o)
        20 -> (target as DispatchLambda).invoke(o)
        21 -> (target as DeviceEntry).invoke(o)
        22 -> (target as DeviceEntry).invoke(o)
        24 -> (target as DispatchLambda).invoke(o)
        else -> (target as SettingsFlowMapper).invoke(o)
    }

    /**
     * Failures while opening the connection or writing the body become 500 or 400 responses, but
     * an IOException while reading the status or the response body propagates to the caller.
     */
    @Throws(IOException::class)
    fun sendRequest(request: CommandResults): BackendResponse {
        val config = target as BackendConfig
        val url = request.url as URL
        val requestTag = SupportHelpers.tagFor("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO))
            Log.i(requestTag, String.format("Making request to: %s", url))
        var httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = config.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the check below and is returned
        // with its Location for the caller to act on.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries one.
        val apiKey = request.apiKey as String?
        if (apiKey != null)
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        try {
            // The batch is encoded as JSON straight into a gzip stream over the request body,
            // matching the Content-Encoding header set above; closing the gzip stream writes its
            // trailer before the response is read.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val holder = config.dataEncoder
                    val batch = request.body as EventBatch
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val encoding = holder.encoder as EncodingConfig
                    val jsonWriter = JsonWriter(bufferedWriter, encoding.objectEncoders, encoding.valueEncoders, encoding.fallbackEncoder, encoding.ignoreNullValues)
                    jsonWriter.add(batch)
                    jsonWriter.close()
                    jsonWriter.jsonWriter.flush()
                }
            }
        }
        catch (e: ConnectException) {
            SupportHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        }
        catch (e: UnknownHostException) {
            SupportHelpers.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BackendResponse(500, null, 0L)
        }
        catch (e: EncodingException) {
            SupportHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        catch (e: IOException) {
            SupportHelpers.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BackendResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.responseCode
        val statusTag = SupportHelpers.tagFor("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO))
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        SupportHelpers.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        SupportHelpers.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // For example a 307 with a Location header returns code 307, that URL and a wait time of
        // 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307)
            return BackendResponse(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
        // Any other non-200 code, such as 503, returns with no URL and zero wait, and the body is
        // not read.
        if (responseCode != 200)
            return BackendResponse(responseCode, null, 0L)
        httpURLConnection.inputStream.use { inputStream ->
            val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding"))
                GZIPInputStream(inputStream)
            else
                inputStream
            stream.use {
                // Only the wait time is taken from the parsed JSON response.
                val waitTime = JsonReader.parse(BufferedReader(InputStreamReader(it))).waitTime
                return BackendResponse(responseCode, null, waitTime)
            }
        }
    }

    /**
     * Kind 6 releases a latch and yields null, kind 13 returns the task produced by the callable,
     * and any other kind runs target as a Runnable and returns an already completed task with a
     * null result.
     */
    override fun runTask(task: EdgeAdapter): Any? = when (kind) {
        6 ->
            { (target as CountDownLatch).countDown(); null }
        13 -> (target as CallableTask).call() as EdgeAdapter
        else ->
            { (target as Runnable).run(); Tasks.forResult(null) }
    }

    override fun onPermissionResult(o: Any?) {
        when (kind) {
            // Kind 4 reports Bluetooth permission results from the launcher screen; every other
            // kind reports the fine-location result from the main screen.
            4 -> {
                val activity = target as LauncherActivity
                val result = o as Map<String, Boolean>
                val flags = LauncherActivity.DEFAULT_FLAGS
                // Only log once every Bluetooth permission has a result.
                if (result.keys.containsAll(BluetoothPermissions.permissions)) {
                    val requestedResult = result.filterKeys { key ->
                        key in BluetoothPermissions.permissions
                    }
                    // Success is true only if none of the Bluetooth permissions was denied; a
                    // single false among them makes it false.
                    val granted = !requestedResult.values.contains(false)
                    activity
                        .analyticsEventLogger
                        .logEvent(
                            "bluetooth_permission_granted",
                            Bundle().apply {
                                putBoolean("success", granted)
                            }
                        )
                }
            }

            else -> {
                val activity = target as MainActivity
                val result = o as Map<String, Boolean>
                val flags = MainActivity.DEFAULT_FLAGS
                // Results that do not include fine location are not logged at all.
                if (result.keys.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    val granted = result[Manifest.permission.ACCESS_FINE_LOCATION]
                    activity
                        .analyticsEventLogger
                        .logEvent(
                            "location_permission_granted",
                            Bundle().apply {
                                // The map lookup yields a nullable value, so it is compared with
                                // true and a missing value counts as not granted.
                                putBoolean("success", granted == true)
                            }
                        )
                }
            }
        }
    }

    /**
     * Converts done out of total into a whole percentage capped at 100: done 512 of 2048 gives 25.
     * With total 0 the float division gives Infinity, capped to 100, or NaN when done is also 0,
     * which toInt turns into 0.
     */
    override fun invoke(name: String, data: ByteArray, done: Int, total: Int) {
        (target as ProgressListener).invoke(min((done.toFloat() / total * 100.0f).toInt(), 100))
    }

    /**
     * Logs a fixed completion message to the cloud client's logger under the cloud type and user
     * scope.
     */
    override fun run() {
        ((target as CloudClient).logger as logging.LogDispatcher).logTagged(LogType.CLOUD, LogScope.USER_SCOPE, "c".plus("_update_info_start"), "OnCompletedCalled!")
    }

    /**
     * Kind 0 asks a LambdaDispatcher, kind 7 a CloudMessageFunction and other kinds a
     * SettingsFlowMapper; the result must be a Boolean or the cast throws.
     */
    override fun test(o: Any): Boolean = when (kind) {
        0 -> (target as LambdaDispatcher).invoke(o) as Boolean
        7 -> (target as CloudMessageFunction).invoke(o) as Boolean
        else -> (target as SettingsFlowMapper).invoke(o) as Boolean
    }

    override fun invoke(level: LogLevel?, message: String?) {
        val client = target as DsdkCalbedorClient
        val logger = client.logger
        // Maps the SDK log level to one of four log paths; anything else is logged as debug.
        val mappedLevel = if (level == null) -1 else LogLevelMap.map[level.ordinal]
        // A null level becomes -1 and so takes the default branch; 4 is logged as an error with an
        // "Error: " prefix, 3 as a plain error, and 1 shares the default path.
        when (mappedLevel) {
            1 -> logger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "DSDK", message)
            2 -> logger.logInfo(LogType.SDK, LogScope.DEV_SCOPE, "DSDK", message)
            3 -> client.logger.logError(LogScope.DEV_SCOPE, LogType.SDK, "DSDK", message, null)
            4 -> client.logger.logError(LogScope.DEV_SCOPE, LogType.SDK, "DSDK", "Error: $message", null)
            else -> logger.logTagged(LogType.SDK, LogScope.DEV_SCOPE, "DSDK", message)
        }
    }
}
