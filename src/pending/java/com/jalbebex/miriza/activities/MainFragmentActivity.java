/*
 * Hosts the app's main screen. It routes launch and new intents (over-the-air update, firmware
 * notification, enterprise sign-in) to the right fragment, and keeps the selected headset's
 * runtime state in step with Bluetooth. In onResume a bonded-devices request starts a chain
 * through the native handler's responses; that chain may add the initial home fragment and start
 * PDP initialization, whose completion switches battery and wearing data from XEvent replies to
 * PDP requests and PDP events. Handlers, listeners and receivers are added in onStart or onResume
 * and removed in onStop or onPause. Results are pushed to the container's current fragment when it
 * implements IActivityFragmentListener.
 */
package com.jalbebex.miriza.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalbebex.appcore.bluetooth.HeadsetUtilities;
import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate.FirmwareFetch;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.plugins.nativebluetooth.NativeBluetoothCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.XEventCommunicatorHandler;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.DonDoffEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.SensorStatusEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.UserAgentEvent;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.utilities.SensorType;
import com.jalbebex.appcore.ui.fragments.transactions.FragmentTransactionsFacade;
import com.jalbebex.appcore.ui.fragments.transactions.IFragmentTransactionsFacade;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;
import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.dfulib.util.BcdVersionConverter;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.metrics.MetricsUtilities;
import com.jalbebex.miriza.pdp.NornelinVersionStorage;
import com.jalbebex.miriza.pdp.FirmwareVersionReader;
import com.jalbebex.miriza.pdp.PIDReader;
import com.jalbebex.miriza.pdp.SerialNumberReader;
import com.jalbebex.miriza.pdp.SetIDReader;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.storage.FirmwareUpdatePersistence;
import com.jalbebex.miriza.storage.HeadsetPreferences;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.MainDialogManager;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.OptInOutDialog;
import com.jalbebex.miriza.ui.dialogs.SelectHeadsetDialog;
import com.jalbebex.miriza.ui.fragments.AboutFragment;
import com.jalbebex.miriza.ui.fragments.AlexaFragment;
import com.jalbebex.miriza.ui.fragments.AppPermissionsFragment;
import com.jalbebex.miriza.ui.fragments.BaseFragment;
import com.jalbebex.miriza.ui.fragments.EnterpriseServiceFragment;
import com.jalbebex.miriza.ui.fragments.FMHSFragment;
import com.jalbebex.miriza.ui.fragments.HomeEmptyFragment;
import com.jalbebex.miriza.ui.fragments.HomeFragment;
import com.jalbebex.miriza.ui.fragments.HomeGreyFragment;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateAvailableFragment;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateFragment;
import com.jalbebex.miriza.ui.fragments.update.FirmwareUpdateProgressFragment;
import com.jalbebex.miriza.utilities.general.InitialHeadsetSelector;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnNetworkStatusChangedListener;
import com.jalbebex.miriza.utilities.permissions.RuntimePermissions;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.EventsListener;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.DisconnectPDPDevice;
import com.jalbebex.pdp.protocol.event.BatteryStatusEvent;
import com.jalbebex.pdp.protocol.event.ConnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.DisconnectedDeviceEvent;
import com.jalbebex.pdp.protocol.event.FindHeadsetLEDAlertModeEvent;
import com.jalbebex.pdp.protocol.event.SetIDEvent;
import com.jalbebex.pdp.protocol.event.WearingSensorModeEvent;
import com.jalbebex.pdp.protocol.event.WearingStateModeEvent;
import com.jalbebex.pdp.protocol.setting.BatteryInfoResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;
import com.jalbebex.pdp.protocol.setting.WearingStateModeResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Registered as a PDP events listener only between onResume and onPause. The
 * NoInternetConnectionDialog callback is implemented with an empty body.
 */
public class MainFragmentActivity extends BaseFragmentActivity implements EventsListener, NoInternetConnectionDialog.Callbacks {

	/**
	 * Assigned only in onCreate's non-enterprise branch, so it keeps its default false when
	 * onCreate takes the enterprise path. It is read by the opt-in callback and by
	 * goToEnterpriseFragment.
	 */
	private boolean isFirstLaunch;

	/**
	 * Before each use in this class it is reassigned from the container's current fragment, or
	 * from the headset dialog. onAttachFragment also sets it whenever a matching fragment
	 * attaches.
	 */
	IActivityFragmentListener mCommunicationListener;

	/**
	 * Built in the field initializer with this activity. The native Bluetooth handler feeds it
	 * bonded, connected and disconnected devices, together with the application's headset list.
	 */
	InitialHeadsetSelector mHeadsetSelector = new InitialHeadsetSelector(this);

	/**
	 * Recreated on every onResume and unregistered in onPause. It forwards connectivity broadcasts
	 * to the current fragment when that fragment implements OnNetworkStatusChangedListener.
	 */
	private BroadcastReceiver networkStatusReceiver;

	public static final String HS_DEVICE_NAME    = "HS_DEVICE_NAME";
	public static final String HS_DEVICE_ADDRESS = "HS_DEVICE_ADDRESS";
	public static final String HS_TALK_TIME = "HS_TALK_TIME";
	public static final String HS_IS_CHARGING = "HS_IS_CHARGING";
	public static final String HS_BATTERY_PERCENTAGE = "HS_BATTERY_PERCENTAGE";
	/**
	 * Used in onResume as the action of the command intent handed to HubService.
	 */
	public static final String SHOW_BR_NOTIFICATION = "SHOW_BR_NOTIFICATION";
	/**
	 * Matched by isNavigationIntent, which also requires the intent to carry a data URI.
	 */
	public static final String NAVIGATE_ACTION = "com.jalbebex.miriza.NAVIGATE";

	/**
	 * Static, so these flags are shared across instances and visible to other classes. onDestroy
	 * sets mAppLaunched to true, onResume sets mAppResumed to true, and this class never sets
	 * either to false.
	 */
	public static boolean mAppLaunched = true;
	public static boolean mAppResumed = true;

	/**
	 * This activity's copy of the selected headset. Many callbacks re-read it from
	 * ApplicationObject before use, since setSelectedHeadset and the handlers overwrite it at
	 * different times.
	 */
	private Headset mHeadset;

	/**
	 * Obtained in onCreate. Its onResume, onPause and listener registration follow this activity's
	 * own lifecycle.
	 */
	private PDPCommunicator mPDPCommunicator;
	/**
	 * The PDP view of the connected device. initializeCalbeDor looks it up, and the disconnect
	 * handler clears it when that device goes away; it is null while no PDP session exists.
	 */
	private PDPDevice mPDPDevice;
	private Communicator mCommunicator;
	/**
	 * getConnectedHeadset matches headsets against this device's name and address, so while it is
	 * null that lookup returns null.
	 */
	private BluetoothDevice mConnectedDevice;
	private MainDialogManager mDialogManager;

	/**
	 * Registered with mBluetoothEnabledReceiver in onStart and dropped in onStop.
	 */
	private IntentFilter mBluetoothEnabledIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

	public boolean mIsSendToneDialogShown = false;
	/**
	 * API level 29 and newer get a separate layout. Both layouts must contain
	 * screen_0_b_splash_Logo, because onCreate looks it up right after this call.
	 */
	private void setCorrectContentView() {
		if (Build.VERSION.SDK_INT >= 29) {
			Log.d(HomeFragment.class.getSimpleName(), "android.os.Build.VERSION.SDK_INT is " + Build.VERSION.SDK_INT);
			setContentView(R.layout.main_fragment_activity_android10);
		} else {
			setContentView(R.layout.main_fragment_activity);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Passes null instead of savedInstanceState, so the framework restores no saved fragments.
		// The screen is instead rebuilt below from the intent.
		super.onCreate(null);

		setCorrectContentView();

		// The logo is text drawn in the font FontUtilities applies, not an image view.
		TextView Jalbebex_Logo = (TextView) findViewById(R.id.screen_0_b_splash_Logo);
		FontUtilities.setImageFont(this, Jalbebex_Logo);
		Jalbebex_Logo.setText(R.string.icon_logo);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// An update launch intent opens the update-available screen before the communicators below
		// are created. goToFirmwareUpdateFragment does not use them.
		if("com.jalbebex.miriza.ota_update".equals(getIntent().getAction())) {
			goToFirmwareUpdateFragment();
		}

		// Created before either branch, because onResume and onDestroy use these fields without
		// null checks. Only onPause guards mCommunicator.
		mPDPCommunicator = PDPCommunicator.getInstance(this);
		mCommunicator = new Communicator(this);
		mDialogManager = new MainDialogManager(this);

		// An enterprise intent skips the grey home fragment, the opt-in dialog and both firmware
		// checks, and opens the enterprise screen directly with the credentials from the extras.
		if (isEnterpriseIntent(getIntent())) {
			fillDataAndGoToEnteprise(getIntent());
		} else {
			IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(getFragmentsContainerResId());
			// A grey placeholder is shown first. addInitialFragment swaps it out later, when the
			// connected-device response finds the shared back stack empty.
			iFragmentTransactionsFacade.addInitialFragmentByClass(HomeGreyFragment.class, this);

			isFirstLaunch = isFirstLaunch();

			boolean isAppUpdate = isAppUpdate();

			// On a first launch or after an app update, an existing opt-in dialog found by its tag
			// is reused rather than added twice. The callback is set in both cases, so it always
			// points at this instance.
			if (isFirstLaunch || isAppUpdate) {

				OptInOutDialog df = (OptInOutDialog) getSupportFragmentManager()
						.findFragmentByTag(OptInOutDialog.class.getSimpleName());
				if (df == null) {
					df = new OptInOutDialog();

					FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
					ft.add(df, OptInOutDialog.class.getSimpleName());
					// commitAllowingStateLoss avoids the exception a plain commit throws after
					// state has been saved; in that case the add can be lost.
					ft.commitAllowingStateLoss();
				}
				df.setCallback(callback);
				// When any required runtime permission is still missing, the permissions screen
				// opens on top of the grey home.
				if (getPermissionManager().hasNotEnabledPermissions(this)) {
					goToAppPermissionsFragment(new HomeGreyFragment());
				}
			}
			// Posted to the main thread's looper and run 1500 ms later. It reads getIntent() at
			// that moment and acts only on the firmware-update notification action.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					displayFirmwareUpdateDialogForWatch(getIntent());
				}
			}, 1500);
			// Each non-enterprise creation starts a firmware update check through the shared
			// FirmwareFetch instance.
			FirmwareFetch.getInstance().checkForFirmwareUpdate();
		}
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof IActivityFragmentListener){
			mCommunicationListener = (IActivityFragmentListener) fragment;
		}
	}

	/*
	 * determine if the intent is NAVIGATION if so - it should contain query string
	 */
	private boolean isNavigationIntent(Intent intent) {
		return NAVIGATE_ACTION.equals(intent.getAction()) && intent.getData() != null;
	}

	/**
	 * Only the action is compared. Credential extras are not checked, so missing ones become null
	 * entries in the bundle built in fillDataAndGoToEnteprise.
	 */
	private boolean isEnterpriseIntent(Intent intent) {
		return "com.jalbebex.miriza.ENTERPRISE_ACTION".equals(intent.getAction());
	}

	/**
	 * Copies five string extras into a new bundle under the same keys, and passes that bundle as
	 * the data for the enterprise screen.
	 */
	private void fillDataAndGoToEnteprise(Intent intent) {

		Bundle enterpriseParams = new Bundle();
		enterpriseParams.putString("com.jalbebex.miriza.ENTERPRISE_USERNAME", intent.getStringExtra("com.jalbebex.miriza.ENTERPRISE_USERNAME"));
		enterpriseParams.putString("com.jalbebex.miriza.ENTERPRISE_TOKEN", intent.getStringExtra("com.jalbebex.miriza.ENTERPRISE_TOKEN"));
		enterpriseParams.putString("com.jalbebex.miriza.ENTERPRISE_DOMAIN", intent.getStringExtra("com.jalbebex.miriza.ENTERPRISE_DOMAIN"));
		enterpriseParams.putString("com.jalbebex.miriza.ENTERPRISE_URL", intent.getStringExtra("com.jalbebex.miriza.ENTERPRISE_URL"));
		enterpriseParams.putString("com.jalbebex.miriza.ENTERPRISE_TENANT", intent.getStringExtra("com.jalbebex.miriza.ENTERPRISE_TENANT"));
		goToEnterpriseFragment(new HomeGreyFragment(), enterpriseParams);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with the unregister in onStop, so Bluetooth on/off changes are handled only while
		// the activity is started.
		registerReceiver(mBluetoothEnabledReceiver, mBluetoothEnabledIntentFilter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtilities.i(this, "onResume()");

		// Load data from MasterList
		MasterList masterList = MasterList.getInstance(this);

		// Together with the polling interval, this timestamp decides below whether the cached
		// master list is stale.
		final long masterListTimestamp = MasterListUtilities.getMasterListPollingTimestamp(this);
		long updateInterval = 0;

		// When MasterList.getInstance returns null, updateInterval stays 0.
		if (masterList != null) {
			updateInterval = masterList.getPollingIntervalMillis();
		}
		// Both handlers are added before mCommunicator.onResume, so they are in place for anything
		// it delivers. onPause removes them again.
		mCommunicator.addHandler(mNativeBluetoothCommunicatorHandler);
		mCommunicator.addHandler(mXeventCommunicatorHandler);
		mCommunicator.onResume();

		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

		// Starts the chain: onGetAllBondedDevicesResponse, then getConnectedDeviceRequest, then
		// onGetConnectedDeviceResponse. The last step may add the initial fragment and call
		// initializeCalbeDor.
		mNativeBluetoothCommunicatorHandler.getAllBondedDevicesRequest();

		Intent startServiceIntent = new Intent();
		startServiceIntent.setAction(SHOW_BR_NOTIFICATION);

		// The intent is not sent through startService; it is a command object handed directly to
		// the HubService instance.
		HubService.getInstance(this).executeCommand(startServiceIntent);

		mPDPCommunicator.onResume();
		// onEventReceived only receives PDP events between here and the unregister in onPause.
		mPDPCommunicator.registerEventsListener(this);
		mAppResumed = true;
		// Staleness check. A list polled 10,000 ms ago with a 3,600,000 ms interval stays, since
		// 10,000 > 3,600,000 is false. With no master list the interval is 0, so 10,000 > 0
		// returns to the splash screen whenever a network is available. finish() does not return
		// early, so the rest of onResume still runs.
		if (System.currentTimeMillis() - masterListTimestamp > updateInterval && NetworkUtilities.isNetworkAvailable(this)) {
			LogUtilities.d(this, "We must return to splash, update interval: " + updateInterval);
			Intent i = new Intent(this, SplashScreenActivity.class);
			startActivity(i);
			finish();
		}

		// A new receiver object is built on every resume; the one from the previous resume was
		// unregistered in onPause.
		networkStatusReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (fragment instanceof OnNetworkStatusChangedListener) {
					((OnNetworkStatusChangedListener) fragment).onNetworkStatusChanged();
				}
			}
		};
		// Registered at runtime, not declared in a manifest. It is removed in onPause, so it is
		// active only while the activity is resumed.
		registerReceiver(networkStatusReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

		mDialogManager.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			String action = intent.getAction();

			if ("com.jalbebex.miriza.FirmwareUpdate".equals(action)) {
				displayFirmwareUpdateDialogForWatch(intent);
			} else if ("com.jalbebex.miriza.ota_update".equals(action)) {
				goToFirmwareUpdateFragment();
			} else if (isEnterpriseIntent(intent)){
				fillDataAndGoToEnteprise(intent);
			}
		}
	}

	/**
	 * Records the version for which the update dialog was shown, keyed by the connected headset's
	 * address. It then leaves HomeFragment under SettingsFragment on the shared back stack before
	 * opening the update-available screen.
	 */
	private void goToFirmwareUpdateFragment() {
		// Empty strings are stored when no update package is listed or no headset device is
		// connected. With several packages, only the first one's version is used.
		String version = "";
		String connectedAddress = "";
		List<UpdatePackage> packages = mOta.getUpdateAvailablePackages();
		if (packages != null && packages.size() > 0) {
			version = packages.get(0).getVersion();
		}
		Headset connectedHeadset = ApplicationObject.getAppInstance().getConnectedHeadset();
		if(connectedHeadset != null && connectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject()!=null) {
			connectedAddress = connectedHeadset
					.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
		}
		FirmwareUpdatePersistence.storeLastVersionForPresentedDialog(this,connectedAddress,version);
		IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
		backStack.push(HomeFragment.class);
		backStack.push(SettingsFragment.class);
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.goToNextFragment(this,FirmwareUpdateAvailableFragment.class , new HomeGreyFragment(), null);

	}

	/**
	 * Pushes Home and About onto the shared back stack before the enterprise screen opens with the
	 * given fragment and data. The extra Home push depends on the launch intent and the
	 * isFirstLaunch field, not on the data passed in.
	 */
	private void goToEnterpriseFragment(Fragment fragment,@Nullable Bundle data){
		IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
		backStack.push(HomeFragment.class);
		backStack.push(AboutFragment.class);
		if (isEnterpriseIntent(getIntent()) && isFirstLaunch) {
			backStack.push(HomeFragment.class);
		}
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.goToNextFragment(this,EnterpriseServiceFragment.class , fragment, data);

	}

	/**
	 * Only one app-spot name is mapped to a screen, by comparison with the appspot_alexa_switch
	 * string resource. Any other name does nothing.
	 */
	private void goToAppSpotFragment(Uri query) {
		if(isAppSpotTarget(query)) {
			String appSpotName = getAppSpotName(query);
			if(appSpotName.contentEquals(getString(R.string.appspot_alexa_switch))) {
				goToSpecificFragmentFromAppSpot(AlexaFragment.class);
			}
		}
	}

	/**
	 * Leaves only HomeFragment under the target on the shared back stack, with a new grey home
	 * passed as the fragment argument.
	 */
	private void goToSpecificFragmentFromAppSpot(Class<?> fragment2go) {
		IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
		backStack.push(HomeFragment.class);
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.goToNextFragment(this,fragment2go , new HomeGreyFragment(), null);
	}

	/**
	 * Requires the raw query to contain a '/'; otherwise index 1 does not exist. For the query
	 * fragment=x/y&z=1, splitting on '/' gives fragment=x and y&z=1, and splitting the second part
	 * on '&' returns y.
	 */
	private String getAppSpotName(Uri query) {
		return query.getQuery().split("/")[1].split("&")[0];
	}

	/**
	 * The parameter named by the screen_fragment string is cut at the first '/'. For a value x/y,
	 * extractTarget is x, which must equal the appspot_switch string.
	 */
	private boolean isAppSpotTarget(Uri query) {
		boolean isTarget = false;
		Log.e("APPSPOT", "appspot query " +query.getQueryParameter(getString(R.string.screen_fragment)));
		if (isQueryValid(query)) {
			String extractTarget = query.getQueryParameter(getString(R.string.screen_fragment)).split("/")[0];
			isTarget = extractTarget.contentEquals(getString(R.string.appspot_switch));
		}
		return isTarget;
	}

	/**
	 * The checks short-circuit in order, so each call is made only on a non-null value. An empty
	 * query, or one without a fragment parameter, counts as invalid.
	 */
	private boolean isQueryValid(Uri query) {
		//check if query is valid
		return query != null &&
				query.getQuery() != null &&
				!query.getQuery().isEmpty() &&
				query.getQueryParameter("fragment") != null;
	}

	/**
	 * Passes the full list of required permissions, not only the missing ones. The given fragment
	 * is handed to the facade together with the permissions screen class.
	 */
	public void goToAppPermissionsFragment(Fragment fragment) {
		Bundle bundle = new Bundle();
		bundle.putStringArray("com.jalbebex.miriza.check_permissions", RuntimePermissions.ALL_REQUIRED_PERMISSIONS);
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.goToNextFragment(this,AppPermissionsFragment.class , fragment, bundle);

	}

	/**
	 * Adds the grey placeholder as the initial fragment, the same step onCreate performs on its
	 * non-enterprise path.
	 */
	private void goToMainFragment() {
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.addInitialFragmentByClass(HomeGreyFragment.class, this);
	}

	/**
	 * Null intents and other actions are ignored. The display-name extra may be null and is passed
	 * to the dialog manager unchanged.
	 */
	private void displayFirmwareUpdateDialogForWatch(Intent intent) {
		if(intent != null && "com.jalbebex.miriza.FirmwareUpdate".equals(intent.getAction())) {
			LogUtilities.i(this, "Show Firmware Update Required dialog on notification click");
			mDialogManager.presentWatchFirmwareUpdate(intent.getStringExtra("com.jalbebex.miriza.HeadsetDisplayName"));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtilities.i(this, "onPause()");
		BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
		// Stops any running Bluetooth discovery when the activity leaves the foreground.
		ba.cancelDiscovery();

		// An IllegalArgumentException from the communicator is caught and printed, so the PDP and
		// receiver cleanup below still runs.
		if (mCommunicator != null) {
			try {
				mCommunicator.onPause();
				mCommunicator.removeHandler(mNativeBluetoothCommunicatorHandler);
				mCommunicator.removeHandler(mXeventCommunicatorHandler);
			} catch (IllegalArgumentException exc) {
				exc.printStackTrace();
			}
		}

		mPDPCommunicator.onPause();
		mPDPCommunicator.unregisterEventsListener(this);

		// The field is null only before the first onResume. The catch covers unregisterReceiver's
		// IllegalArgumentException for a receiver that is not registered.
		if (networkStatusReceiver != null) {
			try {
				unregisterReceiver(networkStatusReceiver);
			} catch (IllegalArgumentException exc) {
				exc.printStackTrace();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes an open sliding menu, so it is not showing when the activity is started again.
		if (getSlidingMenu().isMenuShowing()) getSlidingMenu().toggle();
		try {
			unregisterReceiver(mBluetoothEnabledReceiver);
		} catch (IllegalArgumentException exc) {
			exc.printStackTrace();
			LogUtilities.e(this, "Unregistering receiver that is not previously registered.");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtilities.i(this, "onDestroy()");
		// Resets state that outlives this instance: the static launch flag, the image loader's
		// memory and instance, the static HomeFragment.mHeadset, the application's selected
		// headset and the shared back stack. A new activity then starts without the old selection
		// or navigation.
		mAppLaunched = true;
		// The image loader is only destroyed when isInited reports that it was initialized.
		if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().destroy();
        }

        // The key matches the hashCode() passed to InitializationCallback in
        // initializeCalbeDor, so only this instance's pending PDP initialization callback is
        // dropped.
        mPDPCommunicator.unregisterFromInitialization(hashCode());

        HomeFragment.mHeadset = null;

        ApplicationObject.getAppInstance().setSelectedHeadset(null);

        IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
        backStack.clear();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		LogUtilities.e(this, "LOW MEMORY!");
	}

	/**
	 * Only the allow path acts, and only on a first launch, not on an app update. Denying does
	 * nothing here.
	 */
	private OptInOutDialog.OptInOutCallback callback = new OptInOutDialog.OptInOutCallback() {

		@Override
		public void onUserAllowed() {
			if (isFirstLaunch) {
				sendFirstLaunchEvent();
			}
		}

		@Override
		public void onUserDenied() {

		}

	};

	/**
	 * Replaces the container's fragment with the class chosen by findProperHomeFragment, with no
	 * arguments. The fragment then in the container becomes the listener if it implements
	 * IActivityFragmentListener.
	 */
	private void addInitialFragment() {
	    LogUtilities.d(this, "addInitialFragment");

        switchCurrentFragmentForDifferentOne(findProperHomeFragment(), null, true);

        Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
        if (frag instanceof IActivityFragmentListener)
            mCommunicationListener = (IActivityFragmentListener) frag;
    }

	/**
	 * Acts only while HomeFragment is on screen; any other screen, such as settings, stays as it
	 * is.
	 */
	private void onHeadsetUnpaired() {

		Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
		if (frag instanceof HomeFragment) {
			switchCurrentFragmentForDifferentOne(HomeEmptyFragment.class, null, true);
		}

	}

	/**
	 * The reverse of onHeadsetUnpaired: only HomeEmptyFragment is replaced by HomeFragment.
	 */
	private void onHeadsetPaired() {
		Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
		if (frag instanceof HomeEmptyFragment) {
			switchCurrentFragmentForDifferentOne(HomeFragment.class, null, true);
		}
	}

	/**
	 * Listener for Bluetooth On/Off
	 */
	private BroadcastReceiver mBluetoothEnabledReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			LogUtilities.v(MainFragmentActivity.this, "Inside mBluetoothEnabledReceiver.onReceive()");
			if (!new IntentValidator().isOkay(intent)) return;

			if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
				// A missing EXTRA_STATE falls back to BluetoothAdapter.ERROR. That matches no case
				// and lands in default.
				final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

				switch (state) {
					case BluetoothAdapter.STATE_OFF:
						LogUtilities.w(MainFragmentActivity.this, "Bluetooth off");
						mDialogManager.onBluetoothDisabled();
						break;
					// Turning off is only logged; the dialog manager is told only once the state
					// reaches STATE_OFF.
					case BluetoothAdapter.STATE_TURNING_OFF:
						LogUtilities.w(MainFragmentActivity.this, "Turning Bluetooth off...");
						break;

					case BluetoothAdapter.STATE_ON:
						LogUtilities.v(MainFragmentActivity.this, "Bluetooth on");
						// The home fragment is shown at once. The dialog update and the
						// bonded-devices request wait 2000 ms, and that request reruns the pairing
						// and connection sync started in onResume.
						goToHomeFragment(HomeFragment.getFragmentClass());
						Handler h = new Handler();
						h.postDelayed(new Runnable() {
							@Override
							public void run() {
								mDialogManager.onBluetoothTurnedOn();
								mNativeBluetoothCommunicatorHandler.getAllBondedDevicesRequest();
							}
						}, 2000);

						break;

					case BluetoothAdapter.STATE_TURNING_ON:
						LogUtilities.v(MainFragmentActivity.this, "Turning Bluetooth on...");
						mDialogManager.onBluetoothTurningOn();
						break;
					default:
						break;
				}
			}
		}
	};

	/**
	 * Updates only this activity's copy. ApplicationObject's selection is untouched, and many
	 * callbacks later overwrite mHeadset from it.
	 */
	public void setSelectedHeadset(Headset headset) {
		mHeadset = headset;
	}

	/**
	 * Added to mCommunicator in onResume and removed in onPause. Its responses form the chain that
	 * starts in onResume.
	 */
	private NativeBluetoothCommunicatorHandler mNativeBluetoothCommunicatorHandler = new NativeBluetoothCommunicatorHandler() {

		@Override
		public void onDeviceConnectedEvent(final BluetoothDevice connectedDevice) {
			// The chained getters expect a selected headset to have a runtime bean and a device
			// object.
			String selectedAddress = null;
			if (ApplicationObject.getAppInstance().getSelectedHeadset() != null) {
				selectedAddress = ApplicationObject.getAppInstance().getSelectedHeadset()
						.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
			}
			if (selectedAddress == null || connectedDevice.getAddress().equals(selectedAddress)) {
				LogUtilities.i(MainFragmentActivity.this, "onConnectedDeviceEvent setEstablishedConnectionViaBR(false)");
				mConnectedDevice = connectedDevice;
				FirmwareUpdatePersistence.removeBrickedHeadsetWhenRecovered(MainFragmentActivity.this,mConnectedDevice);
				mHeadsetSelector.setConnectedOnEvent(connectedDevice, ApplicationObject.getAppInstance().getHeadsetList());

				// Read after the selector has processed the event, so setConnectedHeadset receives
				// the selection current at that point.
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
				ApplicationObject.getAppInstance().setConnectedHeadset(mHeadset);
				if (connectedDevice != null) {
					HeadsetPreferences.storeLastConnectedHeadset(MainFragmentActivity.this, connectedDevice.getName(), connectedDevice.getAddress());
				}
				// Reset here before initializeCalbeDor; onPdpInitializationComplete sets it to
				// true once negotiation completes.
				ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);
				refreshUiOnHSEvent();
				final Headset connectedHeadset = getConnectedHeadset();
				if (connectedHeadset != null) {
					// PDP initialization starts only when the device matches a known headset with
					// PDP support. Otherwise battery and wearing data come only from XEvent
					// handling.
					if (connectedDevice != null && connectedHeadset.hasPDP()) {
						LogUtilities.d(MainFragmentActivity.this, "onDeviceConnectedEvent calling checkAndSetTargetDevice");
						initializeCalbeDor();
					} else if (connectedDevice == null) {
						LogUtilities.e(MainFragmentActivity.this, "BluetoothDevice is null!!");
					}
				}
			}
		}

		@Override
		public void onDeviceDisconnectedEvent(BluetoothDevice connectedDevice) {
			LogUtilities.d(MainFragmentActivity.this, "onDeviceDisconnectedEvent");
			// mConnectedDevice is cleared only when the addresses match, so a disconnect of
			// another device keeps the current one. The selector is told about each disconnect.
			if (mConnectedDevice != null && connectedDevice != null && mConnectedDevice.getAddress().equals(connectedDevice.getAddress())) {
				mConnectedDevice = null;
			}
			mHeadsetSelector.setDisconnected(connectedDevice, ApplicationObject.getAppInstance().getHeadsetList());
			// Runs only when the disconnected device is the PDP target. A DisconnectPDPDevice
			// command is sent, then mPDPDevice, the connected headset and the BR flag are cleared
			// at once, without waiting for the command's callback.
			if (mPDPDevice != null && connectedDevice.getAddress().equals(mPDPDevice.getBluetoothDevice().getAddress())) {
				mPDPCommunicator.execute(new DisconnectPDPDevice(), mPDPDevice, new MessageCallback(MainFragmentActivity.class.getSimpleName()) {

					@Override
					public void onSuccess(IncomingMessage result) {
						LogUtilities.i(MainFragmentActivity.this, "Successfully disconnected BR device.");
						// On success, the container's fragment is notified if it implements
						// SmartConnectivityListener.
						Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
						if (frag instanceof SmartConnectivityListener) {
							((SmartConnectivityListener) frag).onDisconnectedPrimaryDevice();
						}
					}

					@Override
					public void onFailure(PDPException exception) {
						LogUtilities.e(MainFragmentActivity.this, "Failed to disconnect BR device.");
					}
				});
				mPDPDevice = null;
				ApplicationObject.getAppInstance().setConnectedHeadset(null);
				refreshUiOnHSEvent();
				LogUtilities.i(MainFragmentActivity.this, "Device is disconnected: "
						+ connectedDevice.getName() + ", " + connectedDevice.getAddress());
				ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);
			}
		}

		@Override
		public void onGetAllBondedDevicesResponse(final Set<BluetoothDevice> bluetoothDevices, final int tag) {
			LogUtilities.d(MainFragmentActivity.this, "onGetAllBondedDevicesResponse");
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			// The bonded set is compared through BluetoothDevice.equals, which compares addresses.
			// A known device missing from the set is marked unpaired and disconnected. A headset
			// marked unpaired whose device is in the set again is marked paired. A null set
			// changes neither flag.
			if (mHeadset != null && mHeadset.getRuntimeStateBean() != null) {
				BluetoothDevice hsDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();

				if (hsDevice != null && bluetoothDevices != null && !bluetoothDevices.contains(hsDevice)) {
                    mHeadset.getRuntimeStateBean().setPaired(false);
                    mHeadset.getRuntimeStateBean().setConnected(false);
					onHeadsetUnpaired();
				} else {
					if (!mHeadset.getRuntimeStateBean().isPaired()) {

						if (bluetoothDevices != null && bluetoothDevices.contains(mHeadset.getRuntimeStateBean().getBluetoothDeviceObject())) {
                            mHeadset.getRuntimeStateBean().setPaired(true);
							onHeadsetPaired();
						}
					}
				}
			}

			// The selector receives the set whatever happened above. The connected-device request
			// then continues the chain started in onResume.
			mHeadsetSelector.handlePairedHeadsets(bluetoothDevices, mHeadset);

			mNativeBluetoothCommunicatorHandler.getConnectedDeviceRequest();
		}

		@Override
		public void onGetConnectedDeviceResponse(final BluetoothDevice connectedDevice, final int tag) {
			LogUtilities.i(MainFragmentActivity.this, "onGetConnectedDeviceResponse");
			// connectedDevice is null when nothing is connected; in that case getConnectedHeadset
			// finds nothing and the connected headset is set to null.
			mConnectedDevice = connectedDevice;
			FirmwareUpdatePersistence.removeBrickedHeadsetWhenRecovered(MainFragmentActivity.this,mConnectedDevice);
			mHeadsetSelector.setConnected(connectedDevice, ApplicationObject.getAppInstance().getHeadsetList());
			// The BR flag is cleared here, before any PDP initialization below, and
			// onPdpInitializationComplete sets it again.
			ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);


			if (connectedDevice != null) {
				HeadsetPreferences.storeLastConnectedHeadset(MainFragmentActivity.this, connectedDevice.getName(), connectedDevice.getAddress());
			}

			IFragmentsBackStack iFragmentsBackStack = FragmentsBackStack.getInstance();
			// The initial home is added only when the shared back stack is empty, so a resume with
			// existing navigation keeps the current screen.
			if (iFragmentsBackStack.isEmpty()) {
				LogUtilities.d(MainFragmentActivity.this, "Back stack is empty, adding the first fragment.");
                addInitialFragment();
			} else {
				LogUtilities.d(MainFragmentActivity.this, "Back stack is not empty. No adding of the intial fragment.");
			}
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
			ApplicationObject.getAppInstance().setConnectedHeadset(connectedDevice != null ? mHeadset : null);

			Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
			if (frag instanceof IActivityFragmentListener) {
				mCommunicationListener = (IActivityFragmentListener) frag;
				mCommunicationListener.refreshUi();
			}

			final Headset connectedHeadset = getConnectedHeadset();
			// XEvent requests are sent for any known connected headset. PDP initialization also
			// starts when the headset supports PDP and its bean says it is connected. The
			// handlers' own checks on PDP support, the BR flag and outdated firmware decide
			// whether XEvent replies are applied.
			if (connectedHeadset != null) {
				requestBatteryInfoViaXEvents();
				requestWearOnOffInfoViaXEvents();
				requestSensorStateViaXEvents(connectedHeadset.getRuntimeStateBean().getBluetoothDeviceObject());
				if (connectedDevice != null && connectedHeadset.hasPDP() && connectedHeadset.getRuntimeStateBean().isConnected()) {
					LogUtilities.d(MainFragmentActivity.this, "onGetConnectedDeviceResponse calling checkAndSetTargetDevice");
					initializeCalbeDor();
				}
			}
		}

		@Override
		public void onBondedEvent(BluetoothDevice bondedDevice) {
			super.onBondedEvent(bondedDevice);
		}

		@Override
		public void onUnbondedEvent(BluetoothDevice unbondedDevice) {
			super.onUnbondedEvent(unbondedDevice);
		}
	};

	/**
	 * Looks up the PDP device for mConnectedDevice, so it needs that field set first, and both
	 * handler paths set it before calling. A device that has already finished negotiation
	 * completes at once; otherwise a callback waits for negotiation.
	 */
	public void initializeCalbeDor() {
		mPDPDevice = PDPDeviceManager.getInstance().getPDPDevice(mConnectedDevice);

		LogUtilities.d(this, "PDP communication attempt - Initialization Started, CalbeDorDevice: " + (mPDPDevice != null ? mPDPDevice.getBluetoothDevice().getAddress() : null));

		Headset headset = getConnectedHeadset();
		if (headset != null) {
			// Clears the outdated-firmware mark at the start of each attempt.
			// onPdpConnectionFailure sets it again on a failed connection, which turns the XEvent
			// fallback back on.
			headset.setOutDatedFirmware(false);
		}

		if (mPDPDevice != null) {
			// Set before the negotiation check, so the target is in place on both branches.
			mPDPCommunicator.setTargetBluetoothDevice(mPDPDevice);

			if (mPDPDevice.isNegotiationComplete()) {
				onPdpInitializationComplete();
			} else {
				mPDPCommunicator.registerForInitialization(mPDPDevice, new PDPCommunicator.InitializationCallback(this.hashCode()) {
					@Override
					public void onInitializationComplete(PDPDevice device) {
						LogUtilities.d(MainFragmentActivity.this, "BR communication attempt - Initialization Completed, CalbeDorDevice: " + device.getBluetoothDevice().getAddress());
						// When the reported device has not finished negotiation, nothing happens
						// and the BR flag stays false.
						if (device.isNegotiationComplete()) {
							mPDPDevice = device;
							mPDPCommunicator.setTargetBluetoothDevice(mPDPDevice);
							onPdpInitializationComplete();
						}

					}

					@Override
					public void onDeviceDisconnected(PDPDevice device, boolean failureWhenConnecting) {
						LogUtilities.e(MainFragmentActivity.this, "BR communication attempt - Device Disconnected: " + device.getBluetoothDevice().getAddress() + " > Failure when connecting: " + failureWhenConnecting);
						// Only a failure while connecting is handled. A later disconnect is only
						// logged here; the native handler's disconnect event does the cleanup.
						if (failureWhenConnecting) {
							onPdpConnectionFailure(device);
						}
					}
				});
			}

		} else {
			LogUtilities.e(this, "PDP communication attempt - coudn't create CalbeDorDevice which is null; ");
		}
	}

	private void onPdpInitializationComplete() {
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

		LogUtilities.d(this, " Setting EstablishedConnectionViaBR to true");
		// Setting the BR flag first makes the XEvent wear handlers ignore later replies, so PDP
		// becomes the only source for them.
		ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(true);

		if (mHeadset != null && mHeadset.hasPDP() && mPDPCommunicator != null) {
			requestBatteryInfoViaPDP();
			requestWearOnOffInfoViaPDP();

			if (mPDPDevice != null) {
				readAndStoreHeadsetData();
			}
		}
	}

	/**
	 * Each reader is given the same communicator and device and handles its own reply. Only the
	 * serial-number reader also receives the headset.
	 */
	private void readAndStoreHeadsetData() {
		new FirmwareVersionReader().getAndStoreFirmwareVersion(this, mPDPCommunicator, mPDPDevice);
		new PIDReader().getAndStorePID(this, mPDPCommunicator, mPDPDevice);
		new SerialNumberReader().getAndStoreSerialNumber(this, mPDPCommunicator, mPDPDevice, mHeadset);
		new NornelinVersionStorage().getAndStoreNornelinVersion(this, mPDPCommunicator, mPDPDevice);
		new SetIDReader().getSetID(this, mPDPCommunicator, mPDPDevice);
	}

	/**
	 * When the failed device is the connected headset and it is still connected, the headset is
	 * marked as having outdated firmware and battery and wearing state are requested through
	 * XEvents, which shouldReactOnXevents then accepts. The BR flag is cleared and a
	 * failed-connection metric is sent in every case.
	 */
	private void onPdpConnectionFailure(PDPDevice device) {

		Headset headset = getConnectedHeadset();
		String brDeviceMacAddress = device.getBluetoothDevice().getAddress();

		if (headset != null && headset.getRuntimeStateBean().getBluetoothDeviceObject()!=null
				&& brDeviceMacAddress.equals(headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress()))
		{
			LogUtilities.e(this, "PDP communication attempt - Failure when connecting - Device Disconnected: " + device.getBluetoothDevice().getAddress());

			if (headset.getRuntimeStateBean().isConnected()) {
				headset.setOutDatedFirmware(true);
				mXeventCommunicatorHandler.getBatteryStateRequest();
				mXeventCommunicatorHandler.getWearingStateRequest();
			}
		}

		ApplicationObject.getAppInstance().setEstablishedConnectionViaBR(false);
		MetricsUtilities.sendBRConnectionSuccessEvent(false, 1);
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		SettingsConstants.init();
		Intent intent = new Intent(this, SplashScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		finish();
		startActivity(intent);
	}

	/**
	 * Sent without a device argument. When it is called from onPdpInitializationComplete,
	 * initializeCalbeDor has already set the target device.
	 */
	public void requestBatteryInfoViaPDP() {
		mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
		// Needs a selected headset. onFailure is empty, so a failed request leaves the last
		// battery values in place.
		if (mHeadset != null && mPDPCommunicator != null) {
			LogUtilities.d("battery_sensor_tracker", "Execute batteryInfo request for headset: " + mHeadset.getDisplayName());
			mPDPCommunicator.execute(SettingEnum.BATTERY_INFO.getRequestInstance(),
					new MessageCallback(MainFragmentActivity.class.getSimpleName()) {
						@Override
						public void onSuccess(IncomingMessage result) {
							if (result instanceof BatteryInfoResponse) {
								int batteryLevel = ((BatteryInfoResponse) result).getLevel();
								int numberOfLevels = ((BatteryInfoResponse) result).getNumLevels();
								boolean isCharging = ((BatteryInfoResponse) result).getCharging();
								int minutesOfTalkTime = ((BatteryInfoResponse) result).getMinutesOfTalkTime();

								// Re-read inside the callback, because mHeadset is reassigned
								// elsewhere while the request is in flight.
								mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

								LogUtilities.d("battery_sensor_tracker", "Received batteryInfo response. MinOfTalkTime: " + minutesOfTalkTime);
								if (mHeadset != null) {
									LogUtilities.d("battery_sensor_tracker", "Updating headset runtimeStateBean with battery info");
									RuntimeHeadsetStateBean headsetBean = mHeadset.getRuntimeStateBean();
									headsetBean.setCharging(isCharging);
									headsetBean.setTalkTimeInMinutes(minutesOfTalkTime);
									headsetBean.setBatteryPercentage(batteryLevel, numberOfLevels);
									if (mHeadset.getRuntimeStateBean() != null) {
										Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
										if (frag instanceof IActivityFragmentListener) {
											mCommunicationListener = (IActivityFragmentListener) frag;
											mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
										}
									}
								}
							}
						}

						@Override
						public void onFailure(PDPException e) {

						}
					});
		}
	}

	public void requestWearOnOffInfoViaPDP() {
		// Does nothing without a PDP device, or when the device does not report support for the
		// wearing-sensor setting. With the sensor disabled, the headset is marked as having no
		// don/doff status; with it enabled, readPdpWornInfo sends a second request. Uses mHeadset
		// as it stands when the reply arrives.
		if (mPDPDevice != null) {
			LogUtilities.d("battery_sensor_tracker", "Request WearingSensor status...");
			if (mPDPDevice.checkSupportForSetting(SettingEnum.WEARING_SENSOR_MODE)) {
				mPDPCommunicator.execute(SettingEnum.WEARING_SENSOR_MODE.getRequestInstance(),
						new MessageCallback(MainFragmentActivity.class.getSimpleName()) {
							@Override
							public void onSuccess(IncomingMessage result) {
								if (result instanceof WearingSensorModeResponse) {
									boolean enabled = ((WearingSensorModeResponse) result).getState();

									LogUtilities.d("battery_sensor_tracker", " WearingSensor response received, sensor is enabled: " + enabled);

									if (!enabled) {
										Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
										LogUtilities.d(MainFragmentActivity.this, "PDP communication attempt - Wearing Readings");
										if (mHeadset != null && frag instanceof IActivityFragmentListener) {
											LogUtilities.d("battery_sensor_tracker", " Setting HasDonDoffStatus to false");
											mHeadset.setHasDonDoffStatus(false);
											mCommunicationListener = (IActivityFragmentListener) frag;
											mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
										}
									} else {
										readPdpWornInfo();
									}
								} else {
									mHeadset.setHasDonDoffStatus(false);
								}
							}

							@Override
							public void onFailure(PDPException e) {

							}
						});
			}
		}
	}

	/**
	 * Second step of the PDP wearing query. The worn flag goes to mHeadset's bean and the fragment
	 * is refreshed; failures are ignored.
	 */
	private void readPdpWornInfo() {
		LogUtilities.d("battery_sensor_tracker", "Request PDPDonDoff status...");
		mPDPCommunicator.execute(SettingEnum.WEARING_STATE_MODE.getRequestInstance(),
				new MessageCallback(MainFragmentActivity.class.getSimpleName()) {
					@Override
					public void onSuccess(IncomingMessage result) {
						if (result instanceof WearingStateModeResponse) {
							boolean wearOn = ((WearingStateModeResponse) result).getWorn();

							LogUtilities.d("battery_sensor_tracker", "PDPDonDoff response received, is status DON: " + wearOn);

							if (mHeadset!=null && mHeadset.getRuntimeStateBean() !=null) {
								mHeadset.getRuntimeStateBean().setBeingWorn(wearOn);
							}
							Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
							LogUtilities.d(MainFragmentActivity.this, "PDP communication attempt - Wearing Readings");
							if (mHeadset != null && mHeadset.getRuntimeStateBean() != null && frag instanceof IActivityFragmentListener) {
								mCommunicationListener = (IActivityFragmentListener) frag;
								mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
							}
						}
					}

					@Override
					public void onFailure(PDPException e) {
					}
				});
	}

	/**
	 * The reply arrives in the XEvent handler's onGetBatteryStateResponse.
	 */
	public void requestBatteryInfoViaXEvents() {
		mXeventCommunicatorHandler.getBatteryStateRequest();
	}

	/**
	 * The reply arrives in the XEvent handler's onGetWearingStateResponse.
	 */
	public void requestWearOnOffInfoViaXEvents() {
		mXeventCommunicatorHandler.getWearingStateRequest();

	}

	/**
	 * The device argument selects the headset to ask; the reply arrives in
	 * onGetSensorStatesResponse.
	 */
	public void requestSensorStateViaXEvents(BluetoothDevice bluetoothDevice) {
		mXeventCommunicatorHandler.getSensorStatesRequest(bluetoothDevice);
	}

	/**
	 * Added next to the native handler in onResume. Its replies and unsolicited events update the
	 * selected headset only when the PDP path is not in charge, checked through
	 * shouldReactOnXevents or the same test written inline.
	 */
	private XEventCommunicatorHandler mXeventCommunicatorHandler = new XEventCommunicatorHandler() {

		@Override
		protected void onBatteryEvent(BatteryEvent batteryEvent) {
			LogUtilities.i(MainFragmentActivity.this, "Battery event received - XEVENT: " + batteryEvent);
			if (batteryEvent != null) {
				mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
			}

			if(mHeadset != null && (( !mHeadset.hasPDP() && !ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()) || mHeadset.isOutDatedFirmware())) {
				if (batteryEvent != null && HeadsetUtilities.areDevicesEqual(mHeadset.getRuntimeStateBean().getBluetoothDeviceObject(), batteryEvent.getBluetoothDevice())) {
					mHeadset.getRuntimeStateBean().extractBatteryEventData(batteryEvent);
				}

				LogUtilities.i(MainFragmentActivity.this, "onGetBatteryStateResponse() BR connection is not established");


		    Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
		    if (frag instanceof IActivityFragmentListener) {
			    mCommunicationListener = (IActivityFragmentListener) frag;
					mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
					LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status onBatteryEvent() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
					LogUtilities.d(MainFragmentActivity.this, "Battery event received - XEVENT: talktime: " + (batteryEvent != null ? batteryEvent.getMinutesOfTalkTime() : null));
				}
			}
		}

		// Re-reads the selection and writes both flags. Callers have just checked that a headset
		// is selected.
		private void updateBeanWithBeingWornInfo(boolean hasWearingStatusData, boolean isOnEar) {
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			LogUtilities.i(MainFragmentActivity.this, "Calling setHasReceivedBeingWornInfo(), setting to "+hasWearingStatusData);
			mHeadset.getRuntimeStateBean().setHasReceivedBeingWornInfo(hasWearingStatusData);

			LogUtilities.i(MainFragmentActivity.this, "Calling setBeingWorn(), setting to " + isOnEar);
			mHeadset.getRuntimeStateBean().setBeingWorn(isOnEar);
		}

		@Override
		public void onDonDoffEvent(DonDoffEvent donDoffEvent) {
			LogUtilities.v(MainFragmentActivity.this, "Received XEVENT onDonDoffEvent()");
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if (mHeadset != null) {
				if( !mHeadset.getRuntimeStateBean().isConnected()) {
					LogUtilities.v(MainFragmentActivity.this, "onDonDoffEvent(): the selected headset is not the connected one, thus we are exiting the method.");
					return;
				}

				final boolean isBrConnectionEstablished = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
				if(!isBrConnectionEstablished) {
					updateBeanWithBeingWornInfo(true, donDoffEvent.IsDon());
					Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
					if (frag instanceof IActivityFragmentListener) {
						mCommunicationListener = (IActivityFragmentListener) frag;
						mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
						LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status onDonDoffEvent() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
					}
				}

			}
		}

		@Override
		public void onGetWearingStateResponse(DonDoffEvent donDoffEvent) {
			super.onGetWearingStateResponse(donDoffEvent);
			LogUtilities.i(MainFragmentActivity.this, "onGetWearingStateModeResponse() XEVENT");
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if(mHeadset != null) {
				BluetoothDevice selectedBluetoothDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
				final boolean isBrConnectionEstablished = ApplicationObject.getAppInstance().isEstablishedConnectionViaBR();
				if(!isBrConnectionEstablished) {
					if(donDoffEvent != null && HeadsetUtilities.areDevicesEqual(selectedBluetoothDevice,
							donDoffEvent.getBluetoothDevice())) {
						LogUtilities.d(MainFragmentActivity.this, "onXEventDataRetrieived(): the selected headset is the one to which the Don/Doff data refers.");
						updateBeanWithBeingWornInfo(true, donDoffEvent.IsDon());
					} else {
						mHeadset.getRuntimeStateBean().setHasReceivedBeingWornInfo(false);
					}

					Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
					if (frag instanceof IActivityFragmentListener) {
						mCommunicationListener = (IActivityFragmentListener) frag;
						mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
						LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status onGetWearingStateModeResponse() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
					}

				}
			}
		}

		@Override
		public void onGetBatteryStateResponse(BatteryEvent lastBatteryEvent) {
			super.onGetBatteryStateResponse(lastBatteryEvent);
			LogUtilities.i(MainFragmentActivity.this, "Battery response received - XEVENT: " + lastBatteryEvent);
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if(mHeadset != null && (( !mHeadset.hasPDP() && !ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()) || mHeadset.isOutDatedFirmware())) {
					BluetoothDevice selectedBluetoothDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();

				LogUtilities.i(MainFragmentActivity.this, "onGetBatteryStateResponse() BR connection is not established");

				if(lastBatteryEvent != null && HeadsetUtilities.areDevicesEqual(selectedBluetoothDevice, lastBatteryEvent.getBluetoothDevice())) {
					LogUtilities.d(MainFragmentActivity.this, "Refresh Battery - onXEventDataRetrieived(): the selected headset is the one to which the battery data refers. Extracting the battery info...");
					mHeadset.getRuntimeStateBean().extractBatteryEventData(lastBatteryEvent);
				}

				Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (frag instanceof IActivityFragmentListener) {
					mCommunicationListener = (IActivityFragmentListener) frag;
					mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
					LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status onGetBatteryStateResponse() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
					LogUtilities.i(MainFragmentActivity.this, "Talk time onGetBatteryStateResponse(): "+mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
				}
			}
		}

		@Override
		protected void onUserAgentEvent(UserAgentEvent event) {
			List<Headset> masterHeadsetList = MasterListUtilities.getHeadsetsInfo(MainFragmentActivity.this, false);
			String connectedHeadset = HeadsetPreferences.getLastConnectedHeadset(MainFragmentActivity.this);

			for (Headset h:masterHeadsetList) {
				if(h.isValidAndSetFriendlyName(connectedHeadset)) {
					if (!h.hasPDP()) {
						HeadsetPreferences.storeSerialNumber(MainFragmentActivity.this, event.getSerialNumber(), HeadsetPreferences.getLastConnectedBlAddress(MainFragmentActivity.this));
						HeadsetPreferences.storeFirmwareVersion(MainFragmentActivity.this, event.getFirmwareId(), HeadsetPreferences.getLastConnectedBlAddress(MainFragmentActivity.this));
					}
					break;
				}
			}
		}

		@Override
		protected void onSensorStatusEvent(SensorStatusEvent event) {
			super.onSensorStatusEvent(event);

			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if (shouldReactOnXevents(mHeadset)) {
				if (event != null && HeadsetUtilities.areDevicesEqual(event.getBluetoothDevice(),mHeadset.getRuntimeStateBean().getBluetoothDeviceObject())) {
					if (event.getSensorStatusMap() != null && event.getSensorStatusMap().get(SensorType.WEARING) != null) {
						// Null-checked first, because this map value is unboxed to a boolean here.
						boolean isSensorEnabled = event.getSensorStatusMap().get(SensorType.WEARING);
						LogUtilities.d(MainFragmentActivity.this, "onSensorStatusEvent " + isSensorEnabled);
						mHeadset.setHasDonDoffStatus(isSensorEnabled);
						requestWearOnOffInfoViaXEvents();
					}
				}
			}
		}

		@Override
		public void onGetSensorStatesResponse(final SensorStatusEvent sensorStatusEvent) {
			super.onGetSensorStatesResponse(sensorStatusEvent);
			mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

			if (shouldReactOnXevents(mHeadset)) {
				//inspect response for WEARING sensor type
				if (sensorStatusEvent != null && sensorStatusEvent.getSensorStatusMap() != null) {
					if (sensorStatusEvent.getSensorStatusMap().get(SensorType.WEARING) != null) {
						if (HeadsetUtilities.areDevicesEqual(sensorStatusEvent.getBluetoothDevice(),
								mHeadset.getRuntimeStateBean().getBluetoothDeviceObject())) {
							boolean isSensorEnabled = sensorStatusEvent.getSensorStatusMap().get(SensorType.WEARING);
							LogUtilities.d(MainFragmentActivity.this, "onGetSensorStatesResponse " + isSensorEnabled);
							mHeadset.setHasDonDoffStatus(isSensorEnabled);
							requestWearOnOffInfoViaXEvents();
						}
					}
				}
			}
		}

	};

	/**
	 * A PDP headset with current firmware gives false; any headset marked outdated gives true; a
	 * headset without PDP gives true until the BR flag is set. A null headset gives false.
	 */
	private boolean shouldReactOnXevents(Headset headset) {
		return headset != null &&
				((!headset.hasPDP() && !(ApplicationObject.getAppInstance().isEstablishedConnectionViaBR()))
				|| headset.isOutDatedFirmware());
	}

	public PDPCommunicator getPDPCommunicator() {
		return mPDPCommunicator;
	}

	/**
	 * Scans the application's headset list for an entry whose friendly name equals the connected
	 * device's name and whose device address matches. Both must agree, so a device reporting a
	 * different name is not found. Any exception during the scan is logged and yields null.
	 */
	public Headset getConnectedHeadset() {
		Headset ret = null;
		try {
			if (mConnectedDevice != null) {
				for (int i=0; i< ApplicationObject.getAppInstance().getHeadsetList().size(); i++) {
					Headset h = ApplicationObject.getAppInstance().getHeadsetList().get(i);
					RuntimeHeadsetStateBean rsb = h.getRuntimeStateBean();
					if(mConnectedDevice != null && h.getFriendlyName()!=null && h.getFriendlyName().equals(mConnectedDevice.getName()) && rsb != null && rsb.getBluetoothDeviceObject()!=null
							&& rsb.getBluetoothDeviceObject().getAddress().equals(mConnectedDevice.getAddress())) {
						ret = h;
						break;
					}
				}
			}
		} catch(Exception e) {
			LogUtilities.e("ERROR", "getConnectedHeadset had an exception " + e.toString(), e);
		}
		return ret;
	}

	/**
	 * Null until initializeCalbeDor finds a PDP device, and again after that device disconnects.
	 */
	public PDPDevice getHeadsetDataDevice() {
		return (mPDPDevice != null) ? mPDPDevice : null;
	}

	/**
	 * Refreshes both the container's fragment and an open SelectHeadsetDialog. Battery and wearing
	 * data go only to the container fragment, and only when mHeadset is set. When the dialog is
	 * shown, mCommunicationListener ends up pointing to it.
	 */
	private void refreshUiOnHSEvent() {
		LogUtilities.d(MainFragmentActivity.this, "refreshUiOnHSEvent()");
		Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
		DialogFragment df = (SelectHeadsetDialog) getSupportFragmentManager()
				.findFragmentByTag(SelectHeadsetDialog.class.getSimpleName());
		if (frag instanceof IActivityFragmentListener) {
			mCommunicationListener = (IActivityFragmentListener) frag;
			mCommunicationListener.refreshUi();
			if (mHeadset != null) {
				mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
				LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status refreshUiOnHSEvent() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
			}
		}
		if (df != null && df instanceof IActivityFragmentListener) {
			mCommunicationListener = (IActivityFragmentListener) df;
			mCommunicationListener.refreshUi();
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		boolean handled = false;

		int action = event.getAction();
		int keyCode = event.getKeyCode();

		Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());

		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP:
				if (action == KeyEvent.ACTION_DOWN) {
					if (fragment instanceof FMHSFragment) {
						handled = ((FMHSFragment) fragment).onHardwareButtonVolumeUp();
					}
				}
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				if (action == KeyEvent.ACTION_DOWN) {
					if (fragment instanceof FMHSFragment) {
						handled = ((FMHSFragment) fragment).onHardwareButtonVolumeDown();
					}
				}
				break;
			default:
				handled = super.dispatchKeyEvent(event);
				break;
		}
		return handled;
	}

	/**
	 * Uses the application context's cache directory instead of the activity's.
	 */
	@Override
	public File getCacheDir() {
		return getApplicationContext().getCacheDir();
	}

	@Override
	public void onEventReceived(Event event) {
		LogUtilities.d(this, "onEventReceived");
		if (mHeadset != null && mHeadset.hasPDP() && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null
				&& mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress().equals(event.getTargetDevice().getAddress())) {

			if (getCurrentFragment() instanceof EventsListener) {
				((EventsListener) getCurrentFragment()).onEventReceived(event);
			}

			if (event instanceof WearingStateModeEvent) {

				boolean wearOn = ((WearingStateModeEvent) event).getWorn();

				// The worn reading is stored only when the headset has don/doff status, but the
				// fragment is refreshed regardless.
				if (mHeadset.isHasDonDoffStatus()) {
					mHeadset.getRuntimeStateBean().setBeingWorn(wearOn);
				}
				Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (frag instanceof IActivityFragmentListener) {
					mCommunicationListener = (IActivityFragmentListener) frag;
					mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
					LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status onEventReceived() Talk Time: "+ mHeadset.getRuntimeStateBean().getTalkTimeInMinutes());
				}
			} else if (event instanceof BatteryStatusEvent) {
				LogUtilities.i(MainFragmentActivity.this, "Battery event received - BR: BatteryStatusEvent");
				int batteryLevel = ((BatteryStatusEvent) event).getLevel();
				int numberOfLevels = ((BatteryStatusEvent) event).getNumLevels();
				boolean isCharging = ((BatteryStatusEvent) event).getCharging();
				int minutesOfTalkTime = ((BatteryStatusEvent) event).getMinutesOfTalkTime();

				mHeadset.getRuntimeStateBean().setCharging(isCharging);
				mHeadset.getRuntimeStateBean().setTalkTimeInMinutes(minutesOfTalkTime);
				mHeadset.getRuntimeStateBean().setBatteryPercentage(batteryLevel, numberOfLevels);

				Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (frag instanceof IActivityFragmentListener) {
					mCommunicationListener = (IActivityFragmentListener) frag;
					mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
					LogUtilities.d(MainFragmentActivity.this, "Battery event received - BR: talktime: " + minutesOfTalkTime);
				}
			} else if (event instanceof WearingSensorModeEvent) {
				// Besides the generic refresh, the fragment is told about the sensor change
				// through its own callback.
				boolean hasSensor = ((WearingSensorModeEvent) event).getState();
				mHeadset.setHasDonDoffStatus(hasSensor);
				LogUtilities.i(MainFragmentActivity.this, "Sensor enabled: " + hasSensor);
				Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (frag instanceof IActivityFragmentListener) {
					mCommunicationListener = (IActivityFragmentListener) frag;
					mCommunicationListener.refreshBatteryAndWearingStatus(mHeadset.getRuntimeStateBean());
					mCommunicationListener.refreshOnConfigureWearingSensorEnabledEvent(hasSensor);
					LogUtilities.i(MainFragmentActivity.this, "Refresh Battery and Wearing status on ConfigureWearingSensorEnabled event received; hasSensor = " + hasSensor);
				}
			} else if ((event instanceof ConnectedDeviceEvent) || (event instanceof DisconnectedDeviceEvent)) {
				LogUtilities.i(this, "BT Switcher "+event.toString());
				Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if(frag instanceof SmartConnectivityListener) {
						// Connection events reach only a fragment implementing
						// SmartConnectivityListener.
						if(event instanceof ConnectedDeviceEvent) {
							((SmartConnectivityListener) frag).onDeviceConnectedEvent();
						} else {
							((SmartConnectivityListener) frag).onDeviceDisconnectedEvent();
						}
				}
			} else if (event instanceof FindHeadsetLEDAlertModeEvent) {
				LogUtilities.d(this, "event FindHeadsetLEDAlertModeEvent");
                Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
				if (frag instanceof FMHSFragment) {
					// Only the enable case is forwarded; a disable event is ignored here.
					if (((FindHeadsetLEDAlertModeEvent) event).getEnable()) {
						((FMHSFragment) frag).onLedStarted();
					}
				}
			} else if (event instanceof SetIDEvent) {
				handleSetIDEvent((SetIDEvent)event);
			}
		}
	}

	/**
	 * Decodes the four BCD fields, formats them into a version string and stores it under the
	 * selected headset's address. The current fragment is then told that the set ID changed.
	 */
	private void handleSetIDEvent(SetIDEvent event) {
		BcdVersionConverter bcd = BcdVersionConverter.instance();

		int[] decodedVersion = bcd.decodeVersions(event.getMajor(), event.getMinor(), event.getRevision(), event.getBuild());
		String setIDVersion = bcd.formatVersions(decodedVersion);

		String address = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();

		HeadsetPreferences.storeSetIDVersion(this, setIDVersion, address);
		LogUtilities.i(this, "Notify fragment on setID change from main activity: " + setIDVersion);

		Fragment frag = getSupportFragmentManager().findFragmentById(getFragmentsContainerResId());
		if (frag instanceof IActivityFragmentListener) {
			mCommunicationListener = (IActivityFragmentListener) frag;
			mCommunicationListener.onSetIDEventReceived();
		}
	}

	@Override
	public void onBackPressed() {
		Fragment currentFragment = getCurrentFragment();

		// During an update in progress, back is ignored entirely. On the update screen the
		// fragment handles it and the activity does not pop.
		if(currentFragment instanceof FirmwareUpdateProgressFragment) {
			return;
		} else if(currentFragment instanceof FirmwareUpdateFragment) {
			((BaseFragment)currentFragment).onBackGoToFragment();
			return;
		}
		// Other BaseFragments get onBackGoToFragment, and then the default back handling also
		// runs. The one exception is an enterprise registration in progress, which stops after the
		// fragment call.
		if(currentFragment instanceof BaseFragment) {
			((BaseFragment)currentFragment).onBackGoToFragment();
		}
		if (currentFragment instanceof EnterpriseServiceFragment){
			EnterpriseServiceFragment enterpriseServiceFragment = (EnterpriseServiceFragment) currentFragment;
			if (enterpriseServiceFragment.isRegistrationInProgress()){
				return;
			}
		}

		super.onBackPressed();

	}

	@Override
	protected void onCloseButtonClicked() {
		Fragment currentFragment = getCurrentFragment();
		// Forwards the close button only to fragments derived from BaseFragment.
		if(currentFragment instanceof BaseFragment) {
			((BaseFragment)currentFragment).onCloseButtonClicked();
		}
	}

	@Override
	protected void onBackButtonClicked() {
		// Goes back through the facade instead of onBackPressed, so the update and enterprise
		// checks there do not apply. When there is nothing to go back to, the empty listener does
		// nothing.
		IFragmentTransactionsFacade iFragmentTransactionsFacade = FragmentTransactionsFacade.getInstance(
				getFragmentsContainerResId());
		iFragmentTransactionsFacade.goBackToPreviousFragment
				(this, new IFragmentTransactionsFacade.OnCannotGoBackListener() {
					@Override
					public void onCannotGoBackToPreviousFragment() {

					}
				},null);
	}

	@Override
	public void noInternetConnectionDialogClosed() {
	}

	public void dismissAllVisibleDialogs() {
		// Delegates to the dialog manager's disableAllVisibleDialogs.
		mDialogManager.disableAllVisibleDialogs();
	}

}
