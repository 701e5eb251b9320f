/*
 * Loads one CShortArray phone number field from native memory when built; toMap exposes its
 * asString result under key info_phone_number, storing null when the field itself is null, as
 * singletonMap permits.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"info_phone_number_"})
public final class CVocalystInfoNumberSettingPayloadOut
    extends Structure
{
    public CShortArray info_phone_number_;
    public CVocalystInfoNumberSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("info_phone_number",info_phone_number_!=null?info_phone_number_.asString():null);}}
    
}
