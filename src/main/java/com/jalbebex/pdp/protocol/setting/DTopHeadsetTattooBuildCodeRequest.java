/*
 * Produces the request for the headset tattoo build code setting. The request has no fields of its
 * own, so the whole message comes from MessageUtility.prepareMessage applied to MESSAGE_ID, the
 * SETTINGS_REQUEST_TYPE message type, an empty payload and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * "Specifies the request message for setting element: <b>D_TOP_HEADSET_TATTOO_BUILD_CODE</b>"</br>
 * <p/>
 * "D-Top Headset Tattoo Build Code","",""
 *
 */

public class DTopHeadsetTattooBuildCodeRequest extends SettingsRequest {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DTopHeadsetTattooBuildCodeRequest.class.getSimpleName();
    /**
     * The same setting id appears in DTopHeadsetTattooBuildCodeResponse, which parses the reply
     * carrying the build code.
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.D_TOP_HEADSET_TATTOO_BUILD_CODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        return new ArrayList<String>();
    }

    /**
     * @return byte[] representation of this setting
     */
    @Override
    public byte[] toByteArray() {
        int size = 0;
        // This buffer has zero capacity, so bb.array() yields a zero-length array and no setting
        // bytes are sent.
        ByteBuffer bb = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(
                MESSAGE_ID,
                MESSAGE_TYPE,
                bb.array(),
                mRoute
        );
    }

}
