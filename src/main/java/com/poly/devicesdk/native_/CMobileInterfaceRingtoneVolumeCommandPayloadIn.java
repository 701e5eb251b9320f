/*
 * Reads one native int at construction and exposes it as an immutable map under "volume",
 * converted by SystemToneSettingVolume.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({ "volume_" })
public final class CMobileInterfaceRingtoneVolumeCommandPayloadIn extends Structure {
	public CMobileInterfaceRingtoneVolumeCommandPayloadIn(Pointer m) { super(m); read(); }
	// Kept as the raw int; conversion happens only in toMap.
	public int volume_;

	public final Map<String, Object> toMap() {
		return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));
	}
}
