/*
 * Turns the headset's auto-pause media flag into a single on/off setting. getRequest asks for the
 * value, getValueFromMessage reads an AutoPauseMediaModeResponse as 1 or 0, and getCommand wraps a
 * boolean in an AutoPauseMediaModeCommand that getCommandID tags with the matching command id.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AutoPauseMediaModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AutoPauseMediaModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AutoPauseSettingController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.AUTO_PAUSE_MEDIA_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// -1 is the result for any message that is not an AutoPauseMediaModeResponse, which keeps
		// it apart from the 1 and 0 readings.
		int returnValue = -1;
		if (message instanceof AutoPauseMediaModeResponse)
		{
			AutoPauseMediaModeResponse response = (AutoPauseMediaModeResponse) message;
			returnValue = response.getAutoPauseMedia() ? 1 : 0;
		}

		return returnValue;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.AUTO_PAUSE_MEDIA_MODE.id;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		AutoPauseMediaModeCommand command = new AutoPauseMediaModeCommand();
		command.setAutoPauseMedia(state);
		return command;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.AUTO_PAUSE_MEDIA.title;
	}
}
