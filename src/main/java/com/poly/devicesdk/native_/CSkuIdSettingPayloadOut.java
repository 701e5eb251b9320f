/*
 * Copies a native sku id setting struct, a single unsigned byte, and maps it to "sku_id" through
 * ValueUtils.mapOfUnsignedByte.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import app.util3.ValueUtils;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"sku_id_"})
public final class CSkuIdSettingPayloadOut extends com.sun.jna.Structure  {

    public byte sku_id_;

    public CSkuIdSettingPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        byte skuId = DeviceSdkTypesKt.fromNativeUnsignedByte(this.sku_id_);
        // skuId & 0xFF widens to an int in 0 to 255, e.g. -56 to 200, keeping toUByteOrNull from
        // returning null.
        return (ValueUtils.mapOfUnsignedByte("sku_id", UStringsKt.toUByteOrNull(Integer.toString(skuId & 0xFF))));
    }
}
