/*
 * Lets the user choose the headset's voice prompt language from those the headset reports. A read
 * sends the SUPPORTED_LANGUAGES request. onSettingReadSuccess stores the reported ids in
 * languageIDs and on the row, then reads the current language into the same row through a new
 * HeadsetLanguageController, and only after that reports back. getPossibleValues narrows those ids
 * to languages the master list knows and rebuilds languageIDs in the same order as the display
 * names, and the selection lookups index into that list. Choosing a value first shows a
 * confirmation dialog, and the write is a CurrentLanguageCommand carrying the language id.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.VoicePromptLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.HeadsetLanguageController;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.CurrentLanguageCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SupportedLanguagesResponse;

import java.util.ArrayList;

/**
 * Implementation of headset controller's logic for setting up language of voice prompts that
 * is reported currently supported in headset.
 */
public class SupportedHeadsetLanguagesController extends MultipleValuesSettingController implements DisplayDialogState {

    /**
     * Language ids by position, created in init. After a read they follow the headset's order;
     * after getPossibleValues they follow the master list's order.
     */
    private ArrayList<Integer> languageIDs;

    @Override
    protected void onSettingReadSuccess(IncomingMessage msg, final SettingsRow settingsRow, final SettingsReader.SettingsReadingCallback callback) {
        // For any other message type, neither the row nor the callback is touched.
        if (msg instanceof SupportedLanguagesResponse) {
            final ArrayList<Integer> supportedLanguages = new ArrayList<>();
            int[] supportedLanguagesArr = ((SupportedLanguagesResponse) msg).getLanguages();
            // Cleared so ids from an earlier read do not linger. The same ids go both into this
            // field and, as a separate list, onto the row.
            languageIDs.clear();

            for (int languageId : supportedLanguagesArr) {
                supportedLanguages.add(languageId);
                languageIDs.add(languageId);
            }

            logReadSuccess(1);
            settingsRow.setPossibleValues(supportedLanguages);

            // Success is reported only after this second read, so the caller sees the row with
            // both its supported ids and its current language. Only success and failure are
            // forwarded; the other two callbacks do nothing.
            new HeadsetLanguageController().getSettingValue(settingsRow, new SettingsReader.SettingsReadingCallback() {
                @Override
                public void onSettingsRead() {
                }

                @Override
                public void onNewSettingReadStarted(SettingsRow row) {

                }

                @Override
                public void onSettingReadSuccess(SettingsRow row) {
                    if (callback != null) {
                        callback.onSettingReadSuccess(row);
                    }
                }

                @Override
                public void onSettingReadFailure(SettingsRow row, PDPException pe) {
                    if (callback != null) {
                        callback.onSettingReadFailure(row, pe);
                    }
                }
            });
        }
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SUPPORTED_LANGUAGES.getRequestInstance();
    }

    @Override
    protected void init() {
        languageIDs = new ArrayList<>();
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        ArrayList<VoicePromptLanguage> resultVPs = new ArrayList<>();

        MasterList ml = MasterList.getInstance(ApplicationObject.getAppInstance());

        for (VoicePromptLanguage vpl : ml.getDetailsForLanguage(ApplicationObject.getAppInstance()).getVoicePromptLanguages()) {

            // Keeps the master-list languages whose USB id the headset reported; reported ids the
            // master list lacks are dropped.
            if (languageIDs.contains(vpl.getUsbLangId())) {
                resultVPs.add(vpl);
            }
        }

        // Both lists are rebuilt from the filtered entries so that position i names and identifies
        // the same language. For example, reported ids 3, 7 and 9 with a master list holding 9 and
        // then 3 give languageIDs [9, 3] with their two names, and selection 0 then maps to 9.
        languageIDs.clear();
        possibleValues.clear();

        for (VoicePromptLanguage vpl : resultVPs) {
            languageIDs.add(vpl.getUsbLangId());
            possibleValues.add(vpl.getPromptLanguage());
        }

        return possibleValues;
    }


    @Override
    protected void initSettingExecutionStates() {
        // The initial state only shows the confirmation dialog from getDialogPopup, with the
        // controller interface's callback attached, and sets no next state.
        initialState = new SettingState<Integer>() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface<Integer> controllerInterface, SettingsRow updatingRow) {
                SimpleTextDialog dialogToShow = (SimpleTextDialog) getDialogPopup(true);
                attachCallbackToDialog(dialogToShow, controllerInterface);
                stateMachine.setNextState(null);
                controllerInterface.onDisplayDialog(dialogToShow);
            }
        };
    }

    @Override
    public int getValueForSelection(int selection) {

        // Returns the language id at that position, not an index, or -1 when the selection is out
        // of range.
        int index = selection >= 0 && selection < languageIDs.size() ?
                languageIDs.get(selection) : -1;

        return index;
    }

    @Override
    public int getSelectionForValue(int value) {

        for (int i = 0; i < languageIDs.size(); i++) {
            // Comparing the Integer with an int unboxes it, so this is a numeric comparison; the
            // first matching position wins.
            if (languageIDs.get(i) == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.CURRENT_LANGUAGE.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        CurrentLanguageCommand command = new CurrentLanguageCommand();

        command.setLanguageId(value);

        return command;
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newRowState) {
        SimpleTextDialog baseDialog = new SimpleTextDialog();

        baseDialog.createUiElements(
                MasterListUtilities.getString(R.string.SettingsConfirmationDialogHeader),
                MasterListUtilities.getString(R.string.SettingsConfirmationDialogOKButton),
                MasterListUtilities.getString(R.string.SettingsConfirmationDialogCancelButton));

        // The body string is a format pattern filled in with the app name.
        baseDialog.setBodyText(String.format(
                MasterListUtilities.getString(R.string.SettingsConfirmationDialogBody),
                MasterListUtilities.getString(R.string.app_name)));

        return baseDialog;
    }

}
