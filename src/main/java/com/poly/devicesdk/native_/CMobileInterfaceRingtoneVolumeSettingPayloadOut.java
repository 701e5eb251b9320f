/*
 * Wraps a one-int native struct and reports it as an immutable map under "volume" via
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
public final class CMobileInterfaceRingtoneVolumeSettingPayloadOut extends Structure {
	public CMobileInterfaceRingtoneVolumeSettingPayloadOut(Pointer m) { super(m); read(); }
	public int volume_;

	// The map is immutable; callers must copy it before adding entries.
	public final Map<String, Object> toMap() {
		return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
	}
}
