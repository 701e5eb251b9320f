/*
 * Abstract base for mute reminder timing controllers that read and write the timing setting in
 * seconds. The read request and the command both use the MUTE_REMINDER_TIMING setting, and a
 * response of any other type reads as -1. init only creates an empty values list; subclasses call
 * super.init and then fill values and possibleValues in matching order.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public abstract class MuteAlertIntervalController extends MultipleValuesSettingController {

  protected ArrayList<Integer> values;

  @Override
  protected SettingsRequest getRequest() {
    return SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance();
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
  public ArrayList<String> getPossibleValues() {
    return possibleValues;
  }

  @Override
  public int getCommandID() {
    return CommandEnum.MUTE_REMINDER_TIMING.id;
  }

  @Override
  protected Command getCommand(Integer newState) {
    MuteReminderTimingCommand muteReminderTimingCommand = new MuteReminderTimingCommand();
    // newState is passed on as seconds unchanged, so entries in values must already be in seconds.
    muteReminderTimingCommand.setSeconds(newState);
    return muteReminderTimingCommand;
  }

  @Override
  protected void init() {
    values = new ArrayList<Integer>();
  }


}
