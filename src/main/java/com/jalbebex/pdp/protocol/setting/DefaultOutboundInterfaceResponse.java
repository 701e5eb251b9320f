/*
 * Turns the reply for the default outbound interface setting into one Integer. Constructing with
 * internalId and the raw message hands the id to SettingsResponse and runs parse at once; the
 * no-argument constructor passes -1 and leaves the value null until setInterfaceType fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>DEFAULT_OUTBOUND_INTERFACE</b>"</br>
 * <p/>
 * "Default Outbound Interface","",""
 *
 */

public class DefaultOutboundInterfaceResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DefaultOutboundInterfaceRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.DEFAULT_OUTBOUND_INTERFACE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private Integer mInterfaceType;

    /**
     * setter
     *
     * @return this response
     */
    public DefaultOutboundInterfaceResponse setInterfaceType(Integer interfaceType) {
        mInterfaceType = interfaceType;
        return this;
    }

    /**
     * getter
     *
     * @return interface_type
     */
    public Integer getInterfaceType() {
        return mInterfaceType;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DefaultOutboundInterfaceResponse(final int internalId, final byte[] message) {
        super(internalId);
        parse(message);
    }

    public DefaultOutboundInterfaceResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header
    @Override
    public void parse(final byte[] message) {
        // The first 8 bytes are the header, so the single value byte sits at index 8 of the
        // message. A message of exactly 8 bytes leaves an empty buffer, and the read throws
        // BufferUnderflowException.
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // The byte is sign-extended, so 0x05 becomes 5 but 0x80 becomes -128.
        mInterfaceType = (int) bb.get();
    }
}
