/*
 * Treats automatic call transfer mode as an on/off setting. It asks the device for
 * AUTO_TRANSFER_CALL_MODE, turns the reply's transfer flag into row state 1 or 0, and sends the
 * chosen Boolean back in an AutoTransferCallModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AutoTransferCallModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AutoTransferCallModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class SmartCallTransferSettingController  extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.AUTO_TRANSFER_CALL_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Starts at 0, so a reply of another type and a false flag both read as off. Only a
		// matching reply with the flag set gives 1.
		int value = 0;
		if(message instanceof AutoTransferCallModeResponse)
		{
			boolean autoAnswer = ((AutoTransferCallModeResponse) message).getAutoTransferCall();
			if(autoAnswer)
			{
				value = 1;
			}
		}
		return value;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		AutoTransferCallModeCommand command = new AutoTransferCallModeCommand();
		command.setAutoTransferCall(value);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.AUTO_TRANSFER_CALL_MODE.id;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.AUTO_TRANSFER_CALL.title;
	}
}
