/*
 * Same layout and conversion as the mixed-call event payload: one native int read at construction,
 * returned under "state" through MixedCallStatusSettingState.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.MixedCallStatusSettingState;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "state_" })
public final class CMixedCallStatusSettingPayloadOut extends Structure {
	// The pointer must address at least one readable int, since read() copies from it at once.
	public CMixedCallStatusSettingPayloadOut(Pointer m) { super(m); read(); }
	public int state_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("state", MixedCallStatusSettingState.Companion.from(state_));
	}
}
