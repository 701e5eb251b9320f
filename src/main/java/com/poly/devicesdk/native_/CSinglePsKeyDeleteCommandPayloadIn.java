/*
 * Wraps a native ps key delete command struct laid out as two ints, memory store type then key
 * number, copies it in at construction and converts it to a two-entry map.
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
public final class CSinglePsKeyDeleteCommandPayloadIn extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;
    
    public CSinglePsKeyDeleteCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // The key number is read as unsigned, so a raw -1 becomes "4294967295", a value
        // toUIntOrNull still accepts.
        return (MapsKt.mapOf((new Pair("memory_store_type", SinglePsKeyReadSettingMemoryStoreType.Companion.from( memory_store_type_ ))), new Pair("ps_key_num" , (UStringsKt.toUIntOrNull(Integer.toUnsignedString( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ ))) ))));
    }
}
