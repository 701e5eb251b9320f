/*
 * Reads one native int scenario code and returns it as a single-entry immutable map under
 * "scenario", converted by HalCurrentCommandScenario.Companion.from.
 */
package com.poly.devicesdk.native_;

@com.sun.jna.Structure.FieldOrder("scenario_")
public final class CHalCurrentScenarioEventPayloadOut
extends com.sun.jna.Structure {
    
    public CHalCurrentScenarioEventPayloadOut(
            final com.sun.jna.Pointer port) {
        super(port);
        // Without read() scenario_ would stay zero rather than hold the native value.
        this.read();
    }
    
    public int scenario_;
    
    public final java.util.Map<java.lang.String, java.lang.Object> toMap() {
        return java.util.Collections.singletonMap(
                "scenario",
                ((
                        com.poly.devicesdk.enum_.HalCurrentCommandScenario
                                .Companion
                ).from(this.scenario_))
        );
    }
}
