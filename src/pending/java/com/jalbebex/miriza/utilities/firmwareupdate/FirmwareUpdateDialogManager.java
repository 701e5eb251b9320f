package com.jalbebex.miriza.utilities.firmwareupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.dialogs.FirmwareUpdateHeadsetBatteryLowDialog;
import com.jalbebex.miriza.ui.dialogs.FirmwareUpdatePhoneBatteryLowDialog;
import com.jalbebex.miriza.ui.dialogs.FirmwareUpdateSlowInternetDialog;
import com.jalbebex.miriza.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateAvailableFragment;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateErrorFragment;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateProgressFragment;
import com.jalbebex.miriza.ui.fragments.update.LanguageUpdateListFragment;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;

import java.util.List;

/**
 * This class isolates all the code of managing battery and slow internet/no internet related
 * dialogs from the rest of the firmware update fragments code
 * <p/>
 */
public class FirmwareUpdateDialogManager {


    //////////////////////// ATTRIBUTES ////////////////////////
    private FragmentManager mFragmentManager;
    /**
     * Always a MainFragmentActivity in practice, because navigation casts it to that type.
     */
    private Context mContext;
    private OTA mOta;
    private Headset mHeadset;
    /**
     * Stays 0 until parseBatteryLevel runs. Call registerBatteryReceiver before the decision
     * method, otherwise the phone check fails whenever the threshold is above 0.
     */
    private int mPhoneBatteryLevel;


    /**
     * Dialog tags are the class simple names, so each dialog type can be found again by
     * findFragmentByTag.
     */
    private final static String HEADSET_LOW_DIALOG = FirmwareUpdateHeadsetBatteryLowDialog.class.getSimpleName();
    private final static String PHONE_LOW_DIALOG = FirmwareUpdatePhoneBatteryLowDialog.class.getSimpleName();
    private final static String SLOW_INTERNET_DIALOG = FirmwareUpdateSlowInternetDialog.class.getSimpleName();
    private final static String HEADSET_DISCONNECTED_DIALOG = HeadsetDisconnectedDialog.class.getSimpleName();


    //////////////////////// CONSTRUCTORS ////////////////////////
    public FirmwareUpdateDialogManager(FragmentActivity context, OTA ota) {
        mContext = context;
        mFragmentManager = context.getSupportFragmentManager();
        // The selected headset is captured once here. displayHeadsetDisconnectedDialog may later
        // replace it.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        mOta = ota;
    }

    /**
     * this method contains the logic to determine wether or not to continue with the update,
     * return to first update screen, or display an error dialog based on network availability
     * and battery levels
     *
     * @param bundle a bundle containing a pre-generated set of arguments to be passed along
     *               to a fragment.
     */
    public void displayFirmwareUpdateDialogsOrGoToUpdateProcess(Bundle bundle) {

        // Checks run in priority order and only the first match acts. The headset check uses <=,
        // so a headset exactly at its threshold is blocked. The phone check uses <, so a phone
        // exactly at its threshold passes.
        if (mHeadset.getRuntimeStateBean().getBatteryPercentage() <= mOta.getHeadsetBatteryThreshold()) {

            displayHeadsetBatteryLowDialog(bundle);

        } else if (mPhoneBatteryLevel < mOta.getPhoneBatteryThreshold()) {

            displayPhoneBatteryLowDialog(bundle);

        } else if (!NetworkUtilities.isNetworkAvailable(mContext)) {

            // With no network at all, the error fragment opens instead of a dialog. The error kind
            // is sent as the enum ordinal, so the receiver must decode it with the same enum
            // order.
            bundle.putInt("error_type", UpdateError.NETWORK_ERROR.ordinal());
            ((MainFragmentActivity) mContext).goToFragment(FirmwareUpdateErrorFragment.class, bundle);

        } else if (!NetworkUtilities.isConnectedFast(mContext)) {

            displaySlowInternetConnectionDialog(bundle);

        } else {

            ((MainFragmentActivity) mContext).goToFragment(FirmwareUpdateProgressFragment.class, bundle);

        }
    }


    /**
     * display the headset battery low dialog
     *
     * @param params a bundle containing arguments used to launch the last firmware update fragment
     *               before either the dialog, or the target fragment is launched
     */
    private void displayHeadsetBatteryLowDialog(final Bundle params) {

        // Shows nothing if a dialog with this tag already exists, so repeated attempts do not
        // stack copies.
        DialogFragment df = (FirmwareUpdateHeadsetBatteryLowDialog) mFragmentManager.findFragmentByTag(HEADSET_LOW_DIALOG);
        if (df == null) {
            DialogFragment dialogFragment = new FirmwareUpdateHeadsetBatteryLowDialog();
            ((FirmwareUpdateHeadsetBatteryLowDialog) dialogFragment).initCallback(new SettingsScreenListAdapter.IDialogCallback() {
                @Override
                public void confirmed() {
                    // The Handler binds to the calling thread's Looper, so navigation runs on a
                    // later pass of that loop, after the click callback returns.
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            returnOnTryAgainClick(params);
                        }
                    });
                }

                @Override
                public void rejected() {

                }
            });
            addDialogFragment(dialogFragment, HEADSET_LOW_DIALOG);
        }
    }


    /**
     * display the phone battery low dialog
     *
     * @param params a bundle containing arguments used to launch the last firmware update fragment
     *               before either the dialog, or the target fragment is launched
     */
    private void displayPhoneBatteryLowDialog(final Bundle params) {

        DialogFragment df = (FirmwareUpdatePhoneBatteryLowDialog) mFragmentManager.findFragmentByTag(PHONE_LOW_DIALOG);
        if (df == null) {
            DialogFragment dialogFragment = new FirmwareUpdatePhoneBatteryLowDialog();
            ((FirmwareUpdatePhoneBatteryLowDialog) dialogFragment).initCallback(new SettingsScreenListAdapter.IDialogCallback() {
                @Override
                public void confirmed() {
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            returnOnTryAgainClick(params);
                        }
                    });
                }

                @Override
                public void rejected() {

                }
            });
            addDialogFragment(dialogFragment, PHONE_LOW_DIALOG);
        }

    }


    /**
     * disable and dismiss all the shown dialogs
     */
    public void disableAllVisibleDialogs() {
        // Only visible DialogFragments are dismissed. Other fragments stay. State loss is allowed,
        // so this also works after the state is saved.
        List<Fragment> dialogList = mFragmentManager.getFragments();
        for (Fragment dialog : dialogList) {
            if ((dialog instanceof DialogFragment) && dialog.isVisible())
                ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }


    /**
     * display this dialog if the user has a slow internet connection and tries to update
     * the device firmware.
     *
     * @param bundle a bundle of arguments to be passed along to the dialog
     */
    private void displaySlowInternetConnectionDialog(Bundle bundle) {

        DialogFragment df = (FirmwareUpdateSlowInternetDialog) mFragmentManager.findFragmentByTag(SLOW_INTERNET_DIALOG);
        if (df == null) {
            DialogFragment dialogFragment = new FirmwareUpdateSlowInternetDialog();
            // Unlike the battery dialogs, this one gets the bundle directly and no callback, so it
            // continues to the target fragment itself.
            dialogFragment.setArguments(bundle);
            addDialogFragment(dialogFragment, SLOW_INTERNET_DIALOG);
        }

    }


    /**
     * this method dismisses all visible dialogs and displays a dialog informing the user that
     * the headset has been disconnected
     */
    public void displayHeadsetDisconnectedDialog() {

        // Overwrites mHeadset with the currently connected headset. This also changes what later
        // battery checks read.
        mHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
        if (mHeadset == null) {
            // Other dialogs are cleared first, so the disconnect notice is shown alone.
            disableAllVisibleDialogs();
            DialogFragment df = (HeadsetDisconnectedDialog) mFragmentManager.findFragmentByTag(HEADSET_DISCONNECTED_DIALOG);
            if (df == null) {
                DialogFragment dialogFragment = new HeadsetDisconnectedDialog();
                addDialogFragment(dialogFragment, HEADSET_DISCONNECTED_DIALOG);
            }
        }

    }


    /**
     * reister available phone battery reveiver
     *
     * @param receiver the receiver to be regstered
     */
    public void registerBatteryReceiver(BroadcastReceiver receiver) {

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        mIntentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the latest battery intent at
        // once, and the level is known before any broadcast arrives.
        Intent batteryIntent = mContext.registerReceiver(receiver, mIntentFilter);
        parseBatteryLevel(batteryIntent);

    }


    /**
     * this method is used to calculate the battery level by checki the maximum by the current level
     *
     * @param batteryIntent the intent to parse for battery data
     */
    public void parseBatteryLevel(Intent batteryIntent) {

        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to 50 percent. Otherwise the value is truncated, e.g. level 37 at
        // scale 200 gives (37/200)*100 = 18.
        if (level == -1 || scale == -1)
            mPhoneBatteryLevel = 50;
        else
            mPhoneBatteryLevel = (int) (((float) level / (float) scale) * 100.0f);

    }


    /**
     * adds and commits a new dialog fragment
     *
     * @param df  the dialog fragment to add
     * @param tag the tag indicating which dialog is to be opened
     */
    private void addDialogFragment(DialogFragment df, String tag) {

        final FragmentTransaction ft = mFragmentManager.beginTransaction();
        ft.add(df, tag);
        // Allows committing after the activity saved its state, at the cost of the dialog not
        // being restored.
        ft.commitAllowingStateLoss();

    }


    /**
     * this method is used to handle any logic associated with clicking the try again button
     * on the different firmware update dialogs such as network error, phone battery low, etc.
     *
     * @param params a bundle containing a pre-generated set of arguments intended for the
     *               dialogs targeted fragment (such as slow internet dialog -> download fragment)
     */
    private void returnOnTryAgainClick(Bundle params) {
        // language updates return to the language update list fragment
        if (params.getString("update_type").equals("language_update")) {

            ((MainFragmentActivity) mContext).removeFragmentsFromBackStackAndGoToFragment(LanguageUpdateListFragment.class, params);

            // other updates return to the firmware update available fragment
        } else {
            ((MainFragmentActivity) mContext).removeFragmentsFromBackStackAndGoToFragment(FirmwareUpdateAvailableFragment.class, params);
        }
    }


}
