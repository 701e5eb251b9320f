/*
 * Reads a native sku id event carrying one unsigned byte and returns it as a map keyed "sku_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"sku_id_"})
public final class CSkuIdEventPayloadOut extends com.sun.jna.Structure  {

    public byte sku_id_;

    public CSkuIdEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        byte skuId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.sku_id_);
        // Masking before Integer.toString gives unsigned text, so byte -1 becomes "255" rather
        // than "-1", which toUByteOrNull would reject.
        return (ValueUtils.mapOfUnsignedByte("sku_id", UStringsKt.toUByteOrNull(Integer.toString(skuId & 0xFF))));
    }
}
