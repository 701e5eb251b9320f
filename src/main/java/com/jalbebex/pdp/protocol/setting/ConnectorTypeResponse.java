/*
 * Decodes the connector type reply into a single Integer code. The (route, bytes) constructor
 * parses immediately. The no-argument constructor uses route -1 and leaves the code null until
 * setConnectorType runs; the setter returns this for chaining.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectorTypeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectorTypeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONNECTOR_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mConnectorType;

    public ConnectorTypeResponse setConnectorType(Integer cnectorType) {
        mConnectorType = cnectorType;
        return this;
    }
    public Integer getConnectorType() {
        return mConnectorType;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ConnectorTypeResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ConnectorTypeResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Skips the first 8 bytes of the message. A message shorter than that throws from
        // copyOfRange, and one with no byte after them throws BufferUnderflowException on get.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // The cast sign-extends, so a byte of 0x80 or above comes out negative; for example 0xFF
        // gives -1. Codes from 0 to 127 read unchanged.
        mConnectorType = (int)mBuffer.get();
    }
}
