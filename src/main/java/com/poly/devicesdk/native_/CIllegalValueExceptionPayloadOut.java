/*
 * Reads a native exception payload at a pointer and maps its short code through
 * ValueUtils.errorFromCode, next to a raw long value.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@Structure.FieldOrder({"exception_", "value_"})
public final class CIllegalValueExceptionPayloadOut extends Structure {
	public short exception_;
	public long value_;

	public CIllegalValueExceptionPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		// value_ goes in as a boxed Long with no unsigned conversion, so a negative native value
		// stays negative.
		Pair[] entries = new Pair[]{new Pair("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)), new Pair("value", value_)};
		return MapsKt.mapOf(entries);
	}
}
