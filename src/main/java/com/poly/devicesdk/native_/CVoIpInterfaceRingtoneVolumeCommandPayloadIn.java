/*
 * Reads one native int volume code from the pointer at construction; toMap hands it to
 * SystemToneSettingVolume.Companion.from and returns an immutable map keyed volume, and later
 * native writes reach the field only through another read().
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"volume_"})
public final class CVoIpInterfaceRingtoneVolumeCommandPayloadIn
    extends Structure
{
    
    public int volume_;
    
    public CVoIpInterfaceRingtoneVolumeCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    // The raw int is converted on each call.
    public Map<String,Object> toMap()
    {return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));}
    
}
