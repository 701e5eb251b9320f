/*
 * Presents the headset's battery-level enable flag as an on/off setting. The BATTERY_LEVEL request
 * fetches it, a BatteryLevelResponse reads as 1 or 0, and a boolean is sent back through a
 * BatteryLevelCommand. The command id here comes from SettingEnum, not CommandEnum.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.BatteryLevelCommand;
import com.jalbebex.pdp.protocol.setting.BatteryLevelResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BatteryLevelController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.BATTERY_LEVEL.getRequestInstance();
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.BATTERY_LEVEL.title;
	}

	@Override
	public int getCommandID()
	{
		return SettingEnum.BATTERY_LEVEL.id;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		BatteryLevelCommand command = new BatteryLevelCommand();
		command.setEnable(state);
		return command;
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Messages other than a BatteryLevelResponse leave -1, which keeps them apart from the 1
		// and 0 readings.
		int returnValue = -1;
		if (message instanceof BatteryLevelResponse)
		{
			BatteryLevelResponse response = (BatteryLevelResponse) message;
			returnValue = response.getEnable() ? 1 : 0;
		}

		return returnValue;
	}
}
