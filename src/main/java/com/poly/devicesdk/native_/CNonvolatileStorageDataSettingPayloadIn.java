/*
 * Reads a native struct holding only an int token id through JNA at construction and converts it
 * to NonvolatileStorageDataCommandNvsTokenId; unlike the Out variant, it carries no data bytes.
 */
package com.poly.devicesdk.native_;

import com.poly.devicesdk.enum_.NonvolatileStorageDataCommandNvsTokenId;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.Collections;

import java.util.Map;

@Structure.FieldOrder({"nvs_token_id_"})
public final class CNonvolatileStorageDataSettingPayloadIn extends Structure {

    public int nvs_token_id_;

    public CNonvolatileStorageDataSettingPayloadIn(Pointer p) {
        super(p);
        read();
    }

    public Map<String, Object> toMap() {
        // The enum value is stored under the key "nvs_token_id".
        return Collections.singletonMap("nvs_token_id", NonvolatileStorageDataCommandNvsTokenId.Companion.from(nvs_token_id_));
    }
}
