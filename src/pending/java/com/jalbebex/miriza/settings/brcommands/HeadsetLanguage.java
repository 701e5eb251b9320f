/*
 * Reads the headset's current spoken language, reads the list of languages it supports, and sets
 * the current language, each as one asynchronous request through a PDPCommunicator. Language ids
 * go into the settings row unchanged, so the row holds an id, not an on/off flag. Reading the
 * current language redraws the adapter at once. The setter lowers the adapter's shared
 * pendingRequests and redraws only when the count reaches zero. Supported languages come back
 * through ILanguagesSetCallback and are not written to a row.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureCurrentLanguageCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpokenLanguageResponse;
import com.jalbebex.pdp.protocol.setting.SupportedLanguagesResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.ArrayList;

public class HeadsetLanguage {
    /**
     * A failed read only logs and leaves the row and the list unchanged.
     */
    public void readHeadsetLanguage(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final SettingsScreenListAdapter settingsAdapter) {
        calbeDorCommunicator.execute(SettingEnum.SPOKEN_LANGUAGE.getRequestInstance(),
                new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof SpokenLanguageResponse) {
                            int spokenLangId = ((SpokenLanguageResponse) message).getLanguageId();
                            // The raw language id becomes the row state, so the row's range of
                            // states is whatever ids the device reports.
                            iSettingsRow.setState(spokenLangId);
                            // Redraws on every successful read, without looking at
                            // pendingRequests.
                            settingsAdapter.notifyDataSetChanged();

                            LogUtilities.d(HeadsetLanguage.this,
                                    "reading succeeded -> languageId: " + spokenLangId);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(HeadsetLanguage.this,
                                "reading failed with exception: " + exception);
                    }
                });
    }

    public void readSupportedHeadsetLanguages(PDPCommunicator calbeDorCommunicator,
            final ILanguagesSetCallback languagesIds) {
        // A new list is made on each call and filled in the callback. The caller receives it only
        // when a SupportedLanguagesResponse arrives; on failure the caller's callback is never
        // invoked.
        final ArrayList<Integer> supportedLanguages = new ArrayList<Integer>();
        calbeDorCommunicator
                .execute(SettingEnum.SUPPORTED_LANGUAGES.getRequestInstance(), new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof SupportedLanguagesResponse) {
                            int[] supportedLanguagesArr = ((SupportedLanguagesResponse) message).getLanguages();
                            // Each int is boxed to an Integer and the device's order is kept, so
                            // {3, 7} becomes [3, 7]. An empty array gives an empty list, which is
                            // still handed to the callback.
                            for (Integer i : supportedLanguagesArr) {
                                supportedLanguages.add(i);
                            }
                            languagesIds.onLanguagesReturn(supportedLanguages);

                            LogUtilities.d(HeadsetLanguage.this,
                                    "reading succeeded - supported languages: " + String.valueOf(supportedLanguages));
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(HeadsetLanguage.this,
                                "reading failed with exception: " + exception);
                    }
                });
    }

    /**
     * Takes no ISettingsCallback, so the outcome reaches the UI only through the row and the
     * adapter.
     */
    public void setHeadsetLanguage(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final int languageId, final SettingsScreenListAdapter settingsAdapter) {
        ConfigureCurrentLanguageCommand command = new ConfigureCurrentLanguageCommand();
        command.setLanguageId(languageId);

        calbeDorCommunicator.execute(command,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CommandSuccessResult) {
                            // The row takes the new id only after the device confirms, and before
                            // the counter is checked, so a redraw shows the new value.
                            iSettingsRow.setState(languageId);
                            settingsAdapter.pendingRequests--;
                            LogUtilities.d(HeadsetLanguage.this, "setting succeeded " + settingsAdapter.pendingRequests);

                            // For example, with two writes in flight the count goes from 2 to 1
                            // with no redraw, then from 1 to 0 with a redraw. The list is redrawn
                            // once, after the last reply.
                            if (settingsAdapter.pendingRequests
                                    == 0) { //we only need to refresh the list once all pending requests are done
                                settingsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        // The row is not changed, but the counter is decremented here. The list
                        // is redrawn so it shows the state the row still holds.
                        settingsAdapter.pendingRequests--;
                        settingsAdapter.showSettingsFailedToUpdateDialog();
                        // Unlike success, the failure path redraws whatever the count is.
                        settingsAdapter.notifyDataSetChanged();
                        LogUtilities.e(HeadsetLanguage.this, "setting failed");
                    }
                });
    }

    /**
     * Receives the supported language ids in the order the device sent them.
     */
    public interface ILanguagesSetCallback {
        public void onLanguagesReturn(ArrayList<Integer> supportedLanguages);
    }
}
