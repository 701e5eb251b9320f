/*
 * Bridges the portable part link quality report on/off setting to the shared single-value
 * controller. It supplies the command id and server title, and sets the command's report-enable
 * flag from a Boolean. It also names the settings request for reads, and converts the reply's
 * report-enable flag into the controller's active or inactive value.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.PortablePartLinkQualityReportModeCommand;
import com.jalbebex.pdp.protocol.setting.PortablePartLinkQualityReportModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class LinkQualityReport extends SingleValueSettingController {

	@Override
	public int getCommandID() {
		return CommandEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.LINK_QUALITY_REPORT.title;
	}

	@Override
	protected Command getCommand(Boolean value) {
		final PortablePartLinkQualityReportModeCommand command =
				new PortablePartLinkQualityReportModeCommand();
		command.setReportEnable(value);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE.getRequestInstance();
	}

	/**
	 * Reads getReportEnable from the matching response only; a message of any other type returns
	 * 1.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof PortablePartLinkQualityReportModeResponse) {
			return ((PortablePartLinkQualityReportModeResponse) message).getReportEnable()
					? activeValue : inactiveValue;
		}
		return 1;
	}


}
