package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import values.NamedValue;
import values.UnsignedByteValue;
import values.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * Field order and Java field widths must match the native struct byte for byte. Swapping two
 * fields or changing a type shifts every field read after it.
 */
@Structure.FieldOrder({"control_", "value_"})
public final class CDisplayControlSettingPayloadOut extends Structure {

	public byte control_;
	public short value_;

	public CDisplayControlSettingPayloadOut(final Pointer p) {
		super(p);
		this.read();
	}

	// Java byte and short are signed, so a raw 0xFF is held here as -1 until it is converted.
	public Map<String, Object> toMap() {
		return PairsToMap.mapOfPairs(new NamedValue[] {
				new NamedValue("control",
						new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.control_))),
				new NamedValue("value",
						new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.value_)))});
	}

}
