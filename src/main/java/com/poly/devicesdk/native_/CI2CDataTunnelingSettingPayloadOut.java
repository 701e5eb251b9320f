/*
 * Reads a native byte-array payload at a pointer and hands its contents to ValueUtils.bytesMap
 * under the key "data".
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

@Structure.FieldOrder({"data_"})
public final class CI2CDataTunnelingSettingPayloadOut extends Structure {
	public CByteArray data_;

	public CI2CDataTunnelingSettingPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		CByteArray data = data_;
		// A null data_ passes null instead of an array.
		return ValueUtils.bytesMap(data != null ? data.asByteArray() : null, "data");
	}
}
