/*
 * Views a native ps key delete event struct, two ints for memory store type and key number, and
 * turns it into a two-entry map for callers.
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
public final class CSinglePsKeyDeleteEventPayloadOut extends com.sun.jna.Structure  {
    public int memory_store_type_;
    public int ps_key_num_;

    public CSinglePsKeyDeleteEventPayloadOut(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // Integer.toUnsignedString keeps values above Integer.MAX_VALUE positive, e.g. raw -2
        // gives "4294967294", so toUIntOrNull does not return null for them.
        return (MapsKt.mapOf((new Pair("memory_store_type", SinglePsKeyReadSettingMemoryStoreType.Companion.from(this.memory_store_type_))), new Pair("ps_key_num" , (UStringsKt.toUIntOrNull(Integer.toUnsignedString( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ )))))));
    }
}
