/*
 * Builds and keeps up to date the home screen for the selected headset: its image, name,
 * connection state, talk time, on/off-ear status, firmware details, and a set of feature buttons
 * whose visibility and colour positions follow the headset's capabilities. The static mHeadset is
 * re-read from ApplicationObject's selected headset at many entry points, so the app-wide
 * selection decides what is shown. onCreateView resolves the headset and wires the views. onResume
 * registers for firmware-update results and requests unknown battery and wearing data, and the
 * refresh callbacks repaint on the main thread. With no headset the screen switches to
 * HomeGreyFragment; an unpaired one leads to HomeEmptyFragment.
 */
package com.jalbebex.miriza.ui.fragments;

import android.bluetooth.BluetoothDevice;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.bluetooth.connect_attempt.ConnectAttempt;
import com.jalbebex.appcore.bluetooth.connect_attempt.IConnectAttempt;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;
import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.model.HeadsetVersion;
import com.jalbebex.dfulib.updater.HeadsetVersionChange;
import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Document;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.storage.AppSpotPersistence;
import com.jalbebex.miriza.storage.FirmwareUpdatePersistence;
import com.jalbebex.miriza.storage.FirstStartPersistence;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.ui.ColorsShades;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.TappableTextViewOnTouchListener;
import com.jalbebex.miriza.ui.adapters.HomeFragmentViewPagerAdapter;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.custom_controls.BlueTappableLinearLayout;
import com.jalbebex.miriza.ui.custom_controls.CustomViewPager;
import com.jalbebex.miriza.ui.dialogs.BatteryFeatureNotSupportedDialog;
import com.jalbebex.miriza.ui.dialogs.BatteryOffOnDialog;
import com.jalbebex.miriza.ui.dialogs.FeatureNotSupportedDialog;
import com.jalbebex.miriza.ui.dialogs.HubDialog;
import com.jalbebex.miriza.ui.dialogs.IntroducingAppsDialog;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.ui.dialogs.StatusUnknownDialog;
import com.jalbebex.miriza.ui.dialogs.UnableToConnectDialog;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateAvailableFragment;
import com.jalbebex.miriza.ui.fragments.update.RecoveryInstructionsFragment;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.general.BaseUrl;
import com.jalbebex.miriza.utilities.general.Constants;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;
import com.jalbebex.miriza.utilities.properties.HubConfiguration;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.command.CommandEnum;

import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/*
 * This is the application's home screen. It shows a headset image, allows
 * switching between headsets, goes to various settings screens, and other functions.
 */

@SuppressWarnings("unused")
public class HomeFragment extends BaseFragment implements OnNetworkStatusChangedListener {
    /**
     * Bundle key under which the How-do-I click listener passes howDoIUrl to HowDoIFragment.
     */
    public static final String HOW_DO_I_URL = "howDoIUrl";
    /**
     * Bundle key for the controls-list URL handed to ButtonsLightsFragment by the
     * buttons-and-lights click listener.
     */
    public static final String BUTTONS_AND_LIGHTS_LIST_URL = "buttonsAndLightsListUrl";
    /**
     * Bundle key for the controls-image URL handed to ButtonsLightsFragment together with the list
     * URL.
     */
    public static final String BUTTONS_AND_LIGHTS_IMAGE_URL = "buttonsAndLightsImageUrl";
    /**
     * Its value equals the literal tag passed to the battery and wearing log calls in this class.
     */
    public static final String BATTERY_SENSOR_TRACKER = "battery_sensor_tracker";
    /**
     * Key under which onSaveInstanceState stores the headset's display name. onCreateView reads it
     * back only when the static mHeadset is null, for example after the static field was reset.
     */
    private static final String SAVED_HEADSET_FRIENDLY_NAME = "friendlyName";
    /**
     * Initial page count for the headset-info pager. setFirmwareDetails adds pages through the
     * adapter once the stored firmware details are complete.
     */
    private static final int NON_BR_HEADSET_INFO_NUM_OF_PAGES = 1;
    private static final int BR_HEADSET_INFO_NUM_OF_PAGES = 2;
    /**
     * Static, so every HomeFragment instance shares it and it outlives view recreation.
     * getFragmentClass, onResume, refreshUi and the refresh methods overwrite it with
     * ApplicationObject's selected headset, which may be null.
     */
    public static Headset mHeadset = null;
    /**
     * Static URL of the last HOW_DO_I document found for the headset in onCreateView, read later
     * by the How-do-I click listener.
     */
    public static String howDoIUrl;
    /**
     * Used by updateSetIDDetails, which accepts a stored set-ID version only when validate passes.
     */
    private final BcdVersionConverter bcdConverter = BcdVersionConverter.instance();
    /**
     * Registered with ConnectAttempt in onViewCreated and unregistered in onDestroyView.
     */
    private OnConnectionAttemptTimedOutListener mOnConnectionAttemptTimedOutListener =
            new OnConnectionAttemptTimedOutListener();
    private ConnectButtonOnClickListener mConnectButtonOnClickListener = new ConnectButtonOnClickListener();
    private Resources mRes;
    private BlueTappableLinearLayout mAppsButton;
    private TextView mAppsBadge;
    private BlueTappableLinearLayout settingsButton;
    private BlueTappableLinearLayout switcherButton;
    private ImageView mHeadsetImage;
    private TextView mNameText;
    private TextView mTalkTimeText;
    private TextView mTalkTimeUnknown;
    private TextView mOnOffEarText;
    private TextView mOnOffEarUnknown;
    private TextView mConnectedText;
    private Button mConnectButton;
    private ProgressBar mConnectHeadsetProgressBar;
    private TextView mSelectHeadsetIcon;
    /**
     * Badge on the settings button. setSettingsButtonEnabled chooses its drawable for a bricked
     * headset or an available update, and hides it otherwise.
     */
    private ImageView mFirmwareUpdateNotification;
    /**
     * Last dialog created by the show*Dialog helpers. Each helper replaces it even when a dialog
     * with the same tag already exists and nothing new is added.
     */
    private DialogFragment mDialogFragment;
    private FragmentManager mFm;
    /**
     * Cleared before the displayImage call in onCreateView and set only when a load starts with
     * the network available. A load started offline therefore stays repeatable through
     * onNetworkStatusChanged.
     */
    private boolean mImageLoaded = false;
    /**
     * Display name used to find the headset again when the view is recreated. It is filled from
     * saved state or from mHeadset.
     */
    private String mHeadsetName;
    /**
     * Fetched from MainFragmentActivity in onResume. The settings click listener, refreshUi and
     * setSettingsButtonEnabled dereference it, so they need onResume to have run first.
     */
    private OTA mOta;
    /**
     * Created in onCreateView, registered in onResume for a headset with runtime state, and
     * unregistered in onPause.
     */
    private HasUpdateCallBack mFirmwareCallback = null;
    /**
     * Firmware-update dialog currently shown. Both dialog callbacks reset it to null when the user
     * answers.
     */
    private HubDialog mUpdateAvailableDialog;
    /**
     * Runs the delayed Apps introduction. It is cancelled and replaced on each scheduling, and
     * cancelled in onPause.
     */
    private Timer mTimer;
    private TextView mTextViewHeadsetPID;
    private View mTopBorderSC;
    private View mTopBorderA;
    private View mTopBorderS;
    private View mBottomBorderSC;
    private View mBottomBorderA;
    private View mBottomBorderS;
    private View mHomeTopBorderBottom;
    private View mHomeBottomBorderBottom;
    private TextView mIconTextSC;
    private TextView mIconTextA;
    private TextView mIconTextS;
    private TextView mTitleTextSC;
    private TextView mTitleTextA;
    private TextView mTitleTextS;
    private BlueTappableLinearLayout mHomeBottomLayout;
    private TextView mHeadsetFirmware;
    private TextView mHeadsetSerialText;
    private TextView mHeadsetBuildCode;
    private TextView mHeadsetLanguage;
    /**
     * Handler and runnable that change the talk-time "calculating" label to "unknown" after ten
     * seconds. The 3000 ms dialog runnables remove this runnable when they show their dialog.
     */
    private Handler mHandlerLabelUnknown;
    private Runnable mRunnableLabelUnknown;
    /**
     * Kept, so that earlier delayed "unknown" messages can be removed.
     */
    private Handler mHandlerWearingUnknown = new Handler(Looper.getMainLooper());
    /**
     * Pager holding the headset-info pages. Its adapter must be a HomeFragmentViewPagerAdapter,
     * because setFirmwareDetails casts to that type.
     */
    private CustomViewPager mViewPager;
    private LinearLayout mHeadsetNameLayout;

    /**
     * URLs from the headset's CONTROLS_IMAGE and CONTROLS_LIST documents, passed to
     * ButtonsLightsFragment. They stay null when the headset has no such document.
     */
    private String buttonsAndLightsUrlImg;
    private String buttonsAndLightsUrlList;

    /**
     * Returns the class for navigation. As a side effect it refreshes the static mHeadset from the
     * app-wide selection before any instance is created.
     */
    public static Class<HomeFragment> getFragmentClass() {
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        return HomeFragment.class;
    }

    /**
     * Resolves which headset to show, then finds and wires every view. It returns early with the
     * layout inflated but unwired when a restored headset name no longer matches a master-list
     * entry and restartApp is called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtilities.d(this, "onCreateView");
        mRes = getResources();
        // The activity's manager is used so that tag lookups find dialogs added from anywhere in
        // the activity.
        mFm = getActivity().getSupportFragmentManager();
        View mainView = inflater.inflate(R.layout.screen_1_x_home, container, false);

        // Handle selected headset:
        if (savedInstanceState != null) {
            // The saved name is used only when the static headset was lost; otherwise the live
            // mHeadset wins.
            if (mHeadset == null) {
                mHeadsetName = savedInstanceState.getString(SAVED_HEADSET_FRIENDLY_NAME);
            }
        }
        // When nothing was saved, fall back on the current headset's display name.
        if (mHeadsetName == null && mHeadset != null) {
            mHeadsetName = mHeadset.getDisplayName();
        }
        if (mHeadsetName != null) {
            // The name is resolved in three ways: reuse the app selection when its display name
            // matches, adopt the selection when mHeadset is still null, otherwise look the name up
            // in the master list. Example: saved name "A", selection null and mHeadset null leads
            // to the master-list lookup of "A".
            if (ApplicationObject.getAppInstance().getSelectedHeadset() != null && ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName().equals(mHeadsetName)) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            } else if (ApplicationObject.getAppInstance().getSelectedHeadset() != null && mHeadset == null) {
                // it is null at the beginning
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            } else if (getActivity() != null) {
                // A miss means the saved headset can no longer be found, so the app restarts
                // instead of showing a screen without a headset.
                mHeadset = MasterListUtilities.geInfoOnHeadsetByDisplayName(mHeadsetName, getActivity(), true);
                if (mHeadset == null) {
                    restartApp();
                    return mainView;
                } else {
                    ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
                }
            }
        }
        // Correct selected headset if needed
        if (mHeadset != null) {
            // Makes the app-wide selection match the resolved headset by display name, so later
            // getSelectedHeadset calls return this same headset.
            if (ApplicationObject.getAppInstance().getSelectedHeadset() == null || !mHeadset.getDisplayName().equals(ApplicationObject.getAppInstance().getSelectedHeadset().getDisplayName())) {
                ApplicationObject.getAppInstance().setSelectedHeadset(mHeadset);
            }
        } else { // headset is null at the beginning
            // Still null here means no name was available. The app selection is the last source,
            // may itself be null, and that case is handled near the end of this method.
            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        }

        // add the pagination for the view pager

        mViewPager = (CustomViewPager) mainView.findViewById(R.id.headset_info_view_pager);
        // A NullPointerException while building the pager is treated as a missing headset, and the
        // screen is handed to HomeGreyFragment.
        try {
            HomeFragmentViewPagerAdapter viewPagerAdapter = new HomeFragmentViewPagerAdapter(mainView, NON_BR_HEADSET_INFO_NUM_OF_PAGES);
            mViewPager.setAdapter(viewPagerAdapter);
            mViewPager.setContext(getActivity());
            mViewPager.createPageIndicator(viewPagerAdapter, mainView);
            setPageIndicator();
        } catch (NullPointerException e) {
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
            onSelectedHeadsetBeingNullError();
        }
        // set the headset name button
        mHeadsetNameLayout = (LinearLayout) mainView.findViewById(R.id.screen_1_x_home_headsetNameLayout);
        // Opens the headset picker. The tag lookup keeps a second tap from adding a duplicate
        // while the dialog exists. commitAllowingStateLoss lets the add go through after state was
        // saved, at the cost of the transaction being lost on restore.
        mHeadsetNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

                SelectHeadsetDialog dialog = (SelectHeadsetDialog) getActivity().getSupportFragmentManager().findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());

                if (dialog == null) {
                    dialog = new SelectHeadsetDialog();
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialog, SelectHeadsetDialog.class.getSimpleName());
                    ft.commitAllowingStateLoss();
                }
            }
        });

        // Receives the result of the update check started by mOta.registerForUpdate in onResume.
        // Both methods switch to the main looper because they touch views, and they skip all work
        // once the fragment is detached.
        mFirmwareCallback = new HasUpdateCallBack() {
            @Override
            public void onResponse(final boolean hasUpdate, final List<UpdatePackage> updatePackages) {
                LogUtilities.d(this, "update listener returned response");

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {

                            // Settings is enabled only for a connected headset with PDP over an
                            // established BR connection. The error path applies the same rule, so
                            // a failed check still leaves the button in the right state.
                            boolean hsConnected = mHeadset != null && mHeadset.getRuntimeStateBean().isConnected();
                            boolean hasPDPConnection = mHeadset != null && mHeadset.hasPDP() && ApplicationObject
                                    .getAppInstance().isEstablishedConnectionViaBR();

                            setSettingsButtonEnabled(hsConnected && hasPDPConnection);

                            // Only the first package's version is offered.
                            // presentFirmwareUpdateDialog then decides whether that version was
                            // already shown for this device.
                            if (hasUpdate && updatePackages.size() > 0) {
                                if (hsConnected) {

                                    // check if previous version was already
                                    // presented
                                    UpdatePackage updatePackage = updatePackages.get(0);
                                    presentFirmwareUpdateDialog(updatePackage.getVersion());
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponseError(final String errorMessage) {
                LogUtilities.e(HomeFragment.this, "update listener returned error: " + errorMessage);

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        if (isAdded()) {
                            boolean hsConnected = mHeadset != null && mHeadset.getRuntimeStateBean().isConnected();
                            boolean hasPDPConnection = mHeadset != null && mHeadset.hasPDP() && ApplicationObject
                                    .getAppInstance().isEstablishedConnectionViaBR();
                            setSettingsButtonEnabled(hsConnected && hasPDPConnection);
                        }
                    }
                });
            }
        };

        // Receives later headset version changes. getAndListenForHeadsetVersionChange below
        // registers it, and onDestroyView removes it.
        HeadsetVersionChange listener = new HeadsetVersionChange() {
            @Override
            public void onChange(final HeadsetVersion headsetVersion) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isAdded()) {
                            storeHeadsetVersionData(headsetVersion);
                        }
                    }
                });

            }
        };

        // The version returned now is stored only when its Bluetooth address equals the headset's.
        // Versions arriving later through the listener are stored for mHeadset without that
        // address check.
        HeadsetVersion headsetVersion = FirmwareUpdater.getInstance(getActivity()).getAndListenForHeadsetVersionChange(listener);
        if (headsetVersion.getBluetoothDevice() != null && mHeadset != null
                && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null
                && mHeadset.getRuntimeStateBean()
                .getBluetoothDeviceObject().getAddress().equals(headsetVersion.getBluetoothDevice().getAddress())) {
            //headset version refreshed
            storeHeadsetVersionData(headsetVersion);
        }

        mNameText = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewHeadsetName);
        mSelectHeadsetIcon = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewSelectHeadsetIcon);

        mTalkTimeText = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewTalkTime);
        mTalkTimeUnknown = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewTalkTimeUnknown);
        mConnectedText = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewConnected);
        mOnOffEarText = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewWearingSensor);
        mOnOffEarUnknown = (TextView) mainView.findViewById(R.id.screen_1_x_home_TextViewWearingSensorUnknown);

        mConnectButton = (Button) mainView.findViewById(R.id.screen_1_x_home_ConnectButton);
        mConnectButton.setOnClickListener(mConnectButtonOnClickListener);
        mConnectButton.setText(MasterListUtilities.getString(R.string.screen_1_x_home_ConnnectButton));

        mHeadsetImage = (ImageView) mainView.findViewById(R.id.screen_1_x_home_headsetmage);
        mConnectHeadsetProgressBar = (ProgressBar) mainView.findViewById(R.id.screen_1_x_home_progressBar);

        // firmware details text fields
        mHeadsetFirmware = (TextView) mainView.findViewById(R.id.headset_firmware_text_view);
        mHeadsetSerialText = (TextView) mainView.findViewById(R.id.headset_serial_text_view);
        mHeadsetBuildCode = (TextView) mainView.findViewById(R.id.headset_build_code_text_view);
        mHeadsetLanguage = (TextView) mainView.findViewById(R.id.headset_language_text_view);

        // Main Menu header
        TextView mMainMenuTextView = (TextView) mainView.findViewById(R.id.screen_1_x_home_MainMenu);
        mMainMenuTextView.setText(MasterListUtilities.getString(R.string.screen_1_x_home_MainMenu));

        // / Switcher
        switcherButton = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_switcher);
        // Colour positions 0 to 5 give each button its shade from ColorsShades, top to bottom. The
        // capability branches further down renumber them when buttons are hidden.
        switcherButton.setColorByPosition(0);

        //Hide the Bt Switcher button if BT switcher is not supported.
        if (!isBTSwitcherSupported()) {
            // The enabled switcher and its greyed-out twin further down use the same test in
            // opposite directions, so each is hidden exactly when the other applies.
            switcherButton.setVisibility(View.GONE);
        }

        mTopBorderSC = mainView.findViewById(R.id.screen_1_x_home_switcher_topBorder);
        mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
        mBottomBorderSC = mainView.findViewById(R.id.screen_1_x_home_switcher_bottomBorder);
        mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));

        // Set FMHS button visible if it is allowed.
        BlueTappableLinearLayout fmhsButton = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_fmhs);
        View topBorderFMHS = mainView.findViewById(R.id.screen_1_x_home_fmhs_topBorder);
        View bottomBorderFMHS = mainView.findViewById(R.id.screen_1_x_home_fmhs_bottomBorder);
        // FMHS needs both the global configuration flag and the headset capability. Without a
        // headset the button stays hidden.
        if (HubConfiguration.isFmhsEnabled() && mHeadset != null && mHeadset.hasFMHS()) {
            fmhsButton.setColorByPosition(0);
            topBorderFMHS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
            bottomBorderFMHS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
            fmhsButton.setVisibility(View.VISIBLE);
            fmhsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragmentsHandler().goToFragment(FMHSFragment.class, null);
                }
            });

            //Set values for the fmhs (start)

            TextView mIconTextFMHS = (TextView) mainView.findViewById(R.id.screen_1_x_home_fmhs_image);
            TextView mTitleTextFMHS = (TextView) mainView.findViewById(R.id.screen_1_x_home_fmhs_text);
            FontUtilities.setImageFont(getActivity(), mIconTextFMHS);
            mIconTextFMHS.setText(R.string.icon_find);
            mTitleTextFMHS.setText(MasterListUtilities.getString(R.string.fmhs));
        } else {
            fmhsButton.setVisibility(View.GONE);
        }

        // Switcher button
        switcherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentsHandler().goToFragment(BluetoothSwitcherFragment.class, null);
            }
        });

        mIconTextSC = (TextView) mainView.findViewById(R.id.screen_1_x_home_switcher_image);
        mTitleTextSC = (TextView) mainView.findViewById(R.id.screen_1_x_home_switcher_text);

        FontUtilities.setImageFont(getActivity(), mIconTextSC);

        mIconTextSC.setText(R.string.icon_settings);
        mTitleTextSC.setText(MasterListUtilities.getString(R.string.smart_connectivity));

        switcherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentsHandler().goToFragment(BluetoothSwitcherFragment.class, null);
            }
        });

        // Set Apps value (start)
        mAppsButton = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_apps);
        mTopBorderA = mainView.findViewById(R.id.screen_1_x_home_apps_topBorder);
        mBottomBorderA = mainView.findViewById(R.id.screen_1_x_home_apps_bottomBorder);
        mAppsButton.setColorByPosition(1);
        mTopBorderA.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
        mBottomBorderA.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
        mIconTextA = (TextView) mainView.findViewById(R.id.screen_1_x_home_apps_image);
        mTitleTextA = (TextView) mainView.findViewById(R.id.screen_1_x_home_apps_text);

        FontUtilities.setImageFont(getActivity(), mIconTextA);

        mIconTextA.setText(R.string.icon_apps);
        mTitleTextA.setText(MasterListUtilities.getString(R.string.item_Apps));

        mAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentsHandler().goToFragment(AppsFragment.class, null);
            }
        });
        mAppsBadge = (TextView) mainView.findViewById(R.id.screen_1_x_home_new_badge);
        mAppsBadge.setText(MasterListUtilities.getString(R.string.badgeNew));
        // The "New" badge shows when the headset advertises an app capability that
        // AppSpotPersistence has not recorded yet; see shouldShowAppsBadge.
        if (mHeadset != null && shouldShowAppsBadge()) {

            mAppsBadge.setVisibility(View.VISIBLE);
        } else {
            mAppsBadge.setVisibility(View.GONE);
        }

        // Settings
        settingsButton = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_settings);

        mTopBorderS = mainView.findViewById(R.id.screen_1_x_home_settings_topBorder);
        mBottomBorderS = mainView.findViewById(R.id.screen_1_x_home_settings_bottomBorder);

        settingsButton.setColorByPosition(2);
        mTopBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
        mBottomBorderS.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
        mIconTextS = (TextView) mainView.findViewById(R.id.screen_1_x_home_settings_image);
        mTitleTextS = (TextView) mainView.findViewById(R.id.screen_1_x_home_settings_text);

        FontUtilities.setImageFont(getActivity(), mIconTextS);

        mIconTextS.setText(R.string.icon_settings);
        mTitleTextS.setText(MasterListUtilities.getString(R.string.item_Settings));

        // A connected headset opens settings. A disconnected but bricked headset opens recovery
        // instructions, which is why refreshUi keeps the button enabled in that state. Any other
        // disconnected headset does nothing on tap.
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                if (mHeadset != null) {
                    if (mHeadset.getRuntimeStateBean().isConnected()) {
                        getFragmentsHandler().goToFragment(SettingsFragment.class, null);
                    } else if (mOta.isHeadsetBricked(getActivity(), mHeadset)) {
                        getFragmentsHandler().goToFragment(RecoveryInstructionsFragment.class, null);
                    }
                }
            }
        });

        mFirmwareUpdateNotification = (ImageView) mainView.findViewById(R.id.firmware_update_notification_image);

        // Second row
        BlueTappableLinearLayout howDoI = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_howDoI);
        View topBorderHDI = mainView.findViewById(R.id.screen_1_x_home_howDoI_topBorder);
        View bottomBorderHDI = mainView.findViewById(R.id.screen_1_x_home_howDoI_bottomBorder);
        TextView iconTextHDI = (TextView) mainView.findViewById(R.id.screen_1_x_home_howDoI_image);
        TextView titleTextHDI = (TextView) mainView.findViewById(R.id.screen_1_x_home_howDoI_text);
        howDoI.setColorByPosition(3);
        topBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(3)));
        bottomBorderHDI.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(3)));

        FontUtilities.setImageFont(getActivity(), iconTextHDI);

        iconTextHDI.setText(R.string.icon_how);
        titleTextHDI.setText(MasterListUtilities.getString(R.string.item_howDoI));

        BlueTappableLinearLayout buttonsAndLights = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_home_buttonsAndLights);
        View topBorderBL = mainView.findViewById(R.id.screen_1_x_home_buttonsAndLights_topBorder);
        View bottomBorderBL = mainView.findViewById(R.id.screen_1_x_home_buttonsAndLights_bottomBorder);
        TextView iconTextBL = (TextView) mainView.findViewById(R.id.screen_1_x_home_buttonsAndLights_image);
        TextView titleTextBL = (TextView) mainView.findViewById(R.id.screen_1_x_home_buttonsAndLights_text);

        FontUtilities.setImageFont(getActivity(), iconTextBL);

        iconTextBL.setText(R.string.icon_buttons);
        titleTextBL.setText(MasterListUtilities.getString(R.string.item_buttonsAndLights));
        buttonsAndLights.setColorByPosition(4);
        topBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(4)));
        bottomBorderBL.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(4)));

        // Switcher Disabled button
        BlueTappableLinearLayout switcherButtonDisabled = (BlueTappableLinearLayout) mainView
                .findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled);
        switcherButtonDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(4)));

        if (isBTSwitcherSupported()) {
            switcherButtonDisabled.setVisibility(View.GONE);
        }
        View topBorderSCDisabled = mainView.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_topBorder);
        topBorderSCDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(4)));
        View bottomBorderSCDisabled = mainView.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_bottomBorder);
        bottomBorderSCDisabled.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(4)));

        TextView iconTextSCDisabled = (TextView) mainView.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_image);
        TextView titleTextSCDisabled = (TextView) mainView.findViewById(R.id.screen_1_x_home_bluetoothSwitcherDisabled_text);
        // The bottom block continues the colour sequence at position 5.
        mHomeBottomLayout = (BlueTappableLinearLayout) mainView.findViewById(R.id.screen_1_x_bottom);
        mHomeTopBorderBottom = mainView.findViewById(R.id.screen_1_x_bottom_topBorder);
        mHomeBottomBorderBottom = mainView.findViewById(R.id.screen_1_x_bottom_bottomBorder);
        mHomeBottomLayout.setColorByPosition(5);
        mHomeTopBorderBottom.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(5)));
        mHomeBottomBorderBottom.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(5)));
        ScrollView view = (ScrollView) mainView.findViewById(R.id.screen_1_x_home_scroll_view);
        FrameLayout layout = (FrameLayout) mainView.findViewById(R.id.settings_content_wrapper);
        LinearLayout layout1 = (LinearLayout) mainView.findViewById(R.id.settings_content);
        FontUtilities.setImageFont(getActivity(), iconTextSCDisabled);
        int greyText = getResources().getColor(R.color.text_color_disabled);
        iconTextSCDisabled.setText(R.string.icon_settings);
        iconTextSCDisabled.setTextColor(greyText);
        titleTextSCDisabled.setText(MasterListUtilities.getString(R.string.smart_connectivity));
        titleTextSCDisabled.setTextColor(greyText);
        // The greyed switcher stays tappable so it can explain why the feature is unavailable.
        switcherButtonDisabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showFeatureNotSupportedDialog();
            }
        });

        // Product id
        mTextViewHeadsetPID = (TextView) mainView.findViewById(R.id.headset_pid_text_view);

        // Everything below needs a headset. With none, the grey home screen takes over and the
        // How-do-I and buttons-and-lights listeners are never set.
        if (mHeadset == null) {
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within onCreateView");
            onSelectedHeadsetBeingNullError();
        } else {
            // Hide certain buttons conditionally based on the headset's
            // capabilities
            if ((mHeadset.hasPDP() && mHeadset.hasSettings()) || mHeadset.hasApps()) {
                // The outer test passes when the headset has PDP settings, apps, or both. Traced
                // cases: settings without apps hides Apps and moves Settings to 1. Settings with
                // apps keeps both and moves the settings grid into the scroll view. Apps without
                // PDP settings hides Settings and moves Apps to 1. Neither (outer else) hides both
                // and starts How-do-I at 1.
                if (mHeadset.hasPDP() && mHeadset.hasSettings() && !mHeadset.hasApps()) {
                    mAppsButton.setVisibility(View.GONE);
                    fmhsButton.setColorByPosition(0);
                    topBorderFMHS
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
                    bottomBorderFMHS.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
                    settingsButton.setColorByPosition(1);
                    mTopBorderS
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
                    mBottomBorderS.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
                    howDoI.setColorByPosition(2);
                    topBorderHDI
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
                    bottomBorderHDI.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
                    buttonsAndLights.setColorByPosition(3);
                    topBorderBL.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorTopBorderByIndex(3)));
                    bottomBorderBL.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(3)));
                    mHomeBottomLayout.setColorByPosition(4);
                    mHomeTopBorderBottom.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorTopBorderByIndex(4)));
                    mHomeBottomBorderBottom.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(4)));
                } else if ((mHeadset.hasPDP() && mHeadset.hasSettings()) || !mHeadset.hasApps()) {
                    // Given the outer test and the failed first branch, this is reached only when
                    // the headset has both PDP settings and apps.
                    addScrollViewToSettings(mainView);
                } else {
                    // Reached when apps exist but PDP settings do not, so Apps takes the colour
                    // position Settings would have had.
                    settingsButton.setVisibility(View.GONE);

                    fmhsButton.setColorByPosition(0);
                    topBorderFMHS
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
                    bottomBorderFMHS.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
                    mAppsButton.setColorByPosition(1);
                    mTopBorderA
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
                    mBottomBorderA.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
                    howDoI.setColorByPosition(2);
                    topBorderHDI
                            .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
                    bottomBorderHDI.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
                    buttonsAndLights.setColorByPosition(3);
                    topBorderBL.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorTopBorderByIndex(3)));
                    bottomBorderBL.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(3)));
                    mHomeBottomLayout.setColorByPosition(4);
                    mHomeTopBorderBottom.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorTopBorderByIndex(4)));
                    mHomeBottomBorderBottom.setBackgroundColor(Color
                            .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(4)));
                }
            } else {
                // With neither settings nor apps, both are hidden and the remaining buttons close
                // up from position 1.
                settingsButton.setVisibility(View.GONE);
                mAppsButton.setVisibility(View.GONE);
                fmhsButton.setColorByPosition(0);
                topBorderFMHS
                        .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
                bottomBorderFMHS.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));
                howDoI.setColorByPosition(1);
                topBorderHDI.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorTopBorderByIndex(1)));
                bottomBorderHDI.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(1)));
                buttonsAndLights.setColorByPosition(2);
                topBorderBL.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorTopBorderByIndex(2)));
                bottomBorderBL.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(2)));
                mHomeBottomLayout.setColorByPosition(3);
                mHomeTopBorderBottom.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorTopBorderByIndex(3)));
                mHomeBottomBorderBottom.setBackgroundColor(Color
                        .parseColor(ColorsShades.getBlueColorBottomBorderByIndex(3)));
            }
            // Each loop keeps the URL of the last document of its type. When a type is absent the
            // field keeps its earlier value; for the static howDoIUrl, that value may come from a
            // previously shown headset.
            for (Document d : mHeadset.getDocuments().getDocList()) {
                if (d.getDocType().equals(Document.DocType.HOW_DO_I)) {
                    howDoIUrl = d.getUrl();
                }
            }
            for (Document d : mHeadset.getDocuments().getDocList()) {
                if (d.getDocType().equals(Document.DocType.CONTROLS_IMAGE)) {
                    buttonsAndLightsUrlImg = d.getUrl();
                }
            }
            for (Document d : mHeadset.getDocuments().getDocList()) {
                if (d.getDocType().equals(Document.DocType.CONTROLS_LIST)) {
                    buttonsAndLightsUrlList = d.getUrl();
                }
            }

            // How do I callback
            howDoI.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Bundle b = new Bundle();
                    b.putString(HOW_DO_I_URL, howDoIUrl);
                    getFragmentsHandler().goToFragment(HowDoIFragment.class, b);
                }

            });

            // Buttons and lights callback
            buttonsAndLights.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Bundle b = new Bundle();
                    b.putString(BUTTONS_AND_LIGHTS_LIST_URL, buttonsAndLightsUrlList);
                    b.putString(BUTTONS_AND_LIGHTS_IMAGE_URL, buttonsAndLightsUrlImg);
                    getFragmentsHandler().goToFragment(ButtonsLightsFragment.class, b);
                }
            });

            // ImageLoader is a process-wide singleton, so it is initialised once before the first
            // displayImage.
            if (!ImageLoader.getInstance().isInited()) {
                imageLoaderInit();
            }
            // Reset so that displayImage loads the picture for this newly created view.
            mImageLoaded = false;
            displayImage();
        }

        return mainView;
    }

    /**
     * True when any capability of the headset is missing from the set stored for the badge.
     * Example: stored {a} and headset {a, b} gives true. An empty headset set gives false, because
     * containsAll of an empty set is true. Requires a non-null mHeadset.
     */
    private boolean shouldShowAppsBadge() {
        Set<String> prevCapabilities = AppSpotPersistence.getInstance().getAppsBadge(getActivity());
        Set<String> capabilitySet = mHeadset.getAppSpotCapabilitySet();
        return !prevCapabilities.containsAll(capabilitySet);
    }

    /**
     * Moves the settings content out of its fixed wrapper into the scroll view and re-anchors the
     * Main Menu header above the scroll view. removeViewAt(0) detaches the wrapper's first child,
     * which must be settingsContent, because addView throws for a view that still has a parent.
     */
    private void addScrollViewToSettings(View mainView) {
        ScrollView scrollView = (ScrollView)
                mainView.findViewById(R.id.screen_1_x_home_scroll_view);
        FrameLayout settingsWrapper = (FrameLayout)
                mainView.findViewById(R.id.settings_content_wrapper);
        LinearLayout settingsContent = (LinearLayout)
                mainView.findViewById(R.id.settings_content);
        TextView mainMenuView = (TextView) mainView.findViewById(R.id.screen_1_x_home_MainMenu);

        RelativeLayout.LayoutParams mainMenuViewParams = (RelativeLayout.LayoutParams) mainMenuView.getLayoutParams();
        mainMenuViewParams.removeRule(RelativeLayout.ABOVE);
        mainMenuViewParams.addRule(RelativeLayout.ABOVE, R.id.screen_1_x_home_scroll_view);

        settingsWrapper.removeViewAt(0);
        scrollView.addView(settingsContent);
        scrollView.setVisibility(View.VISIBLE);
        settingsWrapper.setVisibility(View.GONE);
    }

    /**
     * Without a headset the switcher counts as unsupported, so the greyed-out version is shown.
     */
    private boolean isBTSwitcherSupported() {
        return mHeadset != null && mHeadset.hasBTSwitcher();
    }

    /**
     * Loads the headset picture from the base URL plus the master-list image path. mImageLoaded is
     * set only when the network is up, so onNetworkStatusChanged can call this again. Once a load
     * is marked, later calls do nothing.
     */
    private void displayImage() {
        LogUtilities.d(this, "displayImage");
        if (mHeadset != null) {
            String image = MasterListUtilities.getHeadsetImageURL(getActivity(), mHeadset);
            // if the headset has an image url and no image has been
            // loaded yet, then load the image
            if (image != null && !mImageLoaded) {
                if (NetworkUtilities.isNetworkAvailable(getActivity())) {
                    mImageLoaded = true;
                }
                String url = BaseUrl.getBaseUrl() + image;
                // PNG images are fitted, other images are cropped
                if (image.toLowerCase().endsWith("png")) {
                    mHeadsetImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    mHeadsetImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                ImageLoader.getInstance().displayImage(url, mHeadsetImage, mOptions);
            }
        }
    }

    /**
     * Registers the timeout listener once the view exists, because its handler touches view
     * fields. onDestroyView undoes the registration.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listen for timed out connection attempts
        IConnectAttempt connectAttempt = ConnectAttempt.getInstance(getActivity());
        connectAttempt.registerOnTimedOutListener(mOnConnectionAttemptTimedOutListener);
    }

    /**
     * Re-reads the selected headset, fetches the activity's OTA helper that other handlers depend
     * on, and registers for update results. Unsupported or missing headsets go to the grey screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtilities.d(this, "onResume");
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

        // The cast requires the host to be MainFragmentActivity, as do other casts in this class.
        mOta = ((MainFragmentActivity) getActivity()).getOTA();
        ((MainFragmentActivity) getActivity()).setSelectedHeadset(mHeadset);

        if (mHeadset != null && mHeadset.getRuntimeStateBean() != null) {
            mOta.registerForUpdate(mHeadset, mFirmwareCallback);
        }
        if (mHeadset != null && mHeadset.isSupported()) {
            getFragmentsHandler().setHomeButtonVisibilityForCurrentFragment(false);

            // If the talk time of a connected headset is unknown, request
            // battery and wearing info: via PDP for headsets with an
            // established Blade Runner connection, otherwise via XEvents.
            if (mHeadset != null && mHeadset.getRuntimeStateBean().isConnected()) {
                // -1 marks unknown talk time. Example: a PDP headset with an established BR link
                // and current firmware gets PDP requests. No PDP, or outdated firmware, gets
                // XEvents requests. PDP with current firmware but no BR matches neither branch, so
                // nothing is requested here.
                if (mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1) {
                    LogUtilities.e(this,
                            "mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() == -1 in HomeFragment");

                    MainFragmentActivity activity = (MainFragmentActivity) getActivity();
                    if (mHeadset.hasPDP() && ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware()) {
                        activity.requestBatteryInfoViaPDP();
                        activity.requestWearOnOffInfoViaPDP();
                    } else if (!mHeadset.hasPDP() || mHeadset.isOutDatedFirmware()) { // non BR headset
                        activity.requestBatteryInfoViaXEvents();
                        activity.requestWearOnOffInfoViaXEvents();
                        activity.requestSensorStateViaXEvents(mHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
                    }
                }
            }

            refreshUi();

            presentIntroducingAppsIfNeeded();

            // refreshUi only posts its work, so the repaint it queues runs after the rest of
            // onResume, including this direct refresh of talk time and wearing.
            if (mHeadset != null) {

                // Refresh TT & wearing info
                refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
                LogUtilities.w(this, "Refresh Battery and Wearing status onResume() Talk Time: "
                        + mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());

                setFirmwareDetails();
            }

            MetricsUtilities.sendViewPageEvent(this);

        } else {
            // Encountered null headset. This should never happen.
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within onResume");
            onSelectedHeadsetBeingNullError();
        }
    }

    /**
     * Shows the update dialog at most once per firmware version per device, recorded by Bluetooth
     * address, unless the Apps introduction variant applies. That variant needs apps support, a
     * known PDP device lacking APP_SPOT_APP_MODE, the introduce-apps flag still set, and no
     * IntroducingAppsDialog open. Requires mHeadset to be non-null and to have a Bluetooth device.
     */
    private void presentFirmwareUpdateDialog(final String newVersion) {
        if (mHeadset.getRuntimeStateBean() != null) {
            BluetoothDevice bluetoothDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
            String presentedVersion = FirmwareUpdatePersistence.getLastVersionForPresentedDialog(getActivity(), bluetoothDevice.getAddress());

            boolean shouldIntroduceAppsDialog = AppSpotPersistence.getInstance().shouldIntroduceApps(getActivity());
            boolean hasMSAppsSpot = mHeadset.hasApps();
            PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
            boolean isIntroducingAppsDialogShown = mFm.findFragmentByTag(IntroducingAppsDialog.class.getSimpleName()) != null;
            boolean doesFWRequireUpdate = (pdpDevice != null) && !pdpDevice.checkSupportForCommand(CommandEnum.APP_SPOT_APP_MODE);

            boolean shouldPresentIntroductionUpdateDialog = hasMSAppsSpot
                    && doesFWRequireUpdate
                    && shouldIntroduceAppsDialog
                    && !isIntroducingAppsDialogShown;

            // Check if previous version was already presented
            if (!newVersion.equals(presentedVersion) || shouldPresentIntroductionUpdateDialog) {
                // Example: last presented "1.2" and new "1.3" shows the dialog and stores "1.3". A
                // new "1.2" again shows it only when the introduction variant applies.
                FirmwareUpdater.getInstance(getActivity()).logFirmwareUpdateNotStartedEvent();
                // The version is stored before the HubDialog check, so a version skipped because
                // another HubDialog was open still counts as presented.
                FirmwareUpdatePersistence.storeLastVersionForPresentedDialog(getActivity(), bluetoothDevice.getAddress(), newVersion);

                // The in-app dialog replaces any service notification about the same update.
                HubService.getInstance(getActivity()).dismissFuAvailableNotification();

                FirmwareUpdateDialogCallback cb = new FirmwareUpdateDialogCallback();
                String title = null;
                String message = null;
                // The introduction variant swaps title, message and callback. Its callback clears
                // the introduce-apps flag on either answer.
                if (shouldPresentIntroductionUpdateDialog) {
                    title = MasterListUtilities.getString(R.string.introducingAppsTitle);
                    message = MasterListUtilities.getString(R.string.updateAvailableAppSpotMessageDescription);
                    cb = new AppsFirmwareUpdateDialogCallback();
                } else {
                    title = MasterListUtilities.getString(R.string.firmware_update_dialog_title);
                    message = MasterListUtilities.getString(R.string.firmware_update_available_notification);
                }
                // Both message templates take the headset display name as their format argument.
                message = String.format(message, mHeadset.getDisplayName());

                // A HubDialog already added under the same tag suppresses this one.
                if (mFm.findFragmentByTag(HubDialog.class.getSimpleName()) == null) {

                    mUpdateAvailableDialog = HubDialog.createInstance(title, message,
                            MasterListUtilities.getString(R.string.firmware_update_dialog_update),
                            MasterListUtilities.getString(R.string.update_recovery_later_link));

                    mUpdateAvailableDialog.initCallback(cb);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(mUpdateAvailableDialog, HubDialog.class.getSimpleName());

                    ft.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Stops update callbacks and any pending Apps introduction so neither fires while paused.
     * onResume registers for updates again.
     */
    @Override
    public void onPause() {
        mOta.unregisterFromUpdate(mFirmwareCallback);
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onPause();
        LogUtilities.d(this, "onPause");
    }

    /**
     * Dialog dismissal is posted to run after this teardown, and isAdded skips it if the fragment
     * was removed in the meantime.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismiss all dialogs
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    ((MainFragmentActivity) getFragmentsHandler()).dismissAllVisibleDialogs();
                }
            }
        });

        // Remove any registered listener
        IConnectAttempt connectAttempt = ConnectAttempt.getInstance(getActivity());
        connectAttempt.unregisterOnTimedOutListener();

        // Drops the version listener registered in onCreateView so it no longer posts work for a
        // destroyed view.
        FirmwareUpdater.getInstance(getActivity()).removeHeadsetVersionChangeListener();
    }

    /**
     * Saves only the display name. onCreateView uses it to find the headset again in the master
     * list.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHeadset != null) {
            outState.putString(SAVED_HEADSET_FRIENDLY_NAME, mHeadset.getDisplayName());
        }
    }

    @Override
    public String getActionBarHeading() {
        return MasterListUtilities.getString(R.string.app_name);
    }

    /**
     * All work is posted to the main looper and guarded by isAdded and getView, so this can be
     * called from any thread and does nothing once the view is gone.
     */
    @Override
    public void refreshUi() {
        LogUtilities.d(this, "refreshUI");
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded() && getView() != null && ApplicationObject.getAppInstance() != null) {
                    Headset autoHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                    // Whatever these checks do, mHeadset is then taken from the app selection, so
                    // the selection is what gets painted.
                    if (autoHeadset == null && mHeadset == null) {
                        LogUtilities.i(HomeFragment.this,
                                "onSelectedHeadsetBeingNullError() within refreshUi; autoHeadset and mHeadset are null");
                        onSelectedHeadsetBeingNullError();
                    } else if (autoHeadset != null && mHeadset == null) {
                        mHeadset = autoHeadset; // Set the headset to the newly
                        // selected headset.
                    }

                    mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

                    // A headset that is no longer paired sends the user to HomeEmptyFragment. The
                    // repaint below still runs on this pass.
                    if (mHeadset != null && !mHeadset.getRuntimeStateBean().isPaired()) {
                        LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingUnpaired() within refreshUi");
                        onSelectedHeadsetBeingUnpaired();
                    }

                    LogUtilities.v(HomeFragment.this, "Entering refreshUi()");

                    if (mHeadset == null) {
                        LogUtilities.i(HomeFragment.this, "onSelectedHeadsetBeingNullError() within refreshUi");
                        onSelectedHeadsetBeingNullError();
                    } else {
                        // all these actions are for non-null headsets:
                        // Name of headset
                        mNameText.setOnTouchListener(new TappableTextViewOnTouchListener(mNameText));
                        mNameText.setText(mHeadset.getDisplayName());
                        FontUtilities.setImageFont(getActivity(), mSelectHeadsetIcon);
                        mSelectHeadsetIcon.setOnTouchListener(new TappableTextViewOnTouchListener(mSelectHeadsetIcon));
                        mSelectHeadsetIcon.setText(R.string.icon_arrow_down);
                        // Connected: hide the connect controls, show the status rows, and cancel
                        // any connect attempt still in progress.
                        if (mHeadset.getRuntimeStateBean().isConnected()) {
                            mConnectedText
                                    .setText(MasterListUtilities.getString(R.string.screen_1_x_home_ConnnectStatus));

                            mConnectButton.setVisibility(View.GONE);
                            mConnectHeadsetProgressBar.setVisibility(View.GONE);
                            mOnOffEarText.setVisibility(View.VISIBLE);
                            mConnectedText.setVisibility(View.VISIBLE);
                            mTalkTimeText.setVisibility(View.VISIBLE);
                            ConnectAttempt.getInstance(getActivity()).cancel();
                            // Re-enables the headset picker that ConnectButtonOnClickListener
                            // disables while connecting.
                            mHeadsetNameLayout.setClickable(true);
                        } else // disconnected headset
                        {
                            LogUtilities.i(HomeFragment.this, "Disconnected headset "
                                    + mHeadset.getFriendlyName());

                            // A bricked headset keeps Settings enabled so its click can reach the
                            // recovery instructions.
                            if (mOta.isHeadsetBricked(getActivity(), mHeadset)) {
                                setSettingsButtonEnabled(true);
                            } else {
                                setSettingsButtonEnabled(false);
                                setSwitcherButtonEnabled(false);
                            }

                            // Hiding mTalkTimeText also tells ConnectButtonOnClickListener that
                            // the headset is disconnected.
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

    // refreshes the battery/wearing status of the currently-displayed headset
    @Override
    public void refreshBatteryAndWearingStatus(final RuntimeHeadsetStateBean runTimeBean) {
        // Asks a connected PDP headset for missing data, then repaints talk time and wearing on
        // the UI thread. The selected headset's own runtime state is what gets checked and shown.
        LogUtilities.d("battery_sensor_tracker", "refreshBatteryAndWearingStatus in HomeFragment called.");
        if (getActivity() != null) {
            final MainFragmentActivity activity = (MainFragmentActivity) getActivity();
            mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
            if (mHeadset == null) { // Headset being null is an error. This
                // should never happen.
                LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
                onSelectedHeadsetBeingNullError();

            } else {
                try {
                    if (mHeadset.getRuntimeStateBean() != null) {
                        // Request talk time
                        if (ApplicationObject.getAppInstance() != null && mHeadset != null) {
                            // Only PDP headsets are queried here, and only over an established BR
                            // connection with current firmware. Other headsets keep their current
                            // state and are just repainted.
                            if (mHeadset.hasPDP() && mHeadset.getRuntimeStateBean().isConnected()) {
                                if (mHeadset != null) {
                                    if (mHeadset.getRuntimeStateBean()
                                            .getTalkTimeInMinutes() == -1) {
                                        if (ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware()) {
                                            activity.requestBatteryInfoViaPDP();
                                        }
                                    }
                                }

                                // Request Dandoff wearing status
                                if (mHeadset != null) {
                                    // Wearing status is requested only while no wearing info has
                                    // been received, and only from headsets with don/doff status.
                                    if (!mHeadset.getRuntimeStateBean()
                                            .hasReceivedBeingWornInfo() && mHeadset.isHasDonDoffStatus()) {
                                        // request wearing status if we just
                                        // connected.

                                        if (ApplicationObject.getAppInstance().isEstablishedConnectionViaBR() && !mHeadset.isOutDatedFirmware()) {
                                            activity.requestWearOnOffInfoViaPDP();
                                        }
                                    }
                                }
                            }

                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LogUtilities.d("battery_sensor_tracker", "Updating UI with battery and sensor status.");
                                        // Wearing is repainted before talk time, and both methods
                                        // read the selected headset again.
                                        refreshWearingStatusRelatedUi();
                                        refreshTalkTimeRelatedUi();
                                    }
                                });

                            }
                        }
                    }
                } catch (NullPointerException e) {
                    // Any NullPointerException in this block is handled as a missing headset.
                    LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
                    onSelectedHeadsetBeingNullError();
                }
            }
        }
    }

    /**
     * Paints the settings button blue and clickable, or grey and unclickable, using the colour
     * index it has in the current layout. Example: Apps visible gives index 2, as set in
     * onCreateView; Apps hidden gives index 1, as set in the settings-without-apps branch. When
     * enabled, the badge reports a bricked headset first, then an available update for HAS_OTA
     * headsets.
     */
    private void setSettingsButtonEnabled(boolean enabled) {
        LogUtilities.d(this, "setSettingsButtonEnabled enabled = " + enabled);
        int position = 1;
        try {
            if (mAppsButton.getVisibility() != View.GONE) {
                // the apps button is shown, so settings is one place further down
                position++;
            }
            if (enabled) {
                settingsButton.setClickable(true);
                settingsButton
                        .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(position)));
                mTopBorderS
                        .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(position)));
                mBottomBorderS
                        .setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(position)));
                int whiteText = getResources().getColor(R.color.text_color_white);
                mTitleTextS.setTextColor(whiteText);
                mIconTextS.setTextColor(whiteText);

                // Bricked takes precedence over an available update. mOta must already be set by
                // onResume.
                if (mHeadset != null && mOta.isHeadsetBricked(getActivity(), mHeadset)) {
                    mFirmwareUpdateNotification.setVisibility(View.VISIBLE);
                    mFirmwareUpdateNotification.setBackground(getActivity().getResources().getDrawable(R.drawable.icon_badge_1));
                    // The badge meaning is appended to the content description so screen readers
                    // announce it with the button title.
                    settingsButton.setContentDescription(mTitleTextS.getText() + ". " + MasterListUtilities.getString(R.string.accessibility_firmware_update_permanently_failed));
                } else if (mHeadset != null && mHeadset.getCapabilities().contains(Headset.Capabilities.HAS_OTA) &&
                        mOta.hasUpdate()) {
                    mFirmwareUpdateNotification.setVisibility(View.VISIBLE);
                    mFirmwareUpdateNotification.setBackground(getActivity().getResources().getDrawable(R.drawable.icon_badge_3));
                    settingsButton.setContentDescription(mTitleTextS.getText() + ". " + MasterListUtilities.getString(R.string.accessibility_firmware_update_available));

                } else {
                    mFirmwareUpdateNotification.setVisibility(View.INVISIBLE);
                    settingsButton.setContentDescription(mTitleTextS.getText());
                }

            } else {
                settingsButton.setClickable(false);
                settingsButton
                        .setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(position)));
                mTopBorderS
                        .setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(position)));
                mBottomBorderS
                        .setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(position)));
                int greyText = getResources().getColor(R.color.text_color_disabled);
                mTitleTextS.setTextColor(greyText);
                mIconTextS.setTextColor(greyText);

                mFirmwareUpdateNotification.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            // A NullPointerException here is handled as a missing headset, which replaces the
            // screen with HomeGreyFragment.
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
            onSelectedHeadsetBeingNullError();
        }
    }

    /**
     * Uses the same blue or grey painting as the settings button, always at colour index 0 because
     * the switcher is the first button.
     */
    private void setSwitcherButtonEnabled(boolean enabled) {
        if (enabled) {
            switcherButton.setClickable(true);
            switcherButton.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorByIndex(0)));
            mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorTopBorderByIndex(0)));
            mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getBlueColorBottomBorderByIndex(0)));

            int whiteText = getResources().getColor(R.color.text_color_white);
            mTitleTextSC.setTextColor(whiteText);
            mIconTextSC.setTextColor(whiteText);
        } else {
            switcherButton.setClickable(false);
            switcherButton.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorByIndex(0)));
            int greyText = getResources().getColor(R.color.text_color_disabled);
            mTitleTextSC.setTextColor(greyText);
            mIconTextSC.setTextColor(greyText);
            mTopBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorTopBorderByIndex(0)));
            mBottomBorderSC.setBackgroundColor(Color.parseColor(ColorsShades.getGreyColorBottomBorderByIndex(0)));
        }
    }

    /**
     * Repaints the talk-time row for a connected headset and sets Settings and the switcher from
     * PDP and BR state. With talk time unknown it shows "calculating", switches to "unknown" after
     * ten seconds, and for non-PDP or outdated-firmware headsets may schedule a one-time
     * explanatory dialog.
     */
    private void refreshTalkTimeRelatedUi() {

        LogUtilities.i("battery_sensor_tracker", "refreshTalkTimeRelatedUi()");
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (getActivity() != null && mHeadset != null) {
            if (mHeadset.getRuntimeStateBean().isConnected()) {
                if (mHeadset.getRuntimeStateBean().getTalkTimeInMinutes() != -1) {
                    LogUtilities.i("battery_sensor_tracker",
                            "Talk time refreshTalkTimeRelatedUi():"
                                    + mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
                    // Enable rule, traced: no PDP means disabled; PDP with an established BR link
                    // means enabled; PDP without BR means disabled.
                    if (!mHeadset.hasPDP()) {
                        LogUtilities.d("battery_sensor_tracker", "Headset doesn't have PDP, disabling settings");
                        setSettingsButtonEnabled(false);
                        setSwitcherButtonEnabled(false);
                    } else if (mHeadset.hasPDP() && ApplicationObject.getAppInstance()
                            .isEstablishedConnectionViaBR()) {
                        LogUtilities.d("battery_sensor_tracker",
                                "PDPConnectionStatus: "
                                        + ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()
                                        + " ,enabling settings button...");
                        setSettingsButtonEnabled(true);
                        setSwitcherButtonEnabled(true);
                    } else {
                        LogUtilities.d("battery_sensor_tracker",
                                "PDPConnectionStatus: "
                                        + mHeadset.getRuntimeStateBean().isConnectedViaCalbeDor()
                                        + ", disabling settings button...");
                        setSettingsButtonEnabled(false);
                        setSwitcherButtonEnabled(false);
                    }

                    int talkTimeMin = mHeadset.getRuntimeStateBean()
                            .getTalkTimeInMinutes();

                    int batteryPercentage = mHeadset.getRuntimeStateBean()
                            .getBatteryPercentage();

                    boolean isMusicHeadset = MasterListUtilities.isMusicHeadset(getActivity(), mHeadset.getFriendlyName());

                    // MasterListUtilities formats the time, including the music-headset variant,
                    // and also receives the battery percentage.
                    final String talkTimeFormatted = MasterListUtilities.getTalkTime(talkTimeMin, isMusicHeadset, batteryPercentage);

                    LogUtilities.d("battery_sensor_tracker",
                            "refreshTalkTimeRelatedUi: Displaying DonDoff status...");
                    // White is set first so an earlier red state does not stay once talk time
                    // rises above 30 minutes.
                    mTalkTimeText.setTextColor(Color.WHITE);
                    mTalkTimeText.setClickable(false);
                    mTalkTimeText.setVisibility(View.VISIBLE);
                    mTalkTimeUnknown.setVisibility(View.GONE);

                    // Example: 30 minutes shows in red, 31 minutes in white.
                    if (talkTimeMin <= 30) {
                        mTalkTimeText.setTextColor(mRes
                                .getColor(R.color.text_color_red));
                    }

                    // While charging, the localised charging suffix is appended to the formatted
                    // time.
                    if (!mHeadset.getRuntimeStateBean().isCharging()) {
                        mTalkTimeText.setText(talkTimeFormatted);
                    } else {
                        mTalkTimeText
                                .setText(talkTimeFormatted
                                        + MasterListUtilities
                                        .getString(R.string.screen_1_x_home_Charging));
                    }
                } else {
                    LogUtilities
                            .i("battery_sensor_tracker", "Talk time unknown, displaying unknown status...");

                    setSettingsButtonEnabled(false);
                    setSwitcherButtonEnabled(false);

                    mTalkTimeText.setVisibility(View.GONE);
                    mTalkTimeUnknown.setText(MasterListUtilities
                            .getString(R.string.screen_1_x_home_BatteryStatus_Calculating));
                    mTalkTimeUnknown.setVisibility(View.VISIBLE);

                    // A Handler created without arguments binds to the current thread's looper.
                    // This method runs through runOnUiThread, so that is the main looper.
                    mHandlerLabelUnknown = new Handler();
                    mRunnableLabelUnknown = new Runnable() {
                        public void run() {
                            mTalkTimeUnknown.setText(MasterListUtilities
                                    .getString(R.string.screen_1_x_home_BatteryStatus_Unknown));
                        }
                    };

                    // Delay in milliseconds: 10000 ms is ten seconds.
                    long SECONDS = 10000;

                    mHandlerLabelUnknown.postDelayed(mRunnableLabelUnknown,
                            SECONDS); // set as unknown after 10 seconds

                    // Only non-PDP or outdated-firmware headsets use the XEvents path, so only
                    // they get the explanatory dialogs below.
                    if (!mHeadset.hasPDP() || mHeadset.isOutDatedFirmware()) {
                        String[] samsungGalaxyS4Models = getResources()
                                .getStringArray(
                                        R.array.samsung_galaxy_s4_models);
                        boolean isSamsungGalaxyS4 = false;

                        // A device counts as matched when its model contains any entry of the
                        // samsung_galaxy_s4_models array, and only when the platform version
                        // string is exactly "4.2.2".
                        if ("4.2.2".equals(Constants.CURRENT_API_VERSION)) {
                            for (String model : samsungGalaxyS4Models) {
                                if (Build.MODEL.contains(model)) {
                                    isSamsungGalaxyS4 = true;
                                    break;
                                }
                            }
                        }

                        // Version code below 11, version strings "4.2" or "4.2.1", and the matched
                        // models get the not-supported dialog. All other platforms get the battery
                        // off/on dialog.
                        if (Constants.CURRENT_API_VERSION_CODE < 11
                                || "4.2".equals(Constants.CURRENT_API_VERSION)
                                || "4.2.1".equals(Constants.CURRENT_API_VERSION)
                                || isSamsungGalaxyS4) {
                            setSettingsButtonEnabled(false);
                            setSwitcherButtonEnabled(false);
                            // Each dialog is offered only while its FirstStartPersistence check
                            // allows it, and only once per app resume, because mAppResumed is
                            // cleared right after scheduling.
                            if (FirstStartPersistence.getInstance()
                                    .showNoBatteryStatusDialog(getActivity())) {
                                if (MainFragmentActivity.mAppResumed) {
                                    // After 3000 ms the runnable re-reads the selection. It shows
                                    // the dialog only if talk time is still -1, then cancels the
                                    // ten-second update and sets the unknown label itself.
                                    int SECOND = 3000;
                                    new Handler().postDelayed(
                                            new Runnable() {

                                                @Override
                                                public void run() {

                                                    mHeadset = ApplicationObject
                                                            .getAppInstance()
                                                            .getSelectedHeadset();
                                                    if (mHeadset != null
                                                            && (mHeadset
                                                            .getRuntimeStateBean()
                                                            .getTalkTimeInMinutes() == -1)) {

                                                        showBatteryFeatureNotSupportedDialog();
                                                        mHandlerLabelUnknown
                                                                .removeCallbacks(mRunnableLabelUnknown);
                                                        mTalkTimeUnknown.setText(MasterListUtilities.getString(R.string.screen_1_x_home_BatteryStatus_Unknown));
                                                    }
                                                }
                                            }, SECOND);
                                    MainFragmentActivity.mAppResumed = false;
                                }
                            }

                        } else {
                            if (FirstStartPersistence.getInstance()
                                    .showHeadsetBatteryFeatureDialog(getActivity())) {
                                if (MainFragmentActivity.mAppResumed) {
                                    int SECOND = 3000;
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {

                                                    mHeadset = ApplicationObject
                                                            .getAppInstance()
                                                            .getSelectedHeadset();
                                                    // This variant also requires the headset to still be
                                                    // connected, and it hides the unknown label instead
                                                    // of changing its text.
                                                    if (mHeadset != null
                                                            && mHeadset
                                                            .getRuntimeStateBean()
                                                            .isConnected()
                                                            && mHeadset
                                                            .getRuntimeStateBean()
                                                            .getTalkTimeInMinutes() == -1) {

                                                        showBatteryOffOnDialog();
                                                        mHandlerLabelUnknown
                                                                .removeCallbacks(mRunnableLabelUnknown);
                                                        mTalkTimeUnknown.setVisibility(View.GONE);
                                                    }
                                                }
                                            }, SECOND);
                                    MainFragmentActivity.mAppResumed = false;
                                }

                            }
                        }
                    }

                    // Tapping the unknown label opens the status explanation.
                    mTalkTimeUnknown.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            showStatusUnknownDialog();
                        }
                    });

                }
            }
        }
    }

    /**
     * Stores the language and CSR versions as text under the headset's Bluetooth address, then
     * refreshes the language label and the firmware details. setFirmwareDetails treats a stored
     * "null" or "0" language as unknown.
     */
    private void storeHeadsetVersionData(HeadsetVersion headsetVersion) {
        if (mHeadset != null && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null
                && headsetVersion != null) {
            String identifier = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
            HeadsetPreferences.storeLangVersion(getActivity(),
                    String.valueOf(headsetVersion.getLanguageVersion()),
                    identifier);
            HeadsetPreferences.storeCsrVersion(getActivity(),
                    String.valueOf(headsetVersion.getCsrFwVersion()),
                    identifier);

            updateLanguageVersionUI(headsetVersion.getLanguageVersion());

            // Set headset firmware
            setFirmwareDetails();
        }
    }

    /**
     * There are three states for a connected headset. Known wearing info shows on-ear in white or
     * off-ear in grey. A don/doff headset without info yet shows "calculating", then "unknown" ten
     * seconds later. A headset without the sensor hides both rows but keeps their space
     * (INVISIBLE).
     */
    private void refreshWearingStatusRelatedUi() {
        LogUtilities.d("battery_sensor_tracker", "refreshWearingStatusRelatedUi in HomeFragment called.");
        if (getActivity() != null) {
            if (ApplicationObject.getAppInstance() != null) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                Handler h = mHandlerWearingUnknown;
                try {
                    if (mHeadset == null) {
                        LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshWearingStatusRelatedUi");
                        onSelectedHeadsetBeingNullError();
                    } else if (mHeadset.getRuntimeStateBean().isConnected()) {
                        if (mHeadset.isHasDonDoffStatus()
                                && mHeadset.getRuntimeStateBean().hasReceivedBeingWornInfo()) {
                            LogUtilities
                                    .d("battery_sensor_tracker", "Info about DonDoff status exists, displaying status: "
                                            + mHeadset.getRuntimeStateBean().isBeingWorn());
                            mOnOffEarText.setVisibility(View.VISIBLE);
                            mOnOffEarText.setClickable(false);
                            // Removes pending "unknown" runnables from earlier calls so a late one
                            // cannot overwrite the real status.
                            h.removeCallbacksAndMessages(null);
                            mOnOffEarUnknown.setVisibility(View.GONE);
                            if (mHeadset.getRuntimeStateBean().isBeingWorn()) {
                                mOnOffEarText.setText(MasterListUtilities
                                        .getString(R.string.screen_1_x_home_OnEarStatus));
                                mOnOffEarText
                                        .setTextColor(mRes
                                                .getColor(R.color.text_color_white));
                            } else {
                                mOnOffEarText
                                        .setText(MasterListUtilities
                                                .getString(R.string.screen_1_x_home_OffEarStatus));
                                mOnOffEarText
                                        .setTextColor(mRes
                                                .getColor(R.color.text_color_gray_battery_sensor_status));
                            }
                        } else if (mHeadset.isHasDonDoffStatus()) {
                            mOnOffEarText.setVisibility(View.GONE);
                            mOnOffEarUnknown
                                    .setText(MasterListUtilities
                                            .getString(R.string.screen_1_x_home_SensorStatus_Calculating));
                            mOnOffEarUnknown.setVisibility(View.VISIBLE);
                            // Each call made without info posts another runnable on the shared
                            // handler. All of them are cleared together once real info arrives.
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mOnOffEarUnknown
                                            .setText(MasterListUtilities
                                                    .getString(R.string.screen_1_x_home_SensorStatus_Unknown));
                                    LogUtilities
                                            .d("battery_sensor_tracker",
                                                    "DonDoff status does not exist after 10 seconds, displaying Unknown...mOnOffEarUnknown filed visibility:"
                                                            + (mTalkTimeUnknown
                                                            .getVisibility() == View
                                                            .VISIBLE));
                                }
                            }, 10000);

                            mOnOffEarUnknown.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showStatusUnknownDialog();
                                }
                            });
                        } else {
                            LogUtilities
                                    .d("battery_sensor_tracker",
                                            "Headset does not have sensor status, hiding DonDoff text field...");
                            mOnOffEarText.setVisibility(View.INVISIBLE);
                            mOnOffEarUnknown.setVisibility(View.INVISIBLE);
                        }

                    }
                } catch (NullPointerException e) {
                    // Unlike the other handlers in this class, a NullPointerException here is only
                    // logged.
                    LogUtilities.e("ERROR", "mHeadset value is null" + e.toString(), e);
                }
            }
        }
    }

    /**
     * Shows the language row only for a non-null, non-zero version. Comparing the Integer to 0
     * unboxes it, so the null check must come first.
     */
    private void updateLanguageVersionUI(final Integer languageVersion) {

        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (languageVersion != null && languageVersion != 0) {
                        mHeadsetLanguage.setVisibility(View.VISIBLE);
                        mHeadsetLanguage.setText(formatLangVersion(String.valueOf(languageVersion)));
                    } else {
                        mHeadsetLanguage.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Inserts the version text into the localised language template.
     */
    private String formatLangVersion(String langVersion) {
        return String.format(MasterListUtilities.getString(R.string.headsets_language), String.valueOf(langVersion));
    }

    /**
     * While ConnectAttempt reports an attempt in progress, the progress wheel replaces the connect
     * button, so a repaint during connecting keeps the spinner.
     */
    private void refreshUiForDisconnectedHeadsetWhenAttemptingConnection() {
        LogUtilities.d(this, "refreshUiForDisconnectedHeadsetWhenAttemptingConnection");
        IConnectAttempt connectAttempt = ConnectAttempt.getInstance(getActivity());
        if (connectAttempt.isAttemptInProgress()) {
            LogUtilities
                    .i(this,
                            "We are inside refreshFmhsUi() and there is a connect attempt in progress. Thus showing the progress wheel.");
            mConnectButton.setVisibility(View.GONE);
            mConnectHeadsetProgressBar.setVisibility(View.VISIBLE);
        } else {
            mConnectButton.setVisibility(View.VISIBLE);
            mConnectHeadsetProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces this screen with HomeGreyFragment on the UI thread. The fragments handler is
     * captured before posting, so the runnable does not call getFragmentsHandler later.
     */
    private void onSelectedHeadsetBeingNullError() {
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        if (getActivity() != null) {
            final IFragmentsHandler fragmentsHandler = getFragmentsHandler();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragmentsHandler.switchCurrentFragmentForDifferentOne(HomeGreyFragment.class, null, true);
                }
            });
        }
    }

    /**
     * Handles an unpaired headset by sending the user to the home flow with HomeEmptyFragment's
     * class.
     */
    private void onSelectedHeadsetBeingUnpaired() {
        LogUtilities.e(this, "HomeFragment encountered mHeadsetBean being null. This should never happen.");
        if (getActivity() != null) {
            getFragmentsHandler().goToHomeFragment(HomeEmptyFragment.getFragmentClass());
        }
    }

    /**
     * Returns null when the headset or its Bluetooth device is missing, or when PDPDeviceManager
     * has no device for it.
     */
    @Nullable
    private PDPDevice getPDPDeviceForHeadset(Headset headset) {
        if (headset != null) {
            BluetoothDevice device = headset.getRuntimeStateBean().getBluetoothDeviceObject();
            if (device != null) {
                return PDPDeviceManager.getInstance().getPDPDevice(device);
            }
        }
        return null;
    }

    /**
     * True when the introduce-apps flag is set and the headset has apps. If a PDP device is known,
     * it also needs the headset disconnected or its firmware supporting APP_SPOT_APP_MODE.
     * Example: flag set, apps, connected and command unsupported gives false, leaving that case to
     * presentFirmwareUpdateDialog's combined dialog.
     */
    private boolean shouldPresentIntroductionAlert() {

        boolean hasMasterListAppSpot = mHeadset.hasApps();
        boolean shouldIntroduceAppSpot = AppSpotPersistence.getInstance().shouldIntroduceApps(getActivity());
        boolean shouldPresentDialog = shouldIntroduceAppSpot && hasMasterListAppSpot;

        PDPDevice pdpDevice = getPDPDeviceForHeadset(mHeadset);

        if (pdpDevice != null && shouldPresentDialog) {
            boolean isAppSpotSupportedInFw = pdpDevice
                    .checkSupportForCommand(CommandEnum.APP_SPOT_APP_MODE);
            boolean isHeadsetConnected = mHeadset.getRuntimeStateBean().isConnected();
            shouldPresentDialog = !isHeadsetConnected || (isAppSpotSupportedInFw);
        }

        return shouldPresentDialog;
    }

    /**
     * Schedules IntroducingAppsDialog after the delay stored in AppSpotPersistence, then sets that
     * stored delay to 500 ms for later presentations.
     */
    private void presentIntroducingAppsIfNeeded() {
        boolean shouldPresentIntroductionDialog;

        // True only when neither a HubDialog nor an IntroducingAppsDialog is currently added, so
        // the new dialog would not overlap another.
        boolean isIntroductionDialogAlreadyPresented = mFm.findFragmentByTag(HubDialog.class.getSimpleName()) == null
                && mFm.findFragmentByTag(IntroducingAppsDialog.class.getSimpleName()) == null;

        shouldPresentIntroductionDialog = shouldPresentIntroductionAlert();

        if (shouldPresentIntroductionDialog && isIntroductionDialogAlreadyPresented) {
            // A TimerTask runs on the Timer's own background thread, not on the UI thread.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    showIntroducingAppsDialog();
                }
            };

            final int introducingAlertDelay = AppSpotPersistence.getInstance().getTimeForPresentingIntroducingApps(getActivity());
            // Only one pending presentation is kept: the previous timer is cancelled before a new
            // one is created.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new Timer();
            mTimer.schedule(task, introducingAlertDelay);
            AppSpotPersistence.getInstance().setTimeForIntroducingApps(getActivity(), 500);
        }
    }

    /**
     * A new dialog instance becomes mDialogFragment even when one with the tag already exists and
     * nothing is added.
     */
    private void showIntroducingAppsDialog() {
        if (getActivity() != null) {
            mDialogFragment = new IntroducingAppsDialog();
            if (mFm.findFragmentByTag(IntroducingAppsDialog.class.getSimpleName()) == null) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(mDialogFragment, IntroducingAppsDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
            }
        }
    }




    /**
     * The tag lookup keeps at most one FeatureNotSupportedDialog. Unlike the other helpers, this
     * one does not touch mDialogFragment.
     */
    private void showFeatureNotSupportedDialog() {
        if (getActivity() != null) {
            FeatureNotSupportedDialog dialog = (FeatureNotSupportedDialog) getActivity().getSupportFragmentManager()
                    .findFragmentByTag(FeatureNotSupportedDialog.class.getSimpleName());

            if (dialog == null) {
                dialog = new FeatureNotSupportedDialog();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.add(dialog, FeatureNotSupportedDialog.class.getSimpleName());
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shared by the talk-time and wearing unknown labels. The tag check keeps a second tap from
     * adding another copy.
     */
    private void showStatusUnknownDialog() {
        if (getActivity() != null) {
            mDialogFragment = new StatusUnknownDialog();
            if (mFm.findFragmentByTag(StatusUnknownDialog.class.getSimpleName()) == null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(mDialogFragment, StatusUnknownDialog.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shown by the 3000 ms runnable for headsets on platforms that are not in the not-supported
     * list.
     */
    private void showBatteryOffOnDialog() {
        if (getActivity() != null) {
            mDialogFragment = new BatteryOffOnDialog();
            if (mFm.findFragmentByTag(BatteryOffOnDialog.class.getSimpleName()) == null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(mDialogFragment, BatteryOffOnDialog.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Shown by the 3000 ms runnable for the older platforms and matched models.
     */
    private void showBatteryFeatureNotSupportedDialog() {
        if (getActivity() != null) {
            mDialogFragment = new BatteryFeatureNotSupportedDialog();

            if (mFm.findFragmentByTag(BatteryFeatureNotSupportedDialog.class.getSimpleName()) == null) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(mDialogFragment, BatteryFeatureNotSupportedDialog.class.getSimpleName());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }



    /**
     * Keeps the page indicator in step with swipes. It is called again each time the indicator is
     * recreated.
     */
    private void setPageIndicator() {
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setPageIndicatorDrawable(position);
            }
        });
    }

    /**
     * Fills the firmware page from values HeadsetPreferences stores under the headset's Bluetooth
     * address, and only for PDP headsets. Nothing is drawn until firmware version, PID, serial
     * number and language version are all stored. The tattoo serial and build code are optional.
     */
    private void setFirmwareDetails() {
        LogUtilities.d(this, "setFirmwareDetails bluetoothDeviceObject = " + (mHeadset != null
                && mHeadset.getRuntimeStateBean() != null ? mHeadset
                .getRuntimeStateBean()
                .getBluetoothDeviceObject()
                : "headset runtime state bean is null"));

        // displays firmware details (headset associated)
        if (mHeadset == null) {
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
            onSelectedHeadsetBeingNullError();
        } else if (getActivity() != null
                && mHeadset.getRuntimeStateBean() != null
                && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null
                && mHeadset.hasPDP()) {
            String firmware_version = HeadsetPreferences.getStoredFirmwareVersion(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String firmwareDeluxeVersion = HeadsetPreferences.getStoredSetIDVersion(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String PID = HeadsetPreferences.getStoredPID(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String serial = HeadsetPreferences.getStoredTattooSerial(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String serial2 = HeadsetPreferences.getStoredSerialNumber(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String build_code = HeadsetPreferences.getStoredTattooBuildCode(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            String langVersion = HeadsetPreferences.getStoredLangVersion(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());

            if (getView() != null && firmware_version != null && PID != null && serial2 != null && langVersion != null) {
                HomeFragmentViewPagerAdapter viewPagerAdapter = (HomeFragmentViewPagerAdapter) mViewPager.getAdapter();
                // Each pass through here adds a page to the pager and rebuilds its indicator,
                // which also replaces the page-change listener.
                viewPagerAdapter.addPage();
                mViewPager.createPageIndicator(viewPagerAdapter, getView());
                setPageIndicator();

                try {
                    if (mHeadset != null && mHeadset.hasPDP()) {

                        // Neo headsets show the stored set-ID version in place of the firmware
                        // version.
                        if (mHeadset.isNeo()) {
                            firmware_version = firmwareDeluxeVersion;
                        }

                        mHeadsetFirmware.setText(String.format(MasterListUtilities.getString(R.string.headsets_firmware), firmware_version));

                        // Show the tattoo serial if there is one, otherwise the serial number
                        String resultSerial = MasterListUtilities.getString(R.string.firmware_details_unknown);
                        // Example: tattoo serial null and serial number "X" gives "X". Both empty
                        // gives the localised unknown text.
                        if (serial != null && !serial.isEmpty()) {
                            resultSerial = serial;
                        } else if (!serial2.isEmpty()) {
                            resultSerial = serial2;
                        }

                        // Example: a 10-character serial becomes a newline plus the serial,
                        // putting it on its own line. Serials of 9 characters or fewer stay
                        // inline.
                        if (resultSerial.length() > 9) {
                            resultSerial = "\n" + resultSerial;
                        }
                        mHeadsetSerialText.setText(String.format(MasterListUtilities.getString(R.string.headsets_uid), resultSerial));


                        // The build-code row is only ever made visible here. An empty code leaves
                        // its visibility as it was.
                        if (build_code != null && !build_code.isEmpty()) {
                            mHeadsetBuildCode.setVisibility(View.VISIBLE);
                            mHeadsetBuildCode.setText(build_code);
                        }
                        String langResult;
                        // "null" and "0" are the stored texts for a missing language version, and
                        // both hide the row.
                        if (!langVersion.isEmpty() && !langVersion.equals("null") && !langVersion.equals("0")) {
                            langResult = formatLangVersion(langVersion);
                        } else {
                            langResult = String.format(MasterListUtilities.getString(R.string.headsets_language), MasterListUtilities.getString(R.string.firmware_details_unknown));
                            mHeadsetLanguage.setVisibility(View.GONE);
                        }
                        mHeadsetLanguage.setText(langResult);
                    }
                } catch (NullPointerException e) {
                    LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
                    onSelectedHeadsetBeingNullError();
                    return;
                }

                // The PID is written only when the block above finished without a
                // NullPointerException, because that handler returns.
                mTextViewHeadsetPID.setText(String.format(MasterListUtilities.getString(R.string.product_id), PID));
            }
        }
    }

    @Override
    public void onConnectionError() {
        showRePairHSDialog();
    }

    /**
     * Repaints through runOnUiThread because setFirmwareDetails touches views.
     */
    @Override
    public void onFirmwareDetailsRead() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFirmwareDetails();
            }
        });

    }

    /**
     * presentIntroducingAppsIfNeeded runs again here because shouldPresentIntroductionAlert
     * depends on what the PDP device supports.
     */
    @Override
    public void onPIDDetailsRead() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFirmwareDetails();

                // Check whether the AppSpot introduction dialog
                // should be presented
                presentIntroducingAppsIfNeeded();
            }
        });
    }

    @Override
    public void onSetIDEventReceived() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateSetIDDetails();
            }
        });

    }

    /**
     * Overwrites the firmware label with the stored set-ID version, but only when
     * bcdConverter.validate accepts it. Otherwise the existing text stays.
     */
    private void updateSetIDDetails() {
        if (mHeadset == null) {
            LogUtilities.i(this, "onSelectedHeadsetBeingNullError() within refreshBatteryAndWearingStatus");
            onSelectedHeadsetBeingNullError();
        } else if (getActivity() != null && mHeadset.getRuntimeStateBean() != null
                && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null && mHeadset.hasPDP()) {
            String firmwareNeoVersion = HeadsetPreferences.getStoredSetIDVersion(getActivity(), mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            if (mHeadset != null && mHeadset.hasPDP() && bcdConverter.validate(firmwareNeoVersion)) {
                mHeadsetFirmware.setText(String.format(MasterListUtilities.getString(R.string.headsets_firmware), firmwareNeoVersion));
            }
        }
    }

    /**
     * Retries the headset image when connectivity returns. displayImage does nothing once a load
     * has been marked as started.
     */
    @Override
    public void onNetworkStatusChanged() {
        if (getView() != null && getActivity() != null && NetworkUtilities.isNetworkAvailable(getActivity())) {
            displayImage();
        }
    }

    /**
     * Used for the combined introduction and update dialog. Either answer clears the
     * introduce-apps flag before the normal handling, so the introduction is not offered again.
     */
    class AppsFirmwareUpdateDialogCallback extends FirmwareUpdateDialogCallback {
        AppsFirmwareUpdateDialogCallback() {
            super();
        }

        @Override
        public void confirmed() {
            AppSpotPersistence.getInstance().setShouldIntroduceApps(getActivity(), false);
            super.confirmed();
        }

        @Override
        public void rejected() {
            AppSpotPersistence.getInstance().setShouldIntroduceApps(getActivity(), false);
            super.rejected();
        }
    }

    /**
     * Handles the answers to the firmware-update HubDialog created in presentFirmwareUpdateDialog.
     */
    class FirmwareUpdateDialogCallback implements
            SettingsScreenListAdapter.IDialogCallback {
        @Override
        public void confirmed() {
            // Without a fragments handler no navigation can happen, so confirming acts like
            // declining. Otherwise SettingsFragment is pushed onto the back stack before
            // FirmwareUpdateAvailableFragment opens, so going back from the update screen lands on
            // settings.
            IFragmentsHandler fragmentsHandler = getFragmentsHandler();
            if (fragmentsHandler == null) {
                rejected();
            } else {
                mUpdateAvailableDialog = null;
                // So the fragementsHandler actually exists
                IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
                // add settings fragment to backStack
                backStack.push(SettingsFragment.class);
                // go to firmware details directly
                fragmentsHandler.goToFragment(FirmwareUpdateAvailableFragment.class, null);
            }
        }

        @Override
        public void rejected() {
            mUpdateAvailableDialog = null;
        }
    }

    /**
     * Acts on the selected headset, not on the reported address. If that headset is still
     * disconnected, it shows UnableToConnectDialog and restores the connect button and headset
     * picker that ConnectButtonOnClickListener changed.
     */
    private class OnConnectionAttemptTimedOutListener implements IConnectAttempt.OnTimedOutListener {
        @Override
        public void onConnectionAttemptTimedOut(String bluetoothAddress) {
            LogUtilities.v(HomeFragment.this, "onConnectionAttemptTimedOut() for " + bluetoothAddress);
            if (ApplicationObject.getAppInstance() != null) {
                mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                if (mHeadset != null && mHeadset.getRuntimeStateBean() != null && !mHeadset.getRuntimeStateBean().isConnected()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtilities
                                    .d(HomeFragment.this,
                                            "Setting the progress bar to be gone, and the connect button to be visible (and publishing a toast message).");
                            if (mHeadset != null) {

                                DialogFragment dialog = new UnableToConnectDialog();

                                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                ft.add(dialog, UnableToConnectDialog.class.getSimpleName());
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
     * Treats mTalkTimeText visibility as the disconnected marker, since refreshUi hides it for
     * disconnected headsets. It disables the headset picker and shows the progress wheel until
     * refreshUi sees a connection or the timeout listener fires. The attempt starts even with a
     * null Bluetooth device; only the log line is skipped.
     */
    private class ConnectButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // ie we are in disconnected state.
            if (mTalkTimeText.getVisibility() != View.VISIBLE) {
                mHeadsetNameLayout.setClickable(false);
                mConnectButton.setVisibility(View.GONE);
                mConnectHeadsetProgressBar.setVisibility(View.VISIBLE);
                IConnectAttempt connectAttempt = ConnectAttempt.getInstance(getActivity());
                BluetoothDevice device = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();

                if (device != null) {
                    LogUtilities.d(this, "connecting to device " + device.getAddress());
                }
                connectAttempt.attemptConnection(device);
            }
        }
    }
}
