/*
 * Binds to native memory holding a scenario EQ setting, copies it into fields once, and renders
 * scenario, EQ count, EQ id and settings as map entries in that order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.HalCurrentCommandScenario;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;
import kotlin.UShort;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({"scenario_", "number_of_e_qs_", "eq_id_", "eq_settings_"})
public final class CHalScenarioEQsSettingPayloadOut extends Structure {
    public byte eq_id_;
    public CByteArray eq_settings_;
    public short number_of_e_qs_;
    public int scenario_;

    public CHalScenarioEQsSettingPayloadOut(Pointer pointer) {
        super(pointer);
        // Reads immediately so toMap reflects native memory as of construction; later native
        // writes stay invisible until read() runs again.
        read();
    }

    public final Map<String, Object> toMap() {
        Object from = HalCurrentCommandScenario.Companion.from(this.scenario_);
        // Masking with 0xFFFF guarantees a 0 to 65535 string, so toUShortOrNull cannot fail; e.g.
        // -2 becomes 65534.
        UShort unsignedShortValue = UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_e_qs_) & 0xFFFF));
        UByte unsignedByteValue = UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.eq_id_) & 0xFF));
        CByteArray cByteArray = this.eq_settings_;
        return MapsKt.mapOf(new Pair("scenario", from), new Pair("number_of_e_qs", unsignedShortValue), new Pair("eq_id", unsignedByteValue), new Pair("eq_settings", cByteArray == null ? null : cByteArray.asByteArray()));
    }
}
