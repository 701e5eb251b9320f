/*
 * Shows and dismisses the activity's dialog fragments in response to activity resume, Bluetooth
 * state changes and a firmware-update notice. Dialogs are found in the activity's support fragment
 * manager by tag, and each tag is the dialog class's simple name. A lookup before each
 * enable-Bluetooth or firmware-update add keeps those dialogs from stacking. mDialogFragment is a
 * scratch slot that most methods overwrite with their latest lookup, so it carries no meaning
 * between calls. All adds and dismissals allow state loss, so they can run after the activity has
 * saved its state, though such changes are then not restored with it.
 */
package com.jalbebex.miriza.ui;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalbebex.appcore.bluetooth.BluetoothAvailability;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.ui.dialogs.ActivatingBluetoothDialog;
import com.jalbebex.miriza.ui.dialogs.BatteryFeatureNotSupportedDialog;
import com.jalbebex.miriza.ui.dialogs.BatteryOffOnDialog;
import com.jalbebex.miriza.ui.dialogs.EnableBluetoothDialog;
import com.jalbebex.miriza.ui.dialogs.FirmwareUpdateRequiredDialog;
import com.jalbebex.miriza.ui.dialogs.HeadsetNotSupportedDialog;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.RePairHeadsetDialog;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.ui.dialogs.StatusUnknownDialog;
import com.jalbebex.miriza.ui.dialogs.UnableToConnectDialog;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.List;

public class MainDialogManager {
    /**
     * Matches the tag that onBluetoothTurningOn builds inline from the same class, so both lookups
     * find the same fragment.
     */
    private static final String ENABLE_BLUETOOTH_TAG = EnableBluetoothDialog.class.getSimpleName();
    private static final String ACTIVATING_BLUETOOTH_TAG = ActivatingBluetoothDialog
            .class.getSimpleName();

    /**
     * Supplies the fragment manager and, for presentWatchFirmwareUpdate, the id of the container
     * to inspect.
     */
    private MainFragmentActivity mActivity;
    private DialogFragment mDialogFragment;
    /**
     * Used only by onBluetoothDisabled. After that call it is non-null only when a
     * NoInternetConnectionDialog is registered but not visible.
     */
    private DialogFragment mNoInternetConnectionDialog;

    public MainDialogManager(MainFragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Does nothing while Bluetooth is on. When it is off, a visible SelectHeadsetDialog is
     * dismissed first, even if the enable dialog already exists. The other visible dialogs are
     * dismissed only when the enable dialog has to be added.
     */
    public void onResume() {
        if (!BluetoothAvailability.isBluetoothEnabled()) {
            LogUtilities.d(this, "Will show now the enable-bluetooth dialog");
            mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                    .findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());

            if (mDialogFragment != null && mDialogFragment.isVisible()) {
                mDialogFragment.dismissAllowingStateLoss();
            }

            mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                    .findFragmentByTag(ENABLE_BLUETOOTH_TAG);

            // The tag check stops repeated resumes from adding a second EnableBluetoothDialog. A
            // registered one counts even when it is not visible.
            if (mDialogFragment == null) {
                // Runs before the add, so the new dialog is not among those dismissed.
                disableAllVisibleDialogs();
                mDialogFragment = new EnableBluetoothDialog();
                FragmentTransaction ft =
                        mActivity.getSupportFragmentManager().beginTransaction();
                ft.add(mDialogFragment, ENABLE_BLUETOOTH_TAG);
                ft.commitAllowingStateLoss();
            }
        }
    }

    private void dismissDialogs() {
        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(ENABLE_BLUETOOTH_TAG);

        if (BluetoothAvailability.isBluetoothEnabled() && mDialogFragment != null
                && mDialogFragment.isVisible()) {
            LogUtilities.d(this, "Dismiss Enable Bluetooth dialog if it is displayed and BT is " +
                    "turned on");
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(UnableToConnectDialog.class.getSimpleName());

        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(BatteryFeatureNotSupportedDialog.class.getSimpleName());
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(BatteryOffOnDialog.class.getSimpleName());
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(RePairHeadsetDialog.class.getSimpleName());
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(HeadsetNotSupportedDialog.class.getSimpleName());
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(StatusUnknownDialog.class.getSimpleName());
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            mDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismisses only DialogFragments that are currently visible; hidden dialogs and ordinary
     * fragments stay. Each dismissal takes effect when the fragment manager runs its transaction.
     */
    public void disableAllVisibleDialogs() {
        List<Fragment> fragments = mActivity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && fragment.isVisible()) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    public void onBluetoothDisabled() {
        // Dismissal commits a transaction that runs later, so a dialog dismissed below can still
        // be found by its tag afterwards. The lookup is therefore done first: a visible
        // NoInternetConnectionDialog is dismissed below and does not block the enable-Bluetooth
        // dialog, while one that stays registered does.
        mNoInternetConnectionDialog = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag(NoInternetConnectionDialog.class.getSimpleName());
        if (mNoInternetConnectionDialog != null && mNoInternetConnectionDialog.isVisible()) {
            mNoInternetConnectionDialog = null;
        }

        disableAllVisibleDialogs();

        // Null means either no NoInternetConnectionDialog was registered or the one found was
        // visible and has just been dismissed. In that case the enable dialog is added unless one
        // is already registered.
        if (mNoInternetConnectionDialog == null) {
            mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                    .findFragmentByTag(ENABLE_BLUETOOTH_TAG);
            if (mDialogFragment == null) {
                mDialogFragment = new EnableBluetoothDialog();
                FragmentTransaction ft =
                        mActivity.getSupportFragmentManager().beginTransaction();
                ft.add(mDialogFragment, ENABLE_BLUETOOTH_TAG);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Dismisses a registered enable dialog whether or not it is visible, then always adds a new
     * ActivatingBluetoothDialog. No lookup for an existing one is made, so each call adds another.
     */
    public void onBluetoothTurningOn() {
        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag((EnableBluetoothDialog.class.getSimpleName()));
        if (mDialogFragment != null) {
            mDialogFragment.dismissAllowingStateLoss();
        }

        ActivatingBluetoothDialog activatingBluetooth = new ActivatingBluetoothDialog();
        FragmentTransaction ft =
                mActivity.getSupportFragmentManager().beginTransaction();
        ft.add(activatingBluetooth, ACTIVATING_BLUETOOTH_TAG);
        ft.commitAllowingStateLoss();
    }

    /**
     * Dismisses the activating dialog found by tag; when none is registered, nothing happens.
     */
    public void onBluetoothTurnedOn() {
        mDialogFragment = (DialogFragment) mActivity.getSupportFragmentManager()
                .findFragmentByTag((ACTIVATING_BLUETOOTH_TAG));
        if (mDialogFragment != null) {
            mDialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Does nothing unless the fragment currently in the activity's container is a HomeFragment.
     * Adds nothing if a FirmwareUpdateRequiredDialog is already registered.
     */
    public void presentWatchFirmwareUpdate(String intentHeadsetDisplayName) {
        if (mActivity.getSupportFragmentManager().findFragmentById(mActivity
                .getFragmentsContainerResId()) instanceof HomeFragment) {
            DialogFragment df = new FirmwareUpdateRequiredDialog();
            if (mActivity.getSupportFragmentManager()
                    .findFragmentByTag(FirmwareUpdateRequiredDialog.class.getSimpleName()) == null) {
                Bundle bundle = new Bundle();
                // The display name is passed under this argument key, so code reading the dialog's
                // arguments must use the same string.
                String headsetDisplayName = "com.jalbebex.miriza.HeadsetDisplayName";
                bundle.putString(headsetDisplayName, intentHeadsetDisplayName);
                df.setArguments(bundle);
                FragmentTransaction ft = mActivity.getSupportFragmentManager()
                        .beginTransaction();
                ft.add(df, FirmwareUpdateRequiredDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
            }
        }
    }
}
