/*
 * Reads a native struct laid out as an int voice assistant id followed by a byte flag; toMap
 * builds a two-entry Kotlin map, passing the converted id through Integer.toUnsignedString so a
 * converted -1 becomes 4294967295 and still parses into a UInt, while enable is true only for a
 * byte of 1.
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
public final class CVoiceAssistantTuningCommandPayloadIn
    extends Structure
{
    public int voice_assistant_;
    public byte enable_;
    
    public CVoiceAssistantTuningCommandPayloadIn( Pointer p )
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
