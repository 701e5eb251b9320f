/*
 * Wraps a one-short native struct and returns its model id as an unsigned "model_id" entry built
 * by ValueUtils.mapOfUnsignedShort.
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
public final class CModelIdTestEngineeringSettingPayloadOut extends Structure {
	public CModelIdTestEngineeringSettingPayloadOut(Pointer m) { super(m); read(); }
	public short model_id_;

	public final Map<String, Object> toMap() {
		var modelId = DeviceSdkTypesKt.fromNativeUnsignedShort(model_id_);
		// The masked value lies in 0..65535, so toUShortOrNull always gets a string it can parse;
		// 0 maps to 0 and -1 to 65535.
		return ValueUtils.mapOfUnsignedShort("model_id", UStringsKt.toUShortOrNull(Integer.toString(modelId & 0xFFFF)));
	}
}
