/*
 * Loads a native int volume code from the pointer in the constructor; toMap passes the raw code to
 * SystemToneSettingVolume.Companion.from each time and wraps the result in an immutable map keyed
 * volume.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.SystemToneSettingVolume;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"volume_"})
public final class CVoIpInterfaceRingtoneVolumeSettingPayloadOut
    extends Structure
{
    
    public int volume_;
    
    public CVoIpInterfaceRingtoneVolumeSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("volume", SystemToneSettingVolume.Companion.from(volume_));}
    
}
