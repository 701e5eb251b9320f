/*
 * Reads a mount-partition failure report from native memory and returns five entries: an error
 * resolved from the exception code, the partition identity in the same unsigned form as the mount
 * command, and the reason through its converter.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.CurrentCommandLanguageId;
import com.poly.devicesdk.enum_.MountPartitionExceptionReason;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The field order sets the native offsets; the trailing comma after reason_ is legal Java and adds
 * no field.
 */
@FieldOrder({
	"exception_",
	"partition_number_",
	"language_id_",
	"version_number_",
	"reason_",
})
public final class CMountPartitionExceptionPayloadOut extends Structure {
	public CMountPartitionExceptionPayloadOut(Pointer m) { super(m); read(); }
	public short exception_;
	public short partition_number_;
	public int language_id_;
	public short version_number_;
	public int reason_;

	public final Map<String, Object> toMap() {
		// com.poly.devicesdk.Exception is fully qualified because an unqualified Exception would
		// resolve to java.lang.Exception.
		return MapsKt.mapOf(
			new Pair("exception", ValueUtils.errorFromCode(exception_, com.poly.devicesdk.Exception.Companion)),
			new Pair("partition_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(partition_number_) & 0xFFFF))),
			new Pair("language_id", CurrentCommandLanguageId.Companion.from(language_id_)),
			new Pair("version_number", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(version_number_) & 0xFFFF))),
			new Pair("reason", MountPartitionExceptionReason.Companion.from(reason_))
		);
	}
}
