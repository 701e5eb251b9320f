/*
 * Reads four native bytes of an I2C tunneling setting at a pointer and reports each as an unsigned
 * byte under its own key. Unlike the command payload, the operation here is a byte given as a
 * number, not looked up as an enum.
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
 * The native order is address, operation, offset, count, independent of the declaration order, so
 * reordering this list reassigns the bytes.
 */
@Structure.FieldOrder({"device_address_", "i2c_operation_", "offset_address_", "number_of_bytes_to_read_"})
public final class CI2CDataTunnelingSettingPayloadIn extends Structure {
   public byte device_address_;
   public byte i2c_operation_;
   public byte number_of_bytes_to_read_;
   public byte offset_address_;

   public CI2CDataTunnelingSettingPayloadIn(Pointer pointer) {
      super(pointer);
      this.read();
   }

   public final Map<String, Object> toMap() {
      String deviceAddressKey = "device_address";
      byte deviceAddress = DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_address_);
      String operationKey = "i2c_operation";
      byte operation = DeviceSdkTypesKt.fromNativeUnsignedByte(this.i2c_operation_);
      String offsetAddressKey = "offset_address";
      byte offsetAddress = DeviceSdkTypesKt.fromNativeUnsignedByte(this.offset_address_);
      String bytesToReadKey = "number_of_bytes_to_read";
      byte bytesToRead = DeviceSdkTypesKt.fromNativeUnsignedByte(this.number_of_bytes_to_read_);
      // Each byte is masked to 0..255 before parsing: a count byte of -128 becomes "128" and UByte
      // 128, not a negative number. Every value in that range parses, so no entry is null.
      return MapsKt.mapOf(new Pair[]{new Pair(deviceAddressKey, UStringsKt.toUByteOrNull(Integer.toString(deviceAddress & 0xFF))), new Pair(operationKey, UStringsKt.toUByteOrNull(Integer.toString(operation & 0xFF))), new Pair(offsetAddressKey, UStringsKt.toUByteOrNull(Integer.toString(offsetAddress & 0xFF))), new Pair(bytesToReadKey, UStringsKt.toUByteOrNull(Integer.toString(bytesToRead & 0xFF)))});
   }
}
