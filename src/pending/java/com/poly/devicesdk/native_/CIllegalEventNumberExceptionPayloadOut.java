package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import core.NamedValue;
import core.UnsignedShortValue;

import app.collections.PairsToMap;

/**
 * exception_ comes first in native memory; both fields are 16-bit shorts.
 */
@Structure.FieldOrder({"exception_", "number_of_events_"})
public final class CIllegalEventNumberExceptionPayloadOut extends Structure {
	public short exception_;
	public short number_of_events_;

	public CIllegalEventNumberExceptionPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		// number_of_events_ is wrapped as unsigned, while exception_ is passed as a raw short
		// code.
		NamedValue[] entries = new NamedValue[]{new NamedValue("exception", ValueUtils.errorFromCode(this.exception_, com.poly.devicesdk.Exception.Companion)), new NamedValue("number_of_events", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_events_)))};
		return PairsToMap.mapOf(entries);
	}
}
