/*
 * Shows the headset reset settings list. When a setting starts running, the list is hidden behind
 * a progress view and a CONNECTION_TIMEOUT timer starts. The UI returns to normal when refreshUi
 * finds the headset connected or an execution fails. If the timer fires while the headset is
 * disconnected, or refreshUi sees a disconnect while no progress is shown, the fragment may unpair
 * the device and shows one of two dialogs. isRestoreDefaultsCommandSent, set from the setting that
 * last started, decides whether to unpair and which dialog class and tag are used. The timer's
 * work and dialog changes are posted to the main looper because they can start on the Timer
 * thread.
 */
package com.jalbebex.miriza.ui.fragments;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.miriza.ui.dialogs.HeadsetPairingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.pdp.protocol.PDPException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HeadsetResetFragment extends SettingsListFragment implements SettingExecutorCallback {
    /**
     * Milliseconds to wait after an execution starts before checking the connection: 3000 ms is 3
     * seconds.
     */
    private static final long CONNECTION_TIMEOUT = 3000L;
    private Headset myConnectedHeadset;
    private Timer headsetOffTimer;
    /**
     * True when the last started setting was RESET_HEADSET. It starts as true, so before any
     * execution the tag and dialog are HeadsetDisconnectedDialog and no unpairing happens.
     */
    private boolean isRestoreDefaultsCommandSent = true;

    private View headsetProgressView;

    public static final String TIMER_LOG_TAG = "reset_timer";

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View mainView = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter comes from SettingsListFragment, and this line routes its execution
        // callbacks to this fragment.
        adapter.setExecutorCallback(this);
        headsetProgressView = mainView.findViewById(R.id.headset_reset_progress_view);
        // The headset is captured once when the view is created, so a later change of the selected
        // headset is not seen by this fragment.
        myConnectedHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        return mainView;
    }

    @Override
    protected int getLayoutResourceID() {
        return R.layout.headset_reset_secondary_settings_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUIForOnResume();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Cancelling on pause stops a timeout from showing dialogs while the fragment is not
        // resumed.
        cancelTimer();
    }

    @Override
    public void onNewSettingExecutionStarted(final SettingsRow settingsRow) {
        // Check the current setting whether it is Restore defaults or Reset headset.
        final SettingsConstants currentConstant = settingsRow.getSettingsConstant();
        // For example, RESET_HEADSET sets the flag to true, and any other constant sets it to
        // false.
        isRestoreDefaultsCommandSent = currentConstant.name().equals(SettingsConstants.RESET_HEADSET.name());

        updateUIOnSettingExecStarted();
    }

    @Override
    public void onSettingChangeFailure(final SettingsRow settingsRow, final PDPException failure) {
        updateUIOnSettingChangeFailure();
    }

    @Override
    public void onSettingChangeSuccess(final SettingsRow settingsRow) {
        // Not getting used.
    }


    @Override
    public void onExecutionDismissed() {
        // Not getting used.
    }

    @Override
    public void onPermissionsRequired(final SettingsRow settingsRow, final String[] permissionList) {
        // Not getting used.
    }

    @Override
    public void reloadSettings() {

    }

    @Override
    public void refreshUi() {

        //Dismiss timer and dialog if the device is connected
        if (isHeadsetConnected()) {
            updateUiOnRefreshUIHsConnected();

        } else {

            // Headset disconnected while no execution is in progress
            if (!isHeadsetConnected() && headsetProgressView.getVisibility() != View.VISIBLE) {
                reactOnDisconnect();
                adapter.resetStateOfControllers();
            }
        }
    }

    private void updateUIForOnResume() {

        // The progress view is always hidden on resume, whatever the connection state is.
        displayProgressBar(false);

        if (isHeadsetConnected()) {

            //Remove the dialog if already present
            removeDialogWithTag(getTagForSentCommand());
        }
    }


    private void updateUIOnSettingExecStarted() {

        displayProgressBar(true);

        //Start the timer when execution has started
        startTimer();
    }

    private void updateUIOnSettingChangeFailure() {

        displayProgressBar(false);

        //Stop the timer when failure is received from execution
        cancelTimer();
    }


    private void updateUiOnRefreshUIHsConnected() {

        //Dismiss the timer since the device is connected
        cancelTimer();

        removeDialogWithTag(getTagForSentCommand());
        displayProgressBar(false);
    }

    private void displayProgressBar(final boolean displayProgressBar) {

        // isAdded is checked when the runnable is posted, not when it runs. Posting to the main
        // looper lets the Timer thread call this.
        if (isAdded()) {
            final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {

                    listView.setVisibility(displayProgressBar ? View.GONE : View.VISIBLE);

                    headsetProgressView.setVisibility(displayProgressBar ? View.VISIBLE : View.GONE);
                }
            });
        }

    }

    private void updateUIOnTimerTimeout() {

        //Hide Progress Bar
        displayProgressBar(false);

        //Interact with User
        reactOnDisconnect();
    }

    private void startTimer() {

        // Any earlier timer is cancelled first, so only one timeout is ever pending.
        cancelTimer();
        final Timer timer = new Timer();
        headsetOffTimer = timer;

        Log.d(TIMER_LOG_TAG, "Starting and scheduling timer");

        headsetOffTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TIMER_LOG_TAG, "Timer triggered");
                // One-shot: cancelling its own Timer ends the background thread after this run.
                timer.cancel();

                if (isAdded()) {

                    Log.d(TIMER_LOG_TAG, "Setting up UI");

                    //Hide the progress bar if it is still shown
                    if (headsetProgressView.getVisibility() == View.VISIBLE) {

                        displayProgressBar(false);
                    }

                    //Only if device has disconnected, we will progress here
                    if (!isHeadsetConnected()) {
                        reactOnDisconnect();
                    }
                }
            }
        }, CONNECTION_TIMEOUT);
    }

    private void cancelTimer() {

        if (headsetOffTimer != null) {

            Log.d(TIMER_LOG_TAG, "Canceling timer");
            // Timer.cancel has no effect on a timer that is already cancelled. The field is not
            // cleared, so this stays safe to repeat.
            headsetOffTimer.cancel();
            headsetOffTimer.purge();
        }
    }

    private void reactOnDisconnect() {

        //Unpairing will be done only when there is a disconnect
        //after reset headset and not when restore defaults
        if (!isRestoreDefaultsCommandSent) {
            // Unpairing runs only when the flag is false, that is, when the last started setting
            // was not RESET_HEADSET.
            unpairDevice();
        }

        //Now display the appropriate dialog
        displayDialog();
    }

    private void displayDialog() {

        if (isAdded()) {
            final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {


                    // The tag is the simple class name of the chosen dialog, so each of the two
                    // dialogs can appear at most once.
                    final String tag = getTagForSentCommand();

                    final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    Fragment df = fragmentManager.findFragmentByTag(tag);

                    //Show the dialog only if it is not already present
                    if (df == null) {

                        //Remove all the dialogs if present
                        removeAllDialogs();

                        df = getDialogForSentCommand();
                        final FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.add(df, tag);
                        // commitAllowingStateLoss lets the posted runnable commit even after the
                        // activity has saved its state; in that case the dialog may not be
                        // restored.
                        ft.commitAllowingStateLoss();
                    }
                }
            });
        }
    }

    /**
     * Dismisses only DialogFragments that are currently visible in the activity's fragment
     * manager; hidden ones are left in place.
     */
    private void removeAllDialogs() {

        if (isAdded()) {
            final FragmentManager manager = getActivity().getSupportFragmentManager();
            final List<Fragment> fragments = manager.getFragments();

            for (Fragment fragment : fragments) {

                if (fragment instanceof DialogFragment) {

                    if (fragment.isVisible()) {

                        ((DialogFragment) fragment).dismiss();
                    }
                }
            }
        }
    }


    private void removeDialogWithTag(final String tag) {

        if (isAdded()) {

            final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {

                    final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    // The cast assumes any fragment under this tag is a RoundedDialogFragment; if
                    // nothing is found, nothing happens.
                    final RoundedDialogFragment df = (RoundedDialogFragment) fragmentManager.findFragmentByTag(tag);

                    if (df != null) {
                        df.dismiss();

                    }
                }
            });
        }
    }


    /**
     * True gives HeadsetDisconnectedDialog and false gives HeadsetPairingDialog. This must stay in
     * step with getClassForSentCommand so the tag matches the dialog that is added.
     */
    private RoundedDialogFragment getDialogForSentCommand() {

        return isRestoreDefaultsCommandSent ? new HeadsetDisconnectedDialog() :
                new HeadsetPairingDialog();
    }

    private Class getClassForSentCommand() {

        return isRestoreDefaultsCommandSent ? HeadsetDisconnectedDialog.class :
                HeadsetPairingDialog.class;
    }

    private String getTagForSentCommand() {

        // For example, a false flag gives the tag "HeadsetPairingDialog", which displayDialog and
        // removeDialogWithTag both use.
        return getClassForSentCommand().getSimpleName();
    }

    private boolean isHeadsetConnected() {

        return myConnectedHeadset != null && myConnectedHeadset.getRuntimeStateBean() != null &&
                myConnectedHeadset.getRuntimeStateBean().isConnected();
    }

    private void unpairDevice() {

        if (myConnectedHeadset != null) {
            final BluetoothDevice bluetoothDevice =
                    myConnectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject();

            if (bluetoothDevice != null) {

                try {
                    // removeBond is looked up by name through reflection. If it is missing or
                    // throws, the stack trace is printed, the device stays paired and the dialog
                    // is still shown.
                    final Method m = bluetoothDevice.getClass().getMethod("removeBond", (Class[]) null);
                    m.invoke(bluetoothDevice, (Object[]) null);

                    Log.d("auto_unpair", "Unpair success");

                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
