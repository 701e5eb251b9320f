/*
 * Controls A2DP streaming as a simple on/off setting. A device A2DPModeResponse reads as 1 or 0,
 * and a change is sent as an A2DPModeCommand carrying the boolean. Tapping the row first shows an
 * OK/Cancel confirmation dialog whose body names the app. Server values are the strings "true" and
 * "false".
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.A2DPModeCommand;
import com.jalbebex.pdp.protocol.setting.A2DPModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import rx.Observable;

/**
 *
 * On/Off setting controller for A2DP
 *
 */
public class A2DPAudioProfileController extends StateSettingController<Boolean> implements DisplayDialogState {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.A2DP_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Any other message type reads as -1.
        if(message instanceof A2DPModeResponse) {
            boolean toReturn = ((A2DPModeResponse)message).getEnable();
            return toReturn? 1 : 0;
        }

        return -1;
    }

    @Override
    protected int convertValueToSettingState(Boolean setting) {
        return setting ? 1 : 0;
    }

    @Override
    public int getCommandID() {
        return A2DPModeCommand.MESSAGE_ID.id;
    }

    @Override
    protected Command getCommand(Boolean setting) {
        A2DPModeCommand command = new A2DPModeCommand();
        command.setEnable(setting);
        return command;
    }

    @Override
    protected void initSettingExecutionStates() {
        // The single state builds the confirmation dialog, attaches the controller's callback and
        // clears the next state before asking the interface to show it.
        initialState = new SettingState() {

            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow row) {

                // The cast holds because getDialogPopup here always returns a SimpleTextDialog.
                SimpleTextDialog hubDialog = (SimpleTextDialog) getDialogPopup(true);
                attachCallbackToDialog(hubDialog, controllerInterface);

                stateMachine.setNextState(null);

                controllerInterface.onDisplayDialog(hubDialog);
            }

        };
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newRowState) {
        SimpleTextDialog toReturn = new SimpleTextDialog();

        toReturn.createUiElements
                (   MasterListUtilities.getString(R.string.SettingsConfirmationDialogHeader),
                        MasterListUtilities.getString(R.string.SettingsConfirmationDialogOKButton),
                        MasterListUtilities.getString(R.string.SettingsConfirmationDialogCancelButton));

        // The body string is a format template with the app name substituted into it.
        toReturn.setBodyText(String.format(MasterListUtilities.getString(R.string.SettingsConfirmationDialogBody), MasterListUtilities.getString(R.string.app_name)));

        return toReturn;
    }

    /* Settings parsing and storing (server) */

    @Override
    public Boolean parseServerValue(String serverValue) {
        // Boolean.parseBoolean is case-insensitive, so "TRUE" gives true. Any other text,
        // including null, gives false.
        return Boolean.parseBoolean(serverValue);
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.AD2P_STREAMING_MUSIC.title;
    }

    @Override
    protected Observable<String> mapToServerValue(Integer setting) {
        // Only state 1 maps to "true". State 0 and the unread value -1 both map to "false".
        return Observable.just(setting == 1 ? "true" : "false");
    }
}
