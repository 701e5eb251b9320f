/*
 * Reads a native struct of a short exception code and an int error code and turns it into a
 * two-entry map. toMap turns the short into an exception object through ValueUtils.errorFromCode
 * and the int into a ForceHandoverExceptionError.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder({
        "exception_",
        "error_"
})
public final class CForceHandoverExceptionPayloadOut
extends com.sun.jna.Structure {
    
    public CForceHandoverExceptionPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        this.read();
    }
    
    // The FieldOrder annotation, not declaration order, fixes the native layout: the short comes
    // first.
    public short exception_;
    
    public int error_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("exception", ((
                        app.util3.ValueUtils.errorFromCode(
                                this.exception_,
                                com.poly.devicesdk.Exception.Companion
                        )
                ))),
                new kotlin.Pair("error", ((
                        com.poly.devicesdk.enum_.ForceHandoverExceptionError
                                .Companion
                ).from(this.error_)))
        );
    }
}
