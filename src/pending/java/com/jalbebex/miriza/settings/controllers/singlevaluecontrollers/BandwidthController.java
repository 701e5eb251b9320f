/*
 * Drives the audio bandwidth toggle on top of HDVoiceSettingController's dialog flow. The
 * bandwidths request is read back as a raw bandwidth code rather than as 1 or 0, and a boolean
 * becomes an AudioBandwidthCommand carrying the wideband or narrowband code.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AudioBandwidthCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.BandwidthsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BandwidthController extends HDVoiceSettingController
{
	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.BANDWIDTHS.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Takes the entry at index 2 of the reported bandwidths, so the response must hold at
		// least three entries; any other message gives -1.
		return message instanceof BandwidthsResponse ? (int) ((BandwidthsResponse) message).getBandwidths()[2] : -1;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.AUDIO_BANDWIDTH.id;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		AudioBandwidthCommand command = new AudioBandwidthCommand();
		// True picks DEFAULT_ACTIVE_VALUE and false picks DEFAULT_INACTIVE_VALUE. The command also
		// sets interface type 2, the same number as the index read in getValueFromMessage.
		int bandwidthValue = state ? DEFAULT_ACTIVE_VALUE : DEFAULT_INACTIVE_VALUE;
		command.setBandwidth(bandwidthValue);
		command.setInterfaceType(2);

		return command;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.HD_VOICE_MOBILE.title;
	}
}
