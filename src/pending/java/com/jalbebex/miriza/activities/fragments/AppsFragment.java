/*
 * Lists the apps for the selected headset in the current language, split into installed apps and
 * apps to download, with header rows. On each resume the list is rebuilt. It takes the app list
 * from MasterList at the current language index and marks each app installed or not through a
 * PackageManager lookup. Each app is added to the adapter, the list is sorted with installed apps
 * first and then alphabetically, and the header rows are inserted. When no languages are loaded,
 * it restarts the app instead.
 */
package com.jalbebex.miriza.activities.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.JalbebexApp;
import com.jalbebex.miriza.masterlist.beans.SupportedLanguage;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.masterlist.beans.lists.JalbebexApps;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.properties.AppStore;
import com.jalbebex.miriza.utilities.properties.AppStoreUtilities;
import com.jalbebex.miriza.utilities.ui.AppsFragmentListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment for JalbebexApp of selected headset.
 */
public class AppsFragment extends BaseListFragment {
	
	private AppsFragmentListAdapter mAdapter;
	private JalbebexApps mJalbebexApps;
	private ArrayList<JalbebexApp> mAppsList = new ArrayList<JalbebexApp>();
	private Headset mHeadset;
	private AppStoreUtilities mAppStoreUtilities;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built in onCreate because makeAndSortAppsList takes the download header text from it.
		mAppStoreUtilities = new AppStoreUtilities(getActivity(),AppStore.getAppStore(getActivity()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
	
		View v = inflater.inflate(R.layout.screen_4_1_apps, null);
		
		// The adapter is built around mAppsList. The sort and header placement in
		// makeAndSortAppsList read and reorder that same list.
		mAdapter = new AppsFragmentListAdapter(getActivity(), mAppsList);
		
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mHeadset = ((ApplicationObject) getActivity().getApplicationContext()).getSelectedHeadset();	
		setListAdapter(mAdapter);
	}	
	
	@Override
	public void onResume() {
		ArrayList<SupportedLanguage> languagesList = MasterList.getInstance(
				getActivity()).getLanguages();
		int languageIndex = MasterList.getInstance(getActivity()).getLanguageIndex();
		
		// A null or empty language list restarts the app. super.onResume is still called on that
		// path, as the framework requires.
		if(null != languagesList && 0 != languagesList.size())
		{
			mJalbebexApps = languagesList.get(languageIndex).getJalbebexApps();
		}
		else
		{
			restartApp();
			super.onResume();
			return;
		}
		
		// Clearing first keeps each resume from adding the same apps again.
		mAppsList.clear();
		makeAndSortAppsList();
		
		super.onResume();
		MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
	}

	private void makeAndSortAppsList() {
		final String downloadHeader = mAppStoreUtilities.getAppStoreHeader()
				;
		final String onPhoneHeader = getString(R.string.screen_4_1_apps_onMyPhoneHeader);
		JalbebexApp appFirstHeader = new JalbebexApp(), appSecondHeader;
		boolean importedSecHeader = false;
		int numberOfInstalled = 0;
		appFirstHeader.setDisplayName(onPhoneHeader);
		for(JalbebexApp jalbebexApp : mJalbebexApps.getAppList()){
			
			
			if(appInstalledOrNot(jalbebexApp.getPackageName())){
				jalbebexApp.setInstalled(true);
				numberOfInstalled++;
			}
			else{
				jalbebexApp.setInstalled(false);
			}
			mAdapter.addItem(jalbebexApp);
		}
		
		// Installed apps first, then by display name; headers keep their place
		Collections.sort(mAppsList, new Comparator<JalbebexApp>() {
		    @Override
		    public int compare(JalbebexApp app1, JalbebexApp app2) {
		    	// Comparisons involving a header row return 0. Otherwise installed apps come
		    	// first, because true compares above false. With app1 not installed and app2
		    	// installed, true.compareTo(false) is 1, so app1 sorts after app2. Ties fall back
		    	// to case-sensitive display-name order.
		    	if( app1.getDisplayName().equalsIgnoreCase(downloadHeader) 
		    			|| app1.getDisplayName().equalsIgnoreCase(onPhoneHeader)
		    			||
		    			app2.getDisplayName().equalsIgnoreCase(downloadHeader) 
		    			|| app2.getDisplayName().equalsIgnoreCase(onPhoneHeader) )
		    		return 0;
		    	else{
			        int c = Boolean.valueOf(app2.isInstalled()).compareTo(app1.isInstalled());
			        
			        if(c == 0)
			        	c = app1.getDisplayName().compareTo(app2.getDisplayName());
			        
			        return c;
		    	}
		    }
		});
		
		// The first header goes in at position 0 before its label is settled. When no app is
		// installed it is relabelled as the download header, so it is the only header shown.
		mAdapter.addSeparatorItem(0, appFirstHeader);
		if(numberOfInstalled == 0){
			appFirstHeader.setDisplayName(downloadHeader);
		}
		else if(numberOfInstalled > 0 && numberOfInstalled < mJalbebexApps.getAppList().size()){
			appSecondHeader = new JalbebexApp();
			appSecondHeader.setDisplayName(downloadHeader);
			for(int i = 1; i < mAppsList.size(); i++){
				if(!mAppsList.get(i).isInstalled()){
					if(!importedSecHeader){
						mAdapter.addSeparatorItem(i, appSecondHeader);
						importedSecHeader=true;
					}
				}
			}
		}
	}
	
	@Override
	public String getActionBarHeading() {
		return getString(R.string.screen_4_1_apps_ActionBarTitle);
	}
	
	private boolean appInstalledOrNot(String packageName)
	{
	    PackageManager packageManager = getActivity().getPackageManager();
	    boolean app_installed = false;
	    try 
	    {
	    	// GET_ACTIVITIES only changes what the call returns. The NameNotFoundException is what
	    	// marks the package as not installed.
	    	packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
	        app_installed = true;
	    }
	    catch (PackageManager.NameNotFoundException e) 
	    {
	        app_installed = false;
	    }
	    return app_installed ;
	}
}
