/*
 * Sends three Bluetooth adapter state broadcasts and checks that the target callback set on
 * AutofillHelper gets one Boolean per broadcast, in order.
 */
package app.autofill

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the receiver LensApp registers through AutofillHelper (DispatchingReceiver kind
 * 1) tells its target each adapter state change, on only for STATE_ON.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutofillHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theAdaptersOnOffStateReachesTheTarget() {
        val seen = mutableListOf<Boolean>()
        AutofillHelper(context).target = { seen.add(it) }

        for (state in listOf(BluetoothAdapter.STATE_ON, BluetoothAdapter.STATE_TURNING_OFF)) {
            context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
        }
        // Has no EXTRA_STATE at all; this counts as not on and gives the third false.
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        // Robolectric delivers the broadcasts on the paused main looper, so the receiver runs only
        // here, before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // STATE_ON gives true, while STATE_TURNING_OFF and the missing state give false.
        assertEquals(listOf(true, false, false), seen)
    }
}
