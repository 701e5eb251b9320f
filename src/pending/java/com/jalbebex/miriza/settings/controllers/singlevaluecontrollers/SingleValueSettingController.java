/*
 * Base for two-state settings. It keeps the integer row states that stand for on and off, maps a
 * Boolean to one of them, and tests rows and raw values against the on state. It also converts
 * between that state and the server's "true"/"false" text, while subclasses supply the request,
 * command and reply parsing.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.PDPException;

import rx.Observable;

public abstract class SingleValueSettingController extends BaseSettingController<Boolean>
{
	public static final int DEFAULT_ACTIVE_VALUE = 1;
	public static final int DEFAULT_INACTIVE_VALUE = 0;
	protected int activeValue;
	protected int inactiveValue;

	public SingleValueSettingController(int activeValue, int inactiveValue)
	{
		init(activeValue, inactiveValue);
	}

	public SingleValueSettingController()
	{
		init(DEFAULT_ACTIVE_VALUE, DEFAULT_INACTIVE_VALUE);
	}

	private void init(int activeValue, int inactiveValue)
	{
		this.activeValue = activeValue;
		this.inactiveValue = inactiveValue;
	}


	@Override
	protected int convertValueToSettingState(Boolean value)
	{
		// Unboxes value, so a null Boolean throws NullPointerException.
		return value ? activeValue : inactiveValue;
	}

	@Override
	public boolean isSettingActive(SettingsRow row)
	{
		return row.getState() == activeValue;
	}

	@Override
	protected void onExecutionFailure(SettingExecutorCallback executorCallback, SettingsRow settingsRow, PDPException ex, Boolean newValue)
	{
		super.onExecutionFailure(executorCallback, settingsRow, ex, newValue);
		if(settingsRow != null)
		{
			LogUtilities.d(tag(), "Update setting row state: " + newValue);
			// Runs after the base class has handled the failure. It sets the row to the state
			// opposite the attempted one, using the fixed numbers 0 for true and 1 for false
			// rather than activeValue and inactiveValue.
			settingsRow.setState(newValue ? 0 : 1);
		}
	}

	public boolean isValueActive(int value)
	{
		return value == activeValue;
	}

	@Override
	public Boolean parseServerValue(String value)
	{
		// Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
		// text gives false.
		return Boolean.parseBoolean(value);
	}

	@Override
	protected Observable<String> mapToServerValue(Integer integer)
	{
		// Any state other than activeValue, including -1 from an unrecognised reply, is sent as
		// "false".
		return Observable.just(integer == activeValue ? "true" : "false");
	}
}
