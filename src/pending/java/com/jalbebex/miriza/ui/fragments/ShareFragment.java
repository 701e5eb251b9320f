/*
 * Shows the share screen, a list whose header holds a banner and two tappable items: one opens the
 * app's store page, and the other starts an email to the app team filled with phone, app and
 * headset details. onCreate builds the header once and sets the banner, letting non-empty result
 * and message strings from the arguments replace the default texts. onCreateView binds the two
 * items to entries 0 and 1 of the current language's share links, and onViewCreated attaches the
 * header to the list. onResume reloads the links, refreshes the item texts and sets the adapter,
 * and each tap logs a Share analytics event named after its link.
 */
package com.jalbebex.miriza.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.Share;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.ShareLink;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.masterlist.beans.lists.ShareLinks;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.adapters.ShareScreenListAdapter;
import com.jalbebex.miriza.ui.custom_controls.BlueTappableLinearLayout;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;

import java.util.ArrayList;

public class ShareFragment extends BaseListFragment
{
	/**
	 * Index of the rate item's entry in the share link list; the list must hold this entry or
	 * every get call for the rate item throws.
	 */
	private static final int RATE_THE_APP_LINK_INDEX = 0;
	private static final int POSITION_OF_RATE_THE_APP_BUTTON = 0;
    /**
     * Used both as the email item's colour position and as its index into the share link list, so
     * the list needs at least two entries.
     */
    private static final int POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON = 1;

    
	protected Intent mShareIntent;

	/**
	 * Starts empty and is handed to the adapter in onCreate.
	 */
	ArrayList<ShareLink> mShareLinksList;
	/**
	 * Created once per fragment instance in onCreate, so it outlives a single onCreateView and has
	 * to be re-attached to each new list view.
	 */
	LinearLayout mListHeader;

	ShareScreenListAdapter mAdapter;

	MasterList mMasterList;
	ShareLinks mShareLinks;
	private Headset mHeadset;
	
	private TextView mTextViewBannerResult;

    private TextView mFeedbackHeaderTextView;

    private BlueTappableLinearLayout mRateTheAppItem;

    private TextView mRateTheAppItemImage;

    private TextView mRateTheAppItemText;

    private BlueTappableLinearLayout mEmailTheAppTeamItem;

    private TextView mEmailTheAppTeamItemImage;

    private TextView mEmailTheAppTeamItemText;


    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		mMasterList = MasterList.getInstance(getActivity());
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent because it only joins a view tree later, as a list header in
		// onViewCreated.
		mListHeader = (LinearLayout) inflater.inflate(R.layout.screen_4_0_share_list_header, null);
		mShareLinksList = new ArrayList<ShareLink>();
		mAdapter = new ShareScreenListAdapter(this, mShareLinksList);

		mTextViewBannerResult = (TextView) mListHeader.findViewById(R.id.screen_4_0_banner_message);
		// Default banner text, kept unless the arguments carry a non-empty result string.
		mTextViewBannerResult.setText(MasterListUtilities.getString(R.string.screen_4_0_banner_message));

		mFeedbackHeaderTextView = (TextView) mListHeader.findViewById(R.id.feedback_header_text);
		mFeedbackHeaderTextView.setText(MasterListUtilities.getString(R.string.screen_4_0_share_feedback));

		mShareIntent = new Intent(android.content.Intent.ACTION_SEND);
		mShareIntent.setType("text/plain");
		
		//FMHS
		final Bundle bundle = getArguments();
		if(bundle != null)
		{
			String bannerResultMessage = bundle.getString("BUNDLE_STRING_RESULT");
			// Null and empty strings both leave the default banner in place.
			if(bannerResultMessage != null && !bannerResultMessage.isEmpty())
			{
				mTextViewBannerResult.setText(bannerResultMessage);
			}
			
			String bannerAdditionalMessage = bundle.getString("BUNDLE_STRING_MESSAGE");
			if(bannerAdditionalMessage != null && !bannerAdditionalMessage.isEmpty())
			{
				// The extra banner line is made visible only when the arguments give it text;
				// otherwise its visibility comes from the layout.
				TextView bannerAdditionalMessageTextView = (TextView) mListHeader.findViewById(R.id.screen_4_0_banner_message_fmhs);
				bannerAdditionalMessageTextView.setVisibility(View.VISIBLE);
				bannerAdditionalMessageTextView.setText(bannerAdditionalMessage);
			}
		}
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.screen_4_0_share, null);
		// Share links are read again on every view creation rather than cached from onCreate.
		mShareLinks = mMasterList.getDetailsForLanguage(getActivity()).getShareLinks();


        //RateTheApp item setup
        mRateTheAppItem = (BlueTappableLinearLayout)mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item);
        mRateTheAppItem.setTopBorderResourceId(R.id.list_item_ratetheapp_topBorder);
        mRateTheAppItem.setBottomBorderResourceId(R.id.list_item_ratetheapp_bottomBorder);
        mRateTheAppItem.setColorByPosition(POSITION_OF_RATE_THE_APP_BUTTON);

        mRateTheAppItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0) {
                try
                {
                    // Entry 0 is turned into a store web URL by the configured app store, and
                    // ACTION_VIEW opens it in whatever app handles that URL.
                    ShareLink shareLink = mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX);
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HubConfiguration.getAppStore().getAppStoreWebSiteUrl(shareLink))));
                }catch (ActivityNotFoundException e)
                {
                    // When no app can open the URL, a long toast with the store's own error
                    // message appears at the top of the screen, offset 50 pixels down.
                    Toast toast = Toast.makeText(getActivity(), HubConfiguration.getAppStore().generateStoreErrorMessage(getActivity()), Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 0, 50);
                    toast.show();
                }
                //Log the event.
                Share shareEvent = new Share();
                // The event is logged whether or not the store page opened.
                shareEvent.setLinkName(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getLinkName());
                Analytics.getInstance().logEvent(shareEvent);
            }
        });

        mRateTheAppItemImage = (TextView)mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item_Image);
        FontUtilities.setImageFont(getActivity(), mRateTheAppItemImage);

        // The icon text is set only when the link has an image index, which is converted from a
        // Unicode value into a character drawn with the image font applied just above.
        if(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getImageIndex()!=null)
            mRateTheAppItemImage.setText(StringUtilities.fromUnicodeValueToString(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getImageIndex()));

        mRateTheAppItemText = (TextView)mListHeader.findViewById(R.id.screen_4_0_share_ratetheapp_item_Text);
        mRateTheAppItemText.setText(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getDisplayName());


        //EmailTheAppTeam item setup
        mEmailTheAppTeamItem = (BlueTappableLinearLayout)mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item);
        mEmailTheAppTeamItem.setTopBorderResourceId(R.id.list_item_emailtheappteam_topBorder);
        mEmailTheAppTeamItem.setBottomBorderResourceId(R.id.list_item_emailtheappteam_bottomBorder);
        mEmailTheAppTeamItem.setColorByPosition(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON);

        mEmailTheAppTeamItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                // The title is the EmailTitle string with the app name filled into its
                // placeholder.
                String emailTitle = String.format(MasterListUtilities.getString(R.string.screen_4_0_share_EmailTitle), MasterListUtilities.getString(R.string.app_name));
                // Stays null if the package lookup below fails, and the email client is then
                // started with that null text.
                String emailText = null;
                try
                {
                    // Every stored headset value below is looked up by the address of the last
                    // connected headset.
                    String deviceID = HeadsetPreferences.getLastConnectedBlAddress(getActivity());
                    // PID, firmware, language and CSR versions fall back to an empty string when
                    // nothing is stored; each getter is called twice, once to test and once to
                    // read.
                    String pid = HeadsetPreferences.getStoredPID(getActivity(), deviceID) == null ? "" :
                            HeadsetPreferences.getStoredPID(getActivity(), deviceID);
                    String firmwareVersion =HeadsetPreferences.getStoredFirmwareVersion(getActivity(), deviceID) == null ? "" :
                            HeadsetPreferences.getStoredFirmwareVersion(getActivity(), deviceID);
                    String languageVersion = HeadsetPreferences.getStoredLangVersion(
                            getActivity(), deviceID) == null ? "" :
                            HeadsetPreferences.getStoredLangVersion(getActivity(), deviceID);
                    String csrVersion = HeadsetPreferences.getStoredCsrVersion(getActivity(), deviceID) == null ? "" :
                            HeadsetPreferences.getStoredCsrVersion(getActivity(), deviceID);

                    // The arguments must follow the placeholders in the EmailText string: OS
                    // release, maker, model, app name, version name, version code, build number,
                    // headset, then the stored headset values.
                    emailText = String.format(MasterListUtilities.getString(R.string.screen_4_0_share_EmailText),
                            Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL,
                            MasterListUtilities.getString(R.string.app_name),
                            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName,
                            getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode, getString(R.string.build_number),
                            HeadsetPreferences.getLastConnectedHeadset(getActivity()),
							firmwareVersion, languageVersion, csrVersion, pid,
							HeadsetPreferences.getStoredTattooSerial(getActivity(), deviceID),
							HeadsetPreferences.getStoredTattooBuildCode(getActivity(), deviceID),
							HeadsetPreferences.getStoredSerialNumber(getActivity(), deviceID));
                } catch (PackageManager.NameNotFoundException e)
                {
                    // Only getPackageInfo throws this checked exception; the failure is logged and
                    // the email still starts without the text.
                    LogUtilities.w(ShareFragment.this, "Email text can not be generated");
                    e.printStackTrace();
                }

                String emailBody = MasterListUtilities.getString(R.string.screen_4_0_share_AppTeamEmail);

                EmailUtils.startEmailClient(getActivity(), emailBody, emailTitle, emailText, null);

                //Log the event.
                Share shareEvent = new Share();
                // The email item's link name is read from entry 1 of the share link list.
                shareEvent.setLinkName(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getLinkName());
                Analytics.getInstance().logEvent(shareEvent);
            }
        });

        mEmailTheAppTeamItemImage = (TextView)mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item_Image);
        FontUtilities.setImageFont(getActivity(), mEmailTheAppTeamItemImage);

        if(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getImageIndex()!=null)
            mEmailTheAppTeamItemImage.setText(StringUtilities.fromUnicodeValueToString(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getImageIndex()));

        mEmailTheAppTeamItemText = (TextView)mListHeader.findViewById(R.id.screen_4_0_share_emailtheappteam_item_Text);
        mEmailTheAppTeamItemText.setText(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getDisplayName());

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// After a view is recreated, the header can still sit in the previous list; a view that
		// has a parent cannot be added again, so it is detached first.
		if (mListHeader.getParent() instanceof ViewGroup)
			((ViewGroup) mListHeader.getParent()).removeViewInLayout(mListHeader);
		// The header is added here, before onResume sets the adapter, because older ListView
		// versions reject addHeaderView once an adapter is set.
		getListView().addHeaderView(mListHeader);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// On each resume the links are fetched again and both items' icons and texts are
		// rewritten, repeating the onCreateView setup.
		mShareLinks = mMasterList.getDetailsForLanguage(getActivity()).getShareLinks();

        //Setup RateTheApp item
        if(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getImageIndex()!=null)
            mRateTheAppItemImage.setText(StringUtilities.fromUnicodeValueToString(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getImageIndex()));
        mRateTheAppItemText.setText(mShareLinks.getshareLinkList().get(RATE_THE_APP_LINK_INDEX).getDisplayName());

        //Setup EmailTheAppTeam item
        if(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getImageIndex()!=null)
            mEmailTheAppTeamItemImage.setText(StringUtilities.fromUnicodeValueToString(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getImageIndex()));
        mEmailTheAppTeamItemText.setText(mShareLinks.getshareLinkList().get(POSITION_OF_EMAIL_THE_APP_TEAM_BUTTON).getDisplayName());


        setListAdapter(mAdapter);
		 if ( mHeadset != null)
	        MetricsUtilities.sendViewPageEvent(this);
		 else
			 MetricsUtilities.sendViewPageEvent(this);
	}
	
	@Override
	public String getActionBarHeading()
	{
		return MasterListUtilities.getString(R.string.screen_4_0_share_ActionBarTitle);
	}

    @Override
    public void onPIDDetailsRead() {

    }
}
