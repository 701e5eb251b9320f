/*
 * Reads a two-int native docked setting at a pointer. Each int goes through its matching
 * Companion.from, and the results are stored under "state" and "headset_type" in insertion order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.DockedSettingHeadsetType;
import com.poly.devicesdk.enum_.HeadsetDockedSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * In memory state_ comes before headset_type_, whatever the declaration order, so reordering this
 * list swaps the ints.
 */
@Structure.FieldOrder({"state_", "headset_type_"})
public final class CHeadsetDockedSettingPayloadOut extends Structure {
	public int headset_type_;
	public int state_;

	public CHeadsetDockedSettingPayloadOut(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		Pair[] entries = new Pair[]{new Pair("state", HeadsetDockedSettingState.Companion.from(this.state_)), new Pair("headset_type", DockedSettingHeadsetType.Companion.from(this.headset_type_))};
		return MapsKt.mapOf(entries);
	}
}
