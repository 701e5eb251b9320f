/*
 * Copies one native int volume code into the field when built; toMap converts it through
 * SystemToneSettingVolume.Companion.from on every call and returns an immutable single-entry map
 * under key volume.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"volume_"})
public final class CVoIpInterfaceRingtoneVolumeEventPayloadOut
    extends Structure
{
    
    public int volume_;
    
    public CVoIpInterfaceRingtoneVolumeEventPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));}
    
}
