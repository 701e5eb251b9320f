/*
 * Reads a native int32 DSP processing mode from the memory at the given pointer and exposes it as
 * a one-entry map under "dsp_processing", holding the ModeCommandDspProcessing constant picked
 * from that number.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.ModeCommandDspProcessing;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "dsp_processing_" })
public final class CDspProcessingModeCommandPayloadIn extends Structure {
	/* int32 */ public int dsp_processing_;

	public CDspProcessingModeCommandPayloadIn(Pointer p) {
		super(p);
		read();//read immediately so that fields are initialized
	}

	public final Map<String, Object> toMap() {
		final ModeCommandDspProcessing dspProcessing = ModeCommandDspProcessing.Companion.from(this.dsp_processing_);
		// The map comes from singletonMap, so callers cannot add, remove or replace entries.
		return Collections.singletonMap("dsp_processing", dspProcessing);
	}
}
