/*
 * Provides a common base for screens that host fragments: it implements IFragmentsHandler by
 * sending each navigation request through the FragmentTransactionsFacade bound to the frame_layout
 * container. It also tracks the current fragment and a key-value map that fragments use to pass
 * parameters. onCreate injects the OTA helper from the application's graph and creates the
 * permission helper, which later receives the results from onRequestPermissionsResult. Home
 * navigation clears the back stack and picks a home fragment from the selected headset's state,
 * and FirstStartPersistence backs the first-launch and update checks. It also fills in the
 * SlidingMenuActionBarActivity template with concrete resources.
 */
package com.jalbebex.miriza.activities.base;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.util.Log;

import android.view.MenuItem;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.appcore.ui.fragments.transactions.FragmentTransactionsFacade;
import com.jalbebex.appcore.ui.fragments.transactions.IFragmentTransactionsFacade;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.SlidingMenuActionBarActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.storage.FirstStartPersistence;
import com.jalbebex.miriza.ui.SlidingMenuListFragment;
import com.jalbebex.miriza.ui.fragments.HomeEmptyFragment;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.ui.fragments.HomeGreyFragment;
import com.jalbebex.miriza.ui.fragments.MenuListFragment;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.permissions.RuntimePermissions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseFragmentActivity extends SlidingMenuActionBarActivity
        implements IFragmentsHandler {

    /**
     * A HashMap shared by all fragments of this activity: putting an existing key overwrites its
     * value, and get or remove return null for an absent key.
     */
    protected Map<String, Object> mMapOfFragmentParameters = new HashMap<>();
    /**
     * Fragment that is currently displayed.
     */
    protected Fragment mCurrentFragment;

    /**
     * Set by nothing in this class.
     */
    protected MenuItem mMenuItem;

    @Inject
    protected OTA mOta;

    private RuntimePermissions mRuntimePermissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtilities.d(this, ":--------------------------------- onCreate()");
        // Injection runs after super.onCreate, so mOta is still null while
        // SlidingMenuActionBarActivity.onCreate builds the bar and the menu fragment.
        ApplicationObject.getAppInstance().getGraph().inject(this);

        mRuntimePermissions = new RuntimePermissions();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the home icon on each resume: false makes it visible and grey through
        // homeButtonManage.
        setHomeButtonVisibilityForCurrentFragment(false);

        LogUtilities.d(this, ":--------------------------------- onResume()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtilities.d(this, ":--------------------------------- onDestroy()");
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        LogUtilities.d(this, ":--------------------------------- onRestart()");
    }

    @Override
    protected void onStart() {

        super.onStart();
        LogUtilities.d(this, ":--------------------------------- onStart()");
    }

    @Override
    protected void onPause() {

        super.onPause();
        LogUtilities.d(this, ":--------------------------------- onPause()");
    }

    @Override
    protected void onStop() {

        super.onStop();
        LogUtilities.d(this, ":--------------------------------- onStop()");

    }

    @Override
    protected int getMainLayoutResId() {
        return R.layout.main;
    }

    @Override
    protected int getMenuFrameLayoutResId() {
        return R.layout.menu_frame;
    }

    @Override
    protected int getMenuFrameResId() {
        return R.id.menu_frame;
    }

    @Override
    protected int getMenuSettingsResId() {
        return R.id.menu_settings;
    }

    @Override
    protected int getShadowWidthResId() {
        return R.dimen.shadow_width;
    }

    @Override
    protected int getSlidingMenuOffsetResId() {
        return R.dimen.slidingmenu_offset;
    }

    @Override
    protected int getMenuMainResId() {
        return R.menu.main;
    }

    @Override
    protected MenuListFragment newMenuListFragment() {
        return new SlidingMenuListFragment();
    }

    @Override
    protected int getABSCustomLayout() {
        return R.layout.abs_layout;
    }

    @Override
    protected int getABSTextView() {
        return R.id.abs_title;
    }

    @Override
    public void finish() {
        super.finish();
        // The activity finishes first, then the facade bound to this container drops its back
        // stack so no stale entries outlive the activity.
        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(this.getFragmentsContainerResId());
        // Clear the current back stack
        iFragmentTransactionsFacade.clearBackStack();
    }

    @Override
    public void onBackPressed() {
        LogUtilities.v(this, "onBackPressed()");
        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(this.getFragmentsContainerResId());
        // The facade tries to pop to the previous fragment; only when it cannot does the listener
        // fall back to the platform's default back handling.
        iFragmentTransactionsFacade.goBackToPreviousFragment(this, new IFragmentTransactionsFacade.OnCannotGoBackListener() {
            @Override
            public void onCannotGoBackToPreviousFragment() {
                LogUtilities.v(BaseFragmentActivity.this, "onCannotGoBackToPreviousFragment(). Calling super.onBackPressed()");
                // Qualified super call, since a plain super inside the anonymous class would refer
                // to the listener's superclass.
                BaseFragmentActivity.super.onBackPressed();

            }
        }, null);
    }

    /*
     * ************************************************************************
     * * Implements IFragmentsHandler **
     * *************************************************************************
     */

    @Override
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setCurrentFragment(Fragment fragmentToSave) {
        mCurrentFragment = fragmentToSave;
    }

    @Override
    public void setActionBarHeadingForCurrentFragment(CharSequence heading) {
        // Relies on the custom bar from onCreate; getABSTitle() returns null if the title view is
        // not found.
        getABSTitle().setText(heading);
    }

    @Override
    public void setHomeButtonVisibilityForCurrentFragment(
            Boolean areIconsShowed) {
        homeButtonManage(areIconsShowed);
    }

    public RuntimePermissions getPermissionManager() {
        return mRuntimePermissions;
    }

    @Override
    protected int getActionBarHomeIcon() {
        return R.drawable.home;
    }

    @Override
    protected int getActionBarHomeIconDisabled() {
        return R.drawable.home_d;
    }

    @Override
    protected void onHomeIconClicked() {

        // Passes no class, so the home fragment is chosen by findProperHomeFragment().
        goToHomeFragment();
    }

    @Override
    public void goToFragment(Class<?> nextFragmentClass, Bundle data) {
        LogUtilities.v(this, "Entering goToFragment()");

        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(this.getFragmentsContainerResId());
        iFragmentTransactionsFacade.goToNextFragment(this, nextFragmentClass, getCurrentFragment(), data);
    }

    @Override
    public void switchCurrentFragmentForDifferentOne(Class<?> replacingFragmentClass, Bundle data, Boolean allowStateLoss) {
        LogUtilities.v(this, "Entering switchCurrentFragmentForDifferentOne() replacingFragmentClass = " + replacingFragmentClass);

        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(this.getFragmentsContainerResId());
        iFragmentTransactionsFacade.switchCurrentFragmentForDifferentOne(this, replacingFragmentClass, getCurrentFragment(), data, allowStateLoss);
    }

    @Override
    public void goToHomeFragment(Class<?>... accurateClassOfHomeFragment) {
        LogUtilities.v(this, "Entering goToHomeFragment(). Parameter: " + accurateClassOfHomeFragment);

        IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(this.getFragmentsContainerResId());

        // Before going to the home fragment, clear the current back stack
        iFragmentTransactionsFacade.clearBackStack();

        // A home class is used only when at least one argument is given and the first is non-null;
        // any further arguments are ignored.
        if ((accurateClassOfHomeFragment.length > 0) && (accurateClassOfHomeFragment[0] != null)
                && (accurateClassOfHomeFragment[0] instanceof Class)) {

            goToFragment(accurateClassOfHomeFragment[0], null);
        } else {

            // For example, goToHomeFragment() with no arguments and no selected headset navigates
            // to HomeGreyFragment.
            goToFragment(this.findProperHomeFragment(), null);
        }
    }

    @Override
    public Object getFragmentParameter(String key) {
        return mMapOfFragmentParameters.get(key);
    }


    @Override
    public Object removeFragmentParameter(String key) {
        return mMapOfFragmentParameters.remove(key);
    }

    @Override
    public void putFragmentParameter(String key, Object parameterValue) {
        mMapOfFragmentParameters.put(key, parameterValue);
    }
    /*
     * ************************************************************************
     * * End implementation of {@link IFragmentsHandler}. **
     * *************************************************************************
     */

    /**
     * Finds and returns the class of some Home Fragment depending on
     * the headsets available.
     */
    @SuppressWarnings("ConstantConditions")
    protected Class<?> findProperHomeFragment() {
        final Class<?> homeFragmentClass;

        // Check if there is some headset selected.
        final Headset mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        // Decision table: no selected headset gives HomeGreyFragment; a headset neither connected
        // nor paired gives HomeEmptyFragment; connected or paired gives HomeFragment.
        if (mHeadset != null) {


            if (!mHeadset.getRuntimeStateBean().isConnected() && !mHeadset.getRuntimeStateBean().isPaired()) {
                homeFragmentClass = HomeEmptyFragment.getFragmentClass();
            } else {
                homeFragmentClass = HomeFragment.getFragmentClass();
            }
        } else {

            homeFragmentClass = HomeGreyFragment.class;
        }

        return homeFragmentClass;
    }

    /*
     * Pops fragments off the back stack until the one tagged with the given fragment's class name
     * is on top (or the stack is empty), then switches to the given fragment.
     */
    public void removeFragmentsFromBackStackAndGoToFragment(Class<?> fragment, Bundle fragmentParams) {

        IFragmentsBackStack backStack = FragmentsBackStack.getInstance();

        final String LOGTAG = "fragment_change";

        // Stops on an empty stack or a top tag equal to the fully qualified class name. For
        // example, with tags A, B, C (C on top) and target B, only C is popped; if no tag matches,
        // the whole stack is emptied.
        while (!backStack.isEmpty() && !backStack.peekTag().equals(fragment.getName())) {
            Log.d(LOGTAG, "Backstack size: " + backStack.size());
            Log.d(LOGTAG, "Comparing: " + backStack.peekTag() + " and " + fragment.getName());

            backStack.pop();
        }

        // State loss is allowed here, so the switch is not refused when it comes after the
        // activity's state has been saved.
        switchCurrentFragmentForDifferentOne(fragment, fragmentParams, true);
    }

    public int getFragmentsContainerResId() {
        return R.id.frame_layout;
    }

    public OTA getOTA() {
        return mOta;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        mRuntimePermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    protected void sendFirstLaunchEvent() {
        // get current app version
        int currentVersion = FirstStartPersistence.getCurrentAppVersion(this, -1);

        // Send first launch metrics
        MetricsUtilities.sendFirstLaunchEvent(currentVersion);
    }

    /*********
     * This function will return the versionCode number from the project's AndroidManifest.xml
     * @return int versionCode number from AndroidManifest.xml
     */
    protected int getVersionCode(){
        // -1 is returned if the package lookup fails and also serves as the "unknown" marker that
        // isFirstLaunch checks before storing.
        int versionCode  = -1 ;
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    protected boolean isFirstLaunch() {
        // Returns true at most once per stored first-start flag: the flag is cleared below, so a
        // second call returns false.
        boolean isFirstLaunch = false;

        int currentVersion = getVersionCode();
        boolean isFirstStart = FirstStartPersistence.getInstance().isFirstStart(this);
        // The version is stored only when known, so a -1 from getVersionCode is never persisted.
        if(isFirstStart) {
            // Store application current version to shared prefs
            if(currentVersion != -1) {
                FirstStartPersistence.setCurrentAppVersion(this, currentVersion);
            }

            // Clear first start indicator.
            FirstStartPersistence.getInstance().setFirstStart(this, false);

            isFirstLaunch = true;
        }

        return isFirstLaunch;
    }

    protected boolean isAppUpdate() {
        int currentVersion = getVersionCode();
        // When an update is detected the current version is saved as the recorded one, which is
        // what the next comparison will use.
        boolean isUpdate = FirstStartPersistence.isFirstLaunchAfterUpdate(this, currentVersion);

        if(isUpdate) {
            // Store application current version to shared prefs
            FirstStartPersistence.setCurrentAppVersion(this, currentVersion);
        }

        return isUpdate;
    }

    @Override
    public boolean isFirstLaunchOrUpdate() {
        // isFirstLaunch runs only when isAppUpdate returns false, because || short-circuits, so an
        // update check that succeeds leaves the first-start flag untouched.
        return isAppUpdate() || isFirstLaunch();
    }
}
