/*
 * Command with no payload at all. It reports message id -1, serializes to an empty byte array and
 * lists no field names.
 */
package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.Command;

import java.util.ArrayList;

public class ConnectToDeviceCommand extends Command {

    private static final long serialVersionUID = 1L;

    @Override
    public int getPDPMessageId() {
        return -1;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[] {};
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        return fields;
    }
}
