/*
 * Presents extended range mode as an on/off setting backed by the VoIP maximum audio channels
 * value: on means mono and off means stereo. Reads return the raw channel value from the response,
 * and getCommand writes back the mono or stereo value.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.VoIPMaximumAudioChannelsCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.VoIPMaximumAudioChannelsRequest;
import com.jalbebex.pdp.protocol.setting.VoIPMaximumAudioChannelsResponse;

public class ExtendedRangeModeController extends SingleValueSettingController
{
	/**
	 * ACTIVE_VALUE and INACTIVE_VALUE come from the request's Channels enum, so the on and off
	 * values follow whatever that enum defines.
	 */
	public static final int ACTIVE_VALUE =
			VoIPMaximumAudioChannelsRequest.Channels.ChannelMono.getValue();
	public static final int INACTIVE_VALUE =
			VoIPMaximumAudioChannelsRequest.Channels.ChannelStereo.getValue();

	public ExtendedRangeModeController()
	{
		// Passes SingleValueSettingController the same pair that getCommand chooses between, in
		// active-then-inactive order.
		super(ACTIVE_VALUE, INACTIVE_VALUE);
	}

	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS.getRequestInstance();
	}

	@Override
	protected int getValueFromMessage(IncomingMessage message)
	{
		// Messages other than a VoIPMaximumAudioChannelsResponse give 1 rather than -1. A matching
		// response gives its channel value unchanged, not a 1/0 flag.
		int returnValue = 1;
		if (message instanceof VoIPMaximumAudioChannelsResponse)
		{
			VoIPMaximumAudioChannelsResponse response = (VoIPMaximumAudioChannelsResponse) message;
			returnValue = response.getChannels();
		}

		return returnValue;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.VOIP_MAXIMUM_AUDIO_CHANNELS.id;
	}

	@Override
	protected Command getCommand(Boolean state)
	{
		VoIPMaximumAudioChannelsCommand command = new VoIPMaximumAudioChannelsCommand();
		int value = state ? ACTIVE_VALUE : INACTIVE_VALUE;
		command.setChannels(value);
		return command;
	}

	@Override
	public String getInitialServerName()
	{
		return ServerSettingsConstants.Titles.EXTENDED_RANGE_MODE.title;
	}
}
