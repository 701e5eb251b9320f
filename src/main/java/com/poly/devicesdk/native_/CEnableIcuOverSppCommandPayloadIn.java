package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "enable_",  })
public final class CEnableIcuOverSppCommandPayloadIn extends Structure {
	/* 8-bit value */ public byte /*uint8*/ enable_;
	
	public CEnableIcuOverSppCommandPayloadIn(Pointer p) {
		super(p);
		read();//read immediately by default so that the fields are initialized
	}
	
	public final Map<String,Object> toMap(){
		// enable_ is a uint8 flag; only exactly 1 maps to true, every other value to false.
		boolean enable = (this.enable_ == 1);
		return Collections.singletonMap("enable", enable);
	}
}
