/*
 * Reads a native exception payload of two shorts at a pointer. It maps the exception code through
 * ValueUtils.errorFromCode and the statistics count as an unsigned short.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder({"exception_", "number_of_statistics_"})
public final class CIllegalStatisticsIndexExceptionPayloadOut extends Structure {
	public short exception_;
	public short number_of_statistics_;

	public CIllegalStatisticsIndexExceptionPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		// Masking with 0xFFFF maps a short of -2 to 65534 before parsing, so the count is never
		// negative and never null.
		Pair[] entries = new Pair[]{new Pair("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)), new Pair("number_of_statistics", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(number_of_statistics_) & 0xFFFF)))};
		return MapsKt.mapOf(entries);
	}
}
