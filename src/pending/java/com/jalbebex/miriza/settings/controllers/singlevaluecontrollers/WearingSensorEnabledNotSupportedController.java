/*
 * Treats the wearing sensor as off without asking the device. Reading the value goes straight to
 * the success path with no message, which sets the row to 0, logs it, and walks the dependent rows
 * before calling back.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.IncomingMessage;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WearingSensorEnabledNotSupportedController extends SingleValueSettingController
{
	@Override
	public void getSettingValue(SettingsRow settingsRow, SettingsReader.SettingsReadingCallback settingsReadingCallback)
	{
		onSettingReadSuccess(null, settingsRow, settingsReadingCallback);
	}

	@Override
	protected void onSettingReadSuccess(IncomingMessage incomingMessage, final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback)
	{
		settingsRow.setState(0);
		logReadSuccess(0);
		settingsRow.updateDependantSettings(false)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<SettingsRow>()
				{
					@Override
					public void onCompleted()
					{
						if (callback != null)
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
						// The parent row was set to 0 above, so unless it is changed in between,
						// each dependent row is disabled. It is also reset to 0 when the
						// controller allows it.
						boolean enabled = settingsRow.getState() == 1;
						row.setIsEnabled(enabled);
						if(!enabled && settingsRow.getSettingController().shouldResetDependantSettingsRowState())
						{
							row.setState(0);
						}
					}
				});
	}
}
