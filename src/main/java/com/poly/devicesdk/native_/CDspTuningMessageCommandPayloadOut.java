package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "data_" })
public final class CDspTuningMessageCommandPayloadOut extends Structure {
	/* Generic 8-bit array */ public CByteArray data_;

	public CDspTuningMessageCommandPayloadOut(Pointer p) {
		super(p);
		read();//read immediately by default so that fields are initialized
	}

	public final Map<String,Object> toMap(){
		byte[] data = null;
		// If data_ is null, bytesMap gets null rather than a byte array, and asByteArray() is
		// never called.
		if(this.data_ != null){
			data = this.data_.asByteArray();
		}
		return ValueUtils.bytesMap(data, "data");
	}
}
