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
public final class CDspProcessingModeEventPayloadOut extends Structure {
	/* int32 */ public int dsp_processing_;

	// Overlays the native struct at p. The read() below copies native memory into dsp_processing_;
	// skipping it leaves the field at 0.
	public CDspProcessingModeEventPayloadOut(Pointer p) {
		super(p);
		read();//read immediately by default so that the fields are initialized
	}

	public final Map<String,Object> toMap(){
        ModeCommandDspProcessing dspProcessing = ModeCommandDspProcessing.Companion.from(dsp_processing_);
		return Collections.singletonMap("dsp_processing", dspProcessing);
	}
}
