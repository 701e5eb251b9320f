/*
 * Bridges the conversation dynamics reporting on/off setting to the shared single-value
 * controller. It gives the command id and server title, and wraps a Boolean into the reporting
 * mode command's enable flag. It also names the request used for reading, and maps the device's
 * reply flag to the controller's active or inactive value.
 */
package com.jalbebex.miriza.pdp.aers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.ConversationDynamicsReportingModeCommand;
import com.jalbebex.pdp.protocol.setting.ConversationDynamicsReportingModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ConversationDynamicsReportMode extends SingleValueSettingController {

	@Override
	public int getCommandID() {
		return CommandEnum.CONVERSATION_DYNAMICS_REPORTING_MODE.id;
	}

	@Override
	public String getInitialServerName() {
		return ServerSettingsConstants.Titles.CONVERSATION_DYNAMICS_REPORT.title;
	}

	@Override
	protected Command getCommand(Boolean value) {
		final ConversationDynamicsReportingModeCommand command =
				new ConversationDynamicsReportingModeCommand();
		command.setEnable(value);
		return command;
	}

	@Override
	protected SettingsRequest getRequest() {
		return SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE.getRequestInstance();
	}

	/**
	 * Only the matching response class is read; any other message yields 1 rather than either
	 * inherited value.
	 */
	@Override
	protected int getValueFromMessage(final IncomingMessage message) {
		if (message instanceof ConversationDynamicsReportingModeResponse) {
			return ((ConversationDynamicsReportingModeResponse) message).getEnable() ?
					activeValue : inactiveValue;
		}
		return 1;
	}

}
