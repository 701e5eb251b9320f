package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

/* Ordered field names */
@Structure.FieldOrder({ "file_offset", "file_length", "file_data", "file_checksum", "error_code",  })
public class CEngineRawCommand extends Structure {

	/* int32 */ public int file_offset;
	
	/* int32 */ public int file_length;
	
	// file_data must stay third in FieldOrder to keep the native offsets.
	public CByteArray file_data;
	
	/* int32 */ public int file_checksum;
	
	/* 16-bit value */ public short /*uint16*/ error_code;
	
	// Auto-write is off, so fields set here reach native memory only through an explicit write().
	public CEngineRawCommand() {
		super();
		//don't write the fields automatically
		this.setAutoWrite(false);
	}

	/**
	 * Implementation of {@link com.sun.jna.Structure.ByReference Structure.ByReference}
	 */
	public static final class ByReference extends com.poly.devicesdk.native_.CEngineRawCommand implements Structure.ByReference {

	}
}
