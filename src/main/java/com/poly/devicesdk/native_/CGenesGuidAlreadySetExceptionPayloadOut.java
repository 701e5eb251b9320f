/*
 * Reads one native short exception code and returns it as a single-entry map under "exception",
 * built by ValueUtils.errorFromCode with the Exception companion.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("exception_")
public final class CGenesGuidAlreadySetExceptionPayloadOut
extends com.sun.jna.Structure {
    
    public CGenesGuidAlreadySetExceptionPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    public short exception_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        // singletonMap gives an immutable map, so callers cannot add entries to it.
        return java.util.Collections.singletonMap(
                "exception",
                app.util3.ValueUtils.errorFromCode(
                        this.exception_,
                        com.poly.devicesdk.Exception.Companion
                )
        );
    }
}
