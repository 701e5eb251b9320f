/*
 * Tests FmhsManager and the classes around it under Robolectric: buzzing on the phone through
 * ToneLibrary, the BacktrackDatabase diary, BacktrackReceiver writing a headset disconnect into
 * that diary, and AudioConnectionHelper's wait for a headset audio connection. Timed behaviour is
 * driven by advancing the main looper clock with ShadowLooper. Results that arrive later are
 * polled up to 100 times with 20 ms sleeps. Most of these classes are reached through getInstance,
 * so one test clears BacktrackService's static instance by reflection before and after its run.
 */
package com.jalbebex.fmhs.api

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.events.DisconnectedEvent
import com.jalbebex.fmhs.api.model.BacktrackEvent
import com.jalbebex.fmhs.api.model.BuzzConfiguration
import com.jalbebex.fmhs.buzz.tone.AudioConnectionHelper
import com.jalbebex.fmhs.buzz.tone.ToneLibrary
import com.jalbebex.fmhs.location.BacktrackReceiver
import com.jalbebex.fmhs.location.BacktrackService
import com.jalbebex.fmhs.location.database.BacktrackDatabase
import com.jalbebex.fmhs.location.database.DiaryEventBean
import com.jalbebex.fmhs.utilities.persistence.Persistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FmhsManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun buzzWithoutAHeadsetPlaysTheToneOnThePhoneForItsDuration() {
        val manager = FmhsManager.getInstance(context)
        val configuration = BuzzConfiguration().apply {
            setBuzzTechniques(listOf(BuzzConfiguration.FindingHint.Tone))
            setMelody(BuzzConfiguration.Melody.SonarPing)
            setVolume(3)
            setDuration(2000)
        }

        // Checked before any looper time passes, so with no headset the tone must start on the
        // phone at once.
        assertTrue(manager.startBuzzing(configuration))
        assertTrue(ToneLibrary.getInstance().isPlaying())

        // 2100 ms is 100 ms past the 2000 ms duration, so anything posted for the end of the buzz
        // has run.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        assertFalse(ToneLibrary.getInstance().isPlaying())
    }

    @Test
    fun aSecondBuzzPlaysForItsOwnDuration() {
        val manager = FmhsManager.getInstance(context)
        val configuration = BuzzConfiguration().apply {
            setBuzzTechniques(listOf(BuzzConfiguration.FindingHint.Tone))
            setMelody(BuzzConfiguration.Melody.SonarPing)
            setVolume(3)
            setDuration(2000)
        }

        assertTrue(manager.startBuzzing(configuration))
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // Restarted at 1000 ms: the first buzz would end at 2000 ms, the second at 3000 ms.
        assertTrue(manager.startBuzzing(configuration))

        // the first buzz's end has passed, the second's not yet
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        // At 2500 ms the tone must still play, so the end of the first buzz did not stop the
        // second.
        assertTrue(ToneLibrary.getInstance().isPlaying())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // At 3100 ms, 100 ms after the second buzz's end.
        assertFalse(ToneLibrary.getInstance().isPlaying())
    }

    @Test
    fun theLastPlaceAHeadsetWasSeenIsListedWhenItLiesNearTheZeroMeridian() {
        val address = "00:11:22:33:44:88"
        // Builds a diary row for the one headset address used in this test.
        fun event(time: Long, type: Int, latitude: Double, longitude: Double, status: Int) = DiaryEventBean().apply {
            setHeadsetBluetoothMacAddress(address); setTime(time); setEventType(type)
            setLatitude(latitude); setLongitude(longitude); setLocationStatus(status)
        }
        val diary = BacktrackDatabase.getInstance(context)
        // Disconnected in London, then twice connected and disconnected with location off.
        diary.insertDiaryEvent(event(1000, 7, 51.5072, -0.1276, 2))
        diary.insertDiaryEvent(event(2000, 5, 0.0, 0.0, 1))
        diary.insertDiaryEvent(event(3000, 7, 0.0, 0.0, 1))

        // The second argument caps the list at two events.
        val events = FmhsManager.getInstance(context).getDiaryEventsForHeadsetList(address, 2)

        // Newest first, and the event at 2000 is left out even though the cap is two, so the
        // result is not simply the two newest rows.
        assertEquals(listOf(3000L, 1000L), events.map { it.eventTime })
        // A delta of 0.0 means the small negative longitude must come back exactly, sign included.
        assertEquals(-0.1276, events[1].longitude, 0.0)
    }

    @Test
    fun aHeadsetDisconnectIsWrittenToTheBacktrackDiary() {
        val headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77")
        // Location off: the event is kept without a position.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // A headset the library already knows as connected, so it asks the headset nothing.
        Persistence.setLastConnectedDevice(context, headset)
        val disconnected = DisconnectedEvent().apply { setBluetoothDevice(headset) }

        BacktrackReceiver().onReceive(context, Intent(Communicator.Intents.getToCommunicatorAction(context))
            .putExtra(Communicator.Intents.TO_COMMUNICATOR_EXTRA, disconnected as java.io.Serializable))
        val manager = FmhsManager.getInstance(context)
        var events = emptyList<BacktrackEvent>()
        // Polls up to 100 times with 20 ms sleeps, turning the main looper on each pass and
        // stopping at the first non-empty list.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            events = manager.getDiaryEventsForHeadsetList(headset.address, 10)
            if (events.isNotEmpty()) break
            Thread.sleep(20)
        }

        // Exactly one event, of the disconnect type.
        assertEquals(listOf(BacktrackEvent.Types.HEADSET_DISCONNECTED), events.map { it.eventType })
        // The disconnect also clears the stored last connected device.
        assertNull(Persistence.getLastConnectedDevice(context))
    }

    @Test
    fun aHeadsetDisconnectIsWrittenToTheDiaryWhenTrackingWasOffAsTheServiceWasMade() {
        val headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66")
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        Persistence.setLastConnectedDevice(context, headset)
        // The service is first made while tracking is off; the user then switches it on.
        ReflectionHelpers.setStaticField(BacktrackService::class.java, "sInstance", null)
        Persistence.setBacktrackEnabled(context, false)
        BacktrackService.getInstance(context)
        // Switched on only after the service exists, so the disconnect must be written by the
        // setting as it is now, not as it was when the service was built.
        Persistence.setBacktrackEnabled(context, true)

        BacktrackReceiver().onReceive(context, Intent(Communicator.Intents.getToCommunicatorAction(context))
            .putExtra(Communicator.Intents.TO_COMMUNICATOR_EXTRA, DisconnectedEvent().apply { setBluetoothDevice(headset) } as java.io.Serializable))
        val manager = FmhsManager.getInstance(context)
        var events = emptyList<BacktrackEvent>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            events = manager.getDiaryEventsForHeadsetList(headset.address, 10)
            if (events.isNotEmpty()) break
            Thread.sleep(20)
        }
        // The service holds this test's context; the other tests make their own.
        ReflectionHelpers.setStaticField(BacktrackService::class.java, "sInstance", null)

        assertEquals(listOf(BacktrackEvent.Types.HEADSET_DISCONNECTED), events.map { it.eventType })
    }

    @Test
    fun aWaitForTheHeadsetOnAWorkerThreadShowsItsToastsAndLetsGoOfItsReceiver() {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A call holds SCO; A2DP is on as the wait starts, then drops.
        audioManager.isBluetoothScoOn = true
        audioManager.isBluetoothA2dpOn = true
        // A wrapper whose registerReceiver turns A2DP off at the moment the helper registers its
        // receiver, so the connection drops during the wait.
        val phone = object : ContextWrapper(context) {
            override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?): Intent? {
                audioManager.isBluetoothA2dpOn = false
                return super.registerReceiver(receiver, filter)
            }
        }
        var opened: Any? = null
        // runCatching keeps any exception on the worker as a failed Result instead of losing it on
        // that thread.
        val worker = Thread { opened = runCatching { AudioConnectionHelper.getInstance().openConnectionToHeadset(phone, true) } }
        worker.start()
        // join waits at most 10 s; if the worker is still running, opened stays null and the first
        // assertion fails.
        worker.join(10_000)
        // Runs the toasts the worker posted to the main looper.
        ShadowLooper.idleMainLooper()

        // The call must return false without throwing.
        assertEquals(Result.success(false), opened)
        // The wrapper hands registration to the application context, so this checks that no
        // receiver for SCO audio state updates remains registered there.
        assertTrue(shadowOf(context).registeredReceivers.none { it.intentFilter.hasAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED) })
        // Only the latest toast is checked, so any earlier toasts are not compared.
        assertEquals("Establishing audio connection failed!", ShadowToast.getTextOfLatestToast())
    }
}
