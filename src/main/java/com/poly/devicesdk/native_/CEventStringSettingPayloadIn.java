package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "event_sequence_number_" })
public final class CEventStringSettingPayloadIn extends Structure {
	/* 16-bit value */ public short /*uint16*/ event_sequence_number_;

	public CEventStringSettingPayloadIn(Pointer p) {
		super(p);
		read();//read immediately by default so that fields are initialized
	}

	public final Map<String,Object> toMap(){
		// The uint16 sequence number is held in a signed short; 65535 reads as -1 until
		// fromNativeUnsignedShort and UShort handle it.
		final short eventSequenceNumber = DeviceSdkTypesKt.fromNativeUnsignedShort(this.event_sequence_number_);
		return ValueUtils.mapOfUnsignedShort("event_sequence_number", UStringsKt.toUShortOrNull(Integer.toString(eventSequenceNumber & 0xFFFF)));
	}
}
