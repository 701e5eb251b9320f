/*
 * Copies a native ps key read setting request, memory store type and key number, into Java fields
 * and exposes them as a map with keys "memory_store_type" and "ps_key_num".
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SinglePsKeyReadSettingMemoryStoreType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@Structure.FieldOrder(value = {"memory_store_type_", "ps_key_num_"})
public final class CSinglePsKeyReadSettingPayloadIn extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;

    
    public CSinglePsKeyReadSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // The store type is resolved with SinglePsKeyReadSettingMemoryStoreType.Companion.from;
        // the key number is rendered unsigned first, so raw -1 maps to 4294967295.
        return (MapsKt.mapOf((new Pair("memory_store_type",(SinglePsKeyReadSettingMemoryStoreType.Companion.from(memory_store_type_)))), new Pair("ps_key_num" , (UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(ps_key_num_)))))));
    }
}
