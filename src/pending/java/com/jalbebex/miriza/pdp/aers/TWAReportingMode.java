/*
 * Controls TWA reporting mode as a boolean setting on the single-value controller, and also
 * overrides server parsing and state conversion. Server text becomes a Boolean via parseBoolean,
 * and that Boolean becomes the enable flag of the reporting mode command. The device reply maps to
 * the controller's active or inactive value.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AALTWAReportingModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AALTWAReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class TWAReportingMode extends SingleValueSettingController {

	@Override
	public int getCommandID() {
		return CommandEnum.AAL_TWA_REPORTING_MODE.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.TWA_REPORT_MODE.title;
	}

	@Override
	protected Command getCommand(Boolean value) {
		final AALTWAReportingModeCommand command =
				new AALTWAReportingModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.AAL_TWA_REPORTING_MODE.getRequestInstance();
	}

	/**
	 * Any message other than the matching response gives 1.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof AALTWAReportingModeResponse) {
			return ((AALTWAReportingModeResponse) message).getEnable() ?
					activeValue : inactiveValue;
		}
		return 1;
	}

	/**
	 * parseBoolean returns true only for "true" in any letter case; every other string, including
	 * null, yields false.
	 */
	@Override
	public Boolean parseServerValue(String value) {
		return Boolean.parseBoolean(value);
	}

	/**
	 * Maps true to 1 and false to 0.
	 */
	@Override
	protected int convertValueToSettingState(Boolean value) {
		return value ? 1 : 0;
	}

}
