/*
 * Wraps a native DTS mode command payload of two int32 fields, mode then device, read from the
 * given pointer as soon as the object is built.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.EnableDtsCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/* Ordered field names */
@Structure.FieldOrder({ "mode_", "device_" })
public final class CEnableDtsModeCommandPayloadIn extends Structure {
	/* int32_t */ public int mode_;
	/* int32_t */ public int device_;
	
	public CEnableDtsModeCommandPayloadIn(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String, Object> toMap() {
		// Each int is resolved through its own enum companion, giving a two-entry map keyed "mode"
		// and "device".
		return MapsKt.mapOf(new Pair("mode", EnableDtsCommandMode.Companion.from(this.mode_)),
				new Pair("device", BatteryLevelSettingDevice.Companion.from(this.device_))
		);
	}
}
