package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionEventPairingCommand;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingEventStatus;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import op.NamedValue;
import op.UnsignedByteValue;
import op.UnsignedIntValue;
import op.UnsignedShortValue;
import app.collections.PairsToMap;

/**
 * The order must match the native struct, and here status_ comes first, ahead of pairing_command_
 * and target_.
 */
@FieldOrder({"status_", "pairing_command_", "target_", "nap_", "uap_", "lap_", "productname_"})
public final class CBluetoothAddProductionPairingEventPayloadOut
    extends Structure
{
    public CBluetoothAddProductionPairingEventPayloadOut
        (Pointer p)
    {
        super(p);
        // Loads the native values; until this runs every field is zero or null.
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
        // productname is decoded with asString(), not asShortArray(), and is null when
        // productname_ is null. pairing_command maps through
        // BluetoothAddProductionEventPairingCommand, not the command payload's enum.
        return PairsToMap.of(
            new NamedValue("status", BluetoothAddProductionPairingEventStatus.Companion.from(this.status_)),
            new NamedValue("pairing_command", BluetoothAddProductionEventPairingCommand.Companion.from(this.pairing_command_)),
            new NamedValue("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)),
            new NamedValue("nap", new UnsignedShortValue(DeviceSdkTypesKt.fromNativeUnsignedShort(this.nap_))),
            new NamedValue("uap", new UnsignedByteValue(DeviceSdkTypesKt.fromNativeUnsignedByte(this.uap_))),
            new NamedValue("lap", new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(this.lap_))),
            new NamedValue("productname", (this.productname_ != null ? this.productname_.asString() : null)));
    }
}
