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
 * This has the same layout as the read-setting payload. Reordering fields breaks the mapping onto
 * native memory.
 */
@Structure.FieldOrder(value = {"memory_store_type_", "ps_key_num_", "ps_key_contents_"})
public final class CSinglePsKeyWriteCommandPayloadIn extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;
    public CByteArray ps_key_contents_;

    public CSinglePsKeyWriteCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // A null contents field becomes a null map value rather than a NullPointerException.
        var psKeyContents = this.ps_key_contents_ != null ? this.ps_key_contents_.asByteArray() : null;
        return (PairsToMap.fromPairs((new NamedValue("memory_store_type", SinglePsKeyReadSettingMemoryStoreType.Companion.from(this.memory_store_type_))), new NamedValue("ps_key_num" , (new UnsignedIntValue( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ )) )), new NamedValue("ps_key_contents", psKeyContents)));
    }
}
