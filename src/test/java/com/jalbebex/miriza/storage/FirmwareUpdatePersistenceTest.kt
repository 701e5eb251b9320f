/*
 * Checks FirmwareUpdatePersistence's per-headset records on a Robolectric context. A failed-update
 * mark is kept per Bluetooth device, a null device reads as unmarked, and recovery clears the
 * mark. Storing the version for a presented dialog also makes it readable as the presented
 * notification's version under the same id, while an id never stored reads as null.
 */
package com.jalbebex.miriza.storage

import android.app.Application
import android.bluetooth.BluetoothAdapter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirmwareUpdatePersistenceTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun failedUpdateMarksOnlyThatHeadsetUntilItRecovers() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The two devices differ only in the last byte of their addresses, so the mark must tell
        // them apart.
        val headset = adapter.getRemoteDevice("00:11:22:33:44:55")
        val other = adapter.getRemoteDevice("00:11:22:33:44:66")

        FirmwareUpdatePersistence.storeBrickedHeadset(context, headset)
        assertTrue(FirmwareUpdatePersistence.isHeadsetBricked(context, headset))
        assertFalse(FirmwareUpdatePersistence.isHeadsetBricked(context, other))
        assertFalse(FirmwareUpdatePersistence.isHeadsetBricked(context, null))

        FirmwareUpdatePersistence.removeBrickedHeadsetWhenRecovered(context, headset)
        assertFalse(FirmwareUpdatePersistence.isHeadsetBricked(context, headset))
    }

    @Test
    fun presentedDialogVersionAlsoCountsAsPresentedNotification() {
        FirmwareUpdatePersistence.storeLastVersionForPresentedDialog(context, "AA", "1.2.3")
        assertEquals("1.2.3", FirmwareUpdatePersistence.getLastVersionForPresentedNotification(context, "AA"))
        assertEquals(null, FirmwareUpdatePersistence.getLastVersionForPresentedDialog(context, "BB"))
    }
}
