package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class CurrentLanguageCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = CurrentLanguageCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CURRENT_LANGUAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The Language ID as defined by Microsoft's LANGID data type.
     */
    private Integer mLanguageId; 

    /**
     * Set The Language ID as defined by Microsoft's LANGID data type.
     */
    public CurrentLanguageCommand setLanguageId(Integer iLanguageId) {
        this.mLanguageId = iLanguageId;
        return this;
    }

    /**  @return the LanguageId  */
    public Integer getLanguageId() {
        return mLanguageId;
    }

    /**
     * Always returns null.
     */
    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mLanguageId");
        return listFieldNames;
    }

    /**
     * The payload is two bytes, big-endian, so LanguageIdEnglishUS (0x409) is sent as 0x04 0x09.
     * LanguageId must be set, or unboxing throws NullPointerException.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a short
        arraySize += 2;
        
        // shortValue drops anything above 16 bits; every listed LANGID fits within that.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in value of type unsigned16 to byte buffer
        dataBuffer.putShort(this.mLanguageId.shortValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
    
    /**
     * enumeration LanguageId
     */  
   public enum LanguageId {
        /**
         * English (US)
         */
        LanguageIdEnglishUS(0x409),
        /**
         * English (UK)
         */
        LanguageIdEnglishUK(0x809),
        /**
         * Japanese
         */
        LanguageIdJapanese(0x411),
        /**
         * Portuguese (Brazil)
         */
        LanguageIdPortugueseBrazil(0x416),
        /**
         * Portuguese (Portugal)
         */
        LanguageIdPortuguesePortugal(0x816),
        /**
         * French (Standard)
         */
        LanguageIdFrenchStandard(0x40C),
        /**
         * Spanish (Mexican)
         */
        LanguageIdSpanishMexican(0x80A),
        /**
         * German (Standard)
         */
        LanguageIdGermanStandard(0x407),
        /**
         * Chinese (Cantonese, Hong Kong)
         */
        LanguageIdChineseCantoneseHongKong(0xC04),
        /**
         * Chinese (Mandarin, PRC)
         */
        LanguageIdChineseMandarinPRC(0x804),
        /**
         * Russian
         */
        LanguageIdRussian(0x419),
        /**
         * Danish
         */
        LanguageIdDanish(0x406),
        /**
         * Swedish
         */
        LanguageIdSwedish(0x41D),
        /**
         * Norwegian
         */
        LanguageIdNorwegian(0x414),
        /**
         * Italian (Standard)
         */
        LanguageIdItalianStandard(0x410),
        /**
         * Korean
         */
        LanguageIdKorean(0x412),
        ;
        /**
         * The values are LANGID codes. setLanguageId takes a plain Integer, so callers pass
         * getValue(), and any 16-bit code can be sent, not only these.
         */
        int mValue;

        LanguageId(int value) {
            this.mValue = value;
        }
        public int getValue() {
            return mValue;
        }
    }
}
