/*
 * Copies one native int ring tone code into the field when built; toMap converts it through
 * RingtonesSettingRingTones.Companion.from every time and wraps the result in an immutable map
 * under ring_tone.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"ring_tone_"})
public final class CVoIpInterfaceRingtoneEventPayloadOut
    extends Structure
{
    
    public int ring_tone_;
    
    public CVoIpInterfaceRingtoneEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(ring_tone_));}
    
}
