/*
 * Wraps a native struct at a given pointer, copies its one-byte control and two-byte value fields
 * into Java, and toMap returns them as Kotlin unsigned numbers under the keys control and value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


@Structure.FieldOrder({"control_", "value_"})
public final class CDisplayControlSettingPayloadOut extends Structure {

	public byte control_;
	public short value_;

	public CDisplayControlSettingPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	// Masking with 0xFF and 0xFFFF keeps each decimal string in the unsigned range, so the OrNull
	// parsers give a number, not null.
	public Map<String, Object> toMap() {
		return MapsKt.mapOf(new Pair[] {
				new Pair("control",
						UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.control_) & 0xFF))),
				new Pair("value",
						UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_) & 0xFFFF)))});
	}

}
