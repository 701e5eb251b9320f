/*
 * Reads an earbud pairing event from native memory, an int32 mode followed by an unsigned 8-bit
 * status in FieldOrder's order. toMap returns the mode as an EarbudPairingCommandMode and the
 * status as a UByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.EarbudPairingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/* Ordered field names */
@Structure.FieldOrder({ "mode_", "status_" })
public final class CEarbudPairingEventPayloadOut extends Structure {
	/* int32_t */ public int mode_;
	/* 8-bit value */ public byte /*uint8*/ status_;
	
	public CEarbudPairingEventPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		// Masking with 0xFF keeps the text in 0..255, so a status of 200 stored as -56 becomes
		// "200" and never a null UByte.
		byte status = DeviceSdkTypesKt.fromNativeUnsignedByte(this.status_);
		return MapsKt.mapOf(new Pair("mode", EarbudPairingCommandMode.Companion.from(this.mode_)),
				new Pair("status", UStringsKt.toUByteOrNull(Integer.toString(status & 0xFF)))
		);
	}
}
