/*
 * Reads a native production-pairing command payload from a pointer: a target, two Bluetooth
 * addresses each split into nap, uap and lap, a pairing command and a key array. toMap converts
 * target and pairing_command through their enum companions, the address parts to Kotlin unsigned
 * numbers, and keys through CShortArray, keying each entry by its field name without the trailing
 * underscore.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommand;
import com.poly.devicesdk.enum_.BluetoothAddProductionPairingCommandTarget;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.UStringsKt;

/**
 * This list fixes the native memory order; renaming a field needs the same change here or JNA
 * rejects the structure.
 */
@FieldOrder({"target_", "primary_nap_", "primary_uap_", "primary_lap_", "secondary_nap_", "secondary_uap_", "secondary_lap_", "pairing_command_", "keys_"})
public final class CBluetoothAddProductionPairingCommandPayloadIn
    extends Structure
{
    public CBluetoothAddProductionPairingCommandPayloadIn
        (Pointer p)
    {
        super(p);
        // read() copies native memory into every listed field before any caller can use toMap.
        read();
    }

    public
    int
        target_;
    public
    short
        primary_nap_;
    public
    byte
        primary_uap_;
    public
    int
        primary_lap_;
    public
    short
        secondary_nap_;
    public
    byte
        secondary_uap_;
    public
    int
        secondary_lap_;
    public
    int
        pairing_command_;
    public
    CShortArray
        keys_;

    public final  Map<String, Object>
    toMap() {
        // Both addresses use the same masks, so a helper result of -1 gives UByte 255 for
        // primary_uap and UInt 4294967295 for secondary_lap; keys becomes null when keys_ is null.
        return MapsKt.mapOf(
            new Pair("target", BluetoothAddProductionPairingCommandTarget.Companion.from(this.target_)),
            new Pair("primary_nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.primary_nap_) & 0xFFFF))),
            new Pair("primary_uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.primary_uap_) & 0xFF))),
            new Pair("primary_lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.primary_lap_)))),
            new Pair("secondary_nap", UStringsKt.toUShortOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedShort(this.secondary_nap_) & 0xFFFF))),
            new Pair("secondary_uap", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.secondary_uap_) & 0xFF))),
            new Pair("secondary_lap", UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(this.secondary_lap_)))),
            new Pair("pairing_command", BluetoothAddProductionPairingCommand.Companion.from(this.pairing_command_)),
            new Pair("keys", (this.keys_ != null ? this.keys_.asShortArray() : null)));
    }
}
