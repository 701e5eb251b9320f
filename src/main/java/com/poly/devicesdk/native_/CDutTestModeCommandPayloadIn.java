package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatteryLevelSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/* Ordered field names */
@Structure.FieldOrder({ "enable_", "device_" })
public final class CDutTestModeCommandPayloadIn extends Structure {
	/** 1 is true */
	public byte enable_;
	/* int32_t */ public int device_;
	
	public CDutTestModeCommandPayloadIn(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String, Object> toMap() {
		// Only exactly 1 counts as true; 0, 2 or any other byte value gives false.
		boolean enable = this.enable_ == 1;
		// device_ is decoded with BatteryLevelSettingDevice numbering.
		return MapsKt.mapOf(new Pair("enable", (Boolean)enable),
				new Pair("device", BatteryLevelSettingDevice.Companion.from(device_)));
	}
}
