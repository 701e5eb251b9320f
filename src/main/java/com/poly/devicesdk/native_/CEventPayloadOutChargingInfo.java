/*
 * Describes one charging info record in native layout, an int32 info id followed by an unsigned
 * 16-bit data value, with a ByReference subclass for pointer use. Its constructor takes no pointer
 * and calls no read(), so toMap only reflects whatever was last read into this structure.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.ChargingSettingInfoId;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/* Ordered field names */
@Structure.FieldOrder({ "info_id_", "info_data_",  })
public class CEventPayloadOutChargingInfo extends Structure {
	/* int32_t */ public int info_id_;
	/* 16-bit value */ public short /*uint16*/ info_data_;
	
	public CEventPayloadOutChargingInfo() {
		super();
	}
	
	public final Map<String, Object> toMap(){
		ChargingSettingInfoId infoId = ChargingSettingInfoId.Companion.from(this.info_id_);
		// Masking with 0xFFFF turns a stored -1 into "65535", which always parses to a non-null
		// UShort.
		short data = DeviceSdkTypesKt.fromNativeUnsignedShort(info_data_);
		return MapsKt.mapOf(
				new Pair("info_id", infoId),
				new Pair("info_data", UStringsKt.toUShortOrNull(Integer.toString(data & 0xFFFF)))
		);
	}

	/**
	 * Implementation of {@link com.sun.jna.Structure.ByReference Structure.ByReference}
	 */
	public static final class ByReference extends com.poly.devicesdk.native_.CEventPayloadOutChargingInfo implements Structure.ByReference {

	}
}
