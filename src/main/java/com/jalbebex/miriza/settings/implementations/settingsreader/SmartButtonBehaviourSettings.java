/*
 * Interprets the smart button behaviour setting. It requests SMART_BUTTON_BEHAVIOUR from the
 * device and translates the numeric type in the reply into one of six server value strings under
 * the SMART_BUTTON_BEHAVIOUR title. The numeric codes it compares against come from the request
 * class's Type enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants.Titles;
import com.jalbebex.miriza.settings.ServerSettingsConstants.Values;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SmartButtonBehaviourRequest;
import com.jalbebex.pdp.protocol.setting.SmartButtonBehaviourResponse;

public class SmartButtonBehaviourSettings extends SettingsIntepretation implements ValueIntepretation {

    public SmartButtonBehaviourSettings() {
        super(SettingEnum.SMART_BUTTON_BEHAVIOUR.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return Titles.SMART_BUTTON_BEHAVIOUR.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.SMART_BUTTON_BEHAVIOUR);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof SmartButtonBehaviourResponse) {
            SmartButtonBehaviourResponse smartButtonBehaviourResponse = (SmartButtonBehaviourResponse) incomingMessage;
            // Each check compares the raw type with one Type constant's getValue, in order, and
            // returns on the first match. For example, a type equal to playPause.getValue() passes
            // the clearTdl and holdResumeCall checks and returns the play/pause value.
            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.clearTdl.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_CLEAR_TDL.value;
            }

            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.holdResumeCall.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_HOLD_RESUME_CALL.value;
            }

            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.playPause.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_PLAY_PAUSE.value;
            }

            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.redial.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_REDIAL.value;
            }

            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.statusCheck.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_STATUS_CHECK.value;
            }

            if (smartButtonBehaviourResponse.getType() == SmartButtonBehaviourRequest.Type.vpa.getValue()) {
                return Values.SMART_BUTTON_BEHAVIOUR_MODE_VPA.value;
            }

        }
        // Reached when the reply is not a SmartButtonBehaviourResponse or its type matches none of
        // the six constants checked above; SettingsReader then reports the title with an empty
        // value.
        return "";
    }

    /**
     * Returns the request built in the constructor; SettingsReader fetches it once and reuses it
     * for every read.
     */
    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }

}
