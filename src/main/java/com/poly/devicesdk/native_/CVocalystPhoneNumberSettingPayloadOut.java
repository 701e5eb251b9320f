/*
 * Loads a struct with a single CShortArray field from native memory when built; toMap exposes its
 * asString result under key vocalyst_phone_number, storing null when the field is null, as
 * singletonMap allows.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"vocalyst_phone_number_"})
public final class CVocalystPhoneNumberSettingPayloadOut
    extends Structure
{
    public CShortArray vocalyst_phone_number_;
    public CVocalystPhoneNumberSettingPayloadOut( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("vocalyst_phone_number",vocalyst_phone_number_!=null?vocalyst_phone_number_.asString():null);}}
    
}
