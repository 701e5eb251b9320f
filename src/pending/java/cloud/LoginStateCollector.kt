package cloud

import com.jalbebex.miriza.cloud.iot.data.createDeviceConfigRecord
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.network.NetworkInfo2
import app.device.flow.PrefsRepository

/**
 * One collector type serves three flows; the action fixes which value type emit expects.
 */
class LoginStateCollector(val repository: CloudTenantManager, val action: Action) : FlowCollector<Any> {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        when (action) {
            // Unchecked casts, so a value of another type throws ClassCastException here.
            Action.LOGIN -> onLoginStateChanged(value as Pair<Boolean, Boolean>)
            // Network info is reported only while logged in.
            Action.PHONE -> (value as Pair<NetworkInfo2, Boolean>).let { if (it.second) repository.reportNetworkInfo(it.first) }
            Action.UPLOAD -> pushDeviceConfig(value as Boolean)
        }
    }

    suspend fun onLoginStateChanged(value: Pair<Boolean, Boolean>) {
        val isOnline = value.first
        val isLoggedIn = value.second
        // Tenant registration needs both online and logged in; any other pair does nothing.
        if (!isOnline || !isLoggedIn) {
            return
        }

        val tenantInfoResult = repository.cloudClient.getTenantInfo()
        when {
            tenantInfoResult.isFailure -> repository.logger.log(
                LogType.CLOUD, LogScope.USER_SCOPE, "Failed to fetch tenant info on login and connection")
            else -> repository.registerPhone(tenantInfoResult.getOrThrow())
        }
    }

    suspend fun pushDeviceConfig(value: Boolean) {
        val prefs = repository.appSettings
        // The value is the login state; nothing is sent when it is false.
        if (!value) {
            return
        }

        // first() reads only the current stored id, then stops collecting.
        val phoneId = prefs.store.get(PrefsRepository.PHONE_ID_KEY, "").first()
        val stateList = prefs.store.deviceConfigMap
        val iotConfigRecord = createDeviceConfigRecord(phoneId, stateList)
        repository.iotClient.sendMessage(iotConfigRecord)
    }

    enum class Action {
        LOGIN, PHONE, UPLOAD
    }
}
