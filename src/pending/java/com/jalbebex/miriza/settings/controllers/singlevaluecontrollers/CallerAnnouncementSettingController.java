/*
 * Handles caller announcement as an on/off setting even though the headset stores it as an
 * integer. Reads and commands translate between that integer and the 1/0 state, and the row uses
 * the CALLER_ID server title.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CallerAnnouncementModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.CallerAnnouncementModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class CallerAnnouncementSettingController extends SingleValueSettingController
{

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.CALLER_ID.title;
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		int returnValue = -1;
		if (message instanceof CallerAnnouncementModeResponse)
		{
			CallerAnnouncementModeResponse response = (CallerAnnouncementModeResponse) message;
			// Only -1 counts as announced. For example, -1 gives 1, while 0 or any other value
			// such as 3 gives 0.
			int value = response.getValue();
			// -1 means callers are announced, 0 means they are not
			boolean activeValue = value == -1 ? true : false;
			returnValue = activeValue ? 1 : 0;
		}

		return returnValue;
	}

	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.CALLER_ANNOUNCEMENT_MODE.getRequestInstance();
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		CallerAnnouncementModeCommand command = new CallerAnnouncementModeCommand();
		// This is the inverse of the read: true sends -1 and false sends 0, so a value written
		// here reads back as the same boolean.
		int value = state ? -1 : 0;
		command.setValue(value);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.CALLER_ANNOUNCEMENT_MODE.id;
	}
}
