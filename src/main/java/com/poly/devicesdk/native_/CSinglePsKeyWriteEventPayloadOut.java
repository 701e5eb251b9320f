/*
 * Views a native ps key write event, copied from p at construction, and exposes its store type,
 * key number and contents as a three-entry map.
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

@Structure.FieldOrder(value = {"memory_store_type_", "ps_key_num_", "ps_key_contents_"})
public final class CSinglePsKeyWriteEventPayloadOut extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;
    public CByteArray ps_key_contents_;

    public CSinglePsKeyWriteEventPayloadOut (Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // Guarded so a null contents field gives a null map value.
        var psKeyContents = this.ps_key_contents_ != null ? this.ps_key_contents_.asByteArray() : null;
        // Store type maps through SinglePsKeyReadSettingMemoryStoreType.Companion.from; the key
        // number is parsed from its unsigned decimal form, so raw -1 becomes 4294967295.
        return (MapsKt.mapOf((new Pair("memory_store_type",(SinglePsKeyReadSettingMemoryStoreType.Companion.from(memory_store_type_)))), new Pair("ps_key_num" , (UStringsKt.toUIntOrNull(Integer.toUnsignedString( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ ))) )), new Pair("ps_key_contents", psKeyContents)));
    }
}
