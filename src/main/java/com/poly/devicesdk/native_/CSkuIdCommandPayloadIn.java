/*
 * Wraps a native sku id command struct of one unsigned byte and exposes it via
 * ValueUtils.mapOfUnsignedByte under "sku_id".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"sku_id_"})
public final class CSkuIdCommandPayloadIn extends com.sun.jna.Structure  {

    public byte sku_id_;
    
    public CSkuIdCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        byte skuId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.sku_id_);
        // The 0xFF mask keeps the text in 0 to 255, e.g. byte -128 becomes "128", so toUByteOrNull
        // always parses it.
        return (ValueUtils.mapOfUnsignedByte("sku_id", UStringsKt.toUByteOrNull(Integer.toString(skuId & 0xFF))));
    }
}
