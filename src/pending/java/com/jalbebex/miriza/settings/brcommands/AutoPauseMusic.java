/*
 * Reads and writes the auto-pause-media setting through a PDPCommunicator and keeps it in a
 * settings row as state 1 or 0. Reading only requests the value, and onSuccess stores it if the
 * reply is an AutoPauseMediaResponse. Writing sends ConfigureAutoPauseMediaCommand. On a
 * CommandSuccessResult it reports true, stores the new state, decrements the adapter's
 * pendingRequests and asks for a refresh. On failure it reports false, shows a dialog and reverts
 * the row.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureAutoPauseMediaCommand;
import com.jalbebex.pdp.protocol.setting.AutoPauseMediaResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This is the implementation of the BR read of the user data about music pause when handset is taken off the ear.
 */
public class AutoPauseMusic
{
	/**
	 * This initializes the user data from BR via a message to the PDP service.
	 */
	public void readAutoPauseInfo(PDPCommunicator calbeDorCommunicator, final ISettingsRow iSettingsRow)
    {
		calbeDorCommunicator.execute(SettingEnum.AUTO_PAUSE_MEDIA.getRequestInstance(), new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Other response types are dropped without changing the row.
				if (response instanceof AutoPauseMediaResponse)
				{
					boolean autoPause = ((AutoPauseMediaResponse) response).getAutoPauseMedia();
					iSettingsRow.setState(autoPause?1:0);
					LogUtilities.d(AutoPauseMusic.this, "reading succeeded");
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				LogUtilities.e(AutoPauseMusic.this, "reading failed with exception: " + e);
			}
		});
    }

	/**
	 * This sends the user data to BR via a message to the PDP service.
	 */
	public void setAutoPause(PDPCommunicator calbeDorCommunicator,
									
									final ISettingsRow iSettingsRow,
									final boolean enable,
									final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter)
    {
		ConfigureAutoPauseMediaCommand autoPauseMusic = new ConfigureAutoPauseMediaCommand();
		// The row is untouched until the callback runs.
		autoPauseMusic.setAutoPauseMedia(enable);
		calbeDorCommunicator.execute(autoPauseMusic, new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Any non-success response type leaves pendingRequests unchanged and fires no
				// callback.
				if (response instanceof CommandSuccessResult)
				{
					callback.settingsCalback(true);
					iSettingsRow.setState(enable ? 1 : 0);

					// Decremented before refreshSettings, so the refresh sees the updated count.
					settingsAdapter.pendingRequests--;
					LogUtilities.d(AutoPauseMusic.this, "setting succeeded " + settingsAdapter.pendingRequests);
					callback.refreshSettings(settingsAdapter);
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				// Failure path: report false, show the failure dialog, revert the row and
				// decrement the counter; refreshSettings is not called here.
				callback.settingsCalback(false);
				settingsAdapter.showSettingsFailedToUpdateDialog();
				// Stores the opposite of the request; for example, a failed enable=true gives
				// state 0.
				iSettingsRow.setState(enable ?0:1);
				settingsAdapter.pendingRequests--;
				LogUtilities.e(AutoPauseMusic.this, "setting failed");
			}
		});
    }
}
