package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "data_" })
public final class CDspTuningDataEventPayloadOut extends Structure {
	/* Generic 8-bit array */ public CByteArray data_;

	public CDspTuningDataEventPayloadOut(Pointer p) {
		super(p);
		read();//read immediately so that fields are initialized
	}

	public final Map<String,Object> toMap(){
		byte[] data = null;
		// A null data_ reaches bytesMap as null instead of being dereferenced.
		if(this.data_ != null){
			data = this.data_.asByteArray();
		}
		return ValueUtils.bytesMap(data, "data");
	}
}
