/*
 * Sends two BYTE parameters and decodes a three-value reply: the second value selects an
 * EarbudDataType and the third holds the raw bytes. createExtendedInfo maps each type to an
 * EarbudExtendedInfo with one field set, using helpers that print each byte as two uppercase hex
 * digits, and EarbudInfo wraps the result.
 */
package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.model.nornelin.FirmwareVersion
import com.jalbebex.miriza.model.earbuds.EarbudExtendedInfo
import com.jalbebex.miriza.model.earbuds.EarbudInfo

class EarbudDeviceDataRequest: EmptyRequest<EarbudInfo>() {
    override fun parse(items: List<NornelinValueType>): EarbudInfo? {
        var earbudInfo: EarbudInfo? = null
        // Any other size leaves the result null; an Error type gives an EarbudInfo whose
        // extendedInfo is null.
        if(items.size == 3) {
            val dataType = (items[1].value as Number).toInt()
            val earbudExtendedInfo = createExtendedInfo(dataType,items[2].value as ByteArray)
            earbudInfo = EarbudInfo(extendedInfo = earbudExtendedInfo)
        }
        return earbudInfo
    }

    private fun createExtendedInfo(dataType: Int, dataBytes: ByteArray): EarbudExtendedInfo? {
        when(EarbudDataType.getValueFor(dataType)) {
            EarbudDataType.TattooSN -> return EarbudExtendedInfo(tattooSerialNumber = TattooSerialNumber(dataBytes))
            EarbudDataType.FirmwareVersion -> return EarbudExtendedInfo(firmwareVersion = getFirmwareVersionFromData(dataBytes))
            EarbudDataType.TattooBC -> return EarbudExtendedInfo(tattooBuildCode = TattooBuildCode(dataBytes))
            // The hex text is read back in base 16, so bytes 0x12,0x34 give 0x1234 = 4660.
            EarbudDataType.UsbPid -> return EarbudExtendedInfo(usbPid = Integer.parseInt(getStringFromHexByteArray(dataBytes),16))
            EarbudDataType.GenesGUID -> return EarbudExtendedInfo(genesGuid = getStringFromHexByteArray(dataBytes))
            EarbudDataType.SetId -> return if (dataBytes.isNotEmpty()) {
                // The hex text is split into four-character groups joined by dots, so 01 02 03 04
                // gives 0102.0304; major and minor stay 0.
                EarbudExtendedInfo(firmwareVersion = FirmwareVersion(0, 0, SetID(getStringFromHexByteArray(dataBytes).chunked(4).joinToString(".")))) }
            else {
                EarbudExtendedInfo(firmwareVersion = FirmwareVersion(0, 0, null))
            }
            EarbudDataType.Error -> return null
        }
    }

    private fun getFirmwareVersionFromData(dataBytes: ByteArray): FirmwareVersion {
        // The bytes are split in half, and an odd size puts the extra byte in minor. Each half's
        // hex text is parsed as decimal, so 01 10 gives major 1 and minor 10.
        val major = dataBytes.copyOfRange(0,dataBytes.size/2)
        val minor = dataBytes.copyOfRange(dataBytes.size/2,dataBytes.size)
        return FirmwareVersion(getIntFromHexByteArray(major),getIntFromHexByteArray(minor))
    }

    private fun getStringFromHexByteArray(bytes: ByteArray) = bytes.map { String.format("%02X", it) }.fold("") { acc, i -> acc + i }

    private fun getIntFromHexByteArray(bytes: ByteArray) = getStringFromHexByteArray(bytes).toInt()

    override fun nornelinID(): Int {
        return 2649
    }

    override fun prepareRequest(vararg inputParameter: Any): List<NornelinValueType> {
        var list = mutableListOf<NornelinValueType>()

        val value1 = NornelinValueType()
        value1.type = "BYTE"
        value1.value = inputParameter[0]
        val value2 = NornelinValueType()
        value2.type = "BYTE"
        value2.value = inputParameter[1]
        list.add(value1)
        list.add(value2)

        return list
    }
}
