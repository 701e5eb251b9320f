/*
 * Treats the VoIP interface ringtone mode as an on/off setting. It requests the mode, converts the
 * reply to 1 or 0, and sends the new choice as a VoIPInterfaceRingtoneModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VoIPInterfaceRingtoneModeCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPInterfaceRingtoneModeResponse;

public class VoipRingtoneModeSettingController extends SingleValueSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.VOIP_INTERFACE_RINGTONE_MODE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// A matching reply gives 1 when enabled and 0 when not; any other message gives -1. With
		// the default values, isValueActive treats -1 as off.
		return message instanceof VoIPInterfaceRingtoneModeResponse ? ((VoIPInterfaceRingtoneModeResponse) message).getEnable() ? 1 : 0 : -1;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		VoIPInterfaceRingtoneModeCommand command = new VoIPInterfaceRingtoneModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.VOIP_INTERFACE_RINGTONE_MODE.id;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.RINGTONE_VOIP_MODE.title;
	}
}
