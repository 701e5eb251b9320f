/*
 * Reads a native 16-bit model id at construction and exposes it under "model_id" as a UShort.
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
public final class CModelIdEventPayloadOut extends Structure {
	public CModelIdEventPayloadOut(Pointer m) { super(m); read(); }
	public short model_id_;

	public final Map<String, Object> toMap() {
		var modelId = DeviceSdkTypesKt.fromNativeUnsignedShort(model_id_);
		// Masking with 0xFFFF keeps the text in 0..65535, so a modelId of -1 parses as 65535
		// rather than null.
		return ValueUtils.mapOfUnsignedShort("model_id", UStringsKt.toUShortOrNull(Integer.toString(modelId & 0xFFFF)));
	}
}
