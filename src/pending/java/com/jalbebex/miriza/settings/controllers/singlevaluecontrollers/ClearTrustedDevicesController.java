/*
 * Defines the clear-trusted-devices entry of the headset reset flow, supplying
 * HeadsetResetStateController with its command id, a DeleteAllPairedDevicesCommand and a localized
 * label.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.DeleteAllPairedDevicesCommand;

public class ClearTrustedDevicesController extends HeadsetResetStateController
{
	@Override
	protected int convertValueToSettingState(Integer value)
	{
		int returnValue = value;
		return returnValue;
	}

	@Override
	public int getCommandID()
	{
		return CommandEnum.DELETE_ALL_PAIRED_DEVICES.id;
	}

	@Override
	protected Command getCommand(Integer state)
	{
		// The state argument is ignored; every call builds a fresh command with nothing set on it.
		return new DeleteAllPairedDevicesCommand();
	}

	@Override
	public String getDisplayValue()
	{
		return MasterListUtilities.getString(R.string.reset_headset_clear_trusted_devices);
	}
}
