package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.EarbudPairingCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "mode_",  })
public final class CEarbudPairingCommandPayloadIn extends Structure {
	/* int32_t */ public int mode_;
	
	// Overlays the native struct at p; read() must run before toMap(), or mode_ is decoded from 0.
	public CEarbudPairingCommandPayloadIn(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		EarbudPairingCommandMode mode = EarbudPairingCommandMode.Companion.from(this.mode_);
		return Collections.singletonMap("mode", mode);
	}
}
