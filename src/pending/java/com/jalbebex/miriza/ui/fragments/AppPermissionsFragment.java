/*
 * Shows the permissions passed in the arguments and, when Continue is tapped, asks the activity's
 * runtime permissions manager to check them all under one request code. Results come back through
 * onPermissionResult while the fragment is registered as an observer, which is between onStart and
 * onStop. Each result raises a counter, and dismissFragment presses back once the counter reaches
 * the array length. A pause flag holds that dismissal back until onResume, which checks the
 * counter again.
 */
package com.jalbebex.miriza.ui.fragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.ui.adapters.AppPermissionsAdapter;
import com.jalbebex.miriza.utilities.permissions.DangerousPermission;
import com.jalbebex.miriza.utilities.permissions.PermissionObserver;
import com.jalbebex.miriza.utilities.permissions.RuntimePermissions;

/**
 * <pre>
 * This fragment gets permission list to check (List of Android permissions)
 * On Continue button click the permissions are checked through the runtime permissions manager.
 * Once a result has been received for every permission, the fragment is dismissed.
 * </pre>
 */
public class AppPermissionsFragment extends BaseFragment implements PermissionObserver {
    /**
     * Argument key for the String[] of permissions; onCreateView throws if it is absent.
     */
    public static final String CHECK_PERMISSIONS = "com.jalbebex.miriza.check_permissions";
    /**
     * Used both for the check request and for observer registration, so only results for this code
     * reach this fragment.
     */
    private static final int PERMISSION_CODE = 32;

    /**
     * True from onPause until onResume; while true, results are only counted and onResume performs
     * the dismissal.
     */
    private boolean mIsPaused = false;
    private RuntimePermissions mRuntimePermissions;
    /**
     * Never reset; with 3 permissions the third result makes 3 >= 3 and the fragment closes.
     */
    private int mResolvedPermissionsCounter;
    private String[] mPermissionsToCheck;

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_permissions_title);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_permissions_fragment, container, false);

        ListView permissionListView = (ListView) view.findViewById(R.id.permission_list);
        permissionListView.setDivider(null);
        AppPermissionsAdapter adapter = new AppPermissionsAdapter(getActivity());
        permissionListView.setAdapter(adapter);

        // Get button
        Button continueButton = (Button) view.findViewById(R.id.permissions_continue_button);

        // Get Runtime permissions manager
        mRuntimePermissions = ((BaseFragmentActivity) getActivity()).getPermissionManager();

        // The assignment inside the condition stores the array, so mPermissionsToCheck is non-null
        // afterwards; an empty array gives length 0 and closes the fragment on its first resume.
        if (getArguments() == null
                || (mPermissionsToCheck = getArguments().getStringArray(CHECK_PERMISSIONS)) == null) {
            throw new IllegalStateException("Bundle data is null, please provide array of permissions.");
        }

        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Results arrive later, one per call of onPermissionResult.
                mRuntimePermissions.checkPermissions(PERMISSION_CODE, mPermissionsToCheck, getActivity());
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mRuntimePermissions.registerObserver(PERMISSION_CODE, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsPaused = false;
        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(false);
        // Picks up results that arrived while paused and were only counted.
        dismissFragment();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsPaused = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mRuntimePermissions.unregisterObserver(PERMISSION_CODE);
    }

    @Override
    public void onPermissionResult(@NonNull final DangerousPermission dangerousPermissions) {
        // Counts every result whether granted or denied; the argument is not inspected.
        mResolvedPermissionsCounter++;

        if (!mIsPaused) {
            dismissFragment();
        }
    }

    private void dismissFragment() {

        // Uses >= so extra results past the array length still close the fragment.
        if (mResolvedPermissionsCounter >= mPermissionsToCheck.length) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // Restores the home and burger buttons hidden in onResume.
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
        super.onDestroyView();
    }
}
