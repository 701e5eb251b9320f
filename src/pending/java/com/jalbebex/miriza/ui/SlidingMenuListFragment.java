/*
 * Builds the side menu: the base class hands over its adapter, and every onResume clears it and
 * refills it in a fixed order. Fixed rows come first (About, Share, Support, an optional FAQ row,
 * and an App Settings row carrying a serialized setting row and its resource ids). Then come an
 * Apps header and one button per app from the master list. Each app is flagged installed or not by
 * asking the package manager before its button is added. When the master list has no languages,
 * the app's launch activity is restarted instead of listing apps.
 */
package com.jalbebex.miriza.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.masterlist.beans.lists.JalbebexApps;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AppSettingsController;
import com.jalbebex.miriza.settings.implementations.SettingRowResourceHolder;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.AboutFragment;
import com.jalbebex.miriza.ui.fragments.AppSettingsFragment;
import com.jalbebex.miriza.ui.fragments.FaqFragment;
import com.jalbebex.miriza.ui.fragments.MenuListFragment;
import com.jalbebex.miriza.ui.fragments.ShareFragment;
import com.jalbebex.miriza.ui.fragments.SupportFragment;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

import java.util.ArrayList;

public class SlidingMenuListFragment extends MenuListFragment {

    private MenuAdapter mMenuAdapter;
    private JalbebexApps mJalbebexApps;

    @Override
    protected void addMenuItems( MenuAdapter menuAdapter ) {
        // Only keeps the adapter; rows are added in onResume, so they are rebuilt and install
        // states refreshed each time the fragment resumes.
        mMenuAdapter = menuAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        setAppsButtons();
    }

    private void setAppsButtons() {
        // Clearing first keeps rows from doubling on every resume.
        mMenuAdapter.clear();
        mMenuAdapter.add( new MenuItem( "Menu", "Header", null,
         MenuItem.ItemType.HEADER,null ) );
        mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.menu_about),
                                        AboutFragment.class.getName(), null,
                                        MenuItem.ItemType.ROW,null ) );
        mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.menu_share),
                                        ShareFragment.class.getName(), null,
                                        MenuItem.ItemType.ROW,null ) );
        mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.menu_support),
                                        SupportFragment.class.getName(), null,
                                        MenuItem.ItemType.ROW,null ) );
        // The FAQ row appears only when this configuration flag is on, so every later row moves
        // down by one when it is present.
        if (HubConfiguration.isFmhsEnabled()) {
            mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.menu_faq),
                                            FaqFragment.class.getName(), null,
                                            MenuItem.ItemType.ROW,null ) );
        }

        Bundle bundle = new Bundle();
        SettingsRow settingRow = new SettingsRow();
        // Both objects go into the bundle through putSerializable, so their types must be
        // Serializable; the bundle travels with the App Settings menu item.
        settingRow.setSettingController(new AppSettingsController());

        bundle.putSerializable("setting_row", settingRow);

        SettingRowResourceHolder settingRowResourcesHolder = new SettingRowResourceHolder(R.array.app_settings_item_titles,
                R.array.app_settings_item_descriptions, R.array.app_settings_flurry_items);
        bundle.putSerializable("setting_resources", settingRowResourcesHolder);

        mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.app_settings_title),
                                        AppSettingsFragment.class.getName(), bundle,
                                        MenuItem.ItemType.ROW,null ) );

        mMenuAdapter.add( new MenuItem( MasterListUtilities.getString(R.string.menu_apps),
                                        "Header", null,
                                        MenuItem.ItemType.HEADER,null ) );

        extractAndSetJalbebexApps();
        // The app is being restarted when no apps could be extracted
        if (mJalbebexApps == null) {
            return;
        }

        for ( JalbebexApp app : mJalbebexApps.getAppList() ){
            // The installed flag is set on every pass, so an app removed since the last resume is
            // marked not installed again.
            if ( appInstalledOrNot( app.getPackageName() ) ) {
                app.setInstalled( true );
            } else {
                app.setInstalled( false );
            }
            mMenuAdapter.add( new MenuItem( app.getDisplayName(), "Button", null,
                                            MenuItem.ItemType.BUTTON,app ) );
        }
    }

    /**
     * Method for extracting the JalbebexApps object from the MasterList object.
     */
    private void extractAndSetJalbebexApps() {
        // A null or empty language list counts as missing master list data and triggers a restart;
        // otherwise the apps come from the language details looked up with the current activity.
        final ArrayList<SupportedLanguage> languagesList = MasterList.getInstance(getActivity()).getLanguages();
        if (null == languagesList || languagesList.size() == 0) {
            restartApp();
        } else {
            mJalbebexApps = MasterList.getInstance(getActivity()).getDetailsForLanguage(getActivity()).getJalbebexApps();
        }
    }

    /**
     * Method for restarting the current activity to the home page.
     */
    protected void restartApp() {
        final Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
        // Clears all of the previous activities
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    private boolean appInstalledOrNot( String uri ) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            // Only whether NameNotFoundException is thrown matters: it means the package is not
            // installed, and the returned info is discarded.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch ( PackageManager.NameNotFoundException e ) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    protected int getRowTitleResId() {
        // These three ids tell the base class which title view and layouts to use for the menu
        // list and its rows.
        return R.id.row_title;
    }

    @Override
    protected int getRowLayoutResId() {
        return R.layout.menu_row;
    }

    @Override
    protected int getMenuListLayoutResId() {
        return R.layout.menu_list;
    }
}
