package app.coroutines

import android.location.Location
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.jalbebex.miriza.LensApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import location.LocationSource
import location.LocationTracker

/**
 * A callback handed to a coroutine scope. Kind 4 stores the location in a LocationSource's flow,
 * kind 5 in a LocationTracker's; kind 14 stores the version the store offers (its update info) as
 * the app's store version, which General > About compares with the build.
 */
class MultiStateCoroutine(
    private val owner: Any?,
    private val value: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (owner as LocationSource).locationFlow.emit(value as Location)
            5 -> (owner as LocationTracker).locationState.emit(value as Location)
            14 -> (owner as LensApp).appSettings.store.saveAppUpdate((value as AppUpdateInfo).availableVersionCode())
        }
    }
}
