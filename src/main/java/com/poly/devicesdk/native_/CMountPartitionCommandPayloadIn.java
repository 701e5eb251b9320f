/*
 * Reads a mount-partition request from native memory and returns partition number, language id and
 * version number in one map, with both shorts given as unsigned UShorts.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CurrentCommandLanguageId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The field order fixes the native offsets: a short, then an int, then a short.
 */
@FieldOrder({
	"partition_number_",
	"language_id_",
	"version_number_"
})
public final class CMountPartitionCommandPayloadIn extends Structure {
	public CMountPartitionCommandPayloadIn(Pointer m) { super(m); read(); }
	public short partition_number_;
	public int language_id_;
	public short version_number_;

	public final Map<String, Object> toMap() {
		// Masking with 0xFFFF reads each short as unsigned, so -2 becomes 65534 before the UShort
		// parse.
		return MapsKt.mapOf(
			new Pair("partition_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_) & 0xFFFF))),
			new Pair("language_id", CurrentCommandLanguageId.Companion.from(language_id_)),
			new Pair("version_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(version_number_) & 0xFFFF)))
		);
	}
}
