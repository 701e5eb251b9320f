/*
 * Reads and writes the spoken answer/ignore command setting through a PDPCommunicator and keeps it
 * in a settings row as state 1 for enabled and 0 for disabled. The read only updates the row when
 * the reply has the expected response type. The write sends
 * ConfigureSpokenAnswerIgnoreCommandCommand. It then reports the outcome through ISettingsCallback
 * and updates the adapter's shared pendingRequests counter on confirmed success and on failure.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureSpokenAnswerIgnoreCommandCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpokenAnswerIgnoreCommandResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This is the implementation of the BR read of the user data about handset's answer/ignore.
 */
public class AnswerIgnore
{

	/**
	 * This initializes the user data from BR via a message to the PDP service.
	 */
	public void readAnswerIgnoreInfo(PDPCommunicator calbeDorCommunicator, final ISettingsRow iSettingsRow)
    {
		// The row changes only inside onSuccess, and only for a SpokenAnswerIgnoreCommandResponse;
		// failures are logged and leave it untouched.
		calbeDorCommunicator.execute(SettingEnum.SPOKEN_ANSWER_IGNORE_COMMAND.getRequestInstance(), new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				if (response instanceof SpokenAnswerIgnoreCommandResponse)
				{
					boolean enable = ((SpokenAnswerIgnoreCommandResponse) response).getEnable();
					iSettingsRow.setState(enable?1:0);
					LogUtilities.d(AnswerIgnore.this, "reading succeeded");
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				LogUtilities.e(AnswerIgnore.this, "reading failed with exception: " + e);
			}
		});
    }
	
	/**
	 * This sends the user data to BR via a message to the PDP service.
	 */
	public void setAnswerIgnore(PDPCommunicator calbeDorCommunicator,
									
									final ISettingsRow iSettingsRow,
									final boolean enable,
									final ISettingsCallback callback, 
									final SettingsScreenListAdapter settingsAdapter)
    {
	
		ConfigureSpokenAnswerIgnoreCommandCommand configAutoAnswerIgnore = new ConfigureSpokenAnswerIgnoreCommandCommand();
		// The command carries the requested value; the row is not changed until a reply arrives.
		configAutoAnswerIgnore.setEnable(enable);
		calbeDorCommunicator.execute(configAutoAnswerIgnore, new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{

				// Any other response type leaves pendingRequests as it is and triggers no
				// callback.
				if (response instanceof CommandSuccessResult)	
				{
					callback.settingsCalback(true);
					iSettingsRow.setState(enable ? 1 : 0);

					// Decremented before refreshSettings, so the refresh sees the updated count.
					settingsAdapter.pendingRequests--;
					LogUtilities.d(AnswerIgnore.this, "setting succeeded " + settingsAdapter.pendingRequests);
					callback.refreshSettings(settingsAdapter);
					
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				// On failure the user gets false, the failure dialog is shown and the row is
				// reverted, but no refresh is requested.
				callback.settingsCalback(false);
				settingsAdapter.showSettingsFailedToUpdateDialog();
				// Stores the opposite of the request; for example, a failed enable=false leaves
				// state 1.
				iSettingsRow.setState(enable ?0:1);
				settingsAdapter.pendingRequests--;
				LogUtilities.e(AnswerIgnore.this, "setting failed");
			}
		});
    }
}
