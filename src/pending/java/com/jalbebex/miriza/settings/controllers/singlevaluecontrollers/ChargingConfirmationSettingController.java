/*
 * Maps the charger plug-in vibration flag to an on/off setting. The CHARGER_PLUG_IN_VIBRATION_MODE
 * request fetches it, the response's enable flag becomes 1 or 0, and a boolean is written back
 * through a ChargerPlugInVibrationModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.ChargerPlugInVibrationModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.ChargerPlugInVibrationModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ChargingConfirmationSettingController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.CHARGER_PLUG_IN_VIBRATION_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Starts at 1, so any message that is not a ChargerPlugInVibrationModeResponse reads the
		// same as enabled, unlike the -1 used by the other single-value controllers here.
		int returnValue = 1;
		if (message instanceof ChargerPlugInVibrationModeResponse)
		{
			ChargerPlugInVibrationModeResponse response = (ChargerPlugInVibrationModeResponse) message;
			returnValue = response.getEnable() ? 1 : 0;
		}

		return returnValue;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.CHARGER_PLUG_IN_VIBRATION_MODE.id;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		ChargerPlugInVibrationModeCommand command = new ChargerPlugInVibrationModeCommand();
		command.setEnable(state);
		return command;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.CHARGING_CONFIRMATION.title;
	}
}
