/*
 * Reads a nine-field native report of one byte, two shorts and six ints, and turns each into an
 * unsigned Kotlin value. The constructor copies native memory once; toMap then works only on those
 * Java fields. Bytes and shorts are masked to their width before being parsed back as unsigned
 * values, while ints are rendered with Integer.toUnsignedString so they are never negative. The
 * result is a read-only map whose entries follow FieldOrder.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * JNA reads fields in this listed order, so the list must match the native layout; reordering it
 * would shift later offsets and mix up values such as the boot counts.
 */
@Structure.FieldOrder({"count_of_ps_keys_tracked_", "ps_free_count_small_", "ps_free_count_large_",
                       "last_defrag_timestamp_", "elapsed_time_since_boot_", "current_boot_count_",
                       "last_defrag_boot_count_", "last_defrag_lifetime_runtime_total_",
                       "current_lifetime_runtime_total_"})
public final class CPsKeyUtilizationReportSettingPayloadOut extends Structure {
    // A signed Java byte; a native 255 is held as -1 until toMap masks it with 0xFF.
    public byte count_of_ps_keys_tracked_;
    // Signed 16-bit in Java; a native 40000 is held as -25536 until masked with 0xFFFF.
    public short ps_free_count_small_;
    public short ps_free_count_large_;
    // Signed 32-bit in Java, as are the five int fields that follow; no mask is used for them.
    public int last_defrag_timestamp_;
    public int elapsed_time_since_boot_;
    public int current_boot_count_;
    public int last_defrag_boot_count_;
    public int last_defrag_lifetime_runtime_total_;
    public int current_lifetime_runtime_total_;

    public CPsKeyUtilizationReportSettingPayloadOut(final Pointer p) {
        super(p);
        // One read() fills all nine fields, so toMap sees a single consistent snapshot.
        this.read();
    }

    // Integer.toUnsignedString renders the int -1 as 4294967295, which toUIntOrNull parses to the
    // largest UInt; any int therefore gives valid unsigned text, and no entry ends up null.
    public final Map<String , Object> toMap() {
        // Map keys follow FieldOrder and drop the trailing underscore, and mapOf receives the
        // pairs in that order.
        return MapsKt.mapOf(
            new Pair("count_of_ps_keys_tracked", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.count_of_ps_keys_tracked_) & 0xFF))),
            new Pair("ps_free_count_small", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.ps_free_count_small_) & 0xFFFF))),
            new Pair("ps_free_count_large", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.ps_free_count_large_) & 0xFFFF))),
            new Pair("last_defrag_timestamp", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.last_defrag_timestamp_)))),
            new Pair("elapsed_time_since_boot", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.elapsed_time_since_boot_)))),
            new Pair("current_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.current_boot_count_)))),
            new Pair("last_defrag_boot_count", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.last_defrag_boot_count_)))),
            new Pair("last_defrag_lifetime_runtime_total", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.last_defrag_lifetime_runtime_total_)))),
            new Pair("current_lifetime_runtime_total", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.current_lifetime_runtime_total_))))
        );
    }
}
