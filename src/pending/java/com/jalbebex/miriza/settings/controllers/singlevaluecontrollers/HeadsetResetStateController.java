/*
 * Abstract controller whose tap shows a confirmation dialog about resetting the headset. After a
 * command succeeds, it reports success and asks for the settings to be reloaded. The initial state
 * builds a fresh dialog through getDialogPopup, wires it with attachCallbackToDialog, clears the
 * next state and hands the dialog to the controller to show. Concrete subclasses supply the
 * remaining request and command parts.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;

public abstract class HeadsetResetStateController extends StateSettingController<Integer> implements DisplayDialogState, IDisplayValueController {

    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {

            @Override
            public void doAction(StateMachine machine, ControllerInterface controller, SettingsRow row) {
                // The cast holds because getDialogPopup here builds a SimpleTextDialog; a subclass
                // that returns another dialog type would make it throw ClassCastException.
                SimpleTextDialog dialog = (SimpleTextDialog) getDialogPopup(true);
                attachCallbackToDialog(dialog, controller);
                // No state follows the dialog in the machine, so what happens next rests on the
                // callbacks attached just above.
                machine.setNextState(null);
                controller.onDisplayDialog(dialog);
            }
        };
    }


    @Override
    protected void onCommandExecutionSuccess(SettingsRow row, SettingExecutorCallback settingExecutorCallback, Integer passedValue) {
        settingExecutorCallback.onSettingChangeSuccess(row);
        // Besides marking this row as changed, the success path asks the callback to read the
        // settings again.
        settingExecutorCallback.reloadSettings();
        // The logged value is the constant 1, not passedValue.
        logExecutionSuccess(1);
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newObject) {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog();
        simpleTextDialog.createUiElements(MasterListUtilities.getString(R.string.headset_reset_dialog_title),
                MasterListUtilities.getString(R.string.headset_reset_proceed_button),
                MasterListUtilities.getString(R.string.headset_reset_cancel_button));
        simpleTextDialog.setBodyText(MasterListUtilities.getString(R.string.headset_reset_dialog_body));
        return simpleTextDialog;
    }
}
