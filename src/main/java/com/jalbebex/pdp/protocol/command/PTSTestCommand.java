/*
 * Builds test messages made of a command code, a subcommand code and a variable-length parameter
 * block. They are laid out as one byte, one byte, a two-byte big-endian length and then the raw
 * parameter bytes. The nested enums give named codes that callers turn into integers with getValue
 * before passing them to the Integer setters, since the class stores only integers. All three
 * fields need values before toByteArray is called.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Inside this class the simple name Command refers to the nested enum, so the protocol base class
 * is named in full.
 */
public class PTSTestCommand extends com.jalbebex.pdp.protocol.Command {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PTSTestCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PTS_TEST;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public enum Command {
        AVRCP(0),
        CallbackRedial(1),
        SpeakerMicGain(2),
        ScoOpenClose(3),
        PBAP(4),
        HFP(5);

        int value;

        Command(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values restart at 0 several times, so one number can belong to many constants. For example,
     * 0 is AvrcpSendPlay, PtsDisableBldn, PtsSetSpeakerGain, PtsScoCloseCmd, PbapTestEnable and
     * HfpHFIndicator, and a bare integer cannot be mapped back to one constant.
     */
    public enum SubCmd {
        AvrcpSendPlay(0),
        AvrcpSendPause(1),
        AvrcpSendPlayPause(2),
        AvrcpSendStop(3),
        AvrcpSendForward(4),
        AvrcpSendBackward(5),
        AvrcpContinueFragment(6),
        AvrcpAbortFragmentResponse(7),
        AvrcpGetElementAttribute(8),
        AvrcpFfKeyPress(9),
        AvrcpRewKeyPress(10),
        AvrcpFfKeyRelease(11),
        AvrcpRewKeyRelease(12),

        PtsDisableBldn(0),
        PtsEnableBldn(1),

        PtsSetSpeakerGain(0),
        PtsSetMicrophoneGain(1),

        PtsScoCloseCmd(0),
        PtsScoOpenCmd(1),

        PbapTestEnable(0),
        PbapPullVcardTest(1),
        PbapPullVcardListingTest(2),
        PbapNumberToName(3),
        PbapSetFeatures(4),
        PbapConnect(5),
        PbapDisconnect(6),
        PbapSetAbortPullVcardList(7),

        HfpHFIndicator(0);

        int value;

        SubCmd(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Integer mCommand;
    private Integer mSubCmd;
    private byte[] mParameter;

    public PTSTestCommand setCommand(Integer command) {
        mCommand = command;
        return this;
    }

    public Integer getCommand() {
        return mCommand;
    }

    public PTSTestCommand setSubCmd(Integer subCmd) {
        mSubCmd = subCmd;
        return this;
    }

    public Integer getSubCmd() {
        return mSubCmd;
    }

    public PTSTestCommand setParameter(byte[] parameter) {
        mParameter = parameter;
        return this;
    }

    public byte[] getParameter() {
        return mParameter;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mCommand");
        fieldNames.add("mSubCmd");
        fieldNames.add("mParameter");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Allocates one byte each for command and subcommand, two for the length and then the
        // parameter bytes; a null mParameter throws NullPointerException here.
        ByteBuffer b = ByteBuffer.allocate(2 + 2 + mParameter.length);
        b.put(mCommand.byteValue());
        b.put(mSubCmd.byteValue());
        // The length is written as a big-endian short. For example, command 4, subcommand 1 and
        // parameter {7, 8} produce the bytes 04 01 00 02 07 08.
        short l = (short)mParameter.length;
        b.putShort(l);
        // Each byte is widened to int and cast back, so its value passes through unchanged.
        for(int v : mParameter) {
            b.put((byte)v);
        }
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), mRoute);
    }
}
