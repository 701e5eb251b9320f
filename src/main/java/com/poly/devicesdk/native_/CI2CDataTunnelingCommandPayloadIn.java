/*
 * Reads a native I2C tunneling command at a pointer and converts it to a map. The two address
 * bytes become unsigned bytes, the int operation goes through DataTunnelingCommandI2COperation,
 * and the data array becomes a Java byte array, all in FieldOrder sequence.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.DataTunnelingCommandI2COperation;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

/**
 * The memory order is address, operation, offset, data, not the declaration order, so this list
 * alone fixes the layout.
 */
@Structure.FieldOrder({"device_address_", "i2c_operation_", "offset_address_", "data_"})
public final class CI2CDataTunnelingCommandPayloadIn extends Structure {
   public CByteArray data_;
   public byte device_address_;
   public int i2c_operation_;
   public byte offset_address_;

   public CI2CDataTunnelingCommandPayloadIn(Pointer pointer) {
      super(pointer);
      this.read();
   }

   public final Map<String, Object> toMap() {
      byte deviceAddress = DeviceSdkTypesKt.fromNativeUnsignedByte(this.device_address_);
      // For a byte of -1 the mask gives 255, which becomes "255" and UByte 255; every value from 0
      // to 255 parses, so the entry is never null.
      Pair deviceAddressEntry = new Pair("device_address", UStringsKt.toUByteOrNull(Integer.toString(deviceAddress & 0xFF)));
      Pair operationEntry = new Pair("i2c_operation", DataTunnelingCommandI2COperation.Companion.from(this.i2c_operation_));
      Pair offsetAddressEntry = new Pair("offset_address", UStringsKt.toUByteOrNull(Integer.toString(DeviceSdkTypesKt.fromNativeUnsignedByte(this.offset_address_) & 0xFF)));
      CByteArray data = this.data_;
      // A null data_ keeps bytes null, so "data" maps to null rather than to an empty array.
      byte[] bytes = null;
      if (data != null) {
         bytes = data.asByteArray();
      }

      return MapsKt.mapOf(deviceAddressEntry, operationEntry, offsetAddressEntry, new Pair("data", bytes));
   }
}
