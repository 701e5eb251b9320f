/*
 * Builds a perform-command message that carries a single music equalization index. toByteArray
 * narrows the index stored by setMusicEQIndex to one byte. It then passes that one-byte payload,
 * with the message id, the type and the inherited route, to MessageUtility.prepareMessage and
 * returns the result.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DSPMusicEQCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = DSPMusicEQCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.DSP_MUSIC_EQ;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Setting for the variation of music equalization, sent as a single byte
     */
    private Integer mMusicEQIndex; 

    /**
     * Any Integer is accepted and no range is checked; values outside 0 to 255 are cut down when
     * toByteArray encodes them.
     */
    public DSPMusicEQCommand setMusicEQIndex(Integer iMusicEQIndex) {

        this.mMusicEQIndex = iMusicEQIndex;
        return this;
    }

    /**  @return the MusicEQIndex  */
    public Integer getMusicEQIndex() {
        return mMusicEQIndex;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
// Always null, because the set is never filled.
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mMusicEQIndex");
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a byte
        arraySize += 1;
          
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
  		// add in a single byte to request
        dataBuffer.put(this.mMusicEQIndex.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}
