/*
 * Builds an ACTIVE_BOOT_MODE settings request with an empty payload. toByteArray hands the setting
 * id, the request type and the inherited mRoute to MessageUtility.prepareMessage. The nested
 * ActiveBootMode enum pairs two modes with their int codes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

    public class ActiveBootModeRequest  extends SettingsRequest {
        private static final long serialVersionUID = 1L;
        public static final String TAG = ActiveBootModeRequest.class.getSimpleName();
        public static final SettingEnum MESSAGE_ID            = SettingEnum.ACTIVE_BOOT_MODE;
        public static final MessageType MESSAGE_TYPE          = MessageType.SETTINGS_REQUEST_TYPE;

        public int getPDPMessageId() {
            return ActiveBootModeRequest.MESSAGE_ID.id;
        }
        /**
         * Each call returns a new empty list, because the request carries no fields.
         */
        public ArrayList<String> getFieldNames() {
            ArrayList<String> fields = new ArrayList<String>();
            return fields;
        }

        public byte[] toByteArray() {
            // The zero-length buffer gives prepareMessage an empty body array.
            int byteBufferLength = 0;
            ByteBuffer buffer = ByteBuffer.allocate(byteBufferLength);
            return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
        }
        /**
         * FUNCTIONAL_MODE carries code 16 and WIRELESS_UPGRADE_MODE carries 32, returned by
         * getValue. toByteArray does not write a mode, so neither value is part of the request
         * built here.
         */
        public enum ActiveBootMode {
            FUNCTIONAL_MODE(16),
            WIRELESS_UPGRADE_MODE(32);

            int value;

             ActiveBootMode(int value) {
                this.value = value;
            }
             public int getValue() {
                return this.value;
            }
        }
    }
