/*
 * Controls the on/off mute alerts setting. It reads the setting with the MUTE_ALERTS request,
 * turns the boolean reply into 1 or 0, and writes it back with a MuteAlertsCommand that enables
 * alerts only for value 1. No dialog is shown, so the selection mappings return 0 and tapping the
 * row always sends 0. Incoming events keep the row in step: it is marked while alerts are off and
 * unmarked when a prompt-mode event arrives.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.MuteAlertsCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteAlertsEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertsRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MuteAlertsController extends MultipleValuesSettingController {
    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERTS.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERTS.title;
    }

    @Override
    public int getCommandID() {
        return SettingEnum.MUTE_ALERTS.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteAlertsCommand cmd = new MuteAlertsCommand();
        // Any value other than 1 gives enable=false. The 0 sent by performActionFromView disables
        // alerts, and so would -1.
        cmd.setEnable(value == 1);

        return cmd;
    }

    @Override
    protected void init() {
        //not needed in this implementation
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // -1 is returned for a message of any other type, so a reading that does not apply can be
        // told apart from a real 0 or 1.
        int result = -1;

        if (message instanceof MuteAlertsResponse) {
            MuteAlertsResponse response = (MuteAlertsResponse) message;

            // true maps to 1 and false to 0, the same convention getCommand uses in the other
            // direction.
            result = response.getEnable() ? 1 : 0;
        }

        return result;
    }

    @Override
    public int getValueForSelection(int selection) {
        //we never would neither obtain it or set it
        return 0;
    }

    @Override
    public int getSelectionForValue(int value) {
        //we never would neither obtain it or set it
        return 0;
    }

    @Override
    public void performActionFromView(SettingsRow settingsRow, final ItemSelectedCallback itemSelectedCallback, int lastState) {
        //since we never dispaly the dialog we can not allow the item selection
        //call the controller to set item to 0.
        int value = 0;
        // Value 0 goes through getCommand as enable=false, so tapping this row turns mute alerts
        // off. A null callback is passed, so no result is reported back.
        setSettingValue(settingsRow, value, null);
    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow,
                             SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        // The base handling runs first, so the row changes below are applied after it.
        super.reactOnEvent(event, settingsRow, settingsReadingCallback);
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERTS.id) {
             // The mark shows when the event reports alerts disabled, so this row is marked while
             // mute alerts are off.
             settingsRow.setDisplayCheckMark(!((MuteAlertsEvent)event).getEnable());
        } else if (event.getPDPMessageId() == EventEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.id) {
            // A prompt-mode event resets this row to the Enabled mode value and unmarks it, while
            // MuteAlertsOnController marks its own row on the same event.
            settingsRow.setState(MuteAlertsRequest.Mode.Enabled.getValue());
            settingsRow.setDisplayCheckMark(false);
        }
    }
}
