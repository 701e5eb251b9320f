/*
 * Runs the find-my-device feature. It plays a tone through a headset's audio output, starts that
 * headset's light through toneController, and records the outcome in toneLightState. It also
 * stores the phone's current location as the last location of each online device whenever the
 * device list changes. playbackJob watches a running tone and is cancelled before every new play
 * or stop, so only the latest attempt can change the state; stopToneAndLight does nothing unless
 * playTone reached PLAYING.
 */
package app.playback

import location.LocationSource
import location.LocationTracker
import logging.LogDispatcher
import app.database.DeviceLocationRepository
import com.jalbebex.miriza.findmydevice.api.model.ToneLightState
import com.jalbebex.miriza.findmydevice.api.model.ToneState
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.util.ServiceWrapper
import app.device.status.DeviceListProviderImpl
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import app.playback.ToneController as UserInvite2
import device.model.AudioOut
import device.model.DeviceLocation
import device.model.GeoLocation
import com.jalbebex.miriza.model.DeviceInfo

class FindMyDeviceController(
    basicLocationProvider: LocationSource,
    private val preciseCurrentLocationProvider: LocationTracker,
    private val appCoroutineScope: CoroutineScope,
    private val deviceListProvider: DeviceListProviderImpl,
    private val deviceLocationStore: DeviceLocationRepository,
    private val audioPlayer: UserInvite2,
    private val toneController: ServiceWrapper,
    private val lensLogger: LogDispatcher
) {
    // Combines the precise and the basic location sources into one state
    val locationFlow = merge(preciseCurrentLocationProvider.lastLocation, basicLocationProvider.locationFlowReadOnly)
        .stateIn(appCoroutineScope, SharingStarted.WhileSubscribed(5_000), null)

    // The Genes GUIDs of the connected headsets; the phone's location is stored for each of them.
    val deviceStateFlow = deviceListProvider.devicesState
        .map { state -> state.filter { it.isOnline }.map { it.genes } }
        .stateIn(appCoroutineScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * The locations that onDevicesChanged writes, read back from the repository.
     */
    val deviceLocationFlow = deviceLocationStore.observeDeviceLocations()

    /**
     * Starts as STOPPED and is written only by playTone, its completion watcher and
     * stopToneAndLight; stopTone returns a state instead of setting it.
     */
    private val toneLightState = MutableStateFlow(ToneLightState.STOPPED)
    val toneLightStateReadOnly: StateFlow<ToneLightState> = toneLightState
    /**
     * Holds the watcher launched by playTone that resets the state to STOPPED when playback ends.
     */
    private var playbackJob: Job? = null
    // MainActivity's find-my-device effect stops the precise location updates through it.
    val locationTracker get() = preciseCurrentLocationProvider

    init {
        // These collectors never end, so the WhileSubscribed timeout is never reached and both
        // state flows stay live; onDevicesChanged relies on locationFlow having a value.
        appCoroutineScope.launch { deviceStateFlow.collect() }
        appCoroutineScope.launch { locationFlow.collect() }
        // As headsets connect and disconnect, the connected ones are stored where the phone is.
        appCoroutineScope.launch { deviceListProvider.devicesState.collect { onDevicesChanged(it) } }
    }

    suspend fun playTone(audioDetails: Triple<InputStream, String, String>) {
        // A repeated request while the tone is playing is ignored rather than restarting playback.
        if (toneLightStateReadOnly.value == ToneLightState.PLAYING) return

        val audioOut = AudioOut(
            deviceUuid = audioDetails.second,
            toneStream = audioDetails.first,
            name = audioDetails.third
        )
        // The old watcher is cancelled first so that its late STOPPED update cannot overwrite the
        // result of this attempt.
        playbackJob?.cancel()
        playbackJob = null
        // Any exception from playing or from starting the light becomes UNKNOWN_ERROR.
        val newState = runCatching {
            val result = withContext(audioPlayer.dispatcher) { audioPlayer.play(audioOut) }

            val resultState = when (result) {
                ToneState.SUCCESS -> {
                    // The second element is the headset id: the tone's output and the DeviceId for the
                    // light.
                    if (toneController.startFindMyDevice(DeviceId(audioDetails.second)))
                        ToneLightState.PLAYING
                    else {
                        // The light failed, so the tone is stopped before the error is reported;
                        // stopTone's returned state is discarded here.
                        stopTone()
                        ToneLightState.UNKNOWN_ERROR
                    }
                }
                // A missing output is reported as A2DP_MEDIA_FAIL, which the caller can tell apart
                // from other failures.
                ToneState.OUTPUT_NOT_AVAILABLE -> ToneLightState.A2DP_MEDIA_FAIL
                else -> ToneLightState.UNKNOWN_ERROR
            }
            return@runCatching resultState
        }.getOrElse { ToneLightState.UNKNOWN_ERROR }

        toneLightState.update { newState }

        if (newState == ToneLightState.PLAYING) {
            // Launched in the app scope, so the watcher outlives this suspend call and is
            // cancelled only by the next playTone or stopToneAndLight.
            playbackJob = appCoroutineScope.launch {
                audioPlayer.awaitCompletion()
                toneLightState.update { ToneLightState.STOPPED }
            }
        }
    }

    /**
     * Stores the phone's location, once there is one, as where each connected headset was last
     * seen.
     */
    suspend fun onDevicesChanged(devices: List<DeviceInfo>) {
        // Suspends until some location exists. Because the init collector handles one list at a
        // time, later device lists wait behind this call.
        val location = locationFlow.filterNotNull().first()
        devices.filter { it.isOnline }.forEach {
            // Every online device gets the same coordinates. For example, two online headsets with
            // the phone at 48.1, 11.5 are both stored at 48.1, 11.5.
            deviceLocationStore.set(DeviceLocation(it.genes, GeoLocation(location.latitude, location.longitude)))
        }
    }

    fun startLocationUpdates() {
        preciseCurrentLocationProvider.startLocationUpdates()
    }

    suspend fun stopToneAndLight(deviceId: DeviceId) {
        // When the state is not PLAYING (stopped, or after an error), neither the tone nor the
        // light is touched.
        if (toneLightStateReadOnly.value != ToneLightState.PLAYING) return
        playbackJob?.cancel()
        playbackJob = null
        val newState = runCatching {
            // The audio stops first. If stop throws, stopFindMyDevice is skipped and the failure
            // is logged as UNKNOWN_ERROR.
            audioPlayer.stop()
            if (toneController.stopFindMyDevice(deviceId)) {
                ToneLightState.STOPPED
            } else {
                ToneLightState.UNKNOWN_ERROR
            }
        }.onFailure {
            lensLogger.logMessage(LogType.FIND_MY_DEVICE, LogScope.USER_SCOPE, "Failed to stop tone and light: ${it.message}")
        }.getOrElse { ToneLightState.UNKNOWN_ERROR }
        toneLightState.update { newState }
    }

    /**
     * Stops only the audio and returns STOPPED or, after logging a failure, UNKNOWN_ERROR.
     */
    suspend fun stopTone(): ToneLightState = runCatching {
        audioPlayer.stop()
        ToneLightState.STOPPED
    }.onFailure {
        lensLogger.logMessage(LogType.FIND_MY_DEVICE, LogScope.USER_SCOPE, "Failed to stop tone: ${it.message}")
    }.getOrDefault(ToneLightState.UNKNOWN_ERROR)
}
