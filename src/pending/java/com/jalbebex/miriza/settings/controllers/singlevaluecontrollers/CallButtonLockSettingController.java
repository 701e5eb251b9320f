/*
 * Exposes the automatic call-button lock as an on/off setting. getRequest fetches
 * AUTO_LOCK_CALL_BUTTON_MODE, getValueFromMessage maps the response's boolean to 1 or 0, and
 * getCommand sends a boolean back inside an AutoLockCallButtonModeCommand. getCommandID and
 * getInitialServerName supply the matching command id and server title.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AutoLockCallButtonModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AutoLockCallButtonModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class CallButtonLockSettingController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.AUTO_LOCK_CALL_BUTTON_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Any message that is not an AutoLockCallButtonModeResponse yields -1, which keeps it
		// apart from the 1 (on) and 0 (off) readings.
		int returnValue = -1;
		if (message instanceof AutoLockCallButtonModeResponse)
		{
			AutoLockCallButtonModeResponse response = (AutoLockCallButtonModeResponse) message;
			returnValue = response.getAutoLockCallButton() ? 1 : 0;
		}

		return returnValue;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		AutoLockCallButtonModeCommand command = new AutoLockCallButtonModeCommand();
		command.setAutoLockCallButton(state);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.AUTO_LOCK_CALL_BUTTON_MODE.id;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.AUTO_LOCK_CALL_BUTTON.title;
	}

}
