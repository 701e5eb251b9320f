/*
 * Lists the languages the connected headset can switch to, gathered through the hosting activity's
 * OTA object, and passes the chosen one on to the update instructions screen. onCreateView builds
 * the views, the list adapter and the update callback. onResume arms a 20-second timeout,
 * registers that callback with OTA for the connected headset, and runs the proceed check at once
 * if OTA already holds languages. The proceed callback either fills the adapter, whose observer
 * hides the spinner and raises an error dialog on an empty list, or shows a language-not-available
 * or firmware-required dialog. onPause cancels the timeout and unregisters, and the adapter
 * receives this fragment as its LanguageUpdateCallback.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.model.LanguageInfo;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.ui.adapters.LanguageUpdateListAdapter;
import com.jalbebex.miriza.ui.dialogs.BaseDialog;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.miriza.ui.dialogs.ServerCommunicationErrorDialog;
import com.jalbebex.miriza.ui.dialogs.SimpleTextDialog;
import com.jalbebex.miriza.utilities.firmwareupdate.FirmwareUpdateDialogManager;
import com.jalbebex.miriza.utilities.firmwareupdate.LanguageUpdateCallback;
import com.jalbebex.miriza.utilities.firmwareupdate.LanguageUpdateFactory;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.firmwareupdate.ProceedCallback;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.List;

/**
 * Shows the languages available for the connected headset and starts a language update.
 */
public class LanguageUpdateListFragment extends FirmwareUpdateFragment implements LanguageUpdateCallback {

    /**
     * How long onResume waits for a proceed decision before hiding the spinner and showing the
     * server error dialog: 20000 ms, i.e. 20 seconds.
     */
    static final long LOADING_TIMEOUT = 20000; // milliseconds

    static final String TAG = LanguageUpdateListFragment.class.getSimpleName();

    private ListView languageListView;
    private LanguageUpdateListAdapter languageUpdateListAdapter;

    private ProgressBar myProgressBar;
    private TextView progressBarText;
    private Button updateLanguageButton;
    private View mainView;

    /**
     * Set through setCurrentLanguage and copied into the next screen's arguments on a button
     * press; null and 0 until then.
     */
    private String currentLanguage;
    private int currentLanguageID;

    /**
     * Non-null once shown, which keeps this dialog to one per view; cleared in onDestroyView.
     */
    private ServerCommunicationErrorDialog mServerCommunicationErrorDialog;
    /**
     * Shared by the not-available and firmware-required dialogs, so whichever is shown first
     * blocks the other until onDestroyView clears it.
     */
    private SimpleTextDialog mLanguageNotConsistentDialog;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.language_headset_title);
    }

    /**
     * Every onResponse reruns the proceed check whether or not an update exists; errors do
     * nothing, leaving the timeout to report failure.
     */
    private HasUpdateCallBack mFirmwareCallback;
    /**
     * Recreated on each resume and holds only the timeout runnable, so
     * removeCallbacksAndMessages(null) cancels exactly that timeout.
     */
    private Handler mHandler;
    /**
     * Taken from the host activity in onCreateView, which runs before onResume and onPause use it.
     */
    private OTA mOta;

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        if (languageUpdateListAdapter == null) {
            myProgressBar.setVisibility(View.VISIBLE);
            progressBarText.setVisibility(View.VISIBLE);
        }

        // set disabled first for languages
        setUpdateButtonStatus(false);

        // onPause already cleared the previous handler, so replacing it leaves no stale timeout
        // behind.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout can fire after the activity or view is gone, so it only touches
                // views that still exist.
                if (getActivity() != null && getView() != null) {
                    presentErrorView();
                }
            }
        }, LOADING_TIMEOUT);

        Headset headset = ApplicationObject.getAppInstance().getConnectedHeadset();
        if (headset != null) {

            mOta.registerForUpdate(headset, mFirmwareCallback);

            // Languages left in OTA from an earlier lookup let the check run now instead of
            // waiting for onResponse.
            if (!mOta.getLanguages().isEmpty()) {
                mOta.shouldProceedWithUpdate(createProceedCallback());
            }
        } else {
            // The timeout stays armed here, but when it fires only the spinner is hidden, because
            // showServerCommunicationErrorDialog needs a connected headset.
            new FirmwareUpdateDialogManager(getActivity(), mOta).displayHeadsetDisconnectedDialog();
        }

        getFragmentsHandler().toggleCloseButtonVisibility(false);
        getFragmentsHandler().toggleBackButtonVisibility(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending timeout so it cannot fire while paused; onResume arms a fresh one.
        mHandler.removeCallbacksAndMessages(null); // remove runnable
        mOta.unregisterFromUpdate(mFirmwareCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.language_update_fragment, container, false);

        // Assumes the host is a MainFragmentActivity; another host would throw ClassCastException.
        mOta = ((MainFragmentActivity) getActivity()).getOTA();

        languageListView = (ListView) mainView.findViewById(R.id.language_update_list);
        progressBarText = (TextView) mainView.findViewById(R.id.language_update_textAboveProgressBar);
        progressBarText.setText(MasterListUtilities.getString(R.string.please_wait));

        myProgressBar = (ProgressBar) mainView.findViewById(R.id.language_progress_bar);

        updateLanguageButton = (Button) mainView.findViewById(R.id.update_language_button);
        updateLanguageButton.setText(MasterListUtilities.getString(R.string.language_update_button));
        updateLanguageButton.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle fragmentParams;

                        // Reuses this fragment's own arguments when present, so existing keys pass
                        // through to the next screen and the keys written below also land in this
                        // fragment's bundle.
                        if (LanguageUpdateListFragment.this.getArguments() == null) {
                            fragmentParams = new Bundle();
                        } else {
                            fragmentParams = LanguageUpdateListFragment.this.getArguments();
                        }

                        fragmentParams.putString("update_type",
                                "language_update");
                        fragmentParams.putString("update_title",
                                MasterListUtilities.getString(R.string.language_update_title));
                        // Values from the last setCurrentLanguage call, or null and 0 if none was
                        // made.
                        fragmentParams.putString("new_language_title", currentLanguage);
                        fragmentParams.putInt("new_language_id", currentLanguageID);
                        fragmentParams.putString("flow_fragment_button_title",
                                MasterListUtilities.getString(R.string.language_start_update_button));
                        fragmentParams.putString("flow_fragment_button_description",
                                MasterListUtilities.getString(R.string.accessibility_button_start_language_update));

                        // Uses the selected headset, not the connected one that onResume checks.
                        Headset headset = ApplicationObject.getAppInstance().
                                                            getSelectedHeadset();
                        // The format receives the headset display name first and the language
                        // second, e.g. a headset name and "French" fill the two slots of the
                        // completion text.
                        String successText =
                                String.format(MasterListUtilities.
                                                    getString(R.string.update_language_completed_body),
                                        headset.getDisplayName(),
                                        currentLanguage);
                        fragmentParams.putString("update_finished_text_key", successText);
                        fragmentParams.putString("update_progress_description_key",
                                MasterListUtilities.
                                        getString(R.string.accessibility_update_language_in_progress_description));

                        getFragmentsHandler().
                                goToFragment(FirmwareUpdateInstructionsFragment.class, fragmentParams);
                    }
                });

        LanguageUpdateFactory.init(getActivity());

        languageUpdateListAdapter = new LanguageUpdateListAdapter(getActivity(),
                R.layout.language_update_item_view, this);

        languageListView.setAdapter(languageUpdateListAdapter);

        // Fires on each notifyDataSetChanged from showLanguages; a list that comes back empty is
        // treated as a server failure.
        languageUpdateListAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {

                Log.d(TAG, "onChanged data set observer");
                myProgressBar.setVisibility(View.INVISIBLE);
                progressBarText.setVisibility(View.INVISIBLE);

                if (languageUpdateListAdapter.getCount() == 0) {
                    showServerCommunicationErrorDialog();
                }
            }
        });

        // Built here rather than in onResume so the same instance can later be unregistered in
        // onPause.
        mFirmwareCallback = new HasUpdateCallBack() {
            @Override
            public void onResponse(boolean hasUpdate, List<UpdatePackage> updatePackages) {
                mOta.shouldProceedWithUpdate(createProceedCallback());
            }

            @Override
            public void onResponseError(String description) {

            }
        };

        return mainView;
    }

    /**
     * Builds a new callback on each call; exactly one of its three outcomes decides what the
     * screen shows.
     */
    private ProceedCallback createProceedCallback() {
        return new ProceedCallback() {
            @Override
            public void onUpdateNotSafeToProceed() {
                // A dialog replaces the list, so the timeout is cancelled to keep the server error
                // dialog from stacking on top.
                mHandler.removeCallbacksAndMessages(null); // remove runnable
                LogUtilities.d(LanguageUpdateListFragment.this, "Not safe to proceed with update, aborting!");
                displayLanguageNotAvailableDialog();
            }

            @Override
            public void onUpdateSafeToProceed() {
                LogUtilities.d(LanguageUpdateListFragment.this, "Safe to proceed, displaying languages now");
                // showLanguages cancels the timeout itself, on the UI thread, and only while the
                // view exists.
                showLanguages();
            }

            @Override
            public void onFirmwareUpdateRequired() {
                mHandler.removeCallbacksAndMessages(null); // remove runnable
                // Should switch to Firmware Update Available Screen.
                LogUtilities.d(LanguageUpdateListFragment.this, "Cannot change language, firmware update required!");
                displayFirmwareUpdateRequiredDialog();
            }
        };
    }

    private void displayFirmwareUpdateRequiredDialog() {
        // Skipped if either shared dialog was already created for this view.
        if (mLanguageNotConsistentDialog == null) {
            mLanguageNotConsistentDialog = new SimpleTextDialog();
            mLanguageNotConsistentDialog.createUiElements(MasterListUtilities
                    .getString(R.string.firmware_update_required_title), MasterListUtilities
                    .getString(R.string.proceed_to_firmware_available_screen), MasterListUtilities
                    .getString(R.string.cancel));
            mLanguageNotConsistentDialog.initCallback(new BaseDialog.BaseDialogCallback() {
                @Override
                public void onCanceled() {
                    // Cancelling leaves this screen; confirming replaces it with the
                    // firmware-update-available screen.
                    getActivity().onBackPressed();
                }

                @Override
                public void onConfirmed(Object result) {
                    getFragmentsHandler().switchCurrentFragmentForDifferentOne(FirmwareUpdateAvailableFragment.class, null, true);
                }
            });
            mLanguageNotConsistentDialog.setBodyText(MasterListUtilities.getString(R.string.firmware_update_required_body));
            showDialog(mLanguageNotConsistentDialog);
        }
    }

    private void displayLanguageNotAvailableDialog() {
        if (mLanguageNotConsistentDialog == null) {
            mLanguageNotConsistentDialog = new SimpleTextDialog();
            mLanguageNotConsistentDialog.createUiElements(MasterListUtilities
                    .getString(R.string.language_update_not_available_title), MasterListUtilities.
                    getString(R.string.ok), "");
            mLanguageNotConsistentDialog.hasSingleButton(true);
            mLanguageNotConsistentDialog.initCallback(new BaseDialog.BaseDialogCallback() {
                @Override
                public void onCanceled() {
                }

                @Override
                public void onConfirmed(Object result) {
                    // The only exit is OK, which leaves this screen.
                    getActivity().onBackPressed();
                }
            });
            mLanguageNotConsistentDialog.setBodyText(MasterListUtilities.getString(R.string.language_update_not_available_body));
            showDialog(mLanguageNotConsistentDialog);
        }
    }

    private void showServerCommunicationErrorDialog() {
        // With no connected headset nothing is shown, so the timeout then only hides the spinner.
        if (ApplicationObject.getAppInstance().getConnectedHeadset() != null) {
            if(mServerCommunicationErrorDialog == null) {
                mServerCommunicationErrorDialog = new ServerCommunicationErrorDialog();

                mServerCommunicationErrorDialog.setCallback(new NoInternetConnectionDialog.Callbacks() {
                    @Override
                    public void noInternetConnectionDialogClosed() {
                        // Closing the error dialog always leaves this screen.
                        LanguageUpdateListFragment.this.getActivity().onBackPressed();
                    }
                });
                showDialog(mServerCommunicationErrorDialog);
            }
        }
    }

    private void showDialog(RoundedDialogFragment dialog) {
        // When detached the dialog is dropped, yet callers have already stored it in their field,
        // so that dialog path is not retried until onDestroyView.
        if (getActivity() == null) {
            return;
        }
        ((MainFragmentActivity)getActivity()).dismissAllVisibleDialogs();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(dialog, dialog.getClass().getSimpleName());
        // commitAllowingStateLoss lets a late callback add the dialog after state was saved
        // instead of throwing, at the cost of it not being restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the back button shown in onResume and frees both dialog slots so a recreated view
        // can show them again.
        getFragmentsHandler().toggleBackButtonVisibility(false);
        mServerCommunicationErrorDialog = null;
        mLanguageNotConsistentDialog = null;
    }

    @Override
    public void setUpdateButtonStatus(final boolean active) {

        if (LanguageUpdateListFragment.this.getActivity() != null) {
            // runOnUiThread runs at once on the UI thread or posts otherwise, so callers may be on
            // any thread; nothing happens once detached.
            LanguageUpdateListFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateLanguageButton.setEnabled(active);
                }
            });
        }
    }

    @Override
    public void setCurrentLanguage(String language, int languageIDFromDescription) {

        // Only stores the choice; it is read when the update button is pressed.
        currentLanguage = language;
        currentLanguageID = languageIDFromDescription;
    }

    @Override
    public void refreshUi() {
        LanguageUpdateListFragment.this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shown on the UI thread because this callback may come from another thread.
                new FirmwareUpdateDialogManager(getActivity(), mOta).displayHeadsetDisconnectedDialog();
            }
        });
    }

    @Override
    public void tellSpokenAndAvailableLanguagesForHeadset(String spokenLanguage,
                                                          List<LanguageInfo> languageInfoList) {
        // Builds the accessibility announcement, e.g. spoken "English" with [English, French,
        // German] gives "Spoken language on headset is English. Available languages: French German
        // ".
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Spoken language on headset is ").append(spokenLanguage).append(". ");
        // The count includes the spoken language, so a single entry yields only the first
        // sentence.
        if (languageInfoList.size() > 1) {
            stringBuilder.append("Available languages: ");
            for (LanguageInfo languageInfo : languageInfoList) {

                // Matched by description text, so every entry equal to the spoken language is left
                // out.
                if (!languageInfo.getLanguageDescription().equals(spokenLanguage)) {
                    stringBuilder.append(languageInfo.getLanguageDescription()).append(" ");
                }
            }
        }

        mainView.setContentDescription(stringBuilder.toString());
        // TYPE_VIEW_SELECTED makes accessibility services read out the new content description.
        mainView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    private void showLanguages() {
        // If the view is already gone nothing is posted, and the timeout's own view check keeps it
        // harmless.
        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mHandler.removeCallbacksAndMessages(null); // remove runnable
                    // Languages are read from OTA when the runnable runs, not when the check
                    // succeeded.
                    languageUpdateListAdapter.setLanguages(mOta.getLanguages());
                    languageUpdateListAdapter.notifyDataSetChanged();
                    // Dialog here may be loading.
                    ((MainFragmentActivity)getActivity()).dismissAllVisibleDialogs();
                }
            });
        }
    }

    private void presentErrorView() {
        // Timeout path: the spinner is hidden even when no dialog follows.
        myProgressBar.setVisibility(View.INVISIBLE);
        progressBarText.setVisibility(View.INVISIBLE);
        showServerCommunicationErrorDialog();
    }
}
