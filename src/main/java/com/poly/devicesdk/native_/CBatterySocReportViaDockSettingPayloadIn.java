/*
 * Reads one native int device code from the given pointer and returns it as a single-entry map
 * holding the decoded BatterySocReportViaDockSettingDevice value.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.BatterySocReportViaDockSettingDevice;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;


import java.util.Map;

@Structure.FieldOrder(value = {"device_"})
public final class CBatterySocReportViaDockSettingPayloadIn extends Structure {
	public int device_;

	public CBatterySocReportViaDockSettingPayloadIn(Pointer pointer) {
		super(pointer);
		read();
	}

	public final Map<String, Object> toMap() {
		return java.util.Collections.singletonMap("device", BatterySocReportViaDockSettingDevice.Companion.from(this.device_));
	}
}
