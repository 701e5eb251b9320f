/*
 * Receives the SDK's progress error and completion callbacks for one device. Each callback clears
 * the session's reconnectAction, then launches invokeCoroutine on the session scope.
 */
package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import app.lambdas.SwitchLambda
import app.ui.actions.ActionLambda
import com.poly.devicesdk.DeviceSdk.ApplicationProgressCompleteCb
import com.poly.devicesdk.DeviceSdk.ApplicationProgressErrorCb
import kotlinx.coroutines.launch

internal class SessionProgressCallback(
    private val session: DsdkCalbedorClient,
    private val deviceId: DeviceId,
    private val index: Int?,
    private val source: Function<*>
) : ApplicationProgressCompleteCb, ApplicationProgressErrorCb {

    override fun invoke(address: String, data: ByteArray, errorCode: Int) {
        // The error path casts source to SwitchLambda and wraps the code in SdkError, while the
        // completion path casts it to ActionLambda. A source of any other type throws
        // ClassCastException.
        val callback = source as SwitchLambda
        session.reconnectAction = null
        session.scope.launch {
            invokeCoroutine(session, index, deviceId) { deviceId, index ->
                callback.onInvokeAction(deviceId, index, SdkError(errorCode))
            }
        }
    }

    override fun invoke(address: String, data: ByteArray, result: ByteArray?) {
        val callback = source as ActionLambda
        session.reconnectAction = null
        session.scope.launch {
            invokeCoroutine(session, index, deviceId, callback::onInvokeAction)
        }
    }
}
