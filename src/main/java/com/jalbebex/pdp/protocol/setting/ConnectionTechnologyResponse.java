/*
 * Decodes the reply to the connection technology request into two byte arrays, one of port ids and
 * one of per-port technology codes. The (route, bytes) constructor parses at once. The no-argument
 * constructor passes -1 as the route and leaves both arrays null until the setters fill them; the
 * setters return this so calls can be chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectionTechnologyResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectionTechnologyRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONNECTION_TECHNOLOGY;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Filled by parse or by setPortIDs. The setter stores the caller's array itself, not a copy,
     * so later changes to that array show through getPortIDs.
     */
    private byte[] mPortIDs;
    private byte[] mTechnologyOfPort;

    public ConnectionTechnologyResponse setPortIDs(byte[] portIDs) {
        mPortIDs = portIDs;
        return this;
    }
    public byte[] getPortIDs() {
        return mPortIDs;
    }
    public ConnectionTechnologyResponse setTechnologyOfPort(byte[] technologyOfPort) {
        mTechnologyOfPort = technologyOfPort;
        return this;
    }
    public byte[] getTechnologyOfPort() {
        return mTechnologyOfPort;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ConnectionTechnologyResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ConnectionTechnologyResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Parsing works on a copy that starts after the first 8 bytes of the message. Input
        // shorter than 8 bytes makes copyOfRange throw.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // Reads a two-byte big-endian unsigned count in the range 0..65535; masking with 0xFF
        // stops sign extension. For bytes 0x00 0x03 the count is (0<<8)|3 = 3, and the next three
        // bytes become the port ids. A count of 0 yields an empty array.
        int portIDsLength = (((int)mBuffer.get()&0xFF)<<8)| ((int)mBuffer.get()&0xFF);
        mPortIDs = new byte[portIDsLength];

        for( int i = 0; i < portIDsLength; i++){
            mPortIDs[i] = mBuffer.get();
        }

        // Uses the same length-prefixed layout as the port ids and is read right after them, so
        // both lengths come from the message independently. If the message ends early,
        // ByteBuffer.get throws BufferUnderflowException.
        int technologyOfPortLength = (((int)mBuffer.get()&0xFF)<<8)| ((int)mBuffer.get()&0xFF);
        mTechnologyOfPort = new byte[technologyOfPortLength];

        for( int i = 0; i < technologyOfPortLength; i++){
            mTechnologyOfPort[i] = mBuffer.get();
        }
    }
}
