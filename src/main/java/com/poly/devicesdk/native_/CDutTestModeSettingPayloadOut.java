package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "enable_", })
public final class CDutTestModeSettingPayloadOut extends Structure {
	/** 1 is true */
	public byte enable_;
	
	public CDutTestModeSettingPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		// Only the value 1 means enabled; a nonzero value such as 2 still maps to false.
		boolean enable = this.enable_ == 1;
		return Collections.singletonMap("enable", enable);
	}
}
