/*
 * Reads a native peer-device data setting payload of two ints, the peer device type and the data
 * type. It maps each through its own enum companion into a two-entry map.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RetrieveDataSettingPeerDeviceType;
import com.poly.devicesdk.enum_.RetrieveSettingPeerDeviceDataType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * The two ints are read in this order, so swapping the names would give each field the other's
 * native value.
 */
@Structure.FieldOrder({"peer_device_type_", "peer_device_data_type_",})
public final class CRetrievePeerDeviceDataSettingPayloadIn extends Structure {
    public int peer_device_type_;
    public int peer_device_data_type_;

    public CRetrievePeerDeviceDataSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String, Object> toMap() {
        // Each raw int goes to its own companion: peer_device_type_ to
        // RetrieveDataSettingPeerDeviceType and peer_device_data_type_ to
        // RetrieveSettingPeerDeviceDataType. The two class names differ only in word order and
        // both take an int, so swapping them compiles but maps the wrong values.
        return MapsKt.mapOf(
                new Pair(
                        "peer_device_type",
                        RetrieveDataSettingPeerDeviceType.Companion.from(peer_device_type_)
                ),
                new Pair(
                        "peer_device_data_type",
                        RetrieveSettingPeerDeviceDataType.Companion.from(peer_device_data_type_)
                )
        );
    }
}
