/*
 * Runs the app's launch screen and waits on four flags in one shared StateIndicators object before
 * it hands off to MainFragmentActivity: download ended, download successful, minimum display time
 * elapsed, and Bluetooth state received. Each flag is set from a different source (a broadcast
 * receiver with the image listener, a Timer thread, or the Communicator listener), and that source
 * then calls doFinalActions, which launches only when all four hold and no connection dialog is
 * showing. Once Bluetooth is on, either seen in onResume or reported by a state-change broadcast,
 * onBluetoothAvailable starts the master list download, the two-second timer and, with network, a
 * slow-connection timer. The completion broadcast of the master list starts the banner download,
 * and its listener marks the download finished. Receivers live from onStart to onStop, and the
 * Communicator is paused and resumed along with the activity.
 */
package com.jalbebex.miriza.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.jalbebex.appcore.bluetooth.BluetoothAvailability;
import com.jalbebex.appcore.service.bluetooth.communicator.BluetoothStateListener;
import com.jalbebex.appcore.service.bluetooth.communicator.Communicator;
import com.jalbebex.appcore.service.bluetooth.communicator.CommunicatorHandler;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.FragmentsBackStack;
import com.jalbebex.appcore.ui.fragments.transactions.backstack.IFragmentsBackStack;
import com.jalbebex.appcore.validation.IntentValidator;
import com.jalbebex.dfulib.api.FirmwareUpdater;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.lists.MasterList;
import com.jalbebex.miriza.masterlist.download.MasterListDownloadService;
import com.jalbebex.miriza.ui.FontUtilities;
import com.jalbebex.miriza.ui.dialogs.ActivatingBluetoothDialog;
import com.jalbebex.miriza.ui.dialogs.EnableBluetoothDialog;
import com.jalbebex.miriza.ui.dialogs.NoInternetConnectionDialog;
import com.jalbebex.miriza.ui.dialogs.SlowConnectionDialog;
import com.jalbebex.miriza.utilities.LoadImageWrapper;
import com.jalbebex.miriza.utilities.general.Constants;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.network.HeadsetImagesDownloader;
import com.jalbebex.miriza.utilities.network.NetworkUtilities;
import com.jalbebex.miriza.utilities.network.OnImagesDownloadListener;

import java.io.File;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the no-internet dialog callback so that closing that dialog counts as a finished
 * download and lets the launch go on without data.
 */
public class SplashScreenActivity extends AppCompatActivity implements NoInternetConnectionDialog.Callbacks {

    /** Minimal time the splash screen stays on screen, also used as a delay for other UI actions (2 seconds). */
    private static final long SPLASH_SCREEN_DURATION_MILLIS = 2000;

    /** It is a tag of the dialog which has to be shown when the Bluetooth is turned on. */
    private static final String ACTIVATING_BLUETOOTH_TAG = ActivatingBluetoothDialog.class.getSimpleName();

    /** Tag of the dialog indicating that the network is slow. */
    private static final String SLOW_CONNECTION = SlowConnectionDialog.class.getSimpleName();

    /** It is a tag of the dialog which has to be shown when the Bluetooth is turned off. */
    private static final String ENABLE_BLUETOOTH_TAG = EnableBluetoothDialog.class.getSimpleName();

    /** Delay after which the slow connection dialog is shown if the download has not finished yet. */
    private static final long SLOW_INTERNET_CONNECTION = 20 * 1000;

    /**
     * Tag of the dialog indicating that there isn't a network connection, thus the Json and the headset image can't be
     * downloaded.
     */
    private static final String NO_INTERNET_CONNECTION = NoInternetConnectionDialog.class.getSimpleName();

    /**
     * Preference key under which onCreate stores, in the default SharedPreferences, whether this
     * launch came from a URI whose host contains the enterprise switch word.
     */
    public static final String HUB_OPENED_VIA_EMAIL = "com.jalbebex.miriza.EMAIL_OPENING";

    /**
     * Created in attachBluetoothListener during onCreate; it stays null when onCreate finishes
     * early, which is why every lifecycle use checks it.
     */
    private Communicator mCommunicator;

    /**
     * Created only when the network is available; it is cancelled before each new schedule and
     * again right before the launch.
     */
    private Timer mDownloadTakesTooLongTimer;

    /**
     * Holds whichever Bluetooth dialog was last looked up or created; every lookup by tag
     * overwrites it, so it reflects the tag queried most recently.
     */
    private DialogFragment mDialogFragment;

    /** It is needed to check whether at this point the NoInternetConnection dialog is on screen. */
    private DialogFragment mNoInternetConnectionDialog;

    /**
     * Cancelled together with mDownloadTakesTooLongTimer in cancelDownloadTakesTooLongTimer
     * whenever it is non-null.
     */
    private Timer mSlowInternetConnectionTimer;

    /**
     * Receives the ACTION_DOWNLOAD_MASTER_LIST command from onBluetoothAvailable; its completion
     * comes back as the broadcast that mEndOfJsonDownloadReceiver handles.
     */
    private MasterListDownloadService mMasterListDownloadIntentService;

    /**
     * Logo view drawn as a glyph in the icon font set by FontUtilities.
     */
    private TextView mJalbebexLogo;

    /** Indicate whether the splash screen is ready, and can launch the MainFragmentActivity implementation. */
    private class StateIndicators {
        /**
         * Set only by the image listener callbacks or by closing the no-internet dialog. The flags
         * are volatile because the Timer thread reads and writes them alongside the main thread.
         */
        private volatile boolean mDownloadEnded;

        /**
         * Every path that sets it sets it to true, so once true it stays true for the activity's
         * lifetime.
         */
        private volatile boolean mDownloadSuccessful = false;

        /**
         * Set only when a Bluetooth state response arrives while no activating-Bluetooth dialog is
         * present.
         */
        private volatile boolean mHasAllNeededBluetoothData;

        /**
         * Written from the splash Timer's background thread two seconds after onBluetoothAvailable
         * runs.
         */
        private volatile boolean mSplashTimedOut = false;

        /**
         * Toggled by onResume and onPause; the launch and the connection dialogs check it so
         * nothing is started or shown while the activity is not in the foreground.
         */
        private volatile boolean mIsPaused;

    }

    /** This is the DialogFragment to indicate a slow internet connection. */
    private DialogFragment slowConnectionDialog;

    /**
     * Progress layout; it is hidden whenever a blocking dialog is added and shown again when that
     * dialog is dismissed or closed.
     */
    private LinearLayout mDownloadingDataLayout;

    /**
     * Matches the completion broadcast of the master list service; the receiver checks the same
     * action string again before acting.
     */
    private IntentFilter mEndOfJsonDownloadIntentFilter = new IntentFilter(
            "com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE");

    private IntentFilter mBluetoothEnabledIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

    /**
     * A single instance shared by every callback and never replaced, so flags already set survive
     * pause and resume.
     */
    private volatile StateIndicators mState = new StateIndicators();

    /**
     * Passed to HeadsetImagesDownloader in onMasterlistDownloaded. Both outcomes mark the download
     * as ended and successful, so a banner failure never blocks the launch.
     */
    private OnImagesDownloadListener mOnImagesDownloadListener = new OnImagesDownloadListener() {

        @Override
        public void onSuccessfullyDownloaded() {
            LogUtilities.v(SplashScreenActivity.this, "Inside mOnImagesDownloadListener.onSuccessfullyDownloaded()");
            mState.mDownloadSuccessful = true;
            mState.mDownloadEnded = true;
            LogUtilities.v(SplashScreenActivity.this, "Call doFinalActions() from onSuccessfullyDownloaded()");
            // This call only completes the download pair; doFinalActions still returns early until
            // the timer and Bluetooth flags are set as well.
            doFinalActions();
        }

        @Override
        public void onImagesDownloadFailed() {
            LogUtilities.e(SplashScreenActivity.this, "Inside mOnImagesDownloadListener.onImagesDownloadFailed()");
            // The banners are not needed to go on: as after the no-internet dialog, the splash proceeds without them
            mState.mDownloadSuccessful = true;
            mState.mDownloadEnded = true;
            doFinalActions();
        }
    };

    /** It is responsible for updating the State Machine. */
    private BroadcastReceiver mEndOfJsonDownloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtilities.v(SplashScreenActivity.this, "Inside mEndOfJsonDownloadReceiver.onReceive()");

            // The intent is validated before getAction is read, so an intent rejected by
            // IntentValidator is ignored.
            if (new IntentValidator().isOkay(intent)) {
                String action = intent.getAction();

                if ("com.jalbebex.miriza.ACTION_MASTER_LIST_DOWNLOAD_COMPLETE".equals(action)) {
                    // The receiver stays registered until onStop, so a broadcast can arrive after
                    // finish() has already been called by the launch; in that case nothing is
                    // done.
                    if (isFinishing()) {
                        LogUtilities.w(SplashScreenActivity.this,
                                "The download-complete intent was received from the Json downloader service,"
                                        + " but the Splash screen is destroyed. No action will be done.");
                    } else {
                        // Applies the display language chosen from the freshly downloaded master
                        // list before the banners are loaded.
                        MasterListUtilities.updateSystemLanguage(MasterListUtilities
                                .determineDisplayLanguage(MasterList.getInstance(getApplicationContext())
                                        .getLanguages()));

                        onMasterlistDownloaded();
                    }
                }

            }
        }
    };

    /**
     * Attached to the Communicator in onCreate; only the state callback affects the splash flags.
     */
    private BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {

        @Override
        public void onBluetoothStateReceived(final BluetoothDevice connectedDevice,
                final Set<BluetoothDevice> pairedDevices) {
            LogUtilities.v(SplashScreenActivity.this, "Inside onBluetoothStateReceived()");

            // Get the dialog if it is shown
            mDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(ACTIVATING_BLUETOOTH_TAG);

            // Check the dialog visibility
            if (mDialogFragment == null) {
                // While the activating dialog is still present, the response is ignored; the
                // STATE_ON runnable later dismisses that dialog and resumes the communicator, so a
                // later response can set this flag.
                mState.mHasAllNeededBluetoothData = true;

                LogUtilities.v(SplashScreenActivity.this, "Call doFinalActions() from onBluetoothStateReceived()");
                doFinalActions();
            }

        }

        @Override
        public void onDeviceConnectedOrDisconnected(BluetoothDevice connectedOrDisconnectedDevice,
                boolean isConnectedEvent) {
            // Only logs; connecting or disconnecting a device does not change the splash state.
            LogUtilities.v(SplashScreenActivity.this, "Inside onDeviceConnectedOrDisconnected()");
        }

        @Override
        public void onGetAllBondedDevicesResponse(Set<BluetoothDevice> bondedDevices, int responseId) {
            // Delegates to the base listener without touching the splash state.
            super.onGetAllBondedDevicesResponse(bondedDevices, responseId);
        }
    };

    /** It is responsible for updating the State Machine. */
    private BroadcastReceiver mBluetoothEnabledReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtilities.v(SplashScreenActivity.this, "Inside mBluetoothEnabledReceiver.onReceive()");

            // The validator runs first, so getAction is only called on an intent that passed it.
            if (new IntentValidator().isOkay(intent)
                    && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra yields BluetoothAdapter.ERROR, which matches no case, so nothing
                // happens.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                switch (state) {
                // Bluetooth is on: after a two-second delay the activating dialog is dismissed,
                // the communicator is resumed and the download starts.
                case BluetoothAdapter.STATE_ON:
                    LogUtilities.v(SplashScreenActivity.this, "Bluetooth on");

                    // A receiver registered without a handler runs on the main thread, so this
                    // Handler posts the delayed runnable to the main looper, where fragment work
                    // is allowed.
                    Handler mDelayHandler = new Handler();

                    Runnable redo = new Runnable() {

                        @Override
                        public void run() {
                            // Get the dialog if it is shown
                            mDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                                    ACTIVATING_BLUETOOTH_TAG);

                            // Dismiss the dialog
                            if (mDialogFragment != null) {
                                mDialogFragment.dismissAllowingStateLoss();
                                mDownloadingDataLayout.setVisibility(View.VISIBLE);
                            }

                            // Resume the communicator so that it gathers the Bluetooth responses
                            if (mCommunicator != null) {
                                mCommunicator.onResume();
                            }

                            // This starts the download and its timers in addition to the call that
                            // onResume makes when Bluetooth is already on.
                            onBluetoothAvailable();
                        }
                    };

                    mDelayHandler.postDelayed(redo, SPLASH_SCREEN_DURATION_MILLIS);

                    break;

                // Only logged. No dialog is shown here; onResume shows the enable dialog the next
                // time the activity resumes with Bluetooth off.
                case BluetoothAdapter.STATE_OFF:
                    LogUtilities.w(SplashScreenActivity.this, "Bluetooth off");

                    break;

                // Bluetooth is turning on: the enable dialog is swapped for the activating dialog,
                // which blocks the Bluetooth flag until STATE_ON is handled.
                case BluetoothAdapter.STATE_TURNING_ON:
                    LogUtilities.v(SplashScreenActivity.this, "Turning Bluetooth on...");

                    // Get the dialog if it is shown
                    mDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                            ENABLE_BLUETOOTH_TAG);

                    // Dismiss the dialog
                    if (mDialogFragment != null) {
                        mDialogFragment.dismissAllowingStateLoss();
                    }

                    mNoInternetConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                            NO_INTERNET_CONNECTION);

                    // Show the activating-Bluetooth dialog unless the no-internet-connection dialog is shown
                    if (mNoInternetConnectionDialog == null) {
                        FragmentTransaction ft;
                        mDialogFragment = new ActivatingBluetoothDialog();
                        mDownloadingDataLayout.setVisibility(View.GONE);
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.add(mDialogFragment, ACTIVATING_BLUETOOTH_TAG);
                        // Committing with state loss lets the dialog be added even when the
                        // broadcast arrives after onSaveInstanceState but before onStop
                        // unregisters the receiver.
                        ft.commitAllowingStateLoss();
                    }

                    break;

                case BluetoothAdapter.STATE_TURNING_OFF:
                    LogUtilities.w(SplashScreenActivity.this, "Turning Bluetooth off...");

                    break;
                }

            }

        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent myIntent = getIntent();
        mMasterListDownloadIntentService = new MasterListDownloadService(this);

        // The data URI of the launching intent; it is null for an ordinary launcher start, which
        // makes enterprise mode false.
        Uri enterpriseScheme = myIntent.getData();

        // Enterprise mode needs a URI with a scheme whose host contains the enterprise switch
        // word; for example, a launcher start has no data, so the first test fails and the flag is
        // false.
        boolean isEnterpriseMode = (enterpriseScheme != null && enterpriseScheme.getScheme() != null && enterpriseScheme
                .getHost().contains(getString(R.string.enterprise_switch_word)));

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(ApplicationObject.getAppInstance());
        Editor editPrefs = sharedPreferences.edit();
        // Stored for every launch, so a normal launch overwrites an earlier true value with false;
        // apply() writes in the background.
        editPrefs.putBoolean(HUB_OPENED_VIA_EMAIL, isEnterpriseMode).apply();

        boolean shouldFinish;
        // A non-enterprise launch that only brings the existing task to front finishes the splash screen
        boolean isDashboardLaunched = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        // A launch that only brings the existing task to the front is finished unless it carries
        // an enterprise URI, which must still reach the main activity.
        if (!isEnterpriseMode && isDashboardLaunched) {
            shouldFinish = true;
        } else {
            shouldFinish = false;
        }
        // Do not restart the app while a firmware update is in progress
        if (shouldFinish || FirmwareUpdater.getInstance(this).isUpdateInProgress()) {
            // Calling finish() inside onCreate makes Android skip onStart, onResume, onPause and
            // onStop, so the receivers, layout and communicator are never set up for this
            // instance.
            finish();
        } else {
            // The theme is set before setContentView so that the layout inflates with it.
            this.setTheme(R.style.Theme_Sherlock_NoActionBar);
            this.setContentView(R.layout.screen_0_b_splash_screen);
            // Schedules the status-bar measurement two seconds later, after the layout has been
            // drawn.
            setStatusBarHeight();
            // Initializing here means the banner download normally finds the loader ready;
            // onMasterlistDownloaded initializes it only if this has not happened.
            this.imageLoaderInit();

            this.mDownloadingDataLayout = (LinearLayout) findViewById(R.id.screen_0_b_splash_DownloadingDataLayout);

            // Set the logo font
            this.mJalbebexLogo = (TextView) findViewById(R.id.screen_0_b_splash_Logo);
            FontUtilities.setImageFont(this, mJalbebexLogo);
            this.mJalbebexLogo.setText(R.string.icon_logo);
            IFragmentsBackStack backStack = FragmentsBackStack.getInstance();
            // Clears the shared fragment back stack singleton before the main activity is
            // launched.
            backStack.clear();
            // Bluetooth responses reach mBluetoothStateListener through the Communicator created
            // here.
            attachBluetoothListener(mBluetoothStateListener);
        }

    }

    /**
     * Package-private display options; they are handed both to LoadImageWrapper and to the banner
     * downloader.
     */
    DisplayImageOptions mDisplayOptions;

    /**
     * Builds display options (disk cache only, in-sample scaling) and a global loader
     * configuration; the disk cache goes under an images folder in the external cache only when
     * that folder exists.
     */
    private void imageLoaderInit() {
        mDisplayOptions = new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

        // getExternalCacheDir returns null when external storage is unavailable, and then the
        // library's default disk cache is used.
        File externalCacheDir = getExternalCacheDir();
        File cacheDir = externalCacheDir != null ? new File(externalCacheDir, "/images/") : null;
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below the UI thread.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(this).threadPriority(
                Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO);
        if (cacheDir != null) {
            builder.discCache(new UnlimitedDiskCache(cacheDir));
        }
        ImageLoaderConfiguration config = builder.build();
        LoadImageWrapper.getInstance().setDisplayImageOptions(mDisplayOptions);
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister calls in onStop; an onCreate that finished early skips both.
        this.registerReceiver(this.mEndOfJsonDownloadReceiver, this.mEndOfJsonDownloadIntentFilter);
        this.registerReceiver(this.mBluetoothEnabledReceiver, this.mBluetoothEnabledIntentFilter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtilities.v(SplashScreenActivity.this, "Inside onBackPressed()");
        // The task is sent to the background before this activity finishes, so the app leaves the
        // screen instead of returning to another activity in the task.
        moveTaskToBack(true);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so that the dialogs shown further down pass their paused check.
        this.mState.mIsPaused = false;

        if (this.mCommunicator != null) {
            this.mCommunicator.onResume();
        }

        // Applies the language from the master list currently stored, before any fresh download
        // completes.
        MasterListUtilities.updateSystemLanguage(MasterListUtilities.determineDisplayLanguage(MasterList.getInstance(
                getApplicationContext()).getLanguages()));

        if (!BluetoothAvailability.isBluetoothEnabled()) {
            LogUtilities.d(this, "Will show now the enable-bluetooth dialog");
            mDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(ENABLE_BLUETOOTH_TAG);
            // The tag lookup keeps a second enable dialog from being added on every resume while
            // Bluetooth stays off; the download is not started on this path.
            if (mDialogFragment == null) {
                FragmentTransaction ft;
                mDownloadingDataLayout.setVisibility(View.GONE);
                mDialogFragment = new EnableBluetoothDialog();
                ft = getSupportFragmentManager().beginTransaction();
                ft.add(mDialogFragment, ENABLE_BLUETOOTH_TAG);
                ft.commitAllowingStateLoss();
            }
        } else {
            mDialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(ENABLE_BLUETOOTH_TAG);
            // Only a visible enable dialog is dismissed, and the progress layout comes back with
            // it.
            if (mDialogFragment != null && mDialogFragment.isVisible()) {
                LogUtilities.d(this, "Dismiss Enable Bluetooth dialog if it is displayed and BT is turned on");
                mDialogFragment.dismissAllowingStateLoss();
                mDownloadingDataLayout.setVisibility(View.VISIBLE);
            }
            // Every resume with Bluetooth on calls this, sending the download command again and
            // rescheduling the timers.
            onBluetoothAvailable();
        }

        // Only logs the action and categories of the launching intent.
        if (getIntent() != null) {
            Intent startingIntent = getIntent();

            LogUtilities.d(this, "Starting intent action: " + startingIntent.getAction());

            LogUtilities.d(this, "Starting intent categories: ");

            if (startingIntent.getCategories() != null) {
                for (String category : startingIntent.getCategories()) {
                    LogUtilities.d(this, "Category: " + category);
                }
            }
        }

    }

    /**
     * Called from the completion receiver; it loads the banners and reports the result through
     * mOnImagesDownloadListener.
     */
    private void onMasterlistDownloaded() {

        if (!ImageLoader.getInstance().isInited()) {
            imageLoaderInit();
        }

        HeadsetImagesDownloader hid = new HeadsetImagesDownloader();
        // The current time is passed along with the options set by imageLoaderInit.
        hid.loadBanners(mOnImagesDownloadListener, this, System.currentTimeMillis(), mDisplayOptions);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mState.mIsPaused = true;

        if (this.mCommunicator != null) {
            // Pausing the communicator stops Bluetooth responses while the activity is not in the
            // foreground; onResume resumes it.
            this.mCommunicator.onPause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // These must match the registrations in onStart; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        this.unregisterReceiver(this.mEndOfJsonDownloadReceiver);
        this.unregisterReceiver(this.mBluetoothEnabledReceiver);
    }

    /**
     * Records the on-screen Y of the top view as the global status bar height; the two-second
     * delay lets the layout finish, since an unlaid view reports 0.
     */
    private void setStatusBarHeight() {
        final View top = findViewById(R.id.top);
        final View bottom = findViewById(R.id.bottom);
        Handler mDelayHandler = new Handler();

        Runnable task = new Runnable() {

            @Override
            public void run() {
                int[] location = new int[2];
                top.getLocationOnScreen(location);

                int[] location1 = new int[2];
                bottom.getLocationOnScreen(location1);
                // For example, with a 63-pixel status bar the top view sits at Y 63, so
                // STATUS_BAR_HEIGHT becomes 63; the bottom position is only logged.
                Constants.STATUS_BAR_HEIGHT = location[1];
                LogUtilities.d(SplashScreenActivity.this, "topY: " + location[1] + " BottomY:" + location1[1]);
            }
        };
        mDelayHandler.postDelayed(task, SPLASH_SCREEN_DURATION_MILLIS);
    }

    /**
     * Checks the flags in a fixed order and logs only the first one missing. For example, if the
     * timer fires while the banners are still loading, this logs that the download has not ended
     * and returns; the image listener's later call finds every flag set. It may run on the Timer
     * thread as well as the main thread.
     */
    private void doFinalActions() {
        LogUtilities.v(this, "Inside doFinalActions()");

        if (!this.mState.mDownloadEnded) {
            LogUtilities.w(this, "Download is not ended.");
        } else if (!this.mState.mDownloadSuccessful) {
            LogUtilities.w(this, "Download is not successful.");
        } else if (!this.mState.mSplashTimedOut) {
            LogUtilities.w(this, "Timer did not finish.");
        } else if (!this.mState.mHasAllNeededBluetoothData) {
            LogUtilities.w(this, "The BMS responses have not yet arrived.");
        } else {
            // While the no-internet dialog shows, the launch waits for
            // noInternetConnectionDialogClosed, which calls this method again.
            mNoInternetConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                    NO_INTERNET_CONNECTION);
            if (mNoInternetConnectionDialog != null && mNoInternetConnectionDialog.getDialog() != null
                    && mNoInternetConnectionDialog.getDialog().isShowing()) {
                // Do not launch the main activity when the no-internet-connection dialog is shown
                LogUtilities.w(this, "No internet connection dialog is on screen.");
            } else {
                slowConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(SLOW_CONNECTION);
                // While the slow connection dialog shows, this call skips the launch.
                if (slowConnectionDialog != null && slowConnectionDialog.getDialog() != null
                        && slowConnectionDialog.getDialog().isShowing()) {
                    // Do not launch the main activity when the slow connection dialog is shown

                    LogUtilities.w(this, "Slow connection dialog is on screen.");
                } else {
                    // Cancelling first keeps the slow-connection dialog from being scheduled to
                    // appear after the hand-off.
                    this.cancelDownloadTakesTooLongTimer();

                    launchMainActivity();
                }
            }
        }

    }

    private void launchMainActivity() {
        LogUtilities.v(this, "Inside launchMainActivity()");

        // Launching is skipped while paused; the flags stay set, so a later call to doFinalActions
        // can still launch.
        if (this.mState.mIsPaused) {
            LogUtilities.w(this, "The Activity is not currently resumed. Thus not launching the MainFragmentActivity..");
        } else if (!this.mState.mIsPaused) {
            LogUtilities.v(this, "Launching the main activity...");
            Intent intent = new Intent(this, MainFragmentActivity.class);
            // The same URI that onCreate examined for enterprise mode.
            Uri enterpriseProvisioningUrl = getIntent().getData();

            if (isEnterpriseScheme(enterpriseProvisioningUrl)) {
                // Each credential comes from a URI query parameter; getQueryParameter returns null
                // for a missing one, so that extra is null.
                intent.putExtra("com.jalbebex.miriza.ENTERPRISE_USERNAME",
                        enterpriseProvisioningUrl.getQueryParameter("username"));
                intent.putExtra("com.jalbebex.miriza.ENTERPRISE_DOMAIN",
                        enterpriseProvisioningUrl.getQueryParameter("domain"));
                intent.putExtra("com.jalbebex.miriza.ENTERPRISE_TOKEN",
                        enterpriseProvisioningUrl.getQueryParameter("token"));
                intent.putExtra("com.jalbebex.miriza.ENTERPRISE_URL",
                        enterpriseProvisioningUrl.getQueryParameter("server"));
                intent.putExtra("com.jalbebex.miriza.ENTERPRISE_TENANT",
                        enterpriseProvisioningUrl.getQueryParameter("tenantId"));
                intent.setAction("com.jalbebex.miriza.ENTERPRISE_ACTION");
            } else if (isNavigationScheme(enterpriseProvisioningUrl)) {
                // Navigation URIs are forwarded whole as data for the main activity to route.
                intent.setData(enterpriseProvisioningUrl);
                intent.setAction("com.jalbebex.miriza.NAVIGATE");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Transitions are set to none both before starting and after finishing, so neither the
            // start nor the finish animates.
            overridePendingTransition(0, 0);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Uses the same host test as onCreate and adds a path test; isEnterpriseScheme uses the
     * opposite path test, so exactly one of the two matches any URI whose host passes.
     */
    private boolean isNavigationScheme(Uri enterpriseProvisioningUrl) {
        return (enterpriseProvisioningUrl != null
                && enterpriseProvisioningUrl.getScheme() != null
                && enterpriseProvisioningUrl.getHost().contains(getString(R.string.enterprise_switch_word)) && enterpriseProvisioningUrl
                .getPath().contains(getString(R.string.screen_navigate)));
    }

    private boolean isEnterpriseScheme(Uri enterpriseProvisioningUrl) {
        // For example, a URI whose host contains the enterprise word but whose path lacks
        // screen_navigate is treated as enterprise provisioning rather than navigation.
        return (enterpriseProvisioningUrl != null
                && enterpriseProvisioningUrl.getScheme() != null
                && enterpriseProvisioningUrl.getHost().contains(getString(R.string.enterprise_switch_word)) && !enterpriseProvisioningUrl
                    .getPath().contains(getString(R.string.screen_navigate)));
    }

    private void attachBluetoothListener(CommunicatorHandler communicatorHelper) {
        // A new Communicator is created on each call; its responses go to the handler added here.
        this.mCommunicator = new Communicator(this);
        this.mCommunicator.addHandler(communicatorHelper);
    }

    /** Marks the splash screen as timed out after the splash screen duration. */
    public void startSplashScreenTimerTask() {
        // Each call creates its own Timer, whose task runs on that Timer's background thread, so
        // doFinalActions is reached off the main thread from here.
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {
                LogUtilities.v(SplashScreenActivity.this,
                        "Inside the default splash screen interval timer's TimerTask.run()");
                SplashScreenActivity.this.mState.mSplashTimedOut = true;
                LogUtilities.v(SplashScreenActivity.this, "Call doFinalActions() from startSplashScreenTimerTask()");
                SplashScreenActivity.this.doFinalActions();
            }

        }, SPLASH_SCREEN_DURATION_MILLIS);

    }

    private void cancelDownloadTakesTooLongTimer() {
        LogUtilities.v(this, "Inside cancelDownloadTakesTooLongTimer()");

        if (this.mDownloadTakesTooLongTimer != null) {
            // A cancelled Timer cannot schedule again, which is why onBluetoothAvailable creates a
            // fresh one each time; purge drops the cancelled tasks.
            this.mDownloadTakesTooLongTimer.cancel();
            this.mDownloadTakesTooLongTimer.purge();
        }

        if (this.mSlowInternetConnectionTimer != null) {
            this.mSlowInternetConnectionTimer.cancel();
            this.mSlowInternetConnectionTimer.purge();
        }
    }

    private void onBluetoothAvailable() {
        boolean isNetworkAvailable = NetworkUtilities.isNetworkAvailable(this);

        // Without network the no-internet dialog is shown, but the download command below is still
        // sent.
        if (!isNetworkAvailable) {
            LogUtilities.i(this, "Network is not available");
            showNoConnectionDialog();
        }

        final Intent masterListDownloadServiceIntent = new Intent();
        masterListDownloadServiceIntent.setAction("com.jalbebex.miriza.ACTION_DOWNLOAD_MASTER_LIST");
        // Launches master list download. Will receive response
        // in #mEndOfJsonDownloadReceiver
        this.mMasterListDownloadIntentService.executeCommand(masterListDownloadServiceIntent);
        // The minimum display time starts only now, so the two seconds count from Bluetooth
        // availability rather than from onCreate.
        startSplashScreenTimerTask();
        // Cancelling before rescheduling means repeated calls, one per resume, never leave two
        // slow-connection timers running.
        cancelDownloadTakesTooLongTimer();

        if (isNetworkAvailable) {
            mDownloadTakesTooLongTimer = new Timer();
            // Fires after SLOW_INTERNET_CONNECTION, 20 * 1000 = 20000 ms, unless the launch
            // cancels it first.
            mDownloadTakesTooLongTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    LogUtilities.v(SplashScreenActivity.this,
                            "Inside the default splash screen interval timer's TimerTask.run()");
                    // The lookups happen on the Timer thread, and the dialog is shown via
                    // runOnUiThread because fragment transactions and view changes belong on the
                    // main thread.
                    mNoInternetConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                            NO_INTERNET_CONNECTION);
                    slowConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                            SLOW_CONNECTION);

                    if (mNoInternetConnectionDialog == null && slowConnectionDialog == null) {
                        SplashScreenActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                showConnectionSlowDialog();
                            }
                        });
                    }
                }

            }, SLOW_INTERNET_CONNECTION);
        }
    }

    /** Shows the slow connection dialog. */
    private void showConnectionSlowDialog() {
        mNoInternetConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                NO_INTERNET_CONNECTION);
        slowConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(SLOW_CONNECTION);

        // Rechecked on the UI thread because the activity may have paused, finished or shown
        // another connection dialog since the timer fired.
        if (mNoInternetConnectionDialog == null && !isFinishing() && !mState.mIsPaused && slowConnectionDialog == null) {
            LogUtilities.d(this, "Will show now the no-internet-connection dialog");

            FragmentTransaction ft;
            slowConnectionDialog = new SlowConnectionDialog();
            // The progress layout is hidden while the slow dialog is up; doFinalActions refuses to
            // launch during that time.
            mDownloadingDataLayout.setVisibility(View.GONE);
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(slowConnectionDialog, SLOW_CONNECTION);
            ft.commitAllowingStateLoss();
        } else {
            LogUtilities.w(this, "Would not show the connection dialog, "
                    + "the Acivity is not resumed or is finishing.");
        }
    }

    private void showNoConnectionDialog() {
        LogUtilities.v(this, "Inside showNoConnectionDialog()");

        mNoInternetConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(
                NO_INTERNET_CONNECTION);
        slowConnectionDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(SLOW_CONNECTION);

        // The same guards as the slow dialog, so at most one of the two connection dialogs is
        // added at a time.
        if (mNoInternetConnectionDialog == null && !isFinishing() && !mState.mIsPaused && slowConnectionDialog == null) {
            LogUtilities.d(this, "Will show now the no-internet-connection dialog");

            FragmentTransaction ft;
            mNoInternetConnectionDialog = new NoInternetConnectionDialog();
            mDownloadingDataLayout.setVisibility(View.GONE);
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(mNoInternetConnectionDialog, NO_INTERNET_CONNECTION);
            ft.commitAllowingStateLoss();
        } else {
            LogUtilities.w(this, "Would not show the connection dialog, "
                    + "the Acivity is not resumed or is finishing.");
        }
    }

    @Override
    public void noInternetConnectionDialogClosed() {
        // Closing the dialog counts as a successful download, so the splash can proceed without
        // the master list and banners.
        mState.mDownloadEnded = true;
        mState.mDownloadSuccessful = true;
        mDownloadingDataLayout.setVisibility(View.VISIBLE);

        // The launch still waits for the timer and Bluetooth flags.
        doFinalActions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the action is cleared; the data URI that the enterprise checks read stays on the
        // intent.
        getIntent().setAction("");
    }

}
