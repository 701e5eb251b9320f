package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "enable_", })
public final class CDutTestModeEventPayloadOut extends Structure {
	/** 1 is true */
	public byte enable_;
	
	public CDutTestModeEventPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		// Only a byte of exactly 1 yields true; any other value, including 2 or -1, yields false.
		boolean enable = this.enable_ == 1;
		return Collections.singletonMap("enable", enable);
	}
}
