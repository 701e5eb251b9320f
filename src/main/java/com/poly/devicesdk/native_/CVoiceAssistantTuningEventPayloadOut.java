/*
 * Copies an int voice assistant id and a following byte flag from the pointer at construction;
 * toMap returns a two-entry map where the converted id is rendered unsigned, so -1 becomes
 * 4294967295 and parses into a non-null UInt, and enable is true only for 1.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.DeviceSdkTypesKt;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.UStringsKt;

@FieldOrder({"voice_assistant_","enable_"})
public final class CVoiceAssistantTuningEventPayloadOut
    extends Structure
{
    public int voice_assistant_;
    public byte enable_;
    
    public CVoiceAssistantTuningEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return MapsKt.mapOf(new Pair("voice_assistant"
                             ,UStringsKt.toUIntOrNull(Integer.toUnsignedString(DeviceSdkTypesKt.fromNativeUnsignedInt(voice_assistant_)))
                             )
              ,new Pair("enable"
                             ,enable_ == 1
                             )
              );}}
    
}
