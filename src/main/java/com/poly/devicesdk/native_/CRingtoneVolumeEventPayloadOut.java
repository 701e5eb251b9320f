/*
 * Reads a native ringtone volume event payload: an int interface code followed by a single volume
 * byte. toMap exposes the volume as a Kotlin UByte instead of an enum.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.RingtoneCommandInterfaceType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Under default alignment, volume_ sits at offset 4, directly after the int, and the struct is
 * padded to a whole int.
 */
@Structure.FieldOrder({"interface_type_", "volume_"})
public final class CRingtoneVolumeEventPayloadOut extends Structure {

    public int interface_type_;
    // Java's byte is signed, so a raw value above 127 reads as negative here. toMap undoes this.
    public byte volume_;

    public CRingtoneVolumeEventPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    // The mask keeps only the low eight bits of whatever fromNativeUnsignedByte returns, so the
    // decimal string is always between 0 and 255. toUByteOrNull therefore parses it to a UByte and
    // does not return null. For example, low bits 0xC8 give "200" and then UByte 200.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "interface_type",
                        RingtoneCommandInterfaceType.Companion.from(interface_type_)
                ),
                new Pair(
                        "volume",
                        UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(volume_) & 0xFF))
                )
        );
    }
}
