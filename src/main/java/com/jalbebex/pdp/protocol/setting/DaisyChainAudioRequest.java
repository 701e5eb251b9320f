/*
 * Builds the query for the daisy chain audio setting. The request writes no value, so toByteArray
 * hands MessageUtility.prepareMessage the setting id, request type, an empty payload and the
 * inherited route. The nested Type enum maps the names party and stereo to the numbers 0 and 1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * "Specifies the request message for setting element: <b>DAISY_CHAIN_AUDIO</b>"</br>
 * <p/>
 * "Daisy Chain Audio","",""
 *
 */

public class DaisyChainAudioRequest extends SettingsRequest {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DaisyChainAudioRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.DAISY_CHAIN_AUDIO;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    /*
        Enums for use as constants
     */
    /*
        Enum for type
    */
    public enum Type {

        /**
         * Each constant carries a fixed number that getValue returns. DaisyChainAudioResponse
         * reports the type as a plain Integer rather than as this enum, so a received number can
         * be checked against getValue().
         */
        party(0),
        stereo(1);

        int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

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
        // An empty buffer: the payload sent is zero bytes long.
        ByteBuffer bb = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(
                MESSAGE_ID,
                MESSAGE_TYPE,
                bb.array(),
                mRoute
        );
    }

}
