package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The payload is two bytes, source then sink, each normally taken from the enum codes below.
 */
public class RouteAudioLoopbackCommand extends Command {

    /**
     * Source to sink specification. Default audio source is Microphone on
     * wireless headset. Default audio sink is Speaker on wireless headset.
     * 
     */
    public enum AudioLoopbackSource {
        /**
         * 默认值可能是麦克风
          */
        defaultAudioSource(0),
        /**
         * 接入耳机时值为1
         */
        headsetMicrophone(1);

        int value;

        /**
         * The code passed to setAudioLoopbackSource via getValue(); 0 selects the default source
         * and 1 the headset microphone.
         */
        AudioLoopbackSource(int Val) {
            this.value = Val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The sink codes mirror the source codes: 0 selects the default sink and 1 the headset
     * speaker.
     */
    public enum AudioLoopbackSink {
        /**
         * 默认值可能是扬声器
         */
        defaultAudioSink(0),
        /**
         * 接入耳机时值为1
         */
        headsetSpeaker(1);

        int value;

        AudioLoopbackSink(int Val) {
            this.value = Val;
        }

        public int getValue() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;

    /** TAG used for debugging */
    static public final String TAG = RouteAudioLoopbackCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.ROUTE_AUDIO_LOOPBACK;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Audio loopback source */
    private Integer mAudioLoopbackSource;
    /** Audio loopback sink */
    private Integer mAudioLoopbackSink;

    /** Constructor */
    public RouteAudioLoopbackCommand() {
        mAudioLoopbackSource = AudioLoopbackSource.defaultAudioSource.getValue();
        mAudioLoopbackSink = AudioLoopbackSink.defaultAudioSink.getValue();
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mAudioLoopbackSource field.
     * 
     * @param audioLoopbackSource defines the source(from) in source to sink specification.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RouteAudioLoopbackCommand setAudioLoopbackSource(Integer audioLoopbackSource) {
        mAudioLoopbackSource = audioLoopbackSource;
        return this;
    }

    /**
     * This function gets the mAudioLoopbackSource field.
     * 
     * @return returns the audio loopback source.
     */
    public Integer getAudioLoopbackSource() {
        return mAudioLoopbackSource;
    }

    /**
     * This function sets the mAudioLoopbackSink field.
     * 
     * @param audioLoopbackSink defines the sink(to) in source to sink specification.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public RouteAudioLoopbackCommand setAudioLoopbackSink(Integer audioLoopbackSink) {
        mAudioLoopbackSink = audioLoopbackSink;
        return this;
    }

    /**
     * This function gets the mAudioLoopbackSink field.
     * 
     * @return returns the audio loopback sink.
     */
    public Integer getAudioLoopbackSink() {
        return mAudioLoopbackSink;
    }

    /**
     * This function returns a set of required fields
     * 
     * @return required fields
     */
    public HashSet<String> getRequiredFields() {
        /*
         * Route Audio Loopback Command has no required fields because it has
         * reasonable default values
         */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        // The names are listed in the same order as the bytes written in toByteArray.
        fields.add("mAudioLoopbackSource");
        fields.add("mAudioLoopbackSink");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // Both fields are unboxed below; no field is listed as required because the constructor
        // assigns the default codes. For example,
        // headsetMicrophone (1) to defaultAudioSink (0) gives 0x01 0x00.
        int totalLength = 1 + 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(mAudioLoopbackSource.byteValue());
        commandBytes.put(mAudioLoopbackSink.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }
}
