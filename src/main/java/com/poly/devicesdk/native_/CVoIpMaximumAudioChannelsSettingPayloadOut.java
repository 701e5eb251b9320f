/*
 * Unlike the event payload, this setting struct holds channels as a 4-byte int, read from the
 * pointer at construction; toMap turns it into a VoIpMaximumAudioSettingChannels value under key
 * channels.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.VoIpMaximumAudioSettingChannels;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"channels_"})
public final class CVoIpMaximumAudioChannelsSettingPayloadOut
    extends Structure
{
    public int channels_;
    public CVoIpMaximumAudioChannelsSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("channels", VoIpMaximumAudioSettingChannels.Companion.from(channels_));}}
    
}
