/*
 * Loads one native flag byte from the pointer in the constructor; toMap returns a single-entry map
 * keyed enable that is true only for 1, while 0 or 255 read false.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVanityLightIndependentControlModeSettingPayloadOut
    extends Structure
{
    
    public byte enable_;
    
    public CVanityLightIndependentControlModeSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
