package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.poly.devicesdk.enum_.SinglePsKeyReadSettingMemoryStoreType;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Map;

import types.NamedValue;
import types.UnsignedIntValue;

import app.collections.PairsToMap;

/**
 * The layout matches the write command payload: two ints, then the contents array.
 */
@Structure.FieldOrder(value = {"memory_store_type_", "ps_key_num_", "ps_key_contents_"})
public final class CSinglePsKeyWriteEventPayloadOut extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;
    public CByteArray ps_key_contents_;

    public CSinglePsKeyWriteEventPayloadOut (Pointer p) {
        super(p);
        // read() must run after super(p), or all three fields keep their defaults.
        read();
    }

    public final Map<String,Object> toMap(){
        // A null ps_key_contents_ is passed on as null, so callers must accept a null
        // "ps_key_contents".
        var psKeyContents = this.ps_key_contents_ != null ? this.ps_key_contents_.asByteArray() : null;
        return (PairsToMap.fromPairs((new NamedValue("memory_store_type",(SinglePsKeyReadSettingMemoryStoreType.Companion.from(memory_store_type_)))), new NamedValue("ps_key_num" , (new UnsignedIntValue( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ )) )), new NamedValue("ps_key_contents", psKeyContents)));
    }
}
