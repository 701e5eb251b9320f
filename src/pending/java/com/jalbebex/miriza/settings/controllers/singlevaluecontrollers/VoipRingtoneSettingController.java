/*
 * Selects the VoIP interface ringtone through AbstractRingtoneController, using an Integer value
 * rather than a Boolean. It reads the ringtone number from the device reply and sends the chosen
 * number back in a VoIPInterfaceRingtoneCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VoIPInterfaceRingtoneCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPInterfaceRingtoneResponse;

public class VoipRingtoneSettingController extends AbstractRingtoneController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.VOIP_INTERFACE_RINGTONE.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// The ringtone number from the reply is passed through unchanged; -1 stands for a message
		// of another type.
		return message instanceof VoIPInterfaceRingtoneResponse ? ((VoIPInterfaceRingtoneResponse) message).getRingTone() : -1;
	}

	@Override
	protected Command getCommand(Integer value)
	{
		VoIPInterfaceRingtoneCommand command = new VoIPInterfaceRingtoneCommand();
		command.setRingTone(value);
		return command;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.VOIP_INTERFACE_RINGTONE.id;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.RINGTONE_VOIP.title;
	}
}
