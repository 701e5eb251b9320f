/*
 * Tests check how DeviceInfoMapper splits one DeviceInfo into several cloud entities joined by
 * connection links, each entity identified by its GenesGuid. A headset on a charge stand becomes a
 * headset entity and a stand entity, and a removal update names both in the same order. Earbuds
 * become the left earbud, the right earbud and the device's own entity, and each earbud's first
 * link targets the other. The earbud status events use the primary earbud's guid for the device,
 * where the state events use the device's own guid.
 */
package device.mapper

import app.devicetype.GenesGuid
import app.renbevex.TattooSerialNumber
import com.jalbebex.miriza.cloud.iot.data.DeviceInfoUpdateType
import com.jalbebex.miriza.cloud.iot.data.EntityType
import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.model.HardwareProduct
import com.jalbebex.miriza.model.ExtendedDeviceInfo
import com.jalbebex.miriza.model.PolyChargeStand
import com.jalbebex.miriza.model.component.ComponentConnectionInfo
import com.jalbebex.miriza.model.component.ComponentDeviceType
import com.jalbebex.miriza.model.component.ComponentInfo
import com.jalbebex.miriza.model.component.ComponentsInfo
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.productinfo.ProductInfo
import firmware.FirmwareVersion
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceInfoMapperTest {

    /**
     * One ProductInfo is reused for every device built in these tests.
     */
    private val productInfo = ProductInfo(1, listOf(0xAC27), null, null, FeatureList(), OtaDfuMode.none)

    @Test
    fun aHeadsetOnItsStandIsSentAsTwoEntitiesTheStandLinkedToTheHeadsetThenToThePhone() {
        val stand = PolyChargeStand(
            HardwareId(PIDVersion(0xB1), GenesGuid("5b00")), FirmwareVersion(3, 7, null), null, null, productInfo,
            connected = true, hardwareProduct = HardwareProduct(name = "Stand", manufacturer = "Acme"), encrypted = false
        )
        val info = DeviceInfo(
            deviceId = DeviceId("00:11:22:33:44:55"),
            hardwareId = HardwareId(PIDVersion(0xAC27), GenesGuid("4a3f"), TattooSerialNumber("S/N1".toByteArray())),
            productInfo = productInfo,
            componentsInfo = ComponentsInfo(chargeStand = stand),
            isOnline = true
        )
        val mapper = DeviceInfoMapper(1)

        val (headset, standEntity) = DeviceInfoMapper.buildTeamsStateEventsFor(mapper, info)

        assertEquals("4a3f", headset.deviceId)
        // A null target marks a link with no device entity behind it: the headset's first link
        // here, and the stand's last, which the entity types show to point to an application.
        assertEquals(listOf(null, "5b00"), headset.connections.map { it.to })
        assertEquals("5b00", standEntity.deviceId)
        // The product id is the stand's PIDVersion written as lowercase hex without a prefix, so
        // 0xB1 becomes b1.
        assertEquals("b1", standEntity.productId)
        // The form factor is taken from the name of the stand's HardwareProduct.
        assertEquals("Stand", standEntity.deviceSpecificInfo?.formFactor)
        assertEquals(listOf("4a3f", null), standEntity.connections.map { it.to })
        assertEquals(listOf(EntityType.DEVICE.value, EntityType.APPLICATION.value), standEntity.connections.map { it.targetEntityType })

        // A REMOVED update yields one event per entity, headset then stand, each with the
        // updateType text Removed.
        val updates = DeviceInfoMapper.buildTeamsUpdateEventsFor(mapper, info, DeviceInfoUpdateType.REMOVED)
        assertEquals(listOf("4a3f", "5b00"), updates.map { it.deviceId })
        assertEquals(listOf("Removed", "Removed"), updates.map { it.updateType })
    }

    @Test
    fun earbudsAreSentLeftThenRightThenTheCaseEachLinkedFirstToItsOtherEarbud() {
        // Local builder: both earbuds share product 0xAC40 and differ in guid, side and which one
        // is primary.
        fun earbud(guid: String, type: ComponentDeviceType, primary: Boolean) =
            ComponentInfo(HardwareId(PIDVersion(0xAC40), GenesGuid(guid)), connectionInfo = ComponentConnectionInfo(type, primary, true))
        val info = DeviceInfo(
            deviceId = DeviceId("00:11:22:33:44:66"),
            hardwareId = HardwareId(PIDVersion(0xAC40), GenesGuid("")),
            productInfo = productInfo,
            extendedDeviceInfo = ExtendedDeviceInfo(deviceType = DeviceType.Earbuds),
            componentsInfo = ComponentsInfo(
                leftEarbudInfo = earbud("1eft", ComponentDeviceType.LeftEarbud, true),
                rightEarbudInfo = earbud("r1ght", ComponentDeviceType.RightEarbud, false)
            ),
            isOnline = true
        )

        val entities = DeviceInfoMapper.buildEarbudStateEventsFor(DeviceInfoMapper(1), info)

        assertEquals(listOf("1eft", "r1ght", ""), entities.map { it.deviceId })
        assertEquals(listOf("Left", "Right"), entities.take(2).map { it.deviceSpecificInfo?.formFactor })
        // Each earbud's first connection targets the other earbud, left to right and right to
        // left.
        assertEquals("r1ght", entities[0].connections.first().to)
        assertEquals("1eft", entities[1].connections.first().to)
        // The device event last carries the primary earbud's guid.
        assertEquals(listOf("1eft", "r1ght", "1eft"), DeviceInfoMapper(1).buildEarbudsStatusEvents(info).map { it.deviceId })
    }
}
