/*
 * Checks how DeviceInfo picks its display name and derives the serial and PID strings from the
 * hardware ID.
 */
package com.jalbebex.miriza.model

import app.devicetype.GenesGuid
import app.renbevex.TattooSerialNumber
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceInfoTest {

    /**
     * Only the tattoo serial, product name and hardware product name vary. The Bluetooth name "BT
     * name" is the last fallback for the display name.
     */
    private fun headset(serial: String, productName: String? = null, hardwareName: String? = null) = DeviceInfo(
        deviceName = "BT name",
        deviceId = DeviceId("00:11:22:33:44:55"),
        hardwareId = HardwareId(PIDVersion(0xAC27), GenesGuid("4a3f"), TattooSerialNumber(serial.toByteArray())),
        productInfo = ProductInfo(1, listOf(0xAC27), null, null, FeatureList(), OtaDfuMode.none),
        hardwareProduct = HardwareProduct(name = hardwareName),
        _productName = productName
    )

    @Test
    fun headsetIsListedUnderItsBestNameSerialAndPid() {
        // The "S/N" prefix is removed and the trailing space trimmed, giving "12345". The hardware
        // product name wins over the Bluetooth name.
        val device = headset("S/N12345 ", hardwareName = "Voyager")

        assertEquals("Voyager", device.displayName)
        assertEquals("12345", device.tattooSerialNumber)
        // The PID 0xAC27 reads as lowercase hex "ac27" and as the int 0xAC27 (44071).
        assertEquals("ac27", device.hexPidVersion)
        assertEquals(0xAC27, device.decimalPidVersion)
    }

    @Test
    fun withoutTheSerialPrefixTheGenesGuidStandsInAndABlankNameFallsThrough() {
        // Without the prefix the serial falls back to the genes GUID in upper case, "4A3F". A
        // blank product name is skipped in favour of the Bluetooth name.
        val device = headset("12345", productName = " ")

        assertEquals("4A3F", device.tattooSerialNumber)
        assertEquals("BT name", device.displayName)
    }
}
