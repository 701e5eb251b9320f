/*
 * Controls the mute reminder timing setting through a dialog of fixed choices: off, plus one to
 * fifteen minutes. Its initial state builds the dialog from values and the inherited
 * possibleValues labels, primes it with the row's current state, hands it to the controller to
 * show and then ends the state machine. Reads use the MUTE_REMINDER_TIMING request and return
 * seconds; writes send the same value as a MuteReminderTimingCommand. The row state holds the raw
 * value with no conversion, and selection indexes map to values by position.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.MuteReminderSettingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;
import java.util.Collections;

public class MuteReminderBaseController extends MultipleValuesSettingController implements DisplayDialogState {

  /**
   * Device values in display order, index-aligned with possibleValues: MODE_DISABLED first, then
   * 60 to 900 seconds in steps of 60.
   */
  protected ArrayList<Integer> values;

  @Override
  protected void initSettingExecutionStates() {
    initialState = new SettingState() {
      @Override
      public void doAction(StateMachine stateMachine, ControllerInterface controller, SettingsRow row) {
        final MuteReminderSettingDialog dialog = (MuteReminderSettingDialog) getDialogPopup(true);
        attachCallbackToDialog(dialog, controller);
        dialog.setInitialValue(row.getState());
        // A null next state ends the machine once the dialog is shown.
        stateMachine.setNextState(null);
        controller.onDisplayDialog(dialog);
      }
    };
  }

  @Override
  public void setSettingValue(SettingsRow settingsRow, Integer newValue, SettingExecutorCallback callback) {
    // An unchanged value reports success without sending a command; with a null callback even an
    // unchanged value is sent through super.
    if (newValue == settingsRow.getState() && callback != null) {
      callback.onSettingChangeSuccess(settingsRow);
    } else {
      super.setSettingValue(settingsRow, newValue, callback);
    }
  }

  @Override
  protected void init() {
    values = new ArrayList<>();
    values.add(MuteReminderModeBaseController.MODE_DISABLED);
    // i runs from 1 to 15, adding 60, 120, up to 900, so values ends with 16 entries.
    for (int i = 1; i < 16; i++) {
      values.add(60 * i);
    }
    String[] muteAlertSpinnerEntries = MasterListUtilities.getStringArray(R.array.mute_alert_interval_values);
    // The labels are appended after the values are built; the dialog pairs them with values by
    // index.
    Collections.addAll(possibleValues, muteAlertSpinnerEntries);
  }

  @Override
  public RoundedDialogFragment getDialogPopup(boolean newRowState) {
    final MuteReminderSettingDialog muteReminderSettingDialog = new MuteReminderSettingDialog();
    muteReminderSettingDialog.createUiElements(MasterListUtilities.getString(R.string.settings_item_mute_reminder), MasterListUtilities.getString(R.string.done_item), "");
    muteReminderSettingDialog.hasSingleButton(true);
    muteReminderSettingDialog.setValues(values);
    muteReminderSettingDialog.setDisplayValues(possibleValues);
    return muteReminderSettingDialog;
  }

  @Override
  protected SettingsRequest getRequest() {
    return SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance();
  }

  @Override
  protected Command getCommand(Integer newState) {
    final MuteReminderTimingCommand muteReminderTimingCommand = new MuteReminderTimingCommand();
    muteReminderTimingCommand.setSeconds(newState);
    return muteReminderTimingCommand;
  }

  @Override
  protected int getValueFromMessage(IncomingMessage message) {
    final int value;
    if (message instanceof MuteReminderTimingResponse) {
      value = ((MuteReminderTimingResponse) message).getSeconds();
    } else {
      value = -1;
    }
    return value;
  }

  @Override
  public int getCommandID() {
    return CommandEnum.MUTE_REMINDER_TIMING.id;
  }

  @Override
  protected int convertValueToSettingState(Integer newState) {
    // The row state stores the device value itself, for example 300 seconds or MODE_DISABLED.
    return newState;
  }

  @Override
  public int getValueForSelection(int selection) {
    // An index outside values, such as -1 from a value that was not found, returns -1; index 3
    // returns 180.
    return selection >= 0 && selection < values.size() ? values.get(selection) : -1;
  }

  @Override
  public int getSelectionForValue(int value) {
    // Returns -1 when the value is not in the list, for example 90.
    return values.indexOf(value);
  }

  @Override
  protected ViewConfiguration getViewConfiguration() {
    final ViewConfiguration returnValue = new ViewConfiguration();
    returnValue.setColorId(R.color.setting_item_light_blue);
    return returnValue;
  }
}
