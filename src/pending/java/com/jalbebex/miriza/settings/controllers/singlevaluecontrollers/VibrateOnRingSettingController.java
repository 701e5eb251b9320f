/*
 * Treats vibration on incoming calls as an on/off setting. It reads INCOMING_CALL_VIBRATION_MODE,
 * maps the reply to 1 or 0, and writes the user's choice with an IncomingCallVibrationModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.IncomingCallVibrationModeCommand;
import com.jalbebex.pdp.protocol.setting.IncomingCallVibrationModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class VibrateOnRingSettingController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.INCOMING_CALL_VIBRATION_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Only a matching reply whose enable flag is false gives 0. Any other message type falls
		// through to 1, so it reads as on.
		return message instanceof IncomingCallVibrationModeResponse && !((IncomingCallVibrationModeResponse) message).getEnable() ? 0 : 1;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.INCOMING_CALL_VIBRATION_MODE.id;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		IncomingCallVibrationModeCommand command = new IncomingCallVibrationModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.VIBRATE_ON_RING.title;
	}
}
