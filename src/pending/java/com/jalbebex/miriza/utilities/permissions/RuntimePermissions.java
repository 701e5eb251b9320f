package com.jalbebex.miriza.utilities.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.util.SparseArray;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.dialogs.PermissionDisclosureDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for any permission actions.
 */

public class RuntimePermissions {

    /**
     * hasNotEnabledPermissions checks exactly this set.
     */
    public static final String[] ALL_REQUIRED_PERMISSIONS ={Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION};

    @NonNull
    final private SparseArray<PermissionObserver> mObservers;


    public RuntimePermissions() {
        mObservers = new SparseArray<>();
    }


    /**
     * Registers observable object.
     * @param code observer's code
     * @param observer observable class
     */
    public void registerObserver(final int code, @NonNull final PermissionObserver observer) {
        // The first observer registered for a code wins. A later one with the same code is ignored
        // until unregisterObserver removes the first.
        if (mObservers.get(code) == null) {
            mObservers.append(code, observer);
        }
    }

    /**
     * Remove observer by given code.
     * @param code observer id
     */
    public void unregisterObserver(final int code) {
        mObservers.remove(code);
    }

    /**
     * Check permissions. The activity will automatically prompt the user when user or OS request permissions check.
     * @param requestCode observer id
     * @param permissions permissions array that has to be requested
     */
    public void checkPermissions(final int requestCode, @NonNull final String[] permissions, @NonNull final FragmentActivity activity) {
        List<String> notGrantedPermissions = new ArrayList<>();
        for (final String name : permissions) {
            // checkSelfPermission and requestPermissions are API 23 methods, so this needs API 23
            // or later.
            final int res = activity.checkSelfPermission(name);
            if (res != PackageManager.PERMISSION_GRANTED) {
                notGrantedPermissions.add(name);
            } else {
                // Granted permissions are reported synchronously with showExplanation false.
                // Denied ones reach the observer only later, through onRequestPermissionsResult.
                notifyObserver(requestCode, new DangerousPermission(name, true, false));
            }
        }
        if (!notGrantedPermissions.isEmpty()) {
            // The disclosure dialog is shown only when location is the single permission
            // requested. The system request follows when the dialog is dismissed.
            if (permissions.length == 1 && Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                PermissionDisclosureDialog df = (PermissionDisclosureDialog)activity.getSupportFragmentManager().findFragmentByTag(PermissionDisclosureDialog.TAG);
                // If a dialog with this tag already exists, nothing is requested now. That
                // dialog's own dismiss listener makes its request, so repeated checks do not stack
                // dialogs.
                if (df == null) {
                    // Entry 0 of the extended descriptions array is the text shown in the
                    // disclosure dialog.
                    String explanation = activity.getResources().getStringArray(R.array.app_permissions_descriptions_extended)[0];
                    df = PermissionDisclosureDialog.create(explanation);
                    df.setOnDismissListener(new PermissionDisclosureDialog.PermissionDisclosureDismissListener() {
                        @Override
                        public void onDismiss() {
                            activity.requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]), requestCode);
                        }
                    });
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    ft.add(df, PermissionDisclosureDialog.TAG);
                    // Allows adding the dialog after the activity has saved its state. If state is
                    // then restored, the dialog may be missing.
                    ft.commitAllowingStateLoss();
                }
            } else {
                // Only reached when at least one permission is not granted, so an empty request is
                // never sent.
                activity.requestPermissions(notGrantedPermissions.toArray(new String[notGrantedPermissions.size()]), requestCode);
            }
        }
    }

    /**
     * Notify observer about permission check result.
     * @param code observer Id
     * @param dangerousPermission permission that has to be checked.
     */
    private void notifyObserver(final int code, @NonNull final DangerousPermission dangerousPermission) {
        // Results for a code with no registered observer are dropped.
        if (mObservers.indexOfKey(code) >= 0) {
            mObservers.get(code).onPermissionResult(dangerousPermission);
        }
    } // end of notifyObserver


    /**
     * Notifies the observer registered for the request code about each requested permission's result.
     * @param requestCode observer id
     * @param permissions requested permissions
     * @param grantResults grant results for the requested permissions
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults, final Activity activity) {

        // besides permission granted you can get more info if permission has been denied
        for (int i=0; i<permissions.length; i++) {
            // grantResults must have at least as many entries as permissions. The rationale flag
            // is read after the user's answer, so it describes the state following the request.
            notifyObserver(requestCode, new DangerousPermission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED, activity.shouldShowRequestPermissionRationale(permissions[i])));
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasNotEnabledPermissions(@NonNull final Context context) {
        boolean resultValue = false;

        for(String perm : ALL_REQUIRED_PERMISSIONS) {
            // Returns true as soon as any required permission is denied.
            if (context.checkSelfPermission(perm) == PackageManager.PERMISSION_DENIED) {
                resultValue = true;
                break;
            }
        }

        return resultValue;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean isPermissionGranted(final String permission, @NonNull final Context context) {
        return (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

}
