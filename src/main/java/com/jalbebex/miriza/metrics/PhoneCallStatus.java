/*
 * Tracks one call: construction marks it in progress with a new random UUID string as its id, and
 * callEnded clears the flag and sets the id to null.
 */
package com.jalbebex.miriza.metrics;

import java.util.UUID;

public class PhoneCallStatus {
    private String callId;
    private boolean inProgresss;

    public PhoneCallStatus(){
        callId = generateCallId();
        inProgresss = true;
    }

    private String generateCallId() {
       final UUID uuid = UUID.randomUUID();
       return uuid.toString();
    }

    public String getCallId() {
        return callId;
    }

    public boolean isInProgresss() {
        return inProgresss;
    }

    public void callEnded(){
        inProgresss = false;
        callId = null;
    }
}
