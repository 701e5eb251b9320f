/*
 * Builds devices that differ only in the headset's and the case's set IDs and minimum versions,
 * then checks the one-step capability flag and the firmware version string.
 */
package com.jalbebex.miriza.model.extensions

import app.devicetype.GenesGuid
import app.renbevex.TattooSerialNumber
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.PolyRenbeVex
import com.jalbebex.miriza.model.component.ComponentsInfo
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.FirmwareVersion
import firmware.SetID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The DFU's one-step rule (TimeClock.dfuDeviceTypes): a charge case joins the headset's update only
 * when the headset's and the case's set IDs both reach the minimum versions of their product rules.
 */
class DeviceInfoExtensionsTest {

    private val hardwareId = HardwareId(PIDVersion(0xAC27), GenesGuid("4a3f"), TattooSerialNumber("S/N1".toByteArray()))

    /**
     * The headset's minimum lives in its own product features and the case's in the product info
     * of the charge case component, so each side is checked against its own rule.
     */
    private fun device(headsetSetId: SetID, headsetMin: String?, caseSetId: SetID, caseMin: String?) = DeviceInfo(
        deviceId = DeviceId("00:11:22:33:44:55"),
        hardwareId = hardwareId,
        productInfo = ProductInfo(1, listOf(0xAC27), null, null, FeatureList(oneStepDfuMinVersion = headsetMin), OtaDfuMode.none),
        extendedDeviceInfo = ExtendedDeviceInfo(firmwareVersion = FirmwareVersion(3, 7, headsetSetId)),
        componentsInfo = ComponentsInfo(renbeVex = PolyRenbeVex(hardwareId, FirmwareVersion(1, 1, caseSetId), null, null,
            ProductInfo(2, listOf(0x172), null, null, FeatureList(oneStepDfuMinVersion = caseMin), OtaDfuMode.none), encrypted = false))
    )

    @Test
    fun aChargeCaseIsOneStepCapableOnlyWhenBothSetIdsReachTheirMinimums() {
        val capable = device(SetID(1, 2, 0, 0), "1.2.0.0", SetID(2, 0, 0, 5), "2.0.0.4")
        assertTrue(capable.isRenbeVexOneStepDfuCapable)
        // With a non-zero headset set ID, the version string is that set ID's four parts.
        assertEquals("1.2.0.0", capable.toFirmwareVersionString())

        assertFalse(device(SetID(1, 2, 0, 0), "1.2.0.0", SetID(2, 0, 0, 3), "2.0.0.4").isRenbeVexOneStepDfuCapable)
        assertFalse(device(SetID(1, 1, 9, 9), "1.2.0.0", SetID(2, 0, 0, 5), "2.0.0.4").isRenbeVexOneStepDfuCapable)
        // No rule, an unreadable rule or an all-zero set ID is no version.
        assertFalse(device(SetID(1, 2, 0, 0), null, SetID(2, 0, 0, 5), "2.0.0.4").isRenbeVexOneStepDfuCapable)
        // "1.2" has only two parts, so it is no minimum at all and the case is not capable.
        assertFalse(device(SetID(1, 2, 0, 0), "1.2", SetID(2, 0, 0, 5), "2.0.0.4").isRenbeVexOneStepDfuCapable)
        // An all-zero headset set ID fails even against the low minimum 0.0.0.1.
        assertFalse(device(SetID(0, 0, 0, 0), "0.0.0.1", SetID(2, 0, 0, 5), "2.0.0.4").isRenbeVexOneStepDfuCapable)
        assertEquals("7.null", device(SetID(0, 0, 0, 0), "1.2.0.0", SetID(2, 0, 0, 5), "2.0.0.4").toFirmwareVersionString())
    }
}
