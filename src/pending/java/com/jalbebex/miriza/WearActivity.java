/*
 * Drives the watch screen that shows a headset's name, battery level and volume and offers call
 * controls, all fed by messages exchanged with a phone node. When a node connects, onNodeConnected
 * sends requests through MessageSender. Replies come back as local ACTION_SEND broadcasts, each
 * marked by one extra, and messageReceiver handles them. It updates the views and sets the pager
 * to one page while idle or two while a call is off-hook. It forwards state to the fragment on
 * screen, held in mEventListener. View fields are bound only after the WatchViewStub inflates. The
 * ambient callbacks swap the header for a clock and hide the controls.
 */
package com.jalbebex.miriza;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.jalbebex.miriza.communication.MessageListenerWearService;
import com.jalbebex.miriza.communication.MessageSender;
import com.jalbebex.miriza.message.Message;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class WearActivity extends GoogleWearActivity {

    private static final String TAG = WearActivity.class.getSimpleName();

    /**
     * Sent to the phone as WATCH_INFO_SET on every node connection; it is the manufacturer and
     * model separated by a space, then a semicolon and the OS release string.
     */
    private static final String WATCH_INFO = Build.MANUFACTURER + " " + Build.MODEL + ";" + Build.VERSION.RELEASE;

    private static final String CALL_START_TALK_TIME_PREFERENCES = "com.jalbebex.miriza.callStartTalkTime";

    /**
     * Column counts handed to the pager adapter: one page while idle, a second page added while a
     * call is off-hook.
     */
    private static final int NUM_PAGES_IDLE = 1;
    private static final int NUM_PAGES_IN_CALL = 2;

    private TextView mHeadsetCalculatingTextView;
    private TextView mPltHubTextView;
    private TextView mHeadsetNameTextView;
    private TextView mBatteryStatusTextView;
    private GridLayout mHeadsetDataLayout;
    private ImageButton mVolumeUpButton;
    private ImageButton mVolumeDownButton;
    private ImageView mBatteryStatusImageView;

    private SeekBar mVolumeLevelSeekBar;

    private GridViewPager mViewPager;
    private DotsPageIndicator mDotsIndicator;
    private GridViewPager.OnPageChangeListener mOnPageChangeListener;
    private WearGridPagerAdapter mPagerAdapter;

    /**
     * Set only by setButtonsStatusOnCallStateChanged; it decides whether volume updates draw the
     * enabled or the ambient-style seek bar.
     */
    private boolean mIsInCall;
    /**
     * Latest mic state from the phone; it is replayed to the current fragment on each page
     * selection while the headset is worn.
     */
    private boolean mIsMicMuted;

    private Timer mTimer;

    private Bundle mSavedInstanceState;

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("HH:mm", Locale.US);

    private long mStartTime;

    /**
     * Starts true so mic updates reach the fragment before any wearing state arrives; when false,
     * mic updates are stored but not forwarded.
     */
    private boolean mIsHeadsetDonned = true;

    /**
     * Points at the fragment on the current page and is refreshed by getCurrentFragment; it stays
     * null until a fragment implementing the interface is found, so every use is null-guarded.
     */
    private IWearEventListener mEventListener;

    /**
     * Receives local broadcasts with headset and call state updates.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries one of several extras; the checks run in this order and only
            // the first extra found is handled.
            if (intent.getAction().equals(Intent.ACTION_SEND)) {
                if (intent.hasExtra("com.jalbebex.miriza.PDPAndCallStatus")) {
                    // The value is two parts joined by an underscore, e.g. "true_offhook" means a
                    // supported headset in an active call, so two pages, while "true_idle" drops
                    // back to one page; a value of "true" with no second part makes index 1 throw
                    // ArrayIndexOutOfBoundsException.
                    String[] callAndHeadsetSupportedStateArray = intent.getStringExtra("com.jalbebex.miriza.PDPAndCallStatus").split("_");
                    boolean isHeadsetSupported = Boolean.parseBoolean(callAndHeadsetSupportedStateArray[0]);

                    if (isHeadsetSupported) {
                        if (callAndHeadsetSupportedStateArray[1].equals("offhook")) {
                            Log.d(TAG, "Call Status is offhook.");
                            setPagerColumnCount(NUM_PAGES_IN_CALL);
                            setButtonsStatusOnCallStateChanged(true);
                            // Mic state is asked for only when a call is active; the reply comes
                            // back later as a MicrophoneState broadcast.
                            MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.MIC_MUTE_STATE_GET);
                        } else {
                            Log.d(TAG, "Call Status is idle.");
                            setPagerColumnCount(NUM_PAGES_IDLE);
                            setButtonsStatusOnCallStateChanged(false);
                        }
                        if (mEventListener != null) {
                            mEventListener.onGoogleApiClientConnected();
                        }
                        // Battery and volume are requested in both call states; the replies come
                        // back as BatteryState and VolumeState broadcasts handled below.
                        MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.BATTERY_POWER_GET);
                        MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.VOLUME_STATUS_GET);
                    } else {
                        // For an unsupported headset the status text shows a message and the pager
                        // falls back to one page; battery and volume are not requested.
                        mHeadsetCalculatingTextView.setText(R.string.headset_unsupported);
                        setPagerColumnCount(NUM_PAGES_IDLE);
                        if (mEventListener != null) {
                            mEventListener.onHeadsetDisconnected();
                        }
                    }
                } else if (intent.hasExtra("com.jalbebex.miriza.HeadsetWearingState")) {
                    // A headset that is taken off disables the volume buttons, greys the seek bar
                    // and tells the fragment no call is active, though the pager keeps its page
                    // count.
                    mIsHeadsetDonned = Boolean.parseBoolean(intent.getStringExtra("com.jalbebex.miriza.HeadsetWearingState"));
                    if (!mIsHeadsetDonned) {
                        setButtonsStatusOnCallStateChanged(false);
                    }
                } else if (intent.hasExtra("com.jalbebex.miriza.HeadsetDisconnected")) {
                    Log.d(TAG, "Headset disconnected.");
                    refreshUiWhenHeadsetOrNodeIsDisconnected();
                } else if (intent.hasExtra("com.jalbebex.miriza.BatteryState")) {
                    refreshHeadsetData(intent.getStringExtra("com.jalbebex.miriza.BatteryState"));
                } else if (intent.hasExtra("com.jalbebex.miriza.VolumeState")) {
                    refreshVolumeState(intent.getStringExtra("com.jalbebex.miriza.VolumeState"));
                } else if (intent.hasExtra("com.jalbebex.miriza.MicrophoneState")) {
                    // Stored even when the headset is not worn, so a later page selection while
                    // worn replays the latest value.
                    mIsMicMuted = Boolean.parseBoolean(intent.getStringExtra("com.jalbebex.miriza.MicrophoneState"));
                    if (mIsHeadsetDonned && mEventListener != null) {
                        mEventListener.onMicStateChanged(mIsMicMuted, isAmbient());
                    }
                } else if (intent.hasExtra("com.jalbebex.miriza.CloseApp")) {
                    finish();
                }
            }
        }
    };

    /**
     * Brings the activity to the front when the screen turns on during a call.
     */
    private BroadcastReceiver wakeUpReceiver = new BroadcastReceiver () {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    if (MessageListenerWearService.sIsOnCall) {
                        // SINGLE_TOP makes an instance already on top receive the intent instead
                        // of a new one being created.
                        Intent startIntent = new Intent(context, WearActivity.class);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(startIntent);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so onNodeConnected can tell a fresh launch from a recreated activity.
        mSavedInstanceState = savedInstanceState;

        setContentView(R.layout.wear_activity);

        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);

        // View lookups, listeners and the pager adapter are all set up only after the stub
        // inflates its layout; until then the view fields are null.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                mPltHubTextView = (TextView) findViewById(R.id.plt_hub_text);
                mHeadsetDataLayout = (GridLayout) findViewById(R.id.layout_headset_data);
                mHeadsetCalculatingTextView = (TextView) findViewById(R.id.text_view_headset_calculating);
                mHeadsetNameTextView = (TextView) findViewById(R.id.text_view_headset_name);
                mBatteryStatusImageView = (ImageView) findViewById(R.id.image_battery_status);
                mBatteryStatusTextView = (TextView) findViewById(R.id.text_view_battery_status);
                mVolumeUpButton = (ImageButton) findViewById(R.id.button_volume_up);
                mVolumeDownButton = (ImageButton) findViewById(R.id.button_volume_down);
                mVolumeLevelSeekBar = (SeekBar) findViewById(R.id.volume_level_seek_bar);

                /*
                    Seek bar ignores touches; volume is changed only with the buttons.
                 */
                mVolumeLevelSeekBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                mVolumeDownButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each press sends a single-step change as the bytes of "1"; the seek bar
                        // itself is updated only from VolumeState broadcasts.
                        MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.VOLUME_DOWN_SET, "1".getBytes());
                    }
                });

                mVolumeUpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.VOLUME_UP_SET, "1".getBytes());
                    }
                });

                mViewPager = (GridViewPager) findViewById(R.id.page_controller);
                mDotsIndicator = (DotsPageIndicator) findViewById(R.id.page_indicator);

                mOnPageChangeListener = new GridViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int row, int col, float rowOffset, float colOffset, int rowOffsetPixels, int colOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int row, int col) {
                        Log.i(TAG, "Fragment is changed");
                        // When page is changed, refresh correct buttons
                        getCurrentFragment();
                        if (mIsHeadsetDonned && mEventListener != null) {
                            // Ambient is passed as false here, unlike the broadcast path, which
                            // passes isAmbient().
                            mEventListener.onMicStateChanged(mIsMicMuted, false);
                        }
                    }
                };
                setPagerAdapter();
            }
        });
    }

    @Override
    public void onNodeConnected() {
        Log.d(TAG, "onNodeConnected");
        // Three cases: a fresh start with extras is treated as an automatic start during a call,
        // so two pages and in-call controls appear at once; a fresh start without extras asks the
        // phone for headset and call status; a recreated activity resets to one page. Every case
        // then sends the watch info.
        if (mSavedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                Log.d(TAG, "savedInstanceState is null and intent has extras - app is started automatically on call");
                setPagerColumnCount(NUM_PAGES_IN_CALL);
                String headsetData = extras.getString("com.jalbebex.miriza.BatteryState");
                // Headset data uses the same name_level format as the BatteryState broadcast.
                if (headsetData != null && !headsetData.isEmpty()) {
                    refreshHeadsetData(headsetData);
                }
                setButtonsStatusOnCallStateChanged(true);
                if (mEventListener != null) {
                    mEventListener.onGoogleApiClientConnected();
                }
                MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.MIC_MUTE_STATE_GET);
                MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.VOLUME_STATUS_GET);
            } else {
                Log.d(TAG, "savedInstanceState is null and intent doesn't have extras - app is launched manually");
                MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.PDP_AND_CALL_STATUS_GET);
            }
        } else {
            Log.d(TAG, "savedInstanceState not null");
            setPagerColumnCount(NUM_PAGES_IDLE);
        }
        MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.WATCH_INFO_SET, WATCH_INFO.getBytes());
    }

    @Override
    public void onNodeDisconnected() {
        Log.d(TAG, "There is no connected nodes");
        refreshUiWhenHeadsetOrNodeIsDisconnected();
    }

    @Override
    public void onResume() {
        super.onResume();
        //show over the lock screen, full screen, and turn the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // isApiLowerThan22 returns true, so the screen-on receiver is registered here; it stays
        // registered through onPause and is removed in onDestroy.
        if (isApiLowerThan22()) {
            registerReceiver(wakeUpReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
        }
        //register message receiver
        IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
        // Registered on each resume and removed in onPause, so broadcasts sent while paused are
        // not delivered to this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);
    }

    @Override
    public void onPause() {
        // Don't receive any messages while the app is in the background.
        // The receiver is registered again in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isApiLowerThan22()) {
            unregisterReceiver(wakeUpReceiver);
        }
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        Log.d(TAG, "onEnterAmbient");
        // Ambient mode replaces the app name with the current time in HH:mm, hides the controls
        // and greys the seek bar; onUpdateAmbient keeps the time current.
        mPltHubTextView.setTextColor(getResources().getColor(R.color.gray_transparent));
        mPltHubTextView.setText(mDateFormat.format(System.currentTimeMillis()));
        setButtonsVisibility(View.INVISIBLE);
        setDisabledOrAmbientVolumeBar();
        if (mEventListener != null) {
            mEventListener.onEnterAmbientMode();
        }
    }

    @Override
    public void onExitAmbient() {
        super.onExitAmbient();
        Log.d(TAG, "onExitAmbient");
        mPltHubTextView.setTextColor(getResources().getColor(R.color.blue));
        mPltHubTextView.setText(getResources().getString(R.string.app_name));
        setButtonsVisibility(View.VISIBLE);
        // Restores the seek bar style from mIsInCall rather than always enabling it.
        setVolumeSeekBarDependingOnCallStatus();
        if (mEventListener != null) {
            mEventListener.onExitAmbientMode();
        }
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        Log.d(TAG, "onUpdateAmbient");
        mPltHubTextView.setText(mDateFormat.format(System.currentTimeMillis()));
    }

    /**
     * Method that is used for setting all control views to invisible or visible depending on Ambient Mode
     * @param visibility represents if objects will be visible or invisible in Ambient Mode
     */
    private void setButtonsVisibility(int visibility) {
        mHeadsetNameTextView.setVisibility(visibility);
        mBatteryStatusImageView.setVisibility(visibility);
        mBatteryStatusTextView.setVisibility(visibility);
        mVolumeDownButton.setVisibility(visibility);
        mVolumeUpButton.setVisibility(visibility);
        mDotsIndicator.setVisibility(visibility);
    }

    /**
     * Tells whether the screen-on receiver should be used.
     *
     * @return always true
     */
    private boolean isApiLowerThan22() {
        return true;
    }

    /**
     * When the window loses focus during a call, the swipe state is sent to the phone.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sent only during a call as reported by the listener service; losing focus outside a call
        // sends nothing.
        if (!hasFocus && MessageListenerWearService.sIsOnCall) {
            MessageSender.sendMessage(mGoogleApiClient, mRemoteNodeId, Message.SWIPE_STATE_SET);
        }
    }

    /**
     * Shared by the HeadsetDisconnected broadcast and node loss: one page, data layout hidden,
     * status text shown with a disconnected message, fragment notified.
     */
    private void refreshUiWhenHeadsetOrNodeIsDisconnected() {
        setPagerColumnCount(NUM_PAGES_IDLE);

        mHeadsetCalculatingTextView.setVisibility(View.VISIBLE);
        mHeadsetDataLayout.setVisibility(View.GONE);

        mHeadsetCalculatingTextView.setText(getString(R.string.headset_disconnected));
        if (mEventListener != null) {
            mEventListener.onHeadsetDisconnected();
        }
    }

    /**
     * The adapter always starts with one column; the immediate onPageSelected(0, 0) sets
     * mEventListener only if that fragment is already registered.
     */
    private void setPagerAdapter() {
        Log.d(TAG, "Adapter is set");
        mPagerAdapter = new WearGridPagerAdapter(getFragmentManager(), NUM_PAGES_IDLE);
        mViewPager.setAdapter(mPagerAdapter);
        mOnPageChangeListener.onPageSelected(0, 0);
    }

    /**
     * The dots indicator is attached, with the page listener, only when there is more than one
     * column. The final onPageSelected(0, 0) re-resolves mEventListener and replays mic state even
     * if the pager did not move.
     */
    private void setPagerColumnCount(int numOfColumns) {
        mPagerAdapter.setColumnCount(numOfColumns);
        if (numOfColumns > 1) {
            mDotsIndicator.setPager(mViewPager);
            mDotsIndicator.setOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener.onPageSelected(0, 0);
    }

    /**
     * Looks up the fragment by the pager's current position; if none is registered or it does not
     * implement IWearEventListener, mEventListener is left unchanged and null is returned.
     */
    private IWearEventListener getCurrentFragment() {
        if (mPagerAdapter != null) {
            Fragment fragment = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
            if (fragment instanceof IWearEventListener) {
                mEventListener = (IWearEventListener) fragment;
                return mEventListener;
            }
        }
        return null;
    }

    /**
     * Creates a Timer that ticks every second, starting immediately; each tick moves to the UI
     * thread, takes whole seconds since mStartTime and formats them as minutes:seconds, e.g.
     * 125000 ms gives 125 s and "2:05". A tick with no listener does nothing.
     */
    private void setTimerForElapsedCallTime() {
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long elapsedTime = (System.currentTimeMillis() - mStartTime) / 1000;
                        String sElapsedTime = String.format("%d:%02d",
                                elapsedTime / 60,
                                elapsedTime % 60);
                        if (mEventListener != null) {
                            Log.i(TAG, "Current fragment " + mEventListener.getClass().getSimpleName() + " Elapsed time is: " + elapsedTime + " Start time is: " +mStartTime);
                            mEventListener.refreshElapsedCallTime(sElapsedTime);
                        }
                    }
                });
            }
        }, 0, 1000L);
    }

    /**
     * Picks one of five icons by lower bound: 85 and up full, 65-84 three quarters, 35-64 half,
     * 10-34 quarter, below 10 empty; e.g. 70 shows the 75 icon and the text "70%".
     */
    private void refreshBatteryStatus(int batteryStatus) {
        if (batteryStatus >= 85) {
            mBatteryStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.battery_100));
        } else if (batteryStatus >= 65) {
            mBatteryStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.battery_75));
        } else if (batteryStatus >= 35) {
            mBatteryStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.battery_50));
        } else if (batteryStatus >= 10) {
            mBatteryStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.battery_25));
        } else if (batteryStatus < 10) {
            mBatteryStatusImageView.setImageDrawable(getResources().getDrawable(R.drawable.battery_0));
        }
        mBatteryStatusTextView.setText(String.valueOf(batteryStatus) + "%");
    }

    private void refreshHeadsetData(String headsetData) {
        // first element is headset name, second is battery level
        String[] headsetDataArray = headsetData.split("_");
        mHeadsetNameTextView.setText(headsetDataArray[0]);
        refreshBatteryStatus(Integer.parseInt(headsetDataArray[1]));

        mHeadsetCalculatingTextView.setVisibility(View.GONE);
        mHeadsetDataLayout.setVisibility(View.VISIBLE);
    }

    private void refreshVolumeState(String volumeLevel) {
        // The bar is drawn enabled only in interactive mode during a call, otherwise with the
        // ambient-style drawable; progress is set either way.
        if (!isAmbient() && mIsInCall) {
            setEnabledVolumeBar();
        } else {
            setDisabledOrAmbientVolumeBar();
        }
        mVolumeLevelSeekBar.setProgress(Integer.parseInt(volumeLevel));
    }

    private void setButtonsStatusOnCallStateChanged(boolean isInCall) {
        // Stores the state before notifying the fragment; in ambient mode the fragment gets
        // onEnterAmbientMode instead of onCallStateChanged.
        mIsInCall = isInCall;
        if (mEventListener != null) {
            if (isAmbient()) {
                mEventListener.onEnterAmbientMode();
            } else {
                mEventListener.onCallStateChanged(isInCall);
            }
        }
        mVolumeUpButton.setEnabled(isInCall);
        mVolumeDownButton.setEnabled(isInCall);

        setVolumeSeekBarDependingOnCallStatus();
    }

    private void setVolumeSeekBarDependingOnCallStatus() {
        if (mIsInCall) {
            setEnabledVolumeBar();
        } else {
            setDisabledOrAmbientVolumeBar();
        }
    }

    private void setDisabledOrAmbientVolumeBar(){
        // One drawable serves both the disabled look and the ambient look.
        mVolumeLevelSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_seek_bar_ambient_layout));
    }

    private void setEnabledVolumeBar(){
        mVolumeLevelSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.custom_seek_bar_layout));
    }

    /**
     * These return the inherited client and node id that every MessageSender call in this activity
     * uses.
     */
    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }

    public String getRemoteNodeId() {
        return mRemoteNodeId;
    }
}
