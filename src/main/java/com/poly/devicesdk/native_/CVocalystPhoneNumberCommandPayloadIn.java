/*
 * Maps a native struct holding one CShortArray phone number; toMap returns its asString text under
 * key vocalyst_phone_number, or a null value when the field is null, which the immutable
 * singletonMap accepts.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Structure.FieldOrder;

import java.util.Collections;

import java.util.Map;

@FieldOrder({"vocalyst_phone_number_"})
public final class CVocalystPhoneNumberCommandPayloadIn
    extends Structure
{
    public CShortArray vocalyst_phone_number_;
    public CVocalystPhoneNumberCommandPayloadIn( Pointer p )
    {
        super( p );
        read();
    }
    public Map<String,Object> toMap()
    {{return Collections.singletonMap("vocalyst_phone_number",vocalyst_phone_number_!=null?vocalyst_phone_number_.asString():null);}}
    
}
