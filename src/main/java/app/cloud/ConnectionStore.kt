package app.cloud

import android.content.Context
import com.jalbebex.miriza.receiver.ConnectionObserver
import com.jalbebex.miriza.receiver.NetworkInfo as NetworkInfo2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.LogDispatcher

/**
 * The default network's state as a flow, for the start job (LensApp.networkClientHolder) and the
 * cloud. Written from its callers (AppComponent.createDeviceInfo, LensAppStartJob); the snapshot
 * and the platform callbacks are ConnectionObserver's, which reports each change here.
 */
class ConnectionStore(context: Context, private val lensLogger: LogDispatcher) {
    val flow = MutableStateFlow(NetworkInfo2(isConnected = false))

    /** The same state under the name the device list and the cloud sync read. */
    val connectionState: StateFlow<NetworkInfo2> get() = flow

    private val observer = ConnectionObserver(context).also { it.observe { info -> flow.value = info } }
}
