/*
 * Wraps a one-byte native struct and reports it as a Boolean "mobile_voice_commands" entry in an
 * immutable one-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "mobile_voice_commands_" })
public final class CMobileVoiceCommandsModeSettingPayloadOut extends Structure {
	public CMobileVoiceCommandsModeSettingPayloadOut(Pointer m) { super(m); read(); }
	// A signed Java byte matched to one native byte; only 1 counts as enabled.
	public byte mobile_voice_commands_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("mobile_voice_commands", mobile_voice_commands_ == (byte) 1);
	}
}
