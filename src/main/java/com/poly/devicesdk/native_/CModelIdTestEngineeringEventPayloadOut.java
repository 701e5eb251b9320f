/*
 * Reads a 16-bit model id from native memory at construction and exposes it as unsigned under
 * "model_id" through ValueUtils.mapOfUnsignedShort.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@FieldOrder({ "model_id_" })
public final class CModelIdTestEngineeringEventPayloadOut extends Structure {
	public CModelIdTestEngineeringEventPayloadOut(Pointer m) { super(m); read(); }
	public short model_id_;

	public final Map<String, Object> toMap() {
		// The value passes through a decimal string to become a Kotlin UShort; the 0xFFFF mask
		// keeps it in range, so -32768 becomes 32768.
		var modelId = DeviceSdkTypesKt.fromNativeUnsignedShort(model_id_);
		return ValueUtils.mapOfUnsignedShort("model_id", UStringsKt.toUShortOrNull(Integer.toString(modelId & 0xFFFF)));
	}
}
