/*
 * Bridges one on/off device setting, acoustic incident reporting mode, to the shared single-value
 * controller. It supplies the command id and the server title, builds the enable command to write,
 * and names the settings request to read. It then turns the device's reply into the controller's
 * active or inactive value.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AALAcousticIncidentReportingModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AALAcousticIncidentReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class AcousticIncidentReportMode extends SingleValueSettingController {

	@Override
	public int getCommandID() {
		return CommandEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.ACOUSTIC_INCIDENT_REPORT.title;
	}

	@Override
	protected Command getCommand(Boolean value) {
		final AALAcousticIncidentReportingModeCommand command =
				new AALAcousticIncidentReportingModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.AAL_ACOUSTIC_INCIDENT_REPORTING_MODE.getRequestInstance();
	}

	/**
	 * The matching response's enable flag picks activeValue or inactiveValue. Any other message
	 * type falls through to 1, so a correct read depends on receiving this response class.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof AALAcousticIncidentReportingModeResponse) {
			return ((AALAcousticIncidentReportingModeResponse) message).getEnable() ?
					activeValue : inactiveValue;
		}
		return 1;
	}
}
