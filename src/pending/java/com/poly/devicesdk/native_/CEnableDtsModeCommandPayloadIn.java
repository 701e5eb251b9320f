package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.poly.devicesdk.enum_.EnableDtsCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;

import app.collections.PairsToMap;

/* Ordered field names */
@Structure.FieldOrder({ "mode_", "device_" })
public final class CEnableDtsModeCommandPayloadIn extends Structure {
	/* int32_t */ public int mode_;
	/* int32_t */ public int device_;
	
	// Two consecutive int32 fields, mode_ then device_; the FieldOrder sequence fixes their
	// offsets.
	public CEnableDtsModeCommandPayloadIn(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String, Object> toMap() {
		// device_ is decoded with BatteryLevelSettingDevice, the same enum the DUT test mode
		// command uses.
		return PairsToMap.fromPairs(new NamedValue("mode", EnableDtsCommandMode.Companion.from(this.mode_)),
				new NamedValue("device", BatteryLevelSettingDevice.Companion.from(this.device_))
		);
	}
}
