/*
 * Presents daisy-chain audio as a two-choice list of stereo or party mode, using the values of the
 * request Type enum. The values list fixes the UI order, stereo at index 0 and party at 1,
 * matching daisy_chain_audio_modes. getValueForSelection and getSelectionForValue convert between
 * that index and the mode value. getValueFromMessage reads the device's current mode, getCommand
 * sends a new one, and fillServerHashMap maps server strings to the same modes.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.DaisyChainAudioCommand;
import com.jalbebex.pdp.protocol.setting.DaisyChainAudioRequest;
import com.jalbebex.pdp.protocol.setting.DaisyChainAudioResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class DaisyChainAudioController extends MultipleValuesSettingController {

    public static final int MODE_STEREO = DaisyChainAudioRequest.Type.stereo.getValue();
    public static final int MODE_PARTY = DaisyChainAudioRequest.Type.party.getValue();

    /**
     * Assigned by init() inside the base constructor; it must keep no field initializer, which
     * would reset it after that call.
     */
    private ArrayList<Integer> values;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.DAISY_CHAIN_AUDIO.title;
    }

    @Override
    protected void init() {
        values = new ArrayList<>();
        values.add(MODE_STEREO);
        values.add(MODE_PARTY);
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.daisy_chain_audio_modes;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.DAISY_CHAIN_AUDIO.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        int value = -1;
        if(message instanceof DaisyChainAudioResponse){
            DaisyChainAudioResponse response = (DaisyChainAudioResponse)message;
            // Only a DaisyChainAudioResponse sets the value; other messages yield -1.
            value = response.getType();
        }
        return value;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.DAISY_CHAIN_AUDIO.id;
    }

    @Override
    protected Command getCommand(Integer actualValue) {
        DaisyChainAudioCommand command = new DaisyChainAudioCommand();
        command.setValue(actualValue);
        return command;
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        return possibleValues;
    }

    @Override
    public int getValueForSelection(int selection) {
        // For example, selection 1 returns MODE_PARTY and selection 2 returns -1.
        return selection >= 0 && selection < values.size() ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int value) {
        for(Integer tempVal : values) {
            if(tempVal == value) {
                // Returns the list position of the matching mode; a value that matches neither
                // mode ends at -1 below.
                return values.indexOf(tempVal);
            }
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        serverValuesMap.put(ServerSettingsConstants.Values.DAISY_CHAIN_AUDIO_STEREO.value, MODE_STEREO);
        serverValuesMap.put(ServerSettingsConstants.Values.DAISY_CHAIN_AUDIO_PARTY.value, MODE_PARTY);
    }
}
