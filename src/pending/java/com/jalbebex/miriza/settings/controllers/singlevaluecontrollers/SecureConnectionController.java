/*
 * Treats the secure connection option as an on/off setting. It builds the read request and the
 * enable command, and turns the device reply into 1 or 0 for the base class.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.SecureConnectionCommand;
import com.jalbebex.pdp.protocol.setting.SecureConnectionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class SecureConnectionController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.SECURE_CONNECTION.getRequestInstance();
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.SECURE_CONNECTION.title;
	}

	@Override
	public int getCommandID()
	{
		return SettingEnum.SECURE_CONNECTION.id;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		SecureConnectionCommand command = new SecureConnectionCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		int value;
		if(message instanceof SecureConnectionResponse)
		{
			SecureConnectionResponse response = (SecureConnectionResponse) message;
			value = response.getEnable() ? 1 : 0;
		}
		else
		{
			// -1 marks a message of another type. It matches neither 1 nor 0, the active and
			// inactive values set by the default constructor.
			value = -1;
		}
		return value;
	}
}
