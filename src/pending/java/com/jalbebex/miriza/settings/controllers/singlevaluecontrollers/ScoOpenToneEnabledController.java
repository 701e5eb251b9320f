/*
 * Treats the SCO open tone mode as an on/off setting. It builds the read request and the enable
 * command, maps the device reply to row state 1 or 0 (the default active and inactive values), and
 * names the setting for the server.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SCOOpenToneModeCommand;
import com.jalbebex.pdp.protocol.setting.SCOOpenToneModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ScoOpenToneEnabledController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.SCO_OPEN_TONE_MODE.getRequestInstance();
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.SCO_TONE.title;
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Any message that is not an SCOOpenToneModeResponse reads as 0, the same as a reply that
		// says disabled.
		return message instanceof SCOOpenToneModeResponse && ((SCOOpenToneModeResponse) message).getEnable() ? 1 : 0;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		SCOOpenToneModeCommand command = new SCOOpenToneModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.SCO_OPEN_TONE_MODE.id;
	}
}
