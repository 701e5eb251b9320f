/*
 * Hosts two child tabs, one for sending a tone and one for a backtrack map, in a FragmentTabHost,
 * and forwards button clicks, UI refreshes, tab switches and hardware volume and LED events to
 * whichever child is current. Each child is looked up in the child fragment manager by its tab tag
 * and cast to FmhsFragmentRefreshUi. Tab index 0 is taken to be the buzz tab, and any other index
 * the map tab. When the activity is created, the selected headset's Bluetooth address is saved in
 * the default shared preferences under PREFERENCE_BT_ADDRESS.
 */
package com.jalbebex.miriza.ui.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.log.LogUtilities;

public class FMHSFragment extends BaseFragment implements View.OnClickListener, TabHost.OnTabChangeListener {

    /**
     * storePairedHeadset writes the Bluetooth address under this preference key, and other classes
     * can read it from the default shared preferences.
     */
    static final public String PREFERENCE_BT_ADDRESS = "preference_bt_address";
    /**
     * The tab tag is also the child fragment tag, so findFragmentByTag lookups must use the same
     * string that was passed to addTab.
     */
    static final String TAG_BUZZ = "BUZZ";
    static final String TAG_MAP = "MAP";
    private FragmentTabHost mTabHost;
    private Button mButtonFound;
    private Button mButtonNotFound;
    /**
     * Holds the tab index that onTabChanged last saw; 0 means the buzz tab.
     */
    private int mCurrentTab;

    /**
     * Every child tab fragment must implement this, because the tab lookups cast the child
     * fragments to it without an instanceof check.
     */
    public interface FmhsFragmentRefreshUi {
        void refreshFmhsUi();

        void pauseFmhsUi();

        void found(boolean isFound);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fmhs_fragment, null);

        // These local references only attach the click listener; the same views are looked up
        // again below and stored in the fields.
        final Button mBFound = (Button) v.findViewById(R.id.button_found);
        final Button mBNotFound = (Button) v.findViewById(R.id.button_not_found);
        mBFound.setOnClickListener(this);
        mBNotFound.setOnClickListener(this);

        mTabHost = (FragmentTabHost) v.findViewById(R.id.tab_host);
        // setup must run before addTab. The tab content goes into frame_layout_tab_content under
        // the child fragment manager, so lookups must go through getChildFragmentManager.
        mTabHost.setup(getActivity(), getChildFragmentManager(),
                R.id.frame_layout_tab_content);

        // The order of addTab calls sets the tab indexes: buzz is 0 and map is 1, which is what
        // the index checks elsewhere and the getChildAt calls below rely on.
        mTabHost.addTab(mTabHost.newTabSpec(TAG_BUZZ).
                        setIndicator(MasterListUtilities.getString(R.string.fmhs_send_tone_title)),
                BuzzFragment.class,
                null);

        mTabHost.addTab(mTabHost.newTabSpec(TAG_MAP).setIndicator(MasterListUtilities.
                        getString(R.string.fmhs_backtrack_title)),
                MapsFragment.class,
                null);

        mTabHost.setOnTabChangedListener(this);

        //Needed because default android tabs are pre-formatted to capitalize tab titles
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            final TextView sendTone =
                    (TextView) mTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
            sendTone.setAllCaps(false);
            // With a single argument, setTextSize uses scaled pixels, so both titles become 16sp.
            sendTone.setTextSize(16);

            final TextView backTrack =
                    (TextView) mTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
            backTrack.setAllCaps(false);
            backTrack.setTextSize(16);
        }

        mButtonFound = (Button) v.findViewById(R.id.button_found);
        mButtonFound.setText(MasterListUtilities.getString(R.string.fmhs_found));

        mButtonNotFound = (Button) v.findViewById(R.id.button_not_found);
        mButtonNotFound.setText(MasterListUtilities.getString(R.string.fmhs_not_found));

        return v;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The address is stored once per activity creation, so a later change of the selected
        // headset is not saved until this runs again.
        storePairedHeadset();
    }

    /**
     * Stores address of paired headset in shared preferences.
     */
    private void storePairedHeadset() {
        final ApplicationObject appObj = ApplicationObject.getAppInstance();
        final Headset headset = appObj.getSelectedHeadset();

        // Every link in the chain is null-checked; if any is missing, nothing is written and any
        // earlier stored address stays.
        if (headset != null && headset.getRuntimeStateBean() != null
                && headset.getRuntimeStateBean().getBluetoothDeviceObject() != null) {

            final String btAddress = headset.getRuntimeStateBean().getBluetoothDeviceObject()
                    .getAddress();

            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                    getActivity());
            // commit writes synchronously on the calling thread, and its boolean result is ignored
            // here.
            prefs.edit().putString(PREFERENCE_BT_ADDRESS, btAddress).commit();
        }
    }

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.fmhs);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(final View view) {
        // Clicks from any other view ID fall through with no action.
        switch (view.getId()) {
            case R.id.button_found:
                getCurrentFragment().found(true);
                break;

            case R.id.button_not_found:
                getCurrentFragment().found(false);
                break;
        }
    }

    /**
     * Tab 0 maps to the buzz fragment and any other index to the map fragment. The result is null
     * if no child fragment with that tag is attached.
     */
    private FmhsFragmentRefreshUi getCurrentFragment() {
        FmhsFragmentRefreshUi fragment;

        if (mTabHost.getCurrentTab() == 0) {

            fragment = (FmhsFragmentRefreshUi) getChildFragmentManager().findFragmentByTag(TAG_BUZZ);
        } else {

            fragment = (FmhsFragmentRefreshUi) getChildFragmentManager().findFragmentByTag(TAG_MAP);
        }

        return fragment;
    }

    @Override
    public void refreshUi() {
        LogUtilities.d(this, "refreshUi method ");

        final FmhsFragmentRefreshUi fragment;
        // Uses the same index-to-tag mapping as getCurrentFragment, then asks only the visible
        // child to refresh.
        if (mTabHost.getCurrentTab() == 0) {

            fragment = (FmhsFragmentRefreshUi) getChildFragmentManager().findFragmentByTag(TAG_BUZZ);
        } else {

            fragment = (FmhsFragmentRefreshUi) getChildFragmentManager().findFragmentByTag(TAG_MAP);
        }

        fragment.refreshFmhsUi();
    }

    @Override
    public void onTabChanged(final String tabId) {
        mCurrentTab = mTabHost.getCurrentTab();

        final FmhsFragmentRefreshUi buzzSupportFragment = (FmhsFragmentRefreshUi) getChildFragmentManager()
                .findFragmentByTag(TAG_BUZZ);
        final FmhsFragmentRefreshUi mapsSupportFragment = (FmhsFragmentRefreshUi) getChildFragmentManager()
                .findFragmentByTag(TAG_MAP);

        // Switching to buzz pauses only the map. Switching to map refreshes the map and pauses
        // buzz. The null checks cover children that are not yet attached when the listener fires.
        if (mCurrentTab == 0) {

            if (mapsSupportFragment != null) {

                mapsSupportFragment.pauseFmhsUi();
            }
        } else {

            if (mapsSupportFragment != null) {

                mapsSupportFragment.refreshFmhsUi();
            }

            if (buzzSupportFragment != null) {

                buzzSupportFragment.pauseFmhsUi();
            }
        }
    }

    public boolean onHardwareButtonVolumeUp() {
        final FmhsFragmentRefreshUi currentFragment = getCurrentFragment();

        // Only BuzzFragment handles volume keys. On the map tab, or when no fragment is found,
        // instanceof is false and the method returns false.
        if (currentFragment instanceof BuzzFragment) {

            return ((BuzzFragment) currentFragment).onHardwareButtonVolumeUp();
        } else {
            return false;
        }
    }

    public boolean onHardwareButtonVolumeDown() {
        final FmhsFragmentRefreshUi currentFragment = getCurrentFragment();

        if (currentFragment instanceof BuzzFragment) {

            return ((BuzzFragment) currentFragment).onHardwareButtonVolumeDown();
        } else {
            return false;
        }
    }

    public void onLedStarted() {
        LogUtilities.d(this, "onLedStarted");
        final FmhsFragmentRefreshUi currentFragment = getCurrentFragment();

        // The LED start notice is passed on only when the buzz tab's fragment is current;
        // otherwise it is dropped.
        if (currentFragment instanceof BuzzFragment) {

            ((BuzzFragment) currentFragment).onLedStarted();
        }
    }

    private boolean headsetConnected() {
        final ApplicationObject appObj = ApplicationObject.getAppInstance();
        final Headset headset = appObj.getSelectedHeadset();

        // True only when a headset is selected and its runtime state reports it as connected.
        return (headset != null && headset.getRuntimeStateBean().isConnected());
    }
}
