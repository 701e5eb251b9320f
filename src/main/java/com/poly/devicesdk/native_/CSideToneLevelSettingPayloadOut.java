/*
 * Maps a native struct with one int side-tone level into a one-entry map, keyed "level", whose
 * value comes from SideToneSettingLevel.Companion.from.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SideToneSettingLevel;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder(value = {"level_"})
public final class CSideToneLevelSettingPayloadOut extends com.sun.jna.Structure  {

    public int level_;

    public CSideToneLevelSettingPayloadOut(Pointer p) {
        super(p);
        // Copies the struct at p into level_ before toMap can use it.
        read();
    }

    public final Map<String,Object> toMap(){
        return Collections.singletonMap("level", SideToneSettingLevel.Companion.from(this.level_));
    }
}
