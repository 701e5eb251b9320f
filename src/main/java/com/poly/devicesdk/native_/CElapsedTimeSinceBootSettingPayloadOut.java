package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/* Ordered field names */
@Structure.FieldOrder({ "elapsed_", })
public final class CElapsedTimeSinceBootSettingPayloadOut extends Structure {
	/* int32_t */ public int elapsed_;
	
	public CElapsedTimeSinceBootSettingPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		// elapsed_ carries an unsigned 32-bit count in a signed int, so 3000000000 reads as
		// -1294967296 before fromNativeUnsignedInt and UInt.
		final int elapsed = DeviceSdkTypesKt.fromNativeUnsignedInt(this.elapsed_);
		return MapsKt.mapOf(new Pair("elapsed", UStringsKt.toUIntOrNull(Integer.toUnsignedString(elapsed))));
	}
}
