/*
 * Copies one native enable byte from the pointer in the constructor; toMap maps it to true only
 * for exactly 1, so 0 or 255 both yield false under key enable.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"enable_"})
public final class CVoIpInterfaceRingtoneModeSettingPayloadOut
    extends Structure
{
    
    public byte enable_;
    
    public CVoIpInterfaceRingtoneModeSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {return Collections.singletonMap("enable",enable_ == 1);}
    
}
