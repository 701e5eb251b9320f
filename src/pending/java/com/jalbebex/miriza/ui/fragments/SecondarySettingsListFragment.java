/*
 * Base for settings screens that present a list of options. onCreateView inflates the layout from
 * getResourceFileID and finds the options ListView. The title comes from the arguments, or else
 * from the parameter stored in the fragments handler under the class's simple name. onResume shows
 * the back button in place of home, and onDestroyView switches back.
 */
package com.jalbebex.miriza.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.ui.adapters.SecondaryDependantSettingsListAdapter;

import java.util.List;

/**
 * Base class for implementing secondary settings fragments that need to display a list of options to
 * the client (eg: A list of radio buttons).
 */
public abstract class SecondarySettingsListFragment extends BaseFragment {

    public static final String SETTING_ROW_LIST = "settings_row_list";
    public static final String SETTING_TITLE = "setting_title";

    /**
     * Set in onCreateView; subclasses attach an adapter to it.
     */
    protected ListView optionList;
    protected SecondaryDependantSettingsListAdapter adapter;

    @Override
    public String getActionBarHeading() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = (Bundle) getFragmentsHandler().getFragmentParameter(getClass().getSimpleName());
        }

        return arguments.getString(SETTING_TITLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclasses may override this; the layout must contain settings_options_list.
     */
    protected int getResourceFileID() {
        return R.layout.secondary_settings_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unlike getActionBarHeading, this method reads getArguments directly, with no fallback to
        // the fragments handler.
        View view = inflater.inflate(getResourceFileID(), null);

        optionList = (ListView) view.findViewById(R.id.settings_options_list);

        List rows = (List) getArguments().getSerializable(SETTING_ROW_LIST);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes home, keeps the burger button and shows back while this screen is visible;
        // onDestroyView undoes the home and back changes.
        getFragmentsHandler().removeHomeButton();
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleBackButtonVisibility(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(true);
        getFragmentsHandler().setBurgerButtonVisibility(true);
        getFragmentsHandler().toggleBackButtonVisibility(false);
    }
}
