package com.poly.devicesdk.native_;

import com.poly.devicesdk.Exception;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

import app.util3.ValueUtils;

/* Ordered field names */
@Structure.FieldOrder({ "exception_" })
public final class CDtsModeEnableFailExceptionPayloadOut extends Structure {
	/* int16 */ public short exception_;

	public CDtsModeEnableFailExceptionPayloadOut(final Pointer p) {
		super(p);
		read();//read immediately so that the fields are initialized right away
	}

	public final Map<String,Object> toMap(){
		// The int16 code is turned into an Exception through its companion; the map holds that
		// object, not the raw number.
		Exception e = ValueUtils.errorFromCode(this.exception_, Exception.Companion);
		return Collections.singletonMap("exception", e);
	}
}
