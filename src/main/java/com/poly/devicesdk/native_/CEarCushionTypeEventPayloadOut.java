package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SettingEarCushionType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

/* Ordered field names */
@Structure.FieldOrder({ "ear_cushion_type_",  })
public final class CEarCushionTypeEventPayloadOut extends Structure {
	/* int32_t */ public int ear_cushion_type_;
	
	// read() copies the int32 from native memory; without it toMap() would always decode 0 as the
	// cushion type.
	public CEarCushionTypeEventPayloadOut(Pointer p) {
		super(p);
		read();//read the fields by default so that they are initialized
	}
	
	public final Map<String,Object> toMap(){
		SettingEarCushionType earCushionType = SettingEarCushionType.Companion.from(this.ear_cushion_type_);
		return Collections.singletonMap("ear_cushion_type", earCushionType);
	}
}
