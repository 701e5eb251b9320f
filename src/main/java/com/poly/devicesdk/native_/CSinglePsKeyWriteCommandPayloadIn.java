/*
 * Wraps a native ps key write command struct carrying memory store type, key number and the
 * contents to write, and renders it as a map with those three keys.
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
public final class CSinglePsKeyWriteCommandPayloadIn extends com.sun.jna.Structure  {

    public int memory_store_type_;
    public int ps_key_num_;
    public CByteArray ps_key_contents_;

    public CSinglePsKeyWriteCommandPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public final Map<String,Object> toMap(){
        // asByteArray is called only when contents exist; otherwise the map carries null under
        // "ps_key_contents".
        var psKeyContents = this.ps_key_contents_ != null ? this.ps_key_contents_.asByteArray() : null;
        // Unsigned rendering keeps large key numbers, such as raw -3 as "4294967293", parseable by
        // toUIntOrNull.
        return (MapsKt.mapOf((new Pair("memory_store_type", SinglePsKeyReadSettingMemoryStoreType.Companion.from(this.memory_store_type_))), new Pair("ps_key_num" , (UStringsKt.toUIntOrNull(Integer.toUnsignedString( DeviceSdkTypesKt.fromNativeUnsignedInt( ps_key_num_ ))) )), new Pair("ps_key_contents", psKeyContents)));
    }
}
