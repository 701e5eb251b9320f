package com.poly.devicesdk.enum_

/**
 * @property G711_A_LAW_NARROWBAND International Standard.
 * @property G711_U_LAW_NARROWBAND International Standard.
 * @property G722_WIDEBAND International Standard.
 * @property G728_NARROWBAND International Standard.
 * @property G729_NARROWBAND International Standard.
 * @property SIREN7_WIDEBAND International Standard based on the G722.1 Standard.
 * @property NG722_1_24_WIDEBAND International Standard based on the G722.1C Standard.
 * @property POLY_TRUESPEECH_16KHZ DSP-enhanced codec supports wideband using only 16 Kbps (6x compression ratio).
 * @property POLY_SIREN22_24KHZ DSP-enhanced codec supports ultra-wideband with only 24 Kbps downlink bandwidth.
 * @property POLY_SIREN22_32KHZ DSP-enhanced codec supports ultra-wideband with only 32 Kbps downlink.
 * @property POLY_CB48_48KHZ DSP-enhanced codec supports full-band audio with only 48 Kbps downlink.
 * @property ENHANCEINTELLIGIBILITY_32KHZ Task automation specific enhanced audio stream codec.
 * @property SIREN22_NACK_48KHZ Wideband audio using G 7.221 codec.
 */
enum class AudioStatusEventCodec(override val value: Int) : NornelinEnum {
    /**
     * The bandwidth class is only in each name and the code carries no rate, so G722_WIDEBAND (2)
     * sits between two narrowband codecs.
     */
    G711_A_LAW_NARROWBAND(0x00),
    G711_U_LAW_NARROWBAND(0x01),
    G722_WIDEBAND(0x02),
    G728_NARROWBAND(0x03),
    G729_NARROWBAND(0x04),
    SIREN7_WIDEBAND(0x05),
    NG722_1_24_WIDEBAND(0x06),
    POLY_TRUESPEECH_16KHZ(0x07),
    POLY_SIREN22_24KHZ(0x08),
    POLY_SIREN22_32KHZ(0x09),
    /**
     * The hex codes continue the decimal run: 0x0A is 10, and SIREN22_NACK_48KHZ at 0x0C is 12,
     * the highest of 13 codes.
     */
    POLY_CB48_48KHZ(0x0A),
    ENHANCEINTELLIGIBILITY_32KHZ(0x0B),
    SIREN22_NACK_48KHZ(0x0C),
    ;

    companion object : EnumConversions<AudioStatusEventCodec>(entries.associateBy { it.value })
}
