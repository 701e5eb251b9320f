package com.poly.devicesdk.native_;

import com.sun.jna.Structure;
import com.sun.jna.WString;

/* Ordered field names */
@Structure.FieldOrder({ "file_name", "file_handle", "file_offset", "file_length", "file_data", "source_file_name", "destination_file_name", "file_crc", "app_signature", "file_checksum", "error_code",  })
public class CEngineFileCommand extends Structure {

	/* wide string */ public WString file_name;
	
	/* int32 */ public int file_handle;
	
	/* int32 */ public int file_offset;
	
	/* int32 */ public int file_length;
	
	// file_data sits between file_length and source_file_name in the layout; moving it changes
	// every later offset.
	public CByteArray file_data;
	
	/* wide string */ public WString source_file_name;
	
	/* wide string */ public WString destination_file_name;
	
	/* int32 */ public int file_crc;
	
	/* int32 */ public int app_signature;
	
	/* int32 */ public int file_checksum;
	
	/* 16-bit value */ public short /*uint16*/ error_code;
	
	// Auto-write is off, so Java field values reach native memory only after an explicit write();
	// setting fields alone changes nothing natively.
	public CEngineFileCommand() {
		super();
		//don't write the fields automatically
		this.setAutoWrite(false);
	}

	/**
	 * Implementation of {@link com.sun.jna.Structure.ByReference Structure.ByReference}
	 */
	public static final class ByReference extends com.poly.devicesdk.native_.CEngineFileCommand implements Structure.ByReference {

	}
}
