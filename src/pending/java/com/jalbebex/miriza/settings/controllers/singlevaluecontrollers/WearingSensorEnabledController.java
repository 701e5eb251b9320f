/*
 * Controls the master wearing-sensor switch. Besides reading and writing the sensor mode, a read
 * walks the dependent rows: it enables them only when the sensor is on and sets them to 0 when it
 * is off. The row's own state and the reading callback are updated only after that walk completes.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.WearingSensorModeCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WearingSensorEnabledController extends SingleValueSettingController
{


	@Override
	protected SettingsRequest getRequest()
	{
		return SettingEnum.WEARING_SENSOR_MODE.getRequestInstance();
	}

	@Override
	protected void onSettingReadSuccess(IncomingMessage incomingMessage, final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback)
	{
		// A reply of any other type does nothing here: the row keeps its state and the callback is
		// not called.
		if(incomingMessage instanceof WearingSensorModeResponse)
		{
			boolean isEnabled = ((WearingSensorModeResponse) incomingMessage).getState();
			final int parentState = isEnabled?1:0;
			settingsRow.updateDependantSettings(isEnabled)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<SettingsRow>()
					{
						@Override
						public void onCompleted()
						{
							// The state is written and logged only when it differs, and only after
							// every dependent row has been handled.
							if(settingsRow.getState() != parentState)
							{
								settingsRow.setState(parentState);
								logReadSuccess(parentState);
							}
							if(callback != null)
							{
								callback.onSettingReadSuccess(settingsRow);
							}
						}

						@Override
						public void onError(Throwable throwable)
						{

						}

						@Override
						public void onNext(SettingsRow row)
						{
							row.setIsEnabled(parentState == 1);
							// The reset happens only while the sensor is off and the row's
							// controller allows it; this controller's override returns true.
							if(parentState != 1 && settingsRow.getSettingController().shouldResetDependantSettingsRowState())
							{
							row.setState(0);
							}
						}
					});
		}
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.WEARING_SENSOR_MODE.id;
	}

	@Override
	protected Command getCommand(Boolean value)
	{
		WearingSensorModeCommand command = new WearingSensorModeCommand();
		command.setState(value);
		return command;
	}

	@Override
	public boolean shouldResetDependantSettingsRowState()
	{
		return true;
	}
}
