/*
 * Describes a native message struct with a header, a 7-byte inline address and pointers to two
 * message structs. It has no pointer constructor and turns off automatic writes, so callers fill
 * fields and push them to native memory themselves.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

@Structure.FieldOrder({"port", "direction", "packet_type", "length", "address", "type_1_message", "type_3_message"})
public class CCalbedorMessage extends Structure {
    public byte direction;
    public short length;
    public byte packet_type;
    public byte port;
    // ByReference makes each of these fields a native pointer to a struct rather than an inline
    // copy.
    public CType1Message.ByReference type_1_message;
    public CType3Message.ByReference type_3_message;
    // JNA sizes an inline array from its Java length, so these 7 bytes are embedded in the struct
    // and must stay allocated before use.
    public byte[] address = new byte[7];

    public static final class ByReference extends CCalbedorMessage implements Structure.ByReference {
    }

    public CCalbedorMessage() {
        // With auto-write off, JNA does not copy field values to native memory before native
        // calls, so write() must be called after setting fields.
        setAutoWrite(false);
    }
}
