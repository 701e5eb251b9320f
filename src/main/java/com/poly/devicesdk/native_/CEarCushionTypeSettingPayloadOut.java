package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingEarCushionType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "ear_cushion_type_",  })
public final class CEarCushionTypeSettingPayloadOut extends Structure {
	/* int32_t */ public int ear_cushion_type_;
	
	// Overlays the native struct at p; if read() is skipped, ear_cushion_type_ stays 0 and toMap()
	// decodes that.
	public CEarCushionTypeSettingPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		SettingEarCushionType earCushionType = SettingEarCushionType.Companion.from(this.ear_cushion_type_);
		return Collections.singletonMap("ear_cushion_type", earCushionType);
	}
}
