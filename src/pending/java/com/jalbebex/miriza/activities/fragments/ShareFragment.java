/*
 * Builds a share screen with two fixed header rows, rate the app and email the app team, above a
 * list of apps that can receive shared plain text. onCreate creates the header, the backing list,
 * its adapter and the plain-text send intent once. onCreateView binds the header rows to the first
 * two share links of the current language and wires their clicks, and onViewCreated attaches the
 * header to the list. onResume rereads the language's links and rebuilds the list from configured
 * apps that are installed and enabled plus any other activity that accepts the intent. Both header
 * clicks log the same share metric event with headset details.
 */
package com.jalbebex.miriza.activities.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbebex.appcore.general.EmailUtils;
import com.jalbebex.appcore.general.StringUtilities;
import com.jalbebex.appcore.metrics.Metrics;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseListFragment;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.ShareLink;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.masterlist.beans.lists.ShareLinks;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.general.PackageUtils;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.properties.AppStore;
import com.jalbebex.miriza.utilities.properties.AppStoreUtilities;
import com.jalbebex.miriza.utilities.ui.BlueTappableLinearLayout;
import com.jalbebex.miriza.utilities.ui.FontUtilities;
import com.jalbebex.miriza.utilities.ui.ShareScreenListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ShareFragment extends BaseListFragment {

    /**
     * Entry 0 of the current language's share link list feeds the rate row's image, text, store
     * URL and metric link name.
     */
    private static final int RATE_THE_APP_LINK_INDEX = 0;
    /**
     * Row positions passed to setColorByPosition; the email row's position 1 is also used as its
     * index into the share link list, both in its click handler and for its image and text, so
     * that list needs at least two entries.
     */
    private static final int POSITION_OF_RATE_THE_APP_BUTTON = 0;
    private static final int POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON = 1;

    /**
     * Handed to mAdapter at creation; onResume clears and refills this same instance rather than
     * assigning a new list.
     */
    ArrayList<ShareLink> mShareLinksList;
    /**
     * Inflated once in onCreate and reused by every view this fragment creates afterwards, which
     * is why onViewCreated detaches it from any earlier parent.
     */
    LinearLayout mListHeader;
    ShareScreenListAdapter mAdapter;
    MasterList mMasterList;
    /**
     * Links of the language read at the last onCreateView or onResume; the click handlers read
     * this field at click time.
     */
    ShareLinks mShareLinks;
    /**
     * Template used only to ask the package manager which activities accept shared plain text.
     */
    protected Intent mShareIntent;

    private TextView mRateTheAppItemImage;
    private TextView mRateTheAppItemText;
    private BlueTappableLinearLayout mRateTheAppItem;
    private AppStoreUtilities mAppStoreUtilities;
    /**
     * Overwritten on each click that has a headset; they only stage values for the metrics map.
     */
    private String mHsAddress;
    private String mHsName;
    private Headset mHeadset;
    private TextView mEmailTheAppTeamItemImage;
    private TextView mEmailTheAppTeamItemText;
    private BlueTappableLinearLayout mEmailTheAppTeamItem;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        mMasterList = MasterList.getInstance(getActivity());
        // The headset reference is captured once here; its connection state is still read fresh on
        // each click.
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so it can later be added as a list header, so layout params from
        // the XML root are not applied here.
        mListHeader = (LinearLayout)  inflater.inflate(R.layout.screen_4_0_share_list_header, null);

        mShareLinksList = new ArrayList<ShareLink>();
        mAdapter = new ShareScreenListAdapter(ShareFragment.this, mShareLinksList);

        // setup app store utilities
        mAppStoreUtilities = new AppStoreUtilities(getActivity(), AppStore.getAppStore(getActivity()));

        // Built once and reused by loadShareApplications on every resume.
        mShareIntent = new Intent(Intent.ACTION_SEND);
        mShareIntent.setType("text/plain");

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The header is not part of this layout; it is attached to the list in onViewCreated.
        View rootView = inflater.inflate(R.layout.screen_4_0_share, null);

        // retrieve share links
        int languageIndex = mMasterList.getLanguageIndex();
        // The language index must be valid for getLanguages, and the rows below read entries 0 and
        // 1 of this language's share links.
        mShareLinks = mMasterList.getLanguages().get(languageIndex).getShareLinks();

        // handle the RateTheApp list item
        mRateTheAppItem = (BlueTappableLinearLayout) mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item);
        mRateTheAppItem.setTopBorderResourceId(R.id.list_item_ratetheapp_topBorder);
        mRateTheAppItem.setBottomBorderResourceId(R.id.list_item_ratetheapp_bottomBorder);
        mRateTheAppItem.setColorByPosition(POSITION_OF_RATE_THE_APP_BUTTON);

        
        mRateTheAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rate the app item
                // clicking on the Rate the App link sends the user to the
                // rating site for the app.

                try {
                    // Read at click time from mShareLinks, which onResume may have replaced with
                    // another language's links since this view was built.
                    ShareLink rateTheAppLink = mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX);

                    // The URL comes from AppStoreUtilities for the store chosen in onCreate; when
                    // no activity can view it, ActivityNotFoundException leads to the toast below
                    // instead of a crash.
                    Intent marketIntent= new Intent(Intent.ACTION_VIEW, Uri.parse(mAppStoreUtilities.getAppStoreWebSiteUrl(rateTheAppLink)));
                    getActivity().startActivity(marketIntent);

                } catch (ActivityNotFoundException e){
                    Toast toast = Toast.makeText(getActivity(),mAppStoreUtilities.generateStoreErrorMessage() ,Toast.LENGTH_LONG);
                    // Placed at the top of the screen, 50 pixels down.
                    toast.setGravity(Gravity.TOP ,0 ,50);
                    toast.show();
                }

                // Report Metrics
                Map<String, String> metricsParams = new HashMap<String, String>();
                // Metrics are logged after the try block, so they are sent whether or not the
                // store opened.
                metricsParams.put(getString(R.string.flurry_param_key_link_name),
                        mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getLinkName());
                metricsParams.put(getActivity().getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(getActivity()));

                if (mHeadset != null) {

                    mHsName = mHeadset.getFriendlyName();

                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_friendly_name), mHsName);

                    // The Bluetooth address is sent only when the headset is connected or paired,
                    // otherwise the not-available placeholder fills the uid key; together with the
                    // null-headset branch, both headset keys are always present.
                    if (mHeadset.getRuntimeStateBean().isConnected() || mHeadset.getRuntimeStateBean().isPaired()) {

                        mHsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                        metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), mHsAddress);
                    }

                    else {
                        metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                    }
                } else {

                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_friendly_name), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                }

                // Write metric event
                Metrics.getMetrics().logEvent(getString(R.string.flurry_event_name_share), metricsParams);
            }
        });

        // the image
        mRateTheAppItemImage= (TextView) mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item_Image);
        FontUtilities.setImageFont(getActivity(), mRateTheAppItemImage);

        mRateTheAppItemImage.setText(StringUtilities
                .fromUnicodeValueToString(mShareLinks.getshareLinkList().get(
                        RATE_THE_APP_LINK_INDEX).getImageIndex()));

        // the text
        mRateTheAppItemText = (TextView) mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item_Text);

        mRateTheAppItemText.setText(mShareLinks.getshareLinkList()
                .get(RATE_THE_APP_LINK_INDEX).getDisplayName());

        // handle the EmailTheAppTeam list item
        mEmailTheAppTeamItem = (BlueTappableLinearLayout) mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item);
        mEmailTheAppTeamItem.setTopBorderResourceId(R.id.list_item_emailtheappteam_topBorder);
        mEmailTheAppTeamItem.setBottomBorderResourceId(R.id.list_item_emailtheappteam_bottomBorder);
        mEmailTheAppTeamItem.setColorByPosition(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON);

        mEmailTheAppTeamItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Email The App Team Item

                String emailTitle = getActivity().getResources().getString(R.string.screen_4_0_share_EmailTitle,getString(R.string.app_name));

                // Stays null if the package info lookup below fails, and is then passed as null to
                // startEmailClient.
                String emailText = null;
                try {

                    // Format arguments in order are OS release, manufacturer, model, app name,
                    // version name, version code and build number; they must match the
                    // placeholders in screen_4_0_share_EmailText.
                    emailText = getActivity().getResources().getString(
                            R.string.screen_4_0_share_EmailText,
                            Build.VERSION.RELEASE,
                            Build.MANUFACTURER,
                            Build.MODEL,
                            getString(R.string.app_name),
                            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName,
                            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode,
                            getString(R.string.build_number));

                } catch (PackageManager.NameNotFoundException e) {
                    LogUtilities.w(ShareFragment.this, "Email text can not be generated");
                    e.printStackTrace();
                }

                String emailBody = getActivity().getResources().getString(R.string.screen_4_0_share_AppTeamEmail);

                // Report Metrics
                Map<String, String> metricsParams = new HashMap<String, String>();
                // Uses share link 1, the same entry whose image and text this row shows.
                metricsParams.put(getString(R.string.flurry_param_key_link_name),
                        mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getLinkName());
                metricsParams.put(getActivity().getString(R.string.flurry_param_key_mobile_uid), MetricsUtilities.getMobileUID(getActivity()));

                if (mHeadset != null) {

                    mHsName = mHeadset.getFriendlyName();

                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_friendly_name), mHsName);

                    if (mHeadset.getRuntimeStateBean().isConnected() || mHeadset.getRuntimeStateBean().isPaired()) {

                        mHsAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                        metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), mHsAddress);
                    }

                    else {
                        metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                    }
                } else {
                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_friendly_name), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                    metricsParams.put(getActivity().getString(R.string.flurry_param_key_hs_uid), getActivity().getString(R.string.flurry_param_value_headsetInfoNotAvailable));
                }

                // Write metric event
                Metrics.getMetrics().logEvent(getString(R.string.flurry_event_name_share), metricsParams);

                // send email
                EmailUtils.startEmailClient(getActivity(), emailBody, emailTitle, emailText, null);
            }
        });

        // the image
        mEmailTheAppTeamItemImage = (TextView) mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item_Image);
        FontUtilities.setImageFont(getActivity(), mEmailTheAppTeamItemImage);

        mEmailTheAppTeamItemImage.setText(StringUtilities
                .fromUnicodeValueToString(mShareLinks.getshareLinkList().get(
                        POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getImageIndex()));

        // the text
        mEmailTheAppTeamItemText = (TextView) mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item_Text);

        mEmailTheAppTeamItemText.setText(mShareLinks.getshareLinkList()
                .get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getDisplayName());

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        // add header
        if (mListHeader.getParent() instanceof ViewGroup)
            ((ViewGroup) mListHeader.getParent()).removeViewInLayout(mListHeader);
        // The header instance outlives any one view, so after a view is recreated it may still sit
        // in the old list; removing it first avoids adding a view that already has a parent.
        getListView().addHeaderView(mListHeader);

    }

    @Override
    public void onResume() {
        super.onResume();

        // retrieve share links
        int languageIndex = mMasterList.getLanguageIndex();
        // Reread on every resume so a language change made elsewhere updates the header rows and
        // the list.
        mShareLinks = mMasterList.getLanguages().get(languageIndex).getShareLinks();

        // the rate the app item image
        mRateTheAppItemImage.setText(StringUtilities
                .fromUnicodeValueToString(mShareLinks.getshareLinkList().get(0).getImageIndex()));
        // the rate the app item text
        mRateTheAppItemText.setText(mShareLinks.getshareLinkList().get(0).getDisplayName());

        // the email the app team item image
        mEmailTheAppTeamItemImage.setText(StringUtilities
                .fromUnicodeValueToString(mShareLinks.getshareLinkList().get(1).getImageIndex()));
        // the email the app team item text
        mEmailTheAppTeamItemText.setText(mShareLinks.getshareLinkList().get(1).getDisplayName());

        // list the supported apps
        ArrayList<String> excludedPackages = mShareLinks.getExcludedPackages();
        // Clearing first keeps entries from the previous resume from being listed twice.
        mShareLinksList.clear();

        // loop through the share links and only consider the link if it is installed
        for (ShareLink sl : mShareLinks.getshareLinkList()){

            // Links with a web URL are left out of this list; the others are listed only if their
            // package is installed and enabled, and that package is then added to the exclusions
            // so the package manager query does not list the same app again.
            if(sl.getGoogleWebSiteUrl() == null){

                if (appInstalledOrNot(sl.getPackageName())){

                    mShareLinksList.add(sl);
                    excludedPackages.add(sl.getPackageName());
                }
            }
        }

        // add the items by querying the package manager
        loadShareApplications(excludedPackages);

        // sort the list
        mAdapter.sortList();

        // finally, re-load the list
        setListAdapter(mAdapter);

        // Page view
        if (mHeadset != null) {
            // Logs a page view on every resume, passing null when no headset was selected at
            // creation.
            MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
        } else {
            MetricsUtilities.sendViewPageEvent(getActivity(), this, null);
        }

    }

    @Override
    public String getActionBarHeading() {
        return getString(R.string.screen_4_0_share_ActionBarTitle);
    }

    /**
     * Returns true only when the package exists and its enabled setting is ENABLED or DEFAULT; a
     * package not found throws NameNotFoundException and gives false, and one the user disabled
     * reports COMPONENT_ENABLED_STATE_DISABLED_USER and also gives false. The argument is a
     * package name.
     */
    private boolean appInstalledOrNot(String uri) {

        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = false;

        try {

            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            int enabledSetting = pm.getApplicationEnabledSetting(uri);

            app_installed = ((enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) ||
                    (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT));

        } catch (PackageManager.NameNotFoundException e){
            // not installed
        }

        return app_installed;
    }

    /**
     * Appends one ShareLink, holding only a display name and package name, for each activity that
     * accepts the plain-text send intent unless its package is excluded; a null exclusion list
     * excludes nothing. A package with several such activities yields several entries with the
     * same name and package, and the caller sorts and shows the result.
     */
    public void loadShareApplications(ArrayList<String> excludePacks) {

        List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(mShareIntent, 0);

        if (!resInfo.isEmpty()) {

            for (ResolveInfo info : resInfo) {

                boolean include = true;

                if (excludePacks != null) {

                    for (String next : excludePacks) {

                        // Matching is by substring on the package name lowercased with the default
                        // locale, so an excluded "com.example" also drops "com.example.extra";
                        // exclusion strings are not lowercased, so only lowercase entries can
                        // match.
                        if (info.activityInfo.packageName.toLowerCase(Locale.getDefault()).contains(next)) {
                            include = false;
                            break;
                        }
                    }
                }

                if (include) {

                    String appName = PackageUtils.getApplicationNameByPackageName(getActivity(), info.activityInfo.packageName);

                    ShareLink sl = new ShareLink();
                    sl.setDisplayName(appName);
                    sl.setPackageName(info.activityInfo.packageName);

                    mShareLinksList.add(sl);
                }
            }
        }
    }
}
