/*
 * Shows the progress of a headset firmware or language update and sends the user to a success,
 * error or failure screen when it ends. onCreateView resets the stored update state when no update
 * is running, then registers this fragment as progress listener and an update-check callback with
 * the activity's OTA object before asking the cloud for firmware. When the check answers, the
 * callback compares the update release date captured at view creation with the current one and
 * either reports a retraction or starts, retries or changes language. Progress and phase callbacks
 * are posted to the UI thread, and onResume re-syncs with the updater's stored state.
 * onDestroyView unregisters both and stops any update still downloading, uploading, restarting or
 * idle.
 */
package com.jalbebex.miriza.ui.fragments.update;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.listener.ProgressListener;
import com.jalbebex.dfulib.api.model.UpdateCurrentState;
import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.notifications.FirmwareUpdateResultNotification;
import com.jalbebex.miriza.storage.FirmwareUpdatePersistence;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.miriza.ui.dialogs.HubDialog;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.ServerCommunicationErrorDialog;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.service.Log;

import java.util.List;

/**
 * Progress of firmware or language update fragment.
 */
public class FirmwareUpdateProgressFragment extends FirmwareUpdateFragment implements ProgressListener {
    private static final String TAG = FirmwareUpdateProgressFragment.class.getSimpleName();
    /**
     * Error code handed to the error fragment under "arg_error_code", together with PDP_ERROR,
     * when the release date changes between opening this screen and the cloud answer.
     */
    public static final String FIRMWARE_RETRACTED = "4";

    private TextView mUpdateProgressStatusTextView;
    private TextView mRemainingTimeTextView;
    private ProgressBar mProgressBar;

    /**
     * Registered in onCreateView and again in onResume, and unregistered once the update reaches
     * uploading, restart or any other later phase, and in onDestroyView.
     */
    private HasUpdateCallBack mHasUpdateCallBack;
    private View mMainView;
    /**
     * Set while the cancel dialog exists. Either button clears it, and it is dismissed when the
     * update reaches RESTART or the view is destroyed.
     */
    private HubDialog mCancelDialog;

    private OTA mOta;
    private Headset mHeadset;
    /**
     * Read from the arguments only when no update was running at view creation. Otherwise it keeps
     * its current value, which is null on a new instance, so the language texts are shown.
     */
    private String mUpdateType;
    private boolean languageUpdateSubtype;

    @Override
    public String getActionBarHeading() {
        // The firmware title needs type "firmware_update" and a false subtype flag. Any other
        // combination, including a null type, gets the language update title.
        return mUpdateType != null && mUpdateType.equals("firmware_update")
        && languageUpdateSubtype == false
                ? MasterListUtilities.getString(R.string.update_progress_action_bar_title)
                : MasterListUtilities.getString(R.string.settings_item_header_language_update);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.update_progress_fragment, null);

        // Check if the headset is still connected.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (mHeadset != null && !mHeadset.getRuntimeStateBean().isConnected()) {
            // Looks the dialog up by tag first, so a second disconnected dialog is not stacked on
            // one that is already shown.
            HeadsetDisconnectedDialog existingDialog = (HeadsetDisconnectedDialog)getActivity().getSupportFragmentManager().findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
            if (existingDialog == null) {
                HeadsetDisconnectedDialog headsetDisconnectedDialog = new HeadsetDisconnectedDialog();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(headsetDisconnectedDialog, HeadsetDisconnectedDialog.class.getSimpleName());
                // commitAllowingStateLoss lets the add go through even after the activity saved
                // its state, at the risk that the dialog is not restored.
                ft.commitAllowingStateLoss();
            }
        }

        mOta = ((MainFragmentActivity) getActivity()).getOTA();
        // Only when no update is running is the stored state reset to NOT_UPDATING and the type
        // read. A running update keeps its stored state, so onResume can show the right phase.
        if (!mOta.isUpdateInProgress() && getArguments() != null) {
            SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            mSharedPreferences.edit().putInt("update_current_state",
                                                        UpdateCurrentState.NOT_UPDATING.ordinal()).apply();

            mUpdateType = getArguments().getString("update_type");
            languageUpdateSubtype = getArguments().getBoolean("update_subtype");

        }

        mUpdateProgressStatusTextView = (TextView) mMainView.findViewById(R.id.firmware_update_status);
        mProgressBar = (ProgressBar) mMainView.findViewById(R.id.update_progress_bar);
        mRemainingTimeTextView = (TextView) mMainView.findViewById(R.id.firmware_update_remaining_time);

        // Captured once so the callback can tell whether the release date changed while the cloud
        // check was pending.
        final String updateReleaseDate = FirmwareUpdater.getInstance(getActivity()).getUpdateReleaseDate();

        mHasUpdateCallBack = new HasUpdateCallBack() {
            @Override
            public void onResponse(boolean hasUpdate, List<UpdatePackage> updatePackages) {
                if (!updateReleaseDate.equals(FirmwareUpdater.getInstance(getActivity()).getUpdateReleaseDate())) {
                    // The release date changed since this screen was opened, so the firmware was retracted.
                    LogUtilities.e(this, "Firmware retracted, stopping update...");
                    notifyFirmwareRetracted();
                } else {
                    LogUtilities.d(this, "Firmware info is valid, starting update...");

                    // Only start a new update when none is already running.
                    if (getArguments() != null && !mOta.isUpdateInProgress()) {

                        // A retry takes precedence over the update type and resends the last
                        // package through the updater. Otherwise "firmware_update" starts a
                        // firmware update, and any other type changes the language to
                        // "new_language_id".
                        if (getArguments().getBoolean("is_ota_retry")) {
                            FirmwareUpdater.getInstance(ApplicationObject.getAppInstance().getApplicationContext()).retryLastPackage();
                        } else if ("firmware_update".equals(mUpdateType)) {
                            mOta.startUpdate(mHeadset);
                        } else {
                            mOta.changeLanguage(mHeadset, getArguments().getInt("new_language_id"));
                        }

                        // Show a minimal initial progress.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to the main looper so the bar moves off zero before the
                                // first onProgress report, whatever thread delivered the response.
                                mProgressBar.setProgress(1);
                            }
                        });
                    }
                }
            }

            @Override
            public void onResponseError(String errorMessage) {
                LogUtilities.e(this, "Failed to check firmware packages on the cloud, stopping update...");

                // Goes through onError with an empty code. NETWORK_ERROR is neither
                // HEADSET_NOT_RESPONDING nor INVALID_ARCHIVE, so this ends on the error fragment.
                onError(UpdateError.NETWORK_ERROR, "");
            }
        };

        // Listener and callback are registered before the cloud check is triggered, so both are in
        // place when its response arrives.
        mOta.registerProgressListener(this);
        mOta.registerForUpdate(mHeadset, mHasUpdateCallBack);
        FirmwareFetch.getInstance().checkForFirmwareUpdate();

        // Starts in the downloading phase, which sets the downloading text and shows the close
        // button.
        updateUiForUpdatePhase(UpdateCurrentState.DOWNLOADING);

        Bundle data = getArguments();
        if (data != null && data.containsKey("update_progress_description_key")) {
            // Optional accessibility description supplied by the caller through the arguments.
            mMainView.setContentDescription(data.getString("update_progress_description_key"));
        }
        return mMainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mMainView.requestFocus();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Go and check the current status of ongoing update.
        FirmwareUpdateResultNotification.dismissUpdateProgressNotification(getActivity());
        // Reads the selected headset again, since the stored reference may be stale after the
        // pause.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        mOta.registerForUpdate(mHeadset, mHasUpdateCallBack);
        UpdateCurrentState updateCurrentState = FirmwareUpdater.getInstance(getActivity().getApplicationContext()).getUpdateCurrentState();

        // Replays the updater's current state. States without a case, such as NOT_UPDATING, leave
        // the UI as it was.
        switch (updateCurrentState) {
            case SUCCESS:
                // If update finished while activity was inactive, show Success Fragment
                mOta.unregisterFromUpdate(mHasUpdateCallBack);
                // The update finished while the screen was paused, so this uses the packages OTA
                // kept from the earlier onSuccess call.
                onSuccess(mOta.getUpdatedPackages());
                break;
            case ERROR:
                mOta.unregisterFromUpdate(mHasUpdateCallBack);
                FirmwareUpdater updaterInstance = FirmwareUpdater.getInstance(getActivity().getApplicationContext());
                // Reports the error type and code the updater kept, just as a live error callback
                // would.
                onError(updaterInstance.getUpdateError(), updaterInstance.getErrorCode());
                break;
            case UPLOADING:
                updateUiForUpdatePhase(UpdateCurrentState.UPLOADING);
                break;
            case DOWNLOADING:
                updateUiForUpdatePhase(UpdateCurrentState.DOWNLOADING);
                break;
            case RESTART:
                updateUiForUpdatePhase(UpdateCurrentState.RESTART);
                break;
        }
    }

    private void dismissCancelationDialog() {
        // The checks cover a dialog that was never opened, already closed, or not yet showing.
        if (mCancelDialog != null && mCancelDialog.getDialog() != null && mCancelDialog.getDialog().isShowing()) {
            mCancelDialog.dismiss();
        }
    }

    @Override
    public void onCloseButtonClicked() {
        // Confirming only clears the reference and lets the update go on. Rejecting leaves this
        // screen, and the onDestroyView that follows stops the update through
        // handleFirmwareUpdate.
        mCancelDialog = HubDialog.createInstance(
                MasterListUtilities.getString(R.string.firmware_update_cancel_title),
                MasterListUtilities.getString(R.string.firmware_update_cancel_text),
                MasterListUtilities.getString(R.string.dialog_download_in_progress_continue_button),
                MasterListUtilities.getString(R.string.firmware_update_stop));
        mCancelDialog.initCallback(new SettingsScreenListAdapter.IDialogCallback() {
            @Override
            public void confirmed() {
                mCancelDialog = null;
            }

            @Override
            public void rejected() {
                mCancelDialog = null;
                MainFragmentActivity activity = ((MainFragmentActivity) getActivity());

                // A language update shows the disconnected dialog and returns home. A firmware
                // update goes back to the update-available screen with the same arguments.
                if (getArguments().getString("update_type").equals("language_update")) {
                    HeadsetDisconnectedDialog headsetDisconnectedDialog = new HeadsetDisconnectedDialog();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(headsetDisconnectedDialog, HeadsetDisconnectedDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                    activity.goToHomeFragment(HomeFragment.getFragmentClass());

                } else {
                    activity.removeFragmentsFromBackStackAndGoToFragment(FirmwareUpdateAvailableFragment.class, getArguments());
                }
            }
        });
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(mCancelDialog, HubDialog.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onProgress(final int percent, final long remainingTimeMillis) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Update the progress text
                    if (remainingTimeMillis < 60000) {
                        mRemainingTimeTextView.setText(String.format(MasterListUtilities.getString(R.string.update_remaining_time_seconds), remainingTimeMillis / 1000));
                    } else {
                        // Add one minute, so that we don't show "0 minutes left" to the user.
                        long inMinutes = ((remainingTimeMillis / 60000) + 1);
                        if(inMinutes == 1) {
                            mRemainingTimeTextView.setText(String.format(MasterListUtilities.getString(R.string.update_remaining_time_minute), inMinutes));
                        } else {
                            mRemainingTimeTextView.setText(String.format(MasterListUtilities.getString(R.string.update_remaining_time_minutes), inMinutes));
                        }
                    }

                    // A zero percent report leaves the bar where it is, keeping the initial value
                    // of 1.
                    if (percent != 0) {
                        // Update the progress bar
                        Log.d(TAG, "Progress percents: " + percent);
                        // The bar shows half the reported percent, so a report of 80 sets it to
                        // 40.
                        mProgressBar.setProgress(percent / 2);
                    }
                }
            });
        }
    }

    @Override
    public void onUpdatePhaseChanged(final UpdateCurrentState newState) {
        // Dropped once the fragment is detached, since there is no activity to post to.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUiForUpdatePhase(newState);
                }
            });
        }
    }

    private void updateUiForUpdatePhase(UpdateCurrentState newState) {
        // Same test as the action bar heading: firmware wording only for type "firmware_update"
        // without the language subtype.
        final boolean isFirmwareUpdate = mUpdateType != null && (mUpdateType.equals("firmware_update") && languageUpdateSubtype == false);
        switch (newState) {
            case DOWNLOADING:
                if (isFirmwareUpdate) {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_downloading_firmware));
                } else {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_downloading_language));
                }
                ((MainFragmentActivity) getActivity()).toggleCloseButtonVisibility(true);
                break;

            case UPLOADING:
                // From uploading onward, the update-check callback is no longer registered with
                // OTA.
                mOta.unregisterFromUpdate(mHasUpdateCallBack);
                if (isFirmwareUpdate) {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_uploading_firmware));
                } else {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_uploading_language));
                }
                ((MainFragmentActivity) getActivity()).toggleCloseButtonVisibility(true);
                break;

            case RESTART:
                mOta.unregisterFromUpdate(mHasUpdateCallBack);
                // The update can no longer be cancelled at this point, so an open cancel dialog is
                // closed.
                dismissCancelationDialog();
                if (isFirmwareUpdate) {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_updating_firmware));
                } else {
                    mUpdateProgressStatusTextView.setText(MasterListUtilities.getString(R.string.update_step_updating_language));
                }
                ((MainFragmentActivity) getActivity()).toggleCloseButtonVisibility(false);
                break;

            default:
                // Any other phase only drops the callback and keeps the current text and close
                // button.
                mOta.unregisterFromUpdate(mHasUpdateCallBack);
                break;
        }
    }

    @Override
    public void onSuccess(List<UpdatePackage> updatedPackages) {
        // Update finished with success. Unregister the service listener and go to SuccessFragment.
        FirmwareUpdater.getInstance(getActivity()).unRegisterServiceListener(null);
        // Success notification, with no error attached.
        FirmwareUpdateResultNotification.showFirmwareUpdateCompletedNotification(true, null, getActivity());

        // Kept on OTA so that onResume can still reach the success screen if this callback was
        // missed while paused.
        mOta.setUpdatedPackages(updatedPackages);
        Bundle args = getArguments();

        // The arguments are passed on because the success screen builds its message from them.
        getFragmentsHandler().switchCurrentFragmentForDifferentOne(FirmwareUpdateSuccessFragment.class, args, true);
    }

    @Override
    public void onError(UpdateError updateError, String updateErrorCode) {
        // Update finished with error. Unregister the service listener, then go to PermanentFailureFragment
        // if the headset stopped responding, show an error dialog if the archive was invalid,
        // or go to ErrorFragment otherwise.
        FirmwareUpdater.getInstance(getActivity()).unRegisterServiceListener(null);
        // An invalid archive shows only the error dialog and no notification.
        if (updateError != UpdateError.INVALID_ARCHIVE) {
            FirmwareUpdateResultNotification.showFirmwareUpdateCompletedNotification(false, updateError, getActivity());
        }

        if (updateError == UpdateError.HEADSET_NOT_RESPONDING) {
            // Stores the headset's Bluetooth device as bricked before showing the permanent
            // failure screen.
            FirmwareUpdatePersistence.storeBrickedHeadset(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
            getFragmentsHandler().goToFragment(FirmwareUpdatePermanentFailureFragment.class, null);
        } else if (updateError == UpdateError.INVALID_ARCHIVE) {
            displayErrorDialog();
        } else {
            // This fragment's own arguments Bundle is reused, so the error fragment gets the
            // original arguments plus "error_type", which is omitted when the error is null, and
            // "arg_error_code".
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            if (updateError != null) {
                bundle.putInt("error_type", updateError.ordinal());
            }

            bundle.putString("arg_error_code", updateErrorCode);

            getFragmentsHandler().goToFragment(FirmwareUpdateErrorFragment.class, bundle);
        }
    }

    private void displayErrorDialog() {
        ServerCommunicationErrorDialog errDlg = new ServerCommunicationErrorDialog();
        // Closing the dialog clears the back stack and returns home.
        errDlg.setCallback(new NoInternetConnectionDialog.Callbacks() {
            @Override
            public void noInternetConnectionDialogClosed() {
                ((MainFragmentActivity) getActivity()).removeFragmentsFromBackStackAndGoToFragment(HomeFragment.class, null);
            }
        });

        // Dismiss other visible dialogs before showing this one.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.dismissAllVisibleDialogs();

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.add(errDlg, errDlg.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    private void notifyFirmwareRetracted() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // A retraction is reported through the activity's goToFragment, not the fragments handler,
        // as PDP_ERROR with code FIRMWARE_RETRACTED.
        bundle.putInt("error_type", UpdateError.PDP_ERROR.ordinal());
        bundle.putString("arg_error_code", FIRMWARE_RETRACTED);
        ((MainFragmentActivity)getActivity()).goToFragment(FirmwareUpdateErrorFragment.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both registrations are removed before the update is possibly stopped, so this fragment
        // gets no further callbacks once its view is gone.
        mOta.unregisterFromUpdate(mHasUpdateCallBack);
        mOta.unregisterProgressListener(this);
        handleFirmwareUpdate();
        dismissCancelationDialog();
    }

    private void handleFirmwareUpdate() {
        // Leaving the screen stops the update when it is downloading, uploading, restarting or
        // idle. SUCCESS, ERROR and any other state are left alone.
        if (FirmwareUpdater.getInstance(getActivity()).getUpdateCurrentState() == UpdateCurrentState.DOWNLOADING ||
                FirmwareUpdater.getInstance(getActivity()).getUpdateCurrentState() == UpdateCurrentState.NOT_UPDATING ||
                FirmwareUpdater.getInstance(getActivity()).getUpdateCurrentState() == UpdateCurrentState.UPLOADING ||
                FirmwareUpdater.getInstance(getActivity()).getUpdateCurrentState() == UpdateCurrentState.RESTART) {
            mOta.stopUpdate();
        }
    }
}
