package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/* Ordered field names */
@Structure.FieldOrder({ "telephony_eq_index_",  })
public final class CDspTelephonyEqSettingPayloadOut extends Structure {
	/* 8-bit value */ public byte /*uint8*/ telephony_eq_index_;
	
	public CDspTelephonyEqSettingPayloadOut(Pointer p) {
		super(p);
		read();//read immediately by default so that the fields are initialized
	}
	
	public final Map<String,Object> toMap(){
		// A uint8 index of 255 is stored here as -1; the conversion and UByte keep it
		// from reaching the map as a signed byte.
		final byte telephonyEqIndex = DeviceSdkTypesKt.fromNativeUnsignedByte(this.telephony_eq_index_);
		return ValueUtils.mapOfUnsignedByte("telephony_eq_index", UStringsKt.toUByteOrNull(Integer.toString(telephonyEqIndex & 0xFF)));
	}
}
