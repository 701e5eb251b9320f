/*
 * Reads an event string setting payload from native memory: three unsigned 16-bit counters and an
 * array of 16-bit units. toMap converts them into a four-entry map, each counter as a UShort and
 * the array as a String or null.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "event_sequence_number_", "number_of_events_", "event_value_", "event_string_" })
public final class CEventStringSettingPayloadOut extends Structure {
	/* 16-bit value */ public short /*uint16*/ event_sequence_number_;
	/* 16-bit value */ public short /*uint16*/ number_of_events_;
	/* 16-bit value */ public short /*uint16*/ event_value_;
	public CShortArray event_string_;

	public CEventStringSettingPayloadOut(Pointer p) {
		super(p);
		read();//read immediately by default so that fields are initialized
	}

	public final Map<String,Object> toMap(){
		final short eventSequenceNumber = DeviceSdkTypesKt.fromNativeUnsignedShort(this.event_sequence_number_);
		// Masking with 0xFFFF keeps the text in 0..65535; a stored -2 gives "65534", so
		// toUShortOrNull never yields null here.
		final Pair event_sequence_number = new Pair("event_sequence_number", UStringsKt.toUShortOrNull(Integer.toString(eventSequenceNumber & 0xFFFF)));
		final short numberOfEvents = DeviceSdkTypesKt.fromNativeUnsignedShort(this.number_of_events_);
		final Pair number_of_events = new Pair("number_of_events", UStringsKt.toUShortOrNull(Integer.toString(numberOfEvents & 0xFFFF)));
		final short eventValue = DeviceSdkTypesKt.fromNativeUnsignedShort(this.event_value_);
		final Pair event_value = new Pair("event_value", UStringsKt.toUShortOrNull(Integer.toString(eventValue & 0xFFFF)));
		// eventString stays null when event_string_ is null, and the map then holds a null value
		// under "event_string".
		String eventString = null;
		if(this.event_string_ != null){
			eventString = this.event_string_.asString();
		}
		final Pair event_string = new Pair("event_string", eventString);
		// mapOf keeps the pairs in the order they are passed.
		return MapsKt.mapOf(event_sequence_number, number_of_events, event_value, event_string);
	}
}
