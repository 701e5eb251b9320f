package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SinglePsKeyReadSettingMemoryStoreType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedIntValue;

import app.collections.PairsToMap;

@Structure.FieldOrder(value = {"memory_store_type_", "ps_key_num_"})
public final class CSinglePsKeyReadSettingPayloadIn extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;

    
    // super(p) binds native memory, and read() then fills both fields, which otherwise stay 0.
    public CSinglePsKeyReadSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // memory_store_type uses the same enum as the delete and write payloads, and ps_key_num is
        // wrapped unsigned.
        return (PairsToMap.fromPairs((new NamedValue("memory_store_type",(SinglePsKeyReadSettingMemoryStoreType.Companion.from(memory_store_type_)))), new NamedValue("ps_key_num" , (new UnsignedIntValue(DeviceSdkTypesKt.fromNativeUnsignedInt(ps_key_num_))))));
    }
}
