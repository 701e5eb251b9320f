/*
 * Reads and writes the headset's A2DP enable setting through a PDPCommunicator and stores it in a
 * settings row as state 1 or 0. Both methods only send a request; the row changes inside the
 * MessageCallback. The write path also reports the outcome to an ISettingsCallback. It decrements
 * the adapter's shared pendingRequests counter on confirmed success and on failure.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureA2DPCommand;
import com.jalbebex.pdp.protocol.setting.A2DPIsEnabledResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This is the implementation of the BR read of the Audio Profile.
 */
public class A2DPAudioProfile
{

	/**
	 * This initializes the user data from BR via a message to the PDP service.
	 */
	public void readA2DPAudioInfo(PDPCommunicator pdpCommunicator, final ISettingsRow iSettingsRow)
    {
    	// Any response other than A2DPIsEnabledResponse is ignored and leaves the row's state as
    	// it was; a failure is only logged.
    	pdpCommunicator.execute(SettingEnum.A2DP_IS_ENABLED.getRequestInstance(), new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{

				if (response instanceof A2DPIsEnabledResponse)
			{
					boolean lastState = ((A2DPIsEnabledResponse) response).getEnable();
					iSettingsRow.setState(lastState?1:0);
					LogUtilities.d(A2DPAudioProfile.this, "reading succeeded");
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				LogUtilities.e(A2DPAudioProfile.this, "reading failed with exception: " + e);
			}
		});
    }
	
	/**
	 * This sends the user data to BR via a message to the PDP service.
	 */
	public void setA2DPAudio(PDPCommunicator pdpCommunicator, final ISettingsRow iSettingsRow, final boolean enable, final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter)
    {
		ConfigureA2DPCommand configA2DP = new ConfigureA2DPCommand();
		// The row keeps its old state until a reply arrives.
		configA2DP.setEnable(enable);
		pdpCommunicator.execute(configA2DP, new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Only a CommandSuccessResult counts; any other response leaves pendingRequests
				// unchanged and calls neither settingsCalback nor refreshSettings.
				if (response instanceof CommandSuccessResult)
				{
					callback.settingsCalback(true);
					iSettingsRow.setState(enable ? 1 : 0);

					// Decremented before refreshSettings, so the refresh sees the updated count.
					settingsAdapter.pendingRequests--;
					LogUtilities.d(A2DPAudioProfile.this, "setting succeeded " + settingsAdapter.pendingRequests);
					callback.refreshSettings(settingsAdapter);
				}
			}	
							

			@Override
			public void onFailure(PDPException e)
			{
				// Failure reports false, shows the failure dialog, rolls the row back and
				// decrements the counter, but does not call refreshSettings.
				callback.settingsCalback(false);
				settingsAdapter.showSettingsFailedToUpdateDialog();
				// Stores the opposite of the requested value; for example, a failed enable=true
				// sets state 0.
				iSettingsRow.setState(enable ?0:1);
				settingsAdapter.pendingRequests--;
				LogUtilities.e(A2DPAudioProfile.this, "setting failed");
			}
		});
    }
}
