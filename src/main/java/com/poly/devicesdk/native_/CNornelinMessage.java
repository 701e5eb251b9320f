/*
 * Native message made of a 16-bit id, a one-byte type and a payload pointer.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"id", "message_type", "payload"})
public class CNornelinMessage extends Structure {
    public short id;
    public byte message_type;
    public Pointer payload;

    public CNornelinMessage() {
        // With auto-write off, JNA does not copy these fields to native memory before calls unless
        // write() is called.
        setAutoWrite(false);
    }

    public static final class ByReference extends CNornelinMessage implements Structure.ByReference {
    }
}
