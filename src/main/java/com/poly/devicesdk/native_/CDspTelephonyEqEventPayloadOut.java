package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

/* Ordered field names */
@Structure.FieldOrder({ "telephony_eq_index_",  })
public final class CDspTelephonyEqEventPayloadOut extends Structure {
	/* 8-bit value */ public byte /*uint8*/ telephony_eq_index_;
	
	public CDspTelephonyEqEventPayloadOut(Pointer p) {
		super(p);
		read();//read immediately by default so that the fields are initialized
	}
	
	public final Map<String,Object> toMap(){
		// telephony_eq_index_ is a uint8 held in a signed byte, so values above 127 appear
		// negative until converted and wrapped as unsigned.
		final byte telephonyEqIndex = DeviceSdkTypesKt.fromNativeUnsignedByte(this.telephony_eq_index_);
		return ValueUtils.mapOfUnsignedByte("telephony_eq_index", UStringsKt.toUByteOrNull(Integer.toString(telephonyEqIndex & 0xFF)));
	}
}
