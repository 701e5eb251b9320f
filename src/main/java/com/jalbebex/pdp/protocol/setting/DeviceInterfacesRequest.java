/*
 * Builds the query for the device interfaces setting. No fields are encoded, so toByteArray gives
 * MessageUtility.prepareMessage the setting id, the request message type, a zero-length payload
 * and the route inherited from SettingsRequest.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * "Specifies the request message for setting element: <b>DEVICE_INTERFACES</b>"</br>
 * <p/>
 * "Device Interfaces","",""
 *
 */

public class DeviceInterfacesRequest extends SettingsRequest {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DeviceInterfacesRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_INTERFACES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        // Returns the numeric id held by the DEVICE_INTERFACES entry of SettingEnum.
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Returns an empty list each time, since the request has no named fields.
        return new ArrayList<String>();
    }

    /**
     * @return byte[] representation of this setting
     */
    @Override
    public byte[] toByteArray() {
        int size = 0;
        // Zero capacity yields an empty array for the payload argument below.
        ByteBuffer bb = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(
                MESSAGE_ID,
                MESSAGE_TYPE,
                bb.array(),
                mRoute
        );
    }

}
