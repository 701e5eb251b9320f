/*
 * Reads a native int32 DTS mode from the given pointer and exposes it as a one-entry map under
 * "mode".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.EnableDtsCommandMode;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "mode_", })
public final class CEnableDtsModeEventPayloadOut extends Structure {
	/* int32_t */ public int mode_;
	
	public CEnableDtsModeEventPayloadOut(Pointer p) {
		super(p);
		// Fills mode_ from native memory here; before this it holds 0.
		read();
	}
	
	public final Map<String,Object> toMap(){
		return Collections.singletonMap("mode", EnableDtsCommandMode.Companion.from(mode_));
	}
}
