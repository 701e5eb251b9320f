package com.jalbebex.miriza.activities.fragments;

import android.bluetooth.BluetoothDevice;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.bluetooth.connect_attempt.ConnectAttempt;
import com.jalbebex.appcore.bluetooth.connect_attempt.IConnectAttempt;
import com.jalbebex.appcore.general.TimeUtility;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragment;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.general.Constants;
import com.jalbebex.miriza.utilities.general.MetricsUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;
import com.jalbebex.miriza.utilities.storage.FirstStartPersistence;
import com.jalbebex.miriza.utilities.ui.BlueTappableLinearLayout;
import com.jalbebex.miriza.utilities.ui.ColorsShades;
import com.jalbebex.miriza.utilities.ui.FontUtilities;
import com.jalbebex.miriza.utilities.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.utilities.ui.dialogs.BatteryFeatureNotSupportedDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.BatteryOffOnDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.FeatureNotSupportedDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.StatusUnknownDialog;
import com.jalbebex.miriza.utilities.ui.dialogs.UnableToConnectDialog;

/**
 * This is the main fragment for the home screen. This will show the headset
 * name that the user is currently interacting with, the battery status, if the
 * headset is on/off ear, the connection status, the settings button, the how do
 * i button as well as the Bt switcher if supported by the currently chosen
 * headset.
 */
public class HomeFragment extends BaseFragment implements OnNetworkStatusChangedListener
{

	/**
	 * Bundle keys under which the document URLs are passed to HowDoIFragment and
	 * ButtonsLightsFragment.
	 */
	public static final String HOW_DO_I_URL = "howDoIUrl";
	public static final String BUTTONS_AND_LIGHTS_LIST_URL = "buttonsAndLightsListUrl";
	public static final String BUTTONS_AND_LIGHTS_IMAGE_URL = "buttonsAndLightsImageUrl";

	/**
	 * This is the key in the bundle that will hold the headset's friendly name
	 * that we will use to restore the fragment.
	 */
	private static final String SAVED_HEADSET_FRIENDLY_NAME = "friendlyName";

	/**
	 * The instance of the headset that is currently chosen.
	 */
	public static Headset mHeadset;

	/**
	 * This variable will hold the headset name the user is currently
	 * interacting with.
	 */
	private String mHeadsetName;

	/**
	 * These are the variable to hold headset names text view, icon and the
	 * headset image
	 */
	private TextView mNameText;
	private ImageView mHeadsetImage;

	/**
	 * Holds the OnClickListener for the connect button.
	 */
	private ConnectButtonOnClickListener mConnectButtonOnClickListener = new ConnectButtonOnClickListener();

	private OnConnectionAttemptTimedOutListener mOnConnectionAttemptTimedOutListener = new OnConnectionAttemptTimedOutListener();

	/**
	 * These are the variables to hold views such as button, the connect text,
	 * the talk time (for when we are connected), and the on/off ear information
	 * (for when we are connected).
	 */
	private LinearLayout mHeadsetNameLayout;
	private Button mConnectButton;
	private TextView mConnectedText;
	private TextView mTalkTimeText;
	private TextView mTalkTimeUnknown;
	private TextView mOnOffEarText;
	private TextView mOnOffEarUnknown;
	private TextView mSelectHeadsetIcon;

	private Resources mRes;
	/**
	 * This will be the progress bar that is shown while a connection attempt is
	 * in progress.
	 */
	private ProgressBar mConnectHeadsetProgressBar;

	/**
	 * This flag is used to keep track if a try to display an image was done
	 * while an internet connection was available, so that when the connection
	 * is recovered, this will not try to load the image again
	 */
	private boolean mImageLoaded = false;

	/**
	 * the fragmentManager needed to retrieve fragments
	 */
	private FragmentManager mFm;

	/**
	 * This is the view that will contain the shortcut to bluetooth switcher,
	 * this will be available if the headset supports it
	 */
	private BlueTappableLinearLayout switcherButton;
	private TextView mIconTextSC;
	private TextView mTitleTextSC;
	private View mTopBorderSC;
	private View mBottomBorderSC;

	/**
	 * These fields are needed for displaying the "How do I" and "Buttons and
	 * lights" fragment
	 */
	public static String howDoIUrl;
	private String buttonsAndLightsUrlImg;
	private String buttonsAndLightsUrlList;
	private BlueTappableLinearLayout settingsButton;
	private View mTopBorderS;
	private View mBottomBorderS;
	private TextView mIconTextS;
	private TextView mTitleTextS;

	/**
	 * This will be an instance of the current dialog being displayed
	 */
	private DialogFragment mDialogFragment;

	/**
	 * These variables are used to replace the calculating battery status text
	 * with the unknown one 10sec after it is displayed
	 */
	private Handler mHandlerLabelUnknown;
	private Runnable mRunnableLabelUnknown;

	/**
	 * Handler for replacing the calculating wearing status text with the
	 * unknown one, kept so that earlier delayed messages can be removed
	 */
	private Handler mHandlerWearingUnknown = new Handler(Looper.getMainLooper());

	/**
	 * Besides returning the class, this sets the static mHeadset to the app's current selection,
	 * so a HomeFragment created afterwards starts from that headset.
	 */
	public static Class<HomeFragment> getFragmentClass()
	{
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		return HomeFragment.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		LogUtilities.d(this, "onCreateView");
		mRes = getResources();

		// Initialize the FragmentManager using the activity that creates the
		// fragment
		mFm = getActivity().getSupportFragmentManager();
		View v = inflater.inflate(R.layout.screen_1_x_home, null);
		
		// mHeadset is static and outlives the view, so the saved name is read only when it is
		// null, as after the process is recreated. Otherwise the static headset wins over the
		// bundle.
		if (savedInstanceState != null && mHeadset == null)
		{
			mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
		}

		if (mHeadsetName == null && mHeadset != null)
		{
			mHeadsetName = mHeadset.getDisplayName();
		}

		if (mHeadsetName != null)
		{
			// Resolves which headset to show, in order: the app's selection if its display name
			// matches mHeadsetName; the app's selection if nothing else is held; otherwise a
			// master list lookup by display name. A failed lookup restarts the app and returns the
			// view before any listener is wired.
			if (ApplicationObject.getAppInstance().getSelectedHeadset() != null && ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName().equals(mHeadsetName))
			{
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
			} else if (ApplicationObject.getAppInstance().getSelectedHeadset() != null && mHeadset == null)
			{
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
			} else if (getActivity() != null)
			{
				mHeadset = MasterListUtilities.geInfoOnHeadsetByDisplayName(mHeadsetName, getActivity(), true);
				if (mHeadset == null)
				{
					restartApp();
					return v;
				}
				ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
			}
		}

		/*
		 * In case mHeadset is not null, we clear the current one setting the
		 * matching one from the list or we take the application selected
		 * headset
		 */
		if (mHeadset != null)
		{
			// Keeps the application's selected headset in step with mHeadset, comparing by display
			// name only.
			if (ApplicationObject.getAppInstance().getSelectedHeadset() == null || !mHeadset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName()))
			{
				ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
			}
		} else
		{
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		}

		/*
		 * Wire up the view objects to this class. These include such things as
		 * the headset name, the select headset image, the on/off ear text, the
		 * talk time text, the connected test, the connect button and its
		 * progress bar, the how do i button, the buttons and lights button, the
		 * settings button, the "switch bluetooth connection" button.
		 */
		mHeadsetNameLayout = (LinearLayout) v.findViewById(R.id.screen_1_x_home_headsetNameLayout);
		mHeadsetNameLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
				// Only one select-headset dialog is added at a time, found by its class-name tag.
				DialogFragment df = (SelectHeadsetDialog) getActivity().getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
				if (df == null)
				{
					SelectHeadsetDialog df1 = new SelectHeadsetDialog();
					FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
					ft.add(df1, SelectHeadsetDialog.class.getSimpleName());
					ft.commitAllowingStateLoss();
				}
			}
		});
		mNameText = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewHeadsetName);
		mSelectHeadsetIcon = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewSelectHeadsetIcon);
		mTalkTimeText = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewTalkTime);
		mTalkTimeUnknown = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewTalkTimeUnknown);
		mConnectedText = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewConnected);
		mOnOffEarText = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewWearingSensor);
		mOnOffEarUnknown = (TextView) v.findViewById(R.id.screen_1_x_home_TextViewWearingSensorUnknown);
		mConnectButton = (Button) v.findViewById(R.id.screen_1_x_home_ConnectButton);
		mConnectButton.setOnClickListener(mConnectButtonOnClickListener);
		mHeadsetImage = (ImageView) v.findViewById(R.id.screen_1_x_home_headsetmage);
		mConnectHeadsetProgressBar = (ProgressBar) v.findViewById(R.id.screen_1_x_home_progressBar);

		// set the color of Bt switcher button using the proper defined palette
		// and initializing all the view items
		switcherButton = (BlueTappableLinearLayout) v.findViewById(R.id.screen_1_x_home_switcher);
		// Colour positions follow the vertical order of the buttons, and every index drops by one
		// when the switcher is hidden. With the switcher, it is switcher 0, settings 1, how-do-I
		// 2, buttons-and-lights 3. Without it, settings 0, how-do-I 1, buttons-and-lights 2. The
		// same mapping must be kept in setSettingsButtonEnabled.
		switcherButton.setColorByPosition(0);

		if (!isBTSwitcherSupported())
		{
			switcherButton.setVisibility(View.GONE);
		}

		mTopBorderSC = v.findViewById(R.id.screen_1_x_home_switcher_topBorder);
		mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
		mBottomBorderSC = v.findViewById(R.id.screen_1_x_home_switcher_bottomBorder);
		mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
		mIconTextSC = (TextView) v.findViewById(R.id.screen_1_x_home_switcher_image);
		mTitleTextSC = (TextView) v.findViewById(R.id.screen_1_x_home_switcher_text);

		// We first set the icon font then we set the proper icons found in
		// the string
		FontUtilities.setImageFont(getActivity(), mIconTextSC);
		mIconTextSC.setText(R.string.icon_settings);
		mTitleTextSC.setText(R.string.smart_connectivity);

		// The onclick listener is set on the switcher button and onClick will
		// try to go to the BT switcher fragment
		switcherButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Unlike settings, this click does not check the connection state.
				getFragmentsHandler().goToFragment(BluetoothSwitcherFragment.class, null);
			}
		});

		// set the color of settings button using the proper defined palette
		// and initializing all the view items
		settingsButton = (BlueTappableLinearLayout) v.findViewById(R.id.screen_1_x_home_settings);
		mTopBorderS = v.findViewById(R.id.screen_1_x_home_settings_topBorder);
		mBottomBorderS = v.findViewById(R.id.screen_1_x_home_settings_bottomBorder);

		// If the "Switch Bt" button is visible then set the "Settings" button
		// correctly
		if (isBTSwitcherSupported())
		{
			settingsButton.setColorByPosition(1);
			mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
			mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
		} else
		{
			settingsButton.setColorByPosition(0);
			mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
			mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
		}
		mIconTextS = (TextView) v.findViewById(R.id.screen_1_x_home_settings_image);
		mTitleTextS = (TextView) v.findViewById(R.id.screen_1_x_home_settings_text);

		// We first set the icon font then we set the proper icons found in
		// the string
		FontUtilities.setImageFont(getActivity(), mIconTextS);
		mIconTextS.setText(R.string.icon_settings);
		mTitleTextS.setText(R.string.item_Settings);

		// The onclick listener is set on the settings button and onClick will
		// try to go to settings fragment if device is not null and connected
		settingsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
				// Settings open only for a connected headset. A tap while disconnected does
				// nothing.
				if (mHeadset != null && mHeadset.getRuntimeStateBean().isConnected())
				{
					getFragmentsHandler().goToFragment(SettingsFragment.class, null);
				}
			}
		});

		// set the color of "How do I" button using the proper defined palette
		// and initializing all the view items
		BlueTappableLinearLayout howDoI = (BlueTappableLinearLayout) v.findViewById(R.id.screen_1_x_home_howDoI);
		View topBorderHDI = v.findViewById(R.id.screen_1_x_home_howDoI_topBorder);
		View bottomBorderHDI = v.findViewById(R.id.screen_1_x_home_howDoI_bottomBorder);
		TextView iconTextHDI = (TextView) v.findViewById(R.id.screen_1_x_home_howDoI_image);
		TextView titleTextHDI = (TextView) v.findViewById(R.id.screen_1_x_home_howDoI_text);

		// If the "Switch Bt" button is visible then set the "How do I" button
		// correctly
		if (isBTSwitcherSupported())
		{
			// The color position 2 has to be used for drawing this button
			howDoI.setColorByPosition(2);
			topBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
			bottomBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
		} else
		{
			howDoI.setColorByPosition(1);
			topBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
			bottomBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
		}
		FontUtilities.setImageFont(getActivity(), iconTextHDI);
		iconTextHDI.setText(R.string.icon_how);
		titleTextHDI.setText(R.string.item_howDoI);

		// set the color of "Buttons and lights" button using the proper defined
		// palette and initializing all the view items
		BlueTappableLinearLayout buttonsAndLights = (BlueTappableLinearLayout) v.findViewById(R.id.screen_1_x_home_buttonsAndLights);
		View topBorderBL = v.findViewById(R.id.screen_1_x_home_buttonsAndLights_topBorder);
		View bottomBorderBL = v.findViewById(R.id.screen_1_x_home_buttonsAndLights_bottomBorder);
		TextView iconTextBL = (TextView) v.findViewById(R.id.screen_1_x_home_buttonsAndLights_image);
		TextView titleTextBL = (TextView) v.findViewById(R.id.screen_1_x_home_buttonsAndLights_text);
		FontUtilities.setImageFont(getActivity(), iconTextBL);
		iconTextBL.setText(R.string.icon_buttons);
		titleTextBL.setText(R.string.item_buttonsAndLights);

		// If the "Switch Bt" button is visible then set the
		// "Buttons and lights" button correctly
		if (isBTSwitcherSupported())
		{
			// The color position 3 has to be used for drawing this button
			buttonsAndLights.setColorByPosition(3);
			topBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(3)));
			bottomBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(3)));
		} else
		{
			buttonsAndLights.setColorByPosition(2);
			topBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
			bottomBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
		}

		// The grey disabled switcher button is shown when the headset does not
		// support the Bt switcher
		BlueTappableLinearLayout switcherButtonDisabled = (BlueTappableLinearLayout) v.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled);
		// The disabled switcher always uses grey index 3 and is hidden whenever the enabled
		// switcher is shown.
		switcherButtonDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(3)));

		// If the "Switch Bt" button is visible then hide the disabled one
		if (isBTSwitcherSupported())
		{
			switcherButtonDisabled.setVisibility(View.GONE);
		}
		View topBorderSCDisabled = v.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_topBorder);
		topBorderSCDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(3)));
		View bottomBorderSCDisabled = v.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_bottomBorder);
		bottomBorderSCDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(3)));
		TextView iconTextSCDisabled = (TextView) v.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_image);
		TextView titleTextSCDisabled = (TextView) v.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_text);
		FontUtilities.setImageFont(getActivity(), iconTextSCDisabled);

		// disabled switcher button uses grey text
		int greyText = getResources().getColor(R.color.text_color_disabled);
		iconTextSCDisabled.setText(R.string.icon_settings);
		iconTextSCDisabled.setTextColor(greyText);
		titleTextSCDisabled.setText(R.string.smart_connectivity);
		titleTextSCDisabled.setTextColor(greyText);

		// An OnClickListener is set for the disabled bt switcher. This will
		// alert user when they tap on it
		switcherButtonDisabled.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				showFeatureNotSupportedDialog();
			}
		});

		// Handle the situation that the mHeadsetBean variable is null.
		if (mHeadset == null)
		{
			LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within onCreateView");
			onSelectedHeadsetBeingNullError();
		} else
		{
			// Store all the headset document links
			for (Document d : mHeadset.getDocuments().getDocList())
			{
				if (d.getDocType().equals(Document.DocType.HOW_DO_I))
				{
					howDoIUrl = d.getUrl();
				}
			}
			for (Document d : mHeadset.getDocuments().getDocList())
			{
				if (d.getDocType().equals(Document.DocType.CONTROLS_IMAGE))
				{
					buttonsAndLightsUrlImg = d.getUrl();
				}
			}
			for (Document d : mHeadset.getDocuments().getDocList())
			{
				if (d.getDocType().equals(Document.DocType.CONTROLS_LIST))
				{
					buttonsAndLightsUrlList = d.getUrl();
				}
			}

			// We launch the HowDoI Fragment here
			howDoI.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Bundle bundle = new Bundle();
					bundle.putString(HOW_DO_I_URL, howDoIUrl);
					getFragmentsHandler().goToFragment(HowDoIFragment.class, bundle);
				}
			});

			buttonsAndLights.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Bundle bundle = new Bundle();
					bundle.putString(BUTTONS_AND_LIGHTS_LIST_URL, buttonsAndLightsUrlList);
					bundle.putString(BUTTONS_AND_LIGHTS_IMAGE_URL, buttonsAndLightsUrlImg);
					getFragmentsHandler().goToFragment(ButtonsLightsFragment.class, bundle);
				}
			});

			// initialize image loader if not initialized yet
			if (!ImageLoader.getInstance().isInited())
			{
				imageLoaderInit();
			}
			// Cleared before displayImage so that a newly inflated view always loads the image,
			// even if an earlier view already did.
			mImageLoaded = false;
			displayImage();
		}
		return v;
	}

	/**
	 * Convenience method for getting if BT switcher is supported or not. It
	 * checks also if the mHeadset is null and if yes it will return false
	 * 
	 * @return true if bt switcher is supported
	 */
	private boolean isBTSwitcherSupported()
	{
		// Returns false while no headset is resolved, so the layout then falls back to the
		// no-switcher positions.
		return (mHeadset != null && mHeadset.hasBTSwitcher());
	}

	/**
	 * Convenience method for handling the image display of the headest
	 */
	private void displayImage()
	{
		LogUtilities.d(this, "displayImage");
		if (mHeadset != null)
		{
			String image = MasterListUtilities.getHeadsetImageURL(getActivity(), mHeadset);
			if (image != null)
			{
				// mImageLoaded is set only when a network is available. An offline attempt still
				// calls the loader but leaves the flag false, so onNetworkStatusChanged tries
				// again once the network returns. An attempt made online is not repeated.
				if (mImageLoaded)
				{
					return;
				}
				if (NetworkUtilities.isNetworkAvailable(getActivity()))
				{
					mImageLoaded = true;
				}
				String url = BaseUrl.getBaseUrl() + image;
				ImageLoader.getInstance().displayImage(url, mHeadsetImage, mOptions);
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle)
	{
		super.onViewCreated(view, bundle);

		// The timeout listener is registered when the view is created and removed in
		// onDestroyView, because it touches view fields that are only valid in between.
		IConnectAttempt iConnectAttempt = ConnectAttempt.getInstance(getActivity());
		iConnectAttempt.registerOnTimedOutListener(mOnConnectionAttemptTimedOutListener);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		LogUtilities.d(this, "onResume");

		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

		if (mHeadset != null && mHeadset.isSupported())
		{
			// no home Button on home screen
			getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);
			// Talk time is still unknown for a connected headset
			if (mHeadset.getRuntimeStateBean().isConnected() && mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1)
			{
				LogUtilities.e(this, "mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1 in HomeFragment");
				MainFragmentActivity activity = (MainFragmentActivity) getActivity();
				// Request battery and wearing info via PDP or via XEvents
				if (mHeadset.hasPDP() && ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware())
				{
					activity.requestBatteryInfoViaPDP();
					activity.requestWearOnOffInfoViaPDP();
				} else if (!mHeadset.hasPDP() || mHeadset.isOutDatedFirmware())
				{
					activity.requestBatteryInfoViaXEvents();
					activity.requestWearOnOffInfoViaXEvents();
				}
			}
			refreshUi();
			refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
			LogUtilities.w(this, "Refresh Battery and Wearing status onResume() Talk Time: " + mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
			LogUtilities.d(this, "ShowFirmwareUpdateDialog");
			((MainFragmentActivity) getActivity()).showFirmwareUpdateDialogIfNeeded(this);
			MetricsUtilities.sendViewPageEvent(getActivity(), this, mHeadset);
		} else
		{
			LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within onResume");
			onSelectedHeadsetBeingNullError();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
		LogUtilities.d(this, "onPause");
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

		IConnectAttempt iConnectAttempt = ConnectAttempt.getInstance(getActivity());
		iConnectAttempt.unregisterOnTimedOutListener();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Only the display name is saved. onCreateView resolves it back to a headset through the
		// app's selection or the master list.
		super.onSaveInstanceState(outState);
		if (mHeadset != null)
		{
			outState.putString(SAVED_HEADSET_FRIENDLY_NAME, mHeadset.getDisplayName());
		}
	}

	@Override
	public String getActionBarHeading()
	{
		return getString(R.string.app_name);
	}

	@Override
	public void refreshUi()
	{
		LogUtilities.d(this, "refreshUI");

		// refreshUi may be called from other threads, so the work is posted to the UI thread.
		// getActivity() is checked again inside because the fragment can detach before the
		// runnable runs.
		getActivity().runOnUiThread(new Runnable()
		{
			public void run()
			{
				if (getActivity() != null && ApplicationObject.getAppInstance() != null)
				{
					Headset autoHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

					// Reconciles the app's selection (autoHeadset) with mHeadset across all four
					// null/non-null cases. Whichever branch runs, mHeadset is reloaded from the
					// app's selection right after.
					if (autoHeadset == null && mHeadset == null)
					{
						LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingNullError() within refreshUi; autoHeadset and mHeadset are null");
						onSelectedHeadsetBeingNullError();
					} else if (autoHeadset == null && mHeadset != null)
					{
						ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
					} else if (autoHeadset != null && mHeadset == null)
					{
						mHeadset = autoHeadset;
					} else if (autoHeadset != null && mHeadset != null)
					{
						BluetoothDevice btObj = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
						// The same Bluetooth address means the same physical device, so the app's
						// selection is adopted. A different address pushes mHeadset back as the
						// selection after matching it against the list.
						if (btObj != null && autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null && autoHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress().equals(btObj.getAddress()))
						{
							mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
						} else
						{
							ApplicationObject.getAppInstance().setSelectedHeadset(MasterListUtilities.compareHeadsetWithTheList(mHeadset));
						}
					}
					// From here on, mHeadset always equals the app's selected headset, which may
					// still be null.
					mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

					// An unpaired headset sends the user to the empty home screen. The method does
					// not return, so the rendering below still runs when mHeadset is non-null.
					if (mHeadset != null && !mHeadset.getRuntimeStateBean().isPaired())
					{
						LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingUnpaired() within refreshUi");
						onSelectedHeadsetBeingUnpaired();
					}
					LogUtilities.v(HomeFragment.this, "Entering refreshUi()");

					if (mHeadset == null)
					{
						LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingNullError() within refreshUi");
						onSelectedHeadsetBeingNullError();
					} else
					{
						/*
						 * Render the headset's display name.
						 */
						mNameText.setOnTouchListener(new TappableTextViewOnTouchListener(mNameText));
						mNameText.setText(mHeadset.getDisplayName());

						FontUtilities.setImageFont(getActivity(), mSelectHeadsetIcon);
						mSelectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(mSelectHeadsetIcon));
						mSelectHeadsetIcon.setText(R.string.icon_arrow_down);

						if (mHeadset.getRuntimeStateBean().isConnected())
						{
							mConnectedText.setText(R.string.screen_1_x_home_ConnnectStatus);
							mConnectButton.setVisibility(View.GONE);
							mConnectHeadsetProgressBar.setVisibility(View.GONE);

							mOnOffEarText.setVisibility(View.VISIBLE);
							mConnectedText.setVisibility(View.VISIBLE);
							mTalkTimeText.setVisibility(View.VISIBLE);

							// Clean up any lingering connect attempt.
							ConnectAttempt.getInstance(getActivity()).cancel();
							// Re-enables headset selection, which the connect button disabled
							// while an attempt ran.
							mHeadsetNameLayout.setClickable(true);
						} else
						{
							LogUtilities.i(HomeFragment.this, "Disconnected headset " + mHeadset.getFriendlyName());
							LogUtilities.d(HomeFragment.this, "refreshUi() setSettingsButtonEnabled false");
							// Disconnected: settings and the switcher are greyed and every status
							// view is hidden. Only the connect button or progress bar remains.
							setSettingsButtonEnabled(false);
							setSwitcherButtonEnabled(false);
							mOnOffEarText.setVisibility(View.GONE);
							mConnectedText.setVisibility(View.GONE);
							mTalkTimeText.setVisibility(View.GONE);
							mTalkTimeUnknown.setVisibility(View.GONE);
							mOnOffEarUnknown.setVisibility(View.GONE);
							refreshUiForDisconnectedHeadsetWhenAttemptingConnection();
						}
					}
				}
			}

		});
	}

	@Override
	public void refreshBatteryAndWearingStatus(RuntimeHeadsetStateBean runTimeBean)
	{
		LogUtilities.d(this, "refreshBatteryAndWearingStatus");

		if (getActivity() != null)
		{
			MainFragmentActivity activity = (MainFragmentActivity) getActivity();
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if (mHeadset == null)
			{
				LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
				onSelectedHeadsetBeingNullError();
			} else if (mHeadset.getRuntimeStateBean() != null)
			{
				// If the talk time or wearing status is unknown, request it
				// again via PDP, but only if a BR connection is established
				if (ApplicationObject.getAppInstance() != null)
				{
					// Battery and wearing state are requested separately, each only while its
					// value is still missing: talk time -1, or no worn info received yet. The
					// wearing request also requires the headset to report don/doff status.
					if (mHeadset.hasPDP() && mHeadset.getRuntimeStateBean().isConnected() && mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1
							&& ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware())
					{
						activity.requestBatteryInfoViaPDP();
					}
					if (mHeadset.hasPDP() && mHeadset.getRuntimeStateBean().isConnected() && !mHeadset.getRuntimeStateBean().hasReceivedBeingWornInfo() && mHeadset.isHasDonDoffStatus()
							&& ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware())
					{
						activity.requestWearOnOffInfoViaPDP();
					}
				}
				if (getActivity() != null)
				{
					// The view updates are posted to the UI thread because this method may be
					// called from other threads.
					getActivity().runOnUiThread(new Runnable()
					{
						public void run()
						{
							// refresh UI for wear status
							refreshWearingStatusRelatedUi();
							// refresh UI for talk time
							refreshTalkTimeRelatedUi();
						}
					});
				}
			}
		}
	}

	/**
	 * Convenience method for enabling or disabling the settings button on the
	 * home fragment depending on the headset.
	 * 
	 * @param enabled
	 *            True if we should enable the settings button, false otherwise.
	 */
	private void setSettingsButtonEnabled(boolean enabled)
	{
		LogUtilities.d(this, "setSettingsButtonEnabled enabled = " + enabled);
		// The colour index used here must match the one chosen in onCreateView: 1 when the
		// switcher sits above the settings button, 0 otherwise.
		if (enabled)
		{
			settingsButton.setClickable(true);
			// We check if the bluetooth switcher section is present or not and
			// update the colors correctly
			if (isBTSwitcherSupported())
			{
				// we have blue tappable button in position 1
				settingsButton.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(1)));
				mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
				mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
			} else
			{
				settingsButton.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(0)));
				mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
				mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
			}
			int whiteText = getResources().getColor(R.color.text_color_white);
			mTitleTextS.setTextColor(whiteText);
			mIconTextS.setTextColor(whiteText);
		} else
		{
			settingsButton.setClickable(false);
			// We check if the bluetooth switcher section is present or not and
			// update the colors correctly
			if (isBTSwitcherSupported())
			{
				// we have grey tappable button in position 1
				settingsButton.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(1)));
				mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(1)));
				mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(1)));
			} else
			{
				// we have grey tappable button in position 0
				settingsButton.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(0)));
				mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(0)));
				mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(0)));
			}
			int greyText = getResources().getColor(R.color.text_color_disabled);
			mTitleTextS.setTextColor(greyText);
			mIconTextS.setTextColor(greyText);
		}
	}

	/**
	 * Convenience method for enabling or disabling the bt switcher button
	 * 
	 * @param enabled
	 *            True if we should enable the bt switcher button, false
	 *            otherwise.
	 */
	private void setSwitcherButtonEnabled(boolean enabled)
	{
		// The switcher is always the first button, so it always uses index 0.
		if (enabled)
		{
			switcherButton.setClickable(true);
			switcherButton.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(0)));
			mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
			mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
			int whiteText = getResources().getColor(R.color.text_color_white);
			mTitleTextSC.setTextColor(whiteText);
			mIconTextSC.setTextColor(whiteText);
		} else
		{
			switcherButton.setClickable(false);
			switcherButton.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(0)));
			int greyText = getResources().getColor(R.color.text_color_disabled);
			mTitleTextSC.setTextColor(greyText);
			mIconTextSC.setTextColor(greyText);
			mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(0)));
			mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(0)));
		}
	}

	private void refreshTalkTimeRelatedUi()
	{
		LogUtilities.i(this, "refreshTalkTimeRelatedUi()");

		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

		if (getActivity() != null && mHeadset != null && mHeadset.getRuntimeStateBean().isConnected())
		{
			// Display the headset's talk time.
			if (mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() != -1)
			{
				LogUtilities.i(this, "Talk time refreshTalkTimeRelatedUi():" + mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
				LogUtilities.d(this, "refreshTalkTimeRelatedUi mHeadset.hasPDP() = " + mHeadset.hasPDP() + " ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() = "
						+ ApplicationObject.getAppInstance().isEstablishedConnectionViaBR());
				// If the headset has no PDP then Talk Time => Enable Settings
				// and Switcher
				if (!mHeadset.hasPDP())
				{
					setSettingsButtonEnabled(true);
					setSwitcherButtonEnabled(true);
				}
				// If the headset is a PDP device we also need a BR connection
				// or outdated firmware
				else if (mHeadset.hasPDP() && (ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() || ApplicationObject.getAppInstance().getSelectedHeadset().isOutDatedFirmware()))
				{
					LogUtilities.i(this, "CalbeDor connection established:" + ApplicationObject.getAppInstance().isEstablishedConnectionViaBR());
					// Talk Time => Enable Settings
					setSettingsButtonEnabled(true);
					setSwitcherButtonEnabled(true);
				} else
				{
					LogUtilities.i(this, "CalbeDor connection established:" + ApplicationObject.getAppInstance().isEstablishedConnectionViaBR());
					// If there is no BR connection settings and switcher will
					// be greyed when device has pdp
					setSettingsButtonEnabled(false);
					setSwitcherButtonEnabled(false);
				}
				// Calculate battery status and set message according to
				// charging state
				int talkTimeMin = mHeadset.getRuntimeStateBean().getTalkTimeInMinutes();

				// Index 0 holds hours and index 1 minutes. For example, {2, 15} uses the
				// hours-and-minutes format and {0, 45} the minutes-only one.
				int[] talkTimeArray = TimeUtility.formatMinutesToHrsMinStringWithHrsMinLabels(talkTimeMin);
				int hours = talkTimeArray[0];
				int minutes = talkTimeArray[1];
				String talkTimeFormated;

				if (hours != 0)
				{
					talkTimeFormated = getString(R.string.screen_1_x_home_FormatTalkTime, hours, minutes);
				} else
				{
					talkTimeFormated = getString(R.string.screen_1_x_home_FormatTalkTimeMin, minutes);
				}

				// White is set first so that the colour resets whenever talk time rises back above
				// the red threshold.
				mTalkTimeText.setTextColor(Color.WHITE);
				mTalkTimeText.setClickable(false);

				mTalkTimeText.setVisibility(View.VISIBLE);
				mTalkTimeUnknown.setVisibility(View.GONE);

				// Low talk time is shown in red
				if (talkTimeMin <= 30)
				{
					mTalkTimeText.setTextColor(mRes.getColor(R.color.text_color_red));
				}

				if (!mHeadset.getRuntimeStateBean().isCharging())
				{
					mTalkTimeText.setText(talkTimeFormated);
				} else
				{
					mTalkTimeText.setText(talkTimeFormated + mRes.getString(R.string.screen_1_x_home_Charging));
				}
			} else
			{
				// Set Settings disabled to Unknown Talk Time
				LogUtilities.i(this, "Talk time refreshTalkTimeRelatedUi(): unknown setSettingsButtonEnabled(false)");
				setSettingsButtonEnabled(false);
				setSwitcherButtonEnabled(false);

				// Enable the unknown text instead of the talk time
				mTalkTimeText.setVisibility(View.GONE);
				mTalkTimeUnknown.setText(R.string.screen_1_x_home_BatteryStatus_Calculating);
				mTalkTimeUnknown.setVisibility(View.VISIBLE);

				// After 10sec we replace calculating with Unknown
				mHandlerLabelUnknown = new Handler();
				mRunnableLabelUnknown = new Runnable()
				{
					@Override
					public void run()
					{
						mTalkTimeUnknown.setText(R.string.screen_1_x_home_BatteryStatus_Unknown);
					}
				};
				mHandlerLabelUnknown.postDelayed(mRunnableLabelUnknown, 10000);

				// We check the android version to see if it's compatible; we
				// also exclude Galaxy S4 models on 4.2.2
				if (!mHeadset.hasPDP())
				{
					// Check whether the device is a Galaxy S4, only in case
					// the OS version is 4.2.2
					String[] samsungGalaxyS4Models = getResources().getStringArray(R.array.samsung_galaxy_s4_models);
					boolean isSamsungGalaxyS4 = false;

					// Galaxy S4 models are excluded only on 4.2.2. A model matches when
					// Build.MODEL contains one of the listed strings.
					if ("4.2.2".equals(Constants.CURRENT_API_VERSION))
					{
						for (String s4Model : samsungGalaxyS4Models)
						{
							if (Build.MODEL.contains(s4Model))
							{
								isSamsungGalaxyS4 = true;
								break;
							}
						}
					}

					// API level 11 or higher, except 4.2, 4.2.1 and a Galaxy S4 on 4.2.2, takes
					// the battery off/on path. Every other device greys settings and the switcher
					// and may show the not-supported dialog.
					if (Constants.CURRENT_API_VERSION_CODE >= 11 && !"4.2".equals(Constants.CURRENT_API_VERSION) && !"4.2.1".equals(Constants.CURRENT_API_VERSION) && !isSamsungGalaxyS4)
					{
						// We show the dialog after 3 sec
						if (FirstStartPersistence.getInstance().showHeadsetBatteryFeatureDialog(getActivity()) && MainFragmentActivity.mAppResumed)
						{
							Handler handler = new Handler();
							handler.postDelayed(new Runnable()
							{
								public void run()
								{
									// Re-checked after the 3000 ms delay because the headset may
									// have disconnected or reported talk time in the meantime.
									// This path also requires the headset to still be connected.
									HomeFragment.mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
									if (HomeFragment.mHeadset != null && HomeFragment.mHeadset.getRuntimeStateBean().isConnected() && HomeFragment.mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1)
									{
										showBatteryOffOnDialog();
										// Cancels the pending 10 s update and sets "Unknown" at
										// once, since the dialog already explains the status.
										mHandlerLabelUnknown.removeCallbacks(mRunnableLabelUnknown);
										mTalkTimeUnknown.setText(R.string.screen_1_x_home_BatteryStatus_Unknown);
									}
								}
							}, 3000);
							MainFragmentActivity.mAppResumed = false;
						}

					} else
					{
						LogUtilities.d(this, "setSettingsButtonEnabled(false) because of the os version");
						setSettingsButtonEnabled(false);
						setSwitcherButtonEnabled(false);
						// We show the dialog after 3 sec
						if (FirstStartPersistence.getInstance().showNoBatteryStatusDialog(getActivity()) && MainFragmentActivity.mAppResumed)
						{
							Handler handler = new Handler();
							handler.postDelayed(new Runnable()
							{
								public void run()
								{
									HomeFragment.mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

									// Unlike the off/on path, this one does not require the
									// headset to be connected.
									if (HomeFragment.mHeadset != null && HomeFragment.mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1)
									{
										showBatteryFeatureNotSupportedDialog();

										mHandlerLabelUnknown.removeCallbacks(mRunnableLabelUnknown);
										mTalkTimeUnknown.setText(R.string.screen_1_x_home_BatteryStatus_Unknown);
									}
								}
							}, 3000);
							MainFragmentActivity.mAppResumed = false;
						}
					}
				}

				// We create a dialog that shows information on how to fix
				// calculating
				mTalkTimeUnknown.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						showStatusUnknownDialog();

					}
				});
			}
		}
	}

	/**
	 * Updates the on/off ear status views for the selected headset.
	 */
	private void refreshWearingStatusRelatedUi()
	{
		LogUtilities.d(this, "refreshWearingStatusRelatedUi");
		if (getActivity() != null && ApplicationObject.getAppInstance() != null)
		{
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			Handler h = mHandlerWearingUnknown;
			if (mHeadset == null)
			{
				LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshWearingStatusRelatedUi");
				onSelectedHeadsetBeingNullError();
			} else if (mHeadset.getRuntimeStateBean().isConnected())
			{
				// With don/doff support and worn info received, the on/off state is shown. With
				// support but no info yet, "Calculating" is shown and turns into "Unknown" after
				// 10000 ms. Without support, both views become INVISIBLE, keeping their layout
				// space.
				if (mHeadset.isHasDonDoffStatus() && mHeadset.getRuntimeStateBean().hasReceivedBeingWornInfo())
				{
					mOnOffEarText.setVisibility(View.VISIBLE);
					mOnOffEarText.setClickable(false);

					// Remove all programmed messages before showing the on ear
					// or off ear status
					h.removeCallbacksAndMessages(null);
					mOnOffEarUnknown.setVisibility(View.GONE);

					if (mHeadset.getRuntimeStateBean().isBeingWorn())
					{
						mOnOffEarText.setText(R.string.screen_1_x_home_OnEarStatus);
						mOnOffEarText.setTextColor(mRes.getColor(R.color.text_color_white));
					} else
					{
						mOnOffEarText.setText(R.string.screen_1_x_home_OffEarStatus);
						mOnOffEarText.setTextColor(mRes.getColor(R.color.text_color_gray_battery_sensor_status));
					}
				} else if (mHeadset.isHasDonDoffStatus())
				{
					mOnOffEarText.setVisibility(View.GONE);
					mOnOffEarUnknown.setText(R.string.screen_1_x_home_SensorStatus_Calculating);
					mOnOffEarUnknown.setVisibility(View.VISIBLE);
					h.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							mOnOffEarUnknown.setText(R.string.screen_1_x_home_SensorStatus_Unknown);
						}
					}, 10000);

					// We create a dialog that shows information on how to fix
					// calculating
					mOnOffEarUnknown.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							showStatusUnknownDialog();
						}
					});
				} else
				{
					// INVISIBLE rather than GONE keeps the space, so the layout does not shift for
					// headsets without a wear sensor.
					mOnOffEarText.setVisibility(View.INVISIBLE);
					mOnOffEarUnknown.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	/**
	 * Convenience method for resetting the home fragment's state to its initial
	 * state when connection attempt is in progress.
	 */
	private void refreshUiForDisconnectedHeadsetWhenAttemptingConnection()
	{
		LogUtilities.d(this, "refreshUiForDisconnectedHeadsetWhenAttemptingConnection");
		IConnectAttempt iConnectAttempt = ConnectAttempt.getInstance(getActivity());
		// Shows the progress bar instead of the connect button when an attempt is already running,
		// so re-creating the view does not offer a second connect.
		if (iConnectAttempt.isAttemptInProgress())
		{
			LogUtilities.i(this, "We are inside refreshUi() and there is a connect attempt in progress. Thus showing the progress wheel.");
			mConnectButton.setVisibility(View.GONE);
			mConnectHeadsetProgressBar.setVisibility(View.VISIBLE);
		} else
		{
			mConnectButton.setVisibility(View.VISIBLE);
			mConnectHeadsetProgressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Convenience method for handling the situation when the headset the user
	 * is interacting with becomes null somehow. Logically this should never
	 * happen, but if it does this will switch to the grey home screen.
	 */
	private void onSelectedHeadsetBeingNullError()
	{
		LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");

		if (getActivity() != null)
		{
			final IFragmentsHandler fragmentsHandler = getFragmentsHandler();
			getActivity().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Replaces the current fragment with the grey home screen on the UI thread.
					// The handler is fetched before posting.
					fragmentsHandler.switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, true);
				}
			});
		}
	}

	/**
	 * Convenience method for handling the situation when the user is
	 * interacting with a headset that became unpaired via Bluetooth. Logically
	 * this should never happen, but in case it does we will redirect the user
	 * to the empty home screen.
	 */
	private void onSelectedHeadsetBeingUnpaired()
	{
		LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");

		if (getActivity() != null)
		{
			getFragmentsHandler().goToHomeFragment(HomeEmptyFragment.getFragmentClass());
		}
	}

	/**
	 * This will show a dialog that can be launched when the feature is not
	 * available This can also be used for greyed out headset to be used
	 */
	private void showFeatureNotSupportedDialog()
	{
		if (getActivity() != null)
		{
			// The tag lookup keeps a second copy of the dialog from stacking.
			// commitAllowingStateLoss lets it be added even after the state was saved, at the cost
			// of the dialog being dropped if the state is later restored.
			DialogFragment df = (FeatureNotSupportedDialog) getActivity().getSupportFragmentManager().findFragmentByTag(FeatureNotSupportedDialog.class.getSimpleName());
			if (df == null)
			{
				FeatureNotSupportedDialog df1 = new FeatureNotSupportedDialog();
				FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
				ft.add(df1, FeatureNotSupportedDialog.class.getSimpleName());
				ft.commitAllowingStateLoss();
			}
		}
	}

	/**
	 * This will show a dialog with information about an unknown battery or
	 * sensor status
	 */
	private void showStatusUnknownDialog()
	{
		if (getActivity() != null)
		{
			mDialogFragment = new StatusUnknownDialog();
			// The dialog is added only when none with this tag is showing.
			if (mFm.findFragmentByTag(StatusUnknownDialog.class.getSimpleName()) == null)
			{
				FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
				ft.add(mDialogFragment, StatusUnknownDialog.class.getSimpleName());
				ft.commitAllowingStateLoss();
			}
		}

	}

	/**
	 * This will show the battery off/on dialog when the battery status could
	 * not be retrieved
	 */
	private void showBatteryOffOnDialog()
	{
		if (getActivity() != null)
		{
			mDialogFragment = new BatteryOffOnDialog();
			if (mFm.findFragmentByTag(BatteryOffOnDialog.class.getSimpleName()) == null)
			{
				FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
				ft.add(mDialogFragment, BatteryOffOnDialog.class.getSimpleName());
				ft.commitAllowingStateLoss();
			}
		}

	}


	/**
	 * This will show a dialog that can be launched when the battery feature is
	 * not available on this device
	 */
	private void showBatteryFeatureNotSupportedDialog()
	{
		if (getActivity() != null)
		{
			mDialogFragment = new BatteryFeatureNotSupportedDialog();
			if (mFm.findFragmentByTag(BatteryFeatureNotSupportedDialog.class.getSimpleName()) == null)
			{
				FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
				ft.add(mDialogFragment, BatteryFeatureNotSupportedDialog.class.getSimpleName());
				ft.commitAllowingStateLoss();
			}
		}

	}

	@Override
	public void onConnectionError()
	{
		showRePairHSDialog();
	}

	@Override
	public void onNetworkStatusChanged()
	{
		// If we are still on view we try to display the image
		if(getView() != null && getActivity() != null && NetworkUtilities.isNetworkAvailable(getActivity()))
		{
			displayImage();
		}
	}

	/**
	 * Shows the unable to connect dialog and restores the connect button when
	 * a connection attempt times out.
	 */
	private class OnConnectionAttemptTimedOutListener implements IConnectAttempt.OnTimedOutListener
	{
		@Override
		public void onConnectionAttemptTimedOut(String bluetoothAddress)
		{
			LogUtilities.v(HomeFragment.this, "onConnectionAttemptTimedOut() for " + bluetoothAddress);
			if (ApplicationObject.getAppInstance() != null)
			{
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

				// The dialog is shown only if the headset is still not connected when the timeout
				// fires. A connection made in the meantime suppresses it.
				if (mHeadset != null && mHeadset.getRuntimeStateBean() != null && !mHeadset.getRuntimeStateBean().isConnected())
				{
					getActivity().runOnUiThread(new Runnable()
					{
						public void run()
						{
							LogUtilities.d(HomeFragment.this, "Setting the progress bar to be gone, and the connect button to be visible (and publishing a toast message).");

							if (mHeadset != null)
							{
								DialogFragment df = new UnableToConnectDialog();
								FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
								ft.add(df, UnableToConnectDialog.class.getSimpleName());
								ft.commitAllowingStateLoss();
								mConnectHeadsetProgressBar.setVisibility(View.GONE);
								mConnectButton.setVisibility(View.VISIBLE);
								mHeadsetNameLayout.setClickable(true);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * Starts a connection attempt to the selected headset and shows the
	 * progress bar.
	 */
	private class ConnectButtonOnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// change layout clickable so that user can't press other headsets
			// when one is connecting
			mHeadsetNameLayout.setClickable(false);
			mConnectButton.setVisibility(View.GONE);
			mConnectHeadsetProgressBar.setVisibility(View.VISIBLE);
			IConnectAttempt iConnectAttempt = ConnectAttempt.getInstance(getActivity());
			// Relies on mHeadset being non-null. The connect button is only made visible in the
			// disconnected branch of refreshUi, where it is.
			iConnectAttempt.attemptConnection(mHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
		}
	}

}
