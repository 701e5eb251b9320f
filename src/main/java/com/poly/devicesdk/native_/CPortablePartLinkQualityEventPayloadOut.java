/*
 * Reads a link-quality report (version, reporting interval, rssi, figure of merit and a parameter
 * byte array) and returns a five-entry map in native field order.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;


/**
 * The layout follows this list, not the declaration order: one byte, three shorts, then the
 * CByteArray.
 */
@FieldOrder({"version_", "reporting_time_interval_", "rssi_", "link_figure_of_merit_", "link_quality_params_"})
public final class CPortablePartLinkQualityEventPayloadOut extends Structure {
    public short link_figure_of_merit_;
    public CByteArray link_quality_params_;
    public short reporting_time_interval_;
    public short rssi_;
    public byte version_;

    public CPortablePartLinkQualityEventPayloadOut(Pointer pointer) {
        super(pointer);
        read();
    }

    public final Map<String, Object> toMap() {
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("version", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.version_) & 0xFF)));
        // Unsigned shorts are masked to 0..65535 before parsing, so the parse cannot fail; a
        // helper result of -1 becomes 65535.
        pairs[1] = new Pair("reporting_time_interval", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.reporting_time_interval_) & 0xFFFF)));
        // rssi alone stays a signed Short, so a negative reading such as -70 keeps its sign.
        pairs[2] = new Pair("rssi", Short.valueOf(this.rssi_));
        pairs[3] = new Pair("link_figure_of_merit", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.link_figure_of_merit_) & 0xFFFF)));
        // A null link_quality_params_ yields a null value rather than an exception.
        CByteArray cByteArray = this.link_quality_params_;
        pairs[4] = new Pair("link_quality_params", cByteArray != null ? cByteArray.asByteArray() : null);
        return MapsKt.mapOf(pairs);
    }
}
