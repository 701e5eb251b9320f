/*
 * Reads one native byte at construction and returns it as a Boolean under "mobile_voice_commands"
 * in an immutable map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "mobile_voice_commands_" })
public final class CMobileVoiceCommandsModeCommandPayloadIn extends Structure {
	public CMobileVoiceCommandsModeCommandPayloadIn(Pointer m) { super(m); read(); }
	public byte mobile_voice_commands_;

	public final Map<String, Object> toMap() {
		// True only for byte 1; any other value, such as 2, reads as false.
		return Collections.singletonMap("mobile_voice_commands", mobile_voice_commands_ == (byte) 1);
	}
}
