/*
 * Holds pointers to a calbedor message and a nornelin message as one native structure.
 */
package com.poly.devicesdk.native_;

import com.sun.jna.Structure;

@Structure.FieldOrder({"calbedor_message", "nornelin_message"})
public final class CMessage extends Structure {
    public CCalbedorMessage.ByReference calbedor_message;
    public CNornelinMessage.ByReference nornelin_message;

    public CMessage() {
        super();
        // Auto-write is off, so JNA does not copy these Java fields into native memory before
        // native calls.
        setAutoWrite(false);
    }
}
