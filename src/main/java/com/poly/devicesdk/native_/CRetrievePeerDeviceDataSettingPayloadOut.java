/*
 * Reads a native peer-device data setting payload into Java fields and turns it into a
 * string-keyed map. The constructor copies the struct out of native memory once. toMap then
 * converts the two integer codes through their enum types' from methods and copies the byte array
 * out.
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
 * JNA assigns native offsets in this order, so it must match the native struct's layout.
 */
@Structure.FieldOrder({"peer_device_type_", "peer_device_data_type_", "data_"})
public final class CRetrievePeerDeviceDataSettingPayloadOut extends Structure {

    public int peer_device_type_;
    public int peer_device_data_type_;
    public CByteArray data_;

    // Overlays existing native memory without allocating, and read() fills the fields from it.
    // Native writes made after construction are not seen unless read() is called again.
    public CRetrievePeerDeviceDataSettingPayloadOut(final Pointer p) {
        super(p);
        read();
    }

    // If data_ is null, "data" maps to null instead of throwing. Kotlin's mapOf keeps the three
    // entries in the order given.
    public final Map<String, Object> toMap() {
        return MapsKt.mapOf(
                new Pair(
                        "peer_device_type",
                        RetrieveDataSettingPeerDeviceType.Companion.from(peer_device_type_)
                ),
                new Pair(
                        "peer_device_data_type",
                        RetrieveSettingPeerDeviceDataType.Companion.from(peer_device_data_type_)
                ),
                new Pair(
                        "data",
                        data_ == null ? null : data_.asByteArray()
                )
        );
    }
}
