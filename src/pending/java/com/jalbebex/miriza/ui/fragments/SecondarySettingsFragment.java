/*
 * Base for detail settings screens. Each screen gets a SettingsRow, a resource holder and a map of
 * dependant settings through its fragment arguments. The arguments are stored in the fragments
 * handler under the class's simple name, so an instance recreated without arguments reads them
 * back from there. onCreateView fills the three fields and then calls inflateUIAndPrepareData for
 * the subclass. onResume switches the toolbar to back-button mode, and onDestroyView restores it
 * and dismisses open dialogs. refreshUi adds one headset-disconnected dialog when no connected
 * headset is present.
 */
package com.jalbebex.miriza.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.HeadsetDisconnectedDialog;
import com.jalbebex.pdp.protocol.EventsListener;

import java.util.HashMap;

/**
 * Base class for implementing all secondary settings fragments. A secondary settings fragment is
 * accessed by tapping the primary settings fragments list view option
 */
public abstract class SecondarySettingsFragment extends BaseFragment implements EventsListener {

    /**
     * These keys are shared with callers that build the argument bundle.
     */
    public static final String SETTING_ROW = "setting_row";
    public static final String SETTING_RESOURCES = "setting_resources";
    public static final String DEPENDANT_SETTINGS_MAP = "dependant_settings";
    public static final String SETTING_TITLE = "setting_title";

    protected SettingsRow settingsRow;
    protected SettingRowResourceHolder resourceHolder;
    protected HashMap<SettingsConstants, SettingsConstants> dependantMap;

    @Override
    public String getActionBarHeading() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            // This is the same fallback that onCreateView uses, so the title comes from the same
            // bundle as the settings data.
            arguments = (Bundle) getFragmentsHandler().getFragmentParameter(getClass().getSimpleName());
        }

        return arguments.getString(SETTING_TITLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected int getLayoutResourceID() {
        return R.layout.detailed_settings_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResourceID(), null);

        Bundle bundle = getArguments();
        // When there are no arguments and nothing was stored under this class name, bundle stays
        // null.
        if (bundle != null) {
            // Keep the arguments so they can be restored when the fragment has none
            getFragmentsHandler().putFragmentParameter(getClass().getSimpleName(), bundle);
        } else {
            bundle = (Bundle) getFragmentsHandler().getFragmentParameter(getClass().getSimpleName());
        }

        settingsRow = (SettingsRow) bundle.getSerializable(SETTING_ROW);
        resourceHolder = (SettingRowResourceHolder) bundle.getSerializable(SETTING_RESOURCES);
        // Each value is read back as a Serializable and cast to the type its key implies.
        dependantMap = (HashMap<SettingsConstants, SettingsConstants>) bundle.getSerializable(DEPENDANT_SETTINGS_MAP);

        inflateUIAndPrepareData(view);

        return view;
    }

    /**
     * Called on each view creation, after settingsRow, resourceHolder and dependantMap are set;
     * the default does nothing.
     */
    protected void inflateUIAndPrepareData(View view) {

    }

    protected void setUpToolbarState() {
        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleBackButtonVisibility(true);
    }

    protected void resetToolbarState() {
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleBackButtonVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUpToolbarState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dismissal is posted to the main looper so it runs after the current teardown.
        // isAdded skips it if the fragment has been removed by then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    ((MainFragmentActivity) getFragmentsHandler()).dismissAllVisibleDialogs();
                }
            }
        });
        // The toolbar reset runs at once, before the posted dismissal.
        resetToolbarState();
    }

    @Override
    public void refreshUi() {
        Headset headset = ApplicationObject.getAppInstance().getConnectedHeadset();
        // A missing headset and a headset that is present but disconnected are treated alike.
        if (headset == null || !headset.getRuntimeStateBean().isConnected()) {
            HeadsetDisconnectedDialog headsetDisconnectedDialog = (HeadsetDisconnectedDialog) getActivity()
                    .getSupportFragmentManager().findFragmentByTag(HeadsetDisconnectedDialog.class.getSimpleName());
            // Looking the dialog up by its tag first keeps repeated refreshes from stacking
            // several copies.
            if (headsetDisconnectedDialog == null) {
                headsetDisconnectedDialog = new HeadsetDisconnectedDialog();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(headsetDisconnectedDialog, HeadsetDisconnectedDialog.class.getSimpleName());
                // Allowing state loss lets the dialog be added even after the activity saved its
                // state, at the cost of not restoring it.
                ft.commitAllowingStateLoss();
            }
        }
    }
}
