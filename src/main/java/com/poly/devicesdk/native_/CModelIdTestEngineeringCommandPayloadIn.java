/*
 * Copies one native 16-bit model id at construction and reports it as a UShort under "model_id"
 * via ValueUtils.mapOfUnsignedShort.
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
public final class CModelIdTestEngineeringCommandPayloadIn extends Structure {
	public CModelIdTestEngineeringCommandPayloadIn(Pointer m) { super(m); read(); }
	// A signed Java short, so a native value above 32767 appears negative here until toMap masks
	// it.
	public short model_id_;

	public final Map<String, Object> toMap() {
		var modelId = DeviceSdkTypesKt.fromNativeUnsignedShort(model_id_);
		return ValueUtils.mapOfUnsignedShort("model_id", UStringsKt.toUShortOrNull(Integer.toString(modelId & 0xFFFF)));
	}
}
