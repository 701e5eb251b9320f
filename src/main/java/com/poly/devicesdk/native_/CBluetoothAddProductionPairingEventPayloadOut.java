/*
 * Reads a native production-pairing event payload from a pointer: a status, the pairing command, a
 * target, one Bluetooth address in nap, uap and lap, and a product name. toMap turns the three
 * ints into enum values, the address parts into unsigned numbers and the name into a string via
 * CShortArray.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionEventPairingCommand;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingEventStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

@FieldOrder({"status_", "pairing_command_", "target_", "nap_", "uap_", "lap_", "productname_"})
public final class CBluetoothAddProductionPairingEventPayloadOut
    extends Structure
{
    public CBluetoothAddProductionPairingEventPayloadOut
        (Pointer p)
    {
        super(p);
        // Without this read the fields would keep Java defaults rather than the native payload.
        read();
    }

    public
    int
        status_;
    public
    int
        pairing_command_;
    public
    int
        target_;
    public
    short
        nap_;
    public
    byte
        uap_;
    public
    int
        lap_;
    public
    CShortArray
        productname_;

    public final  Map<String, Object>
    toMap() {
        // The pairing command uses the event-side enum while target shares the command-side target
        // enum, and productname is null whenever productname_ is.
        return MapsKt.mapOf(
            new Pair("status", BluetoothAddProductionPairingEventStatus.Companion.from(this.status_)),
            new Pair("pairing_command", BluetoothAddProductionEventPairingCommand.Companion.from(this.pairing_command_)),
            new Pair("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)),
            new Pair("nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_) & 0xFFFF))),
            new Pair("uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_) & 0xFF))),
            new Pair("lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_)))),
            new Pair("productname", (this.productname_ != null ? this.productname_.asString() : null)));
    }
}
