/*
 * Reads one native int ring tone code from the pointer at construction; toMap passes it to
 * RingtonesSettingRingTones.Companion.from on each call and returns an immutable single-entry map
 * keyed ring_tone.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.RingtonesSettingRingTones;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"ring_tone_"})
public final class CVoIpInterfaceRingtoneCommandPayloadIn
    extends Structure
{
    
    public int ring_tone_;
    
    public CVoIpInterfaceRingtoneCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("ring_tone", RingtonesSettingRingTones.Companion.from(ring_tone_));}
    
}
