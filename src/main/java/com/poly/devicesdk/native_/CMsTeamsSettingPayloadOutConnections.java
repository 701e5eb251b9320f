/*
 * Setting-side connection entry: an int tech code and an unsigned index byte, turned into a map
 * with "tech" and "index" keys.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ConnectionSettingTechnologyOfPort;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.UByte;

import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@Structure.FieldOrder({
        "tech_",
        "index_"
})
public class CMsTeamsSettingPayloadOutConnections extends Structure {
    public int tech_;
    public byte index_;

    public final Map<String, Object> toMap() {
        Pair[] js = new Pair[2];
        Object tech = ConnectionSettingTechnologyOfPort.Companion.from(tech_);
        js[0] = new Pair("tech", tech);
        byte fromNativeUnsignedByte = DeviceSdkTypesKt.fromNativeUnsignedByte(index_);
        // The byte is widened with & 0xFF, printed in decimal and parsed back, so -1 yields UByte
        // 255 and the result is never null.
        UByte indexValue = UStringsKt.toUByteOrNull(Integer.toString(fromNativeUnsignedByte & 0xFF));
        js[1] = new Pair("index", indexValue);
        return MapsKt.mapOf(js);
    }

    // JNA ByReference tag so this layout can appear as a pointer to the structure.
    public static final class ByReference extends CMsTeamsSettingPayloadOutConnections implements Structure.ByReference {}
}
