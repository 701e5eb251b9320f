package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

/**
 * Ordered field names
 */
@Structure.FieldOrder({ "data_" })
public final class CDspTuningMessageCommandPayloadIn extends Structure {
	/* Generic 8-bit array */ public CByteArray data_;

	public CDspTuningMessageCommandPayloadIn(Pointer p) {
		super(p);
		read();//read immediately by default so that fields are initialized
	}

	public final Map<String,Object> toMap(){
		byte[] data = null;
		// When data_ is null, null is handed to bytesMap and no array conversion is attempted.
		if(this.data_ != null){
			data = this.data_.asByteArray();
		}
		return ValueUtils.bytesMap(data, "data");
	}
}
