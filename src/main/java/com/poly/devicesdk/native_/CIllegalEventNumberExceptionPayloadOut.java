/*
 * Reads a native exception payload of two shorts at a pointer. It maps the exception code through
 * ValueUtils.errorFromCode and the event count as an unsigned short.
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

@Structure.FieldOrder({"exception_", "number_of_events_"})
public final class CIllegalEventNumberExceptionPayloadOut extends Structure {
	public short exception_;
	public short number_of_events_;

	public CIllegalEventNumberExceptionPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		// Masking with 0xFFFF gives 0..65535, so a short of -1 becomes "65535" and UShort 65535,
		// and the parse cannot return null in that range.
		Pair[] entries = new Pair[]{new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)), new Pair("number_of_events", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_events_) & 0xFFFF)))};
		return MapsKt.mapOf(entries);
	}
}
