package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.AutoAnswerOnDonCommand;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.setting.AutoAnswerOnDonResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This is the implementation of the BR read of the user data about handset's auto answer when handset is placed on the ear.
 */
public class AutoAnswer
{
	/**
	 * This initializes the user data from BR via a message to the PDP service.
	 */
	public void readAutoAnswerInfo(PDPCommunicator calbeDorCommunicator, final ISettingsRow iSettingsRow)
    {
		// Asynchronous read; the row keeps its old state until the reply arrives.
		calbeDorCommunicator.execute(SettingEnum.AUTO_ANSWER_ON_DON.getRequestInstance(), new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Responses of any other type are ignored.
				if (response instanceof AutoAnswerOnDonResponse)
				{
					boolean lastState = ((AutoAnswerOnDonResponse) response).getAnswerOnDon();
					// 1 means answer-on-don is on and 0 means it is off.
					iSettingsRow.setState(lastState?1:0);
					LogUtilities.d(AutoAnswer.this, "reading succeeded");
				}
			}

			// A failed read only logs; the row state is left unchanged.
			@Override
			public void onFailure(PDPException e)
			{
				LogUtilities.e(AutoAnswer.this, "reading failed with exception: " + e);
			}
		});
    }

	/**
	 * This sends the user data to BR via a message to the PDP service.
	 */
	public void setAutoAnswer(PDPCommunicator calbeDorCommunicator,
									
									final ISettingsRow iSettingsRow,
									final boolean enable,
									final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter)
    {
		// The row state is updated only from the callbacks below, never before the command is
		// sent.
		AutoAnswerOnDonCommand autoAnswerOnDon = new AutoAnswerOnDonCommand();
		autoAnswerOnDon.setAnswerOnDon(enable);
		calbeDorCommunicator.execute(autoAnswerOnDon, new MessageCallback()
		{

			@Override
			public void onSuccess(IncomingMessage response)
			{
				// Only a CommandSuccessResult is treated as success; anything else changes
				// nothing.
				if (response instanceof CommandSuccessResult)
				{
					callback.settingsCalback(true);
					iSettingsRow.setState(enable ? 1 : 0);

					// The pending count drops on confirmed success, before the refresh is
					// requested, and on failure.
					settingsAdapter.pendingRequests--;
					LogUtilities.d(AutoAnswer.this, "setting succeeded " + settingsAdapter.pendingRequests);
					callback.refreshSettings(settingsAdapter);
				}
			}

			@Override
			public void onFailure(PDPException e)
			{
				callback.settingsCalback(false);
				// Failure is reported through the callback and the row state. The row gets the
				// opposite of the requested value, e.g. enable=true gives 0.
				iSettingsRow.setState(enable ?0:1);
				settingsAdapter.pendingRequests--;
				LogUtilities.e(AutoAnswer.this, "setting failed");
			}
		});
    }
}
