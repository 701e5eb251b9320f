/*
 * Reads one native int at construction and returns it as an immutable "volume" map through
 * SystemToneSettingVolume.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "volume_" })
public final class CMobileInterfaceRingtoneVolumeEventPayloadOut extends Structure {
	// read() must follow super(m) so the memory is bound before it is copied into volume_.
	public CMobileInterfaceRingtoneVolumeEventPayloadOut(Pointer m) { super(m); read(); }
	public int volume_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
	}
}
