/*
 * Reads a native int32 codec value from the given pointer and turns it into an
 * AudioStatusEventCodec constant under the single key "codec".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.AudioStatusEventCodec;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "codec_" })
public final class CDspUpdateParametersCommandPayloadIn extends Structure {
	/* int32 */ public int codec_;

	public CDspUpdateParametersCommandPayloadIn(Pointer p) {
		super(p);
		read();//read immediately so that fields are initialized
	}

	public final Map<String, Object> toMap() {
		AudioStatusEventCodec codec = AudioStatusEventCodec.Companion.from(this.codec_);
		// singletonMap gives an immutable one-entry map, so callers cannot change it.
		return Collections.singletonMap("codec", codec);
	}
}
