/*
 * Wraps a native CMessage as two optional Java parts, a CalbedorMessage and a NornelinMessage,
 * each built from the matching native pointer only when that pointer is set.
 */
package com.poly.devicesdk;

import com.poly.devicesdk.native_.CCalbedorMessage;
import com.poly.devicesdk.native_.CNornelinMessage;
import com.poly.devicesdk.native_.CMessage;

public final class Message {
    public CalbedorMessage calbedorMessage;
    public NornelinMessage nornelinMessage;

    public Message() {
    }

    /**
     * A null native pointer leaves its field untouched, so refilling an already filled Message
     * keeps the old part instead of clearing it; a null cMessage changes nothing.
     */
    public final void fromCMessage(CMessage cMessage) {
        if (cMessage != null) {
            CCalbedorMessage.ByReference calbedor = cMessage.calbedor_message;
            if (calbedor != null) {
                this.calbedorMessage = new CalbedorMessage(calbedor);
            }
            CNornelinMessage.ByReference nornelin = cMessage.nornelin_message;
            if (nornelin != null) {
                this.nornelinMessage = new NornelinMessage(nornelin);
            }
        }
    }

    public final CalbedorMessage getCalbedorMessage() {
        return this.calbedorMessage;
    }

    public final NornelinMessage getNornelinMessage() {
        return this.nornelinMessage;
    }

    public final void setCalbedorMessage(CalbedorMessage calbedorMessage) {
        this.calbedorMessage = calbedorMessage;
    }

    public final void setNornelinMessage(NornelinMessage nornelinMessage) {
        this.nornelinMessage = nornelinMessage;
    }

    /**
     * Runs the empty constructor, then fills from the native message; a null argument gives a
     * Message with both parts null.
     */
    public Message(CMessage cMessage) {
        this();
        fromCMessage(cMessage);
    }
}
