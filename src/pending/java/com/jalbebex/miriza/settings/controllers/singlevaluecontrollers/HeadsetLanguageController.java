/*
 * Reads the headset's current voice-prompt language id and shows the matching language name on the
 * settings row; tapping the row opens the language list screen and sends no command. A read goes
 * from getRequest to a reply, and then to onSettingReadSuccess. That method gets the id through
 * getValueFromMessage and looks it up among the master list's voice-prompt languages before
 * handing the reply on to the superclass. A tap runs the initial state set up in
 * initSettingExecutionStates.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.content.Context;
import androidx.fragment.app.Fragment;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.NextFragmentState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.states.StateSettingController;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.update.LanguageUpdateListFragment;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.CurrentLanguageResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.List;

public class HeadsetLanguageController extends StateSettingController<Boolean> implements NextFragmentState {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.CURRENT_LANGUAGE.getRequestInstance();
    }


    @Override
    protected void onSettingReadSuccess(IncomingMessage message, final SettingsRow settingsRow, SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        Context context = ApplicationObject.getAppInstance();
        // A reply that is not a CurrentLanguageResponse gives -1 here, and the row's details then
        // change only if some language carries that id.
        int state = getValueFromMessage(message);
        List<VoicePromptLanguage> languages = MasterList.getInstance(context).getDetailsForLanguage(context).getVoicePromptLanguages();
        // The first language whose USB id equals the state wins, and the loop stops there; if none
        // matches, the row's details keep their previous text.
        for (VoicePromptLanguage language : languages) {
            if (state == language.getUsbLangId()) {
                settingsRow.setDetails(language.getPromptLanguage());
                break;
            }
        }
        // The superclass is called after the details are set, so they are already on the row when
        // it carries on with the read.
        super.onSettingReadSuccess(message, settingsRow, settingsReadingCallback);
    }


    @Override
    public Class<? extends Fragment> getFragmentClass() {
        return LanguageUpdateListFragment.class;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        return message instanceof CurrentLanguageResponse ? ((CurrentLanguageResponse) message).getLanguageId() : -1;
    }

    @Override
    protected int convertValueToSettingState(Boolean value) {
        return value ? 1 : 0;
    }


    @Override
    protected void initSettingExecutionStates() {
        initialState = new SettingState() {

            @Override
            public void doAction(StateMachine machine, ControllerInterface controller, SettingsRow row) {
                resetState();
                // The row only navigates: state is reset first, and the fragment is opened with no
                // argument bundle.
                controller.onGoToNextFragment(getFragmentClass(), null);
            }
        };
    }
}
