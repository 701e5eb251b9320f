/*
 * Reads a native firmware API automated test message command with a version, platform flag,
 * component bytes, command code and data bytes, and converts it into an ordered five-entry map.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

@FieldOrder({"version_", "is_platform_", "component_", "command_", "data_"})
public final class CFirmwareApiAutomatedTestMessageCommandPayloadIn extends Structure {

    public short version_;
    public byte is_platform_;
    public CByteArray component_;
    public int command_;
    public CByteArray data_;

    public CFirmwareApiAutomatedTestMessageCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair("version", version_),
                new Pair("is_platform", is_platform_ == 1),
                new Pair("component", component_ != null ? component_.asByteArray() : null),
                new Pair("command", command_),
                new Pair("data", data_ != null ? data_.asByteArray() : null)
        );
    }

}
