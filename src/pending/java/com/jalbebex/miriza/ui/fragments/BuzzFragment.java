/*
 * Shows a screen that makes the selected headset play a finding tone, and flash its LEDs when it
 * supports that, with a volume bar, a melody picker and a play/pause button. A click passes
 * through onClick's headset and A2DP checks, then onPlayPauseClick, the warning dialog or
 * startCountdown, which starts buzzing and a 3-second countdown; onCountdownFinished then runs a
 * 45-second play timer and a looping ring animation until stopPlaying. The flags bIsCounting and
 * bIsPlaying gate every entry point, and the idle state has both false. Playback is stopped by
 * audio becoming noisy, a call-state broadcast, media route changes, an A2DP disconnect or a
 * headset disconnect reported through refreshFmhsUi. mHandler exists only between
 * onCreateView/onResume and onPause/onDestroyView, and the animation runnables repost themselves
 * through it.
 */
package com.jalbebex.miriza.ui.fragments;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.fmhs.api.FmhsManager;
import com.jalbebex.fmhs.api.model.BuzzConfiguration;
import com.jalbebex.fmhs.buzz.tone.A2DPConnectionService;
import com.jalbebex.fmhs.buzz.tone.BuzzTimer;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.storage.FmhsPersistence;
import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;
import com.jalbebex.miriza.ui.dialogs.A2DPDialog;
import com.jalbebex.miriza.ui.dialogs.SendToneWarningDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.command.CommandEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The refreshFmhsUi, pauseFmhsUi and found callbacks are invoked from outside this class, while
 * clicks on the play/pause area arrive through onClick.
 */
public class BuzzFragment extends Fragment implements  FMHSFragment.FmhsFragmentRefreshUi, View.OnClickListener{

    /**
     * White marks enabled text and icons, and gray marks the disabled, no-headset state; the three
     * fade colors are used by animation steps 2 to 4 and 6.
     */
    private static final int COLOR_DEFAULT = Color.WHITE;
    private static final int COLOR_DISABLED = Color.GRAY;
    private static final int COLOR_FADE_LIGHT = Color.LTGRAY;
    private static final int COLOR_FADE_GRAY = Color.GRAY;
    private static final int COLOR_FADE_DARK = Color.DKGRAY;

    /**
     * The seek bar has 4 ticks per music-stream volume step, so volumes are seek bar progress
     * divided by 4 with integer division; with a stream maximum of 15 the bar runs 0..60 and
     * progress 37 gives volume 9.
     */
    private static final int SEEK_BAR_QUALITY_CONSTANT = 4;
    /**
     * Keys for the arguments that found(true) passes to ShareFragment.
     */
    public static final String BUNDLE_STRING_RESULT = "BUNDLE_STRING_RESULT";
    public static final String BUNDLE_STRING_MESSAGE = "BUNDLE_STRING_MESSAGE";

    /**
     * Only used by getDefaultStartPhoneBuzzConfiguration: 1.5 s becomes a 1500 ms duration.
     */
    private static final float DEFAULT_PLAY_TIME_PHONE_SEC = 1.5f;
    /**
     * Length of the play timer started after the countdown; stopPlaying also resets the time
     * display to this value, shown as 00:45.
     */
    private static final int DEFAULT_PLAY_TIME_SEC = 45;
    private static final int COUNTDOWN_TIMER_SECONDS = 3;

    /**
     * Number of ticks the A2DP listener keeps polling for the device to connect when the proxy
     * first reports it disconnected.
     */
    private static final int A2DP_TIMER_SECONDS = 5;

    /**
     * Formats durations built as new Date(millis); UTC keeps the local zone offset out, so 45000
     * ms shows "00:45", and since hours are not shown 3725 s would show "02:05".
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("mm:ss", Locale.US);
    {
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }


    private TextView mTextViewTime;

    private ImageView mImageViewPlayPause;
    private View mImageViewRingOuter;
    private View mImageViewRingCenter;

    private View mImageViewRing;
    private TextView mTextViewHeadset;
    private TextView mTextViewCounter;

    private FmhsManager mFmhsManager;
    /**
     * Both configurations are rebuilt from persisted defaults; the seek bar listener writes its
     * volume only into the tone configuration, and the LED one carries no volume.
     */
    private BuzzConfiguration mToneConfiguration;
    private BuzzConfiguration mLedConfiguration;
    /**
     * True from the end of the countdown until stopPlaying; bIsCounting below is true only during
     * the countdown, and stopPlaying clears both.
     */
    private boolean bIsPlaying;
    private BuzzTimer mRemainingTimer;
    private SeekBar mSeekBar;
    private Headset mHeadset;
    /**
     * Set while SeekBarAnimationRunnable walks the bar toward the default volume, so
     * onProgressChanged ignores those intermediate steps instead of sending each one to the
     * manager.
     */
    private boolean bSeekBarAnimationInProgress;

    /**
     * Custom action whose receiver is registered as not exported in onCreateView and unregistered
     * in onDestroyView.
     */
    private static final String CALL_STATE_ACTION = "com.jalbebex.miriza.CALL_STATE_ACTION";
    private static final IntentFilter CALL_STATE_FILTER = new IntentFilter(CALL_STATE_ACTION);

    /**
     * Created in onCreateView and onResume and set to null in onPause and onDestroyView; posting
     * code that can run while paused checks it for null.
     */
    private Handler mHandler;
    /**
     * Each animation step replaces these fields with the next step it posts, so they hold the
     * pending runnable that removeCallbacks must target and that onResume reposts.
     */
    private Runnable mPlayAnimationRunnable;
    private Runnable mSeekBarAnimationRunnable;

    private BuzzTimer mCountDownTimer;
    private boolean bIsCounting;

    /**
     * Wall-clock time of the first countdown of a search; 0 means unset, later plays keep the
     * first value, and found(true) resets it so the next search is timed afresh.
     */
    private long mSearchTime;
    private Spinner mSpinnerMelody;
    /**
     * Lets the spinner listener skip its first onItemSelected, which comes from the initial
     * selection rather than from the user.
     */
    private boolean bIsSpinnerConfigured;

    /**
     * Set by the A2DP listener once the profile proxy arrives; while it is null
     * isSelectedDeviceConnectedToA2DP is false and clicks show the A2DP dialog.
     */
    private BluetoothA2dp mBluetoothA2dp;
    private BluetoothDevice mBluetoothDevice;

    private A2DPConnectionService.A2DPListener mA2DPListener;

    private A2DPConnectionService mA2DPConnectionService;

    private MediaRouter mediaRouter;
    private MediaRouter.Callback mediaRouterCallback;

    /**
     * ACTION_AUDIO_BECOMING_NOISY is sent when audio output is about to leave the current route,
     * for example when the headset disconnects, so the tone is stopped instead of continuing
     * elsewhere.
     */
    private BroadcastReceiver mediaAudioBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                stopPlaying();
            }
        }
    };

    /**
     * Stops playback when the app's call-state broadcast carries a "ringing" extra; only the
     * extra's presence is checked, not its value.
     */
    private BroadcastReceiver mCallStateBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            LogUtilities.d(BuzzFragment.class, "Broadcast intent received. Intent " + intent);
            String action = intent.getAction();
            LogUtilities.d(BuzzFragment.class, "callState action: " + action);
            if(CALL_STATE_ACTION.equals(action)) {
                LogUtilities.d(HubService.class, "Call state action");
                String callState = intent.getStringExtra("ringing");
               if(callState != null) {
                   LogUtilities.i(HubService.class, "Extras ringing");
                   stopPlaying();
               }
            }
        }
    };

    /**
     * Resets only the ring visuals; stopPlaying removes the pending animation step before calling
     * this, otherwise the next step would show the rings again.
     */
    private void stopAnimation() {
        mImageViewRing.getBackground().clearColorFilter();
        mImageViewRingCenter.setVisibility(View.INVISIBLE);
        mImageViewRingOuter.setVisibility(View.INVISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_tone_fragment, container, false);

        view.findViewById(R.id.relative_layout_play_pause).setOnClickListener(this);

        // The selected headset is captured once here; headsetConnected later swaps mHeadset for
        // the live entry with the same display name.
        Headset masterHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (masterHeadset != null) {
            mHeadset = masterHeadset;

            // The Bluetooth device must be known before the two configurations are built below,
            // since both copy mBluetoothDevice.
            if(mHeadset.getRuntimeStateBean() != null)
                mBluetoothDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
        }

        // Must precede initView, which opens the A2DP proxy with the service and listener created
        // here.
        initA2dpConnectionService();

        mCountDownTimer = new BuzzTimer();
        mRemainingTimer = new BuzzTimer();

        mTextViewHeadset = (TextView) view.findViewById(R.id.text_view_headset);
        if(mHeadset != null)
            mTextViewHeadset.setText(mHeadset.getDisplayName());

        mImageViewPlayPause = (ImageView) view.findViewById(R.id.image_view_play_pause);
        mImageViewRing = view.findViewById(R.id.view_play_pause_ring);
        mImageViewRingCenter = view.findViewById(R.id.view_play_pause_ring_center);
        mImageViewRingOuter = view.findViewById(R.id.view_play_pause_ring_outer);
        mTextViewTime = (TextView) view.findViewById(R.id.text_view_time);
        // Reset before the adapter and selection are set below, so the first selection callback is
        // treated as setup.
        bIsSpinnerConfigured = false;

        // Unregistered in onDestroyView along with the noisy-audio receiver.
        ContextCompat.registerReceiver(getActivity(), mCallStateBroadcastReceiver, CALL_STATE_FILTER,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        initHeadsetLedConfiguration();
        initHeadsetToneConfiguration();

        AudioManager am = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        mSeekBar = (SeekBar) view.findViewById(R.id.seek_bar_fmhs);
        // For example, a stream maximum of 15 gives a bar of 0..60; the persisted default volume,
        // such as 7, becomes progress 28.
        mSeekBar.setMax(maxVolume * SEEK_BAR_QUALITY_CONSTANT);
        mSeekBar.setProgress(FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()) * SEEK_BAR_QUALITY_CONSTANT);
        // The listener is attached after the initial setProgress, so restoring the saved value
        // does not call mFmhsManager before it is assigned below.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (bSeekBarAnimationInProgress) {
                    return;
                }

                // Progress 1..3 is raised to 4 so that any nonzero position gives volume 1 rather
                // than 0; for example, progress 2 becomes 4, which gives volume 1. Only progress 0
                // sends volume 0, and the bar itself is not moved.
                if (progress > 0 && progress < SEEK_BAR_QUALITY_CONSTANT) {
                    progress = SEEK_BAR_QUALITY_CONSTANT;
                }

                // Updates the tone configuration for the next startBuzzing and also sets the
                // manager's current volume, so a running tone follows the bar.
                setHeadsetBuzzSound(progress / SEEK_BAR_QUALITY_CONSTANT);

                mFmhsManager.setVolume(progress / SEEK_BAR_QUALITY_CONSTANT);

                LogUtilities.d(BuzzFragment.this, "VOLUME : " + progress / SEEK_BAR_QUALITY_CONSTANT);
            }
        });
        mTextViewCounter = (TextView) view.findViewById(R.id.text_view_counter);

        mFmhsManager = FmhsManager.getInstance(getActivity());

        // Created on the thread running onCreateView, the main thread, so animation steps touch
        // views safely.
        mHandler = new Handler();

        mSpinnerMelody = (Spinner) view.findViewById(R.id.spinner_melody);
        mSpinnerMelody.getBackground().setColorFilter(getResources().getColor(R.color.lightBorder), PorterDuff.Mode.SRC_ATOP);

        // The listener maps a position to BuzzConfiguration.Melody.values()[position], so these
        // names must stay in the enum's ordinal order.
        ArrayList<String> melodyNames = new ArrayList<>();
        melodyNames.add(MasterListUtilities.getString(R.string.fmhs_tone_library_ClassicOffHook));
        melodyNames.add(MasterListUtilities.getString(R.string.fmhs_tone_library_LoudAndObnoxious));
        melodyNames.add(MasterListUtilities.getString(R.string.fmhs_tone_library_SonarPing));

        ArrayAdapter<String> melodies = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, melodyNames);
        melodies.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mSpinnerMelody.setAdapter(melodies);
        mSpinnerMelody.setOnItemSelectedListener(initSpinnerListener());

        // Restores the persisted melody by ordinal; false skips the selection animation.
        int melodyOrdinal = FmhsPersistence.getToneMelody(getActivity()).ordinal();
        mSpinnerMelody.setSelection(melodyOrdinal, false);
        initView();

        mediaRouter = (MediaRouter)getActivity().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        addMediaRouterCallback();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        // A system broadcast, registered with a plain registerReceiver and removed in
        // onDestroyView.
        getActivity()
                .registerReceiver(mediaAudioBroadcastReceiver,
                        intentFilter);


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        LogUtilities.d(this, "onPause");
        dismissA2dpDialog();

        // The proxy is reopened in onResume, and the listener then records it again.
        mA2DPConnectionService.closeBluetoothA2dpProxy(mBluetoothA2dp);

        // The play animation chain runs only while playing after the countdown; removing the
        // pending step halts it, and the field keeps that step so onResume reposts it and the loop
        // resumes where it stopped.
        if (bIsPlaying && !bIsCounting) {
            mHandler.removeCallbacks(mPlayAnimationRunnable);
        }
        // The flag stays true, so onResume reposts the stored step and the bar finishes its walk
        // to the default volume.
        if (bSeekBarAnimationInProgress) {
            mHandler.removeCallbacks(mSeekBarAnimationRunnable);
        }

        mHandler = null;
    }

    /**
     * Returns true when the key press is handled here, so the caller does not change system
     * volume; it also returns true at the maximum, so the press is consumed without effect.
     */
    public boolean onHardwareButtonVolumeUp() {
        boolean consumed = false;

        if (mSeekBar.isEnabled() && headsetConnected()) {
            int currentVolume = mSeekBar.getProgress();
            if (currentVolume < mSeekBar.getMax()) {
                // Moves by one full volume step; SeekBar clamps to its maximum, so progress 58 of
                // 60 becomes 60, and onProgressChanged then applies the new volume.
                mSeekBar.setProgress(currentVolume + SEEK_BAR_QUALITY_CONSTANT);
            }
            consumed = true;
        }

        return consumed;
    }

    public boolean onHardwareButtonVolumeDown() {
        boolean consumed = false;

        if (mSeekBar.isEnabled() && headsetConnected()) {
            int currentVolume = mSeekBar.getProgress();
            if (currentVolume > 0) {
                // Below 4 the result is negative and SeekBar clamps it to 0; for example, progress
                // 2 gives -2, then 0, which gives volume 0.
                mSeekBar.setProgress(currentVolume - SEEK_BAR_QUALITY_CONSTANT);
            }
            consumed = true;
        }

        return consumed;
    }

    private AdapterView.OnItemSelectedListener initSpinnerListener() {

        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LogUtilities.d(BuzzFragment.this, "onItemSelected: " + position);

                // Child 0 is the view shown in the closed spinner; it is recolored on every
                // selection so its text matches the current connection state.
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null) {
                    tv.setTextColor(headsetConnected() ? COLOR_DEFAULT : COLOR_DISABLED);
                }

                // The flag is a fragment field, so even though initView installs fresh listener
                // objects, only the first callback overall is skipped and the persisted melody is
                // not rewritten at startup.
                if (bIsSpinnerConfigured == false) {
                    LogUtilities.d(BuzzFragment.this, "onItemSelected RETURN: " + position);
                    bIsSpinnerConfigured = true;
                    return;
                }
                LogUtilities.d(BuzzFragment.this, "onItemSelected IF: " + position);

                BuzzConfiguration.Melody melody = BuzzConfiguration.Melody.values()[position];
                FmhsPersistence.storeToneMelody(getActivity(), melody);

                // The rebuilt configuration carries the new melody; its volume comes from the
                // persisted default, the same value invalidateSeekBarVolume applies at the next
                // countdown.
                initHeadsetToneConfiguration();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                LogUtilities.d(BuzzFragment.this, "onNothingSelected: ");
            }
        };
    }

    private void initView() {
        LogUtilities.d(this, "initView() method");
        mImageViewRingCenter.setVisibility(View.INVISIBLE);
        mImageViewRingOuter.setVisibility(View.INVISIBLE);

        // The connected branch undoes the gray tints that the disconnected branch puts on the play
        // icon, ring, time text and spinner.
        if (headsetConnected()) {
            mTextViewHeadset.setText(mHeadset.getDisplayName());
            mTextViewHeadset.setTextColor(COLOR_DEFAULT);

            mImageViewPlayPause.setVisibility(View.VISIBLE);
            mImageViewPlayPause.getDrawable().clearColorFilter();
            mImageViewRing.getBackground().clearColorFilter();
            mTextViewTime.setTextColor(COLOR_DEFAULT);

            mSpinnerMelody.setEnabled(true);
            // A new listener object is installed on each call; the shared bIsSpinnerConfigured
            // flag keeps its skip-once behavior.
            mSpinnerMelody.setOnItemSelectedListener(initSpinnerListener());
            TextView tv = (TextView) mSpinnerMelody.getChildAt(0);
            if (tv != null) {
                tv.setTextColor(COLOR_DEFAULT);
            }

            // init seek bar
            mSeekBar.setVisibility(View.VISIBLE);
        } else {
            // Without a connected headset play cannot start, so any open warning or A2DP dialog is
            // closed.
            dismissWarningDialog();
            dismissA2dpDialog();

            // This branch reads mHeadset's name when a headset is selected.
            mTextViewHeadset.setText(String.format(MasterListUtilities.getString(R.string.fmhs_no_headset_connected), mHeadset != null ? mHeadset.getDisplayName() : ""));
            mTextViewHeadset.setTextColor(getResources().getColor(R.color.link_orange_color));

            // The disconnected branch installs freshly loaded drawables tinted gray instead of
            // tinting the current ones.
            Drawable playImage = ContextCompat.getDrawable(getActivity(), R.drawable.play);
            playImage.setColorFilter(COLOR_DISABLED, PorterDuff.Mode.SRC_ATOP);
            mImageViewPlayPause.setVisibility(View.VISIBLE);
            mImageViewPlayPause.setImageDrawable(playImage);

            Drawable ringImage = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring);
            ringImage.setColorFilter(COLOR_DISABLED, PorterDuff.Mode.SRC_ATOP);
            mImageViewRing.setBackground(ringImage);

            mTextViewTime.setTextColor(COLOR_DISABLED);

            mSpinnerMelody.setOnItemSelectedListener(initSpinnerListener());

            TextView tv = (TextView) mSpinnerMelody.getChildAt(0);
            if (tv != null) {
                tv.setTextColor(COLOR_DISABLED);
            }


            // The bar is hidden here; the connected branch shows it again, and initSeekBar enables
            // it once the A2DP listener reports the device connected.
            mSpinnerMelody.setEnabled(false);
            mSeekBar.setVisibility(View.GONE);

        }
        // Opened on every initView; the proxy arrives asynchronously in mA2DPListener, which
        // records it and checks the device's state.
        mA2DPConnectionService.openBluetoothA2dpProxy(getActivity(), mA2DPListener);
    }

    private void initSeekBar() {
        LogUtilities.d(BuzzFragment.class, "Init seek bar");
        mSeekBar.setVisibility(View.VISIBLE);
        mSeekBar.setEnabled(true);
    }

    /**
     * Called from outside this class; it restarts the tone on the UI thread only while a countdown
     * or play is active, and a failed start shows the A2DP dialog and stops everything. When the
     * fragment is detached getActivity is null and the call does nothing.
     */
    public void onLedStarted() {
        LogUtilities.d(this, "onLedStarted bIsPlaying = " + bIsPlaying);
        if (!bIsCounting && !bIsPlaying)
            return;

        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!mFmhsManager.startBuzzing(mToneConfiguration)) {
                        mImageViewPlayPause.setVisibility(View.VISIBLE);
                        showA2dpDialog();
                        stopPlaying();
                    }
                }
            });
    }

    /**
     * Clicks during the countdown are ignored; the warning dialog appears only until the user
     * confirms it once, because the flag lives on the activity and so outlives this fragment.
     */
    private void onPlayPauseClick() {
        if (!bIsCounting) {
            if (!bIsPlaying) {
                if (!((MainFragmentActivity) getActivity()).mIsSendToneDialogShown) {
                    showWarningDialog();
                } else {
                    startCountdown();
                }
            } else {
                stopPlaying();
            }
        }
    }

    private void showWarningDialog() {
        // An existing dialog is reused by tag; either way the callback is attached afterwards,
        // which works because the commit is applied asynchronously before the dialog is shown.
        SendToneWarningDialog df = (SendToneWarningDialog)getActivity().getSupportFragmentManager().findFragmentByTag(SendToneWarningDialog.class.getSimpleName());
        if(df == null) {
            df = new SendToneWarningDialog();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(df, SendToneWarningDialog.class.getSimpleName());
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            ft.commitAllowingStateLoss();

        }

        df.initCallback(new SettingsScreenListAdapter.IDialogCallback() {
            @Override
            public void rejected() {
            }

            @Override
            public void confirmed() {
                ((MainFragmentActivity) getActivity()).mIsSendToneDialogShown = true;
                startCountdown();
            }
        });
    }

    private void dismissWarningDialog() {
        SendToneWarningDialog df = (SendToneWarningDialog)getActivity().getSupportFragmentManager().findFragmentByTag(SendToneWarningDialog.class.getSimpleName());
        // Only a visible dialog is dismissed; calling this when none exists does nothing.
        if(df != null && df.isVisible()) {
            df.dismiss();
        }
    }

    private void showA2dpDialog() {
        A2DPDialog df = (A2DPDialog)getActivity().getSupportFragmentManager().findFragmentByTag(A2DPDialog.class.getSimpleName());
        if(df == null) {
            df = new A2DPDialog();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(df, A2DPDialog.class.getSimpleName());
            ft.commitAllowingStateLoss();

        }

        df.initCallback(new SettingsScreenListAdapter.IDialogCallback() {
            @Override
            public void rejected() {
            }

            @Override
            public void confirmed() {

             // The hosting activity is used as the navigation handler; confirming the dialog opens
             // the FAQ screen.
             IFragmentsHandler fragmentsHandler =
                     (MainFragmentActivity) getActivity();

                fragmentsHandler.goToFragment(FaqFragment.class, null);
            }
        });
    }

    private void dismissA2dpDialog() {
        A2DPDialog df = (A2DPDialog)getActivity().getSupportFragmentManager().findFragmentByTag(A2DPDialog.class.getSimpleName());
        if(df != null && df.isVisible()) {
            df.dismiss();
        }
    }

    private void startCountdown() {

        LogUtilities.d(this, "startCountdown");

        // Guards against re-entry from a second confirm or click while counting.
        if(bIsCounting)
            return;

        bIsCounting = true;

        if(mSearchTime == 0)
            mSearchTime = System.currentTimeMillis();

        // The spinner and bar are locked during the countdown; onCountdownFinished re-enables the
        // bar and stopPlaying re-enables the spinner.
        mSpinnerMelody.setEnabled(false);
        mSeekBar.setEnabled(false);

        mTextViewCounter.setVisibility(View.VISIBLE);

        mImageViewPlayPause.setVisibility(View.GONE);

        // The subscriber treats a counter of 0 as the end of the countdown; ticks that arrive
        // after the fragment is detached are ignored.
        mCountDownTimer
            .subscribe(COUNTDOWN_TIMER_SECONDS,
               new BuzzTimer.Subscriber() {
                @Override
                public void onNext(int counter) {
                if(!isAdded())
                    return;

              mTextViewCounter.setText(String.valueOf(counter));

                if(counter == 0) {
                 onCountdownFinished();
                }
                }
            });

        // Sets the tone volume to the persisted default synchronously, before startBuzzing below,
        // and animates the bar to match; for example, progress 40 with default 7 walks to 28 in 12
        // steps of 15 ms.
        invalidateSeekBarVolume();


        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        BluetoothDevice bluetoothDevice = mLedConfiguration.getBluetoothDevice();
        PDPDeviceManager deviceManager = PDPDeviceManager.getInstance();

        boolean toneLedCapable = isToneLedCapable(headset, bluetoothDevice, deviceManager);

        // Buzzing starts here, together with the countdown, not after it; the countdown only
        // delays the play timer and the animation.
        boolean started = mFmhsManager.startBuzzing(mToneConfiguration);

        // When the headset supports LED alerts the LED configuration is started too, and started
        // then holds the result of that second call.
        if(toneLedCapable) {
            started = mFmhsManager.startBuzzing(mLedConfiguration);
        }
        // If starting failed, the play icon is shown again, the A2DP help dialog opens and all
        // state is reset.
        if (!started) {
            mImageViewPlayPause.setVisibility(View.VISIBLE);
            showA2dpDialog();
            stopPlaying();
        }
    }


    /**
     * Both conditions must hold: the headset lists the HAS_CALBEDOR capability, and its PDP device
     * supports the LED alert mode command.
     */
    private boolean isToneLedCapable(@NonNull Headset headset, @NonNull BluetoothDevice bluetoothDevice, @NonNull PDPDeviceManager deviceManager) {
        boolean hasCalbeDor = headset.getCapabilities().contains(Headset.Capabilities.HAS_CALBEDOR);
        boolean hasMinimumLedModeCommand = deviceManager.getPDPDevice(bluetoothDevice)
                .checkSupportForCommand(CommandEnum.FIND_HEADSET_LED_ALERT_MODE);
        return  (hasCalbeDor && hasMinimumLedModeCommand);
    }

    /**
     * Moves from counting to playing, runs the 45-second timer and starts the ring animation at
     * step 0; the animation is skipped if the fragment is paused and mHandler is null.
     */
    private void onCountdownFinished() {
        LogUtilities.d(this, "onCountdownFinished: ");

        bIsCounting = false;
        bIsPlaying = true;
        mSeekBar.setEnabled(true);

        mTextViewCounter.setVisibility(View.GONE);

        mImageViewPlayPause.setVisibility(View.VISIBLE);
        mImageViewPlayPause.setImageResource(R.drawable.pause);


        mRemainingTimer
           .subscribe(DEFAULT_PLAY_TIME_SEC,
              new BuzzTimer.Subscriber() {
            @Override
            public void onNext(int counter) {
                // The display counts down in mm:ss, and the tick with counter 0 ends the play
                // through stopPlaying.
                updateTextViewTime(counter);

                if(counter == 0) {
                 stopPlaying();
                }
            }
        });


        if(mHandler != null) {
            mPlayAnimationRunnable = new PlayAnimationRunnable();
            mHandler.post(mPlayAnimationRunnable);
        }
    }

    private void initHeadsetToneConfiguration() {
        mToneConfiguration = getDefaultStartHeadsetToneConfiguration();
    }

    private void initHeadsetLedConfiguration() {
        mLedConfiguration = getDefaultStartHeadsetLedConfiguration();
    }

    /**
     * Builds the tone configuration lazily, since the seek bar may report a change before it
     * exists.
     */
    private void setHeadsetBuzzSound(int volume) {
        if (mToneConfiguration == null)
            initHeadsetToneConfiguration();

        mToneConfiguration.setVolume(volume);
    }

    /**
     * Can be called in any state: it clears both flags, cancels both timers, stops the manager and
     * resets the UI to the idle 00:45 play state. It is reached from user clicks, timers,
     * receivers, route callbacks and the A2DP listener.
     */
    protected void stopPlaying() {
        LogUtilities.d(this, "stopBuzzing method");
        bIsPlaying = false;

        if(bIsCounting) {
            bIsCounting = false;
        }

        mRemainingTimer.unsubscribe();
        mCountDownTimer.unsubscribe();

        mFmhsManager.stopBuzzing();

        mTextViewCounter.setVisibility(View.INVISIBLE);

        mImageViewPlayPause.setVisibility(View.VISIBLE);
        mImageViewPlayPause.setImageResource(R.drawable.play);

        updateTextViewTime(DEFAULT_PLAY_TIME_SEC);

        // Without a handler the fragment is paused and onPause has already removed the pending
        // step.
        if(mHandler != null) {
            mHandler.removeCallbacks(mPlayAnimationRunnable);
        }

        stopAnimation();

        mSpinnerMelody.setEnabled(true);
    }

    private void updateTextViewTime(int seconds) {

        // For example, 45 seconds becomes 45000 ms, which formats as "00:45".
        if(mTextViewTime != null)
         mTextViewTime.setText(mDateFormat.format(new Date(seconds * 1000)));
    }

    @Override
    public void onClick(View view) {
        // Without a connected headset the click does nothing; without an A2DP connection it opens
        // the help dialog instead of playing.
        if (headsetConnected()) {
            if(! isSelectedDeviceConnectedToA2DP()) {
                showA2dpDialog();
            } else {
                switch (view.getId()) {
                    case R.id.relative_layout_play_pause:
                        onPlayPauseClick();
                        break;
                }
            }
        }
    }

    @Override
    public void refreshFmhsUi() {
        LogUtilities.d(this, "refreshFmhsUi method");
        // A disconnect stops playback on the calling thread; the view is then rebuilt on the UI
        // thread only when idle, so an active play keeps its UI.
        if (!headsetConnected()) {
            stopPlaying();
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!bIsCounting && !bIsPlaying) {
                    initView();
                }
            }
        });

    }

    @Override
    public void pauseFmhsUi() {
        // Non-short-circuit OR on booleans, which gives the same result as ||.
        if (bIsPlaying | bIsCounting)
            stopPlaying();
    }

    @Override
    public void found(boolean found) {

        IFragmentsHandler fragmentsHandler = (MainFragmentActivity) getActivity();
        Bundle args = new Bundle();

        // When the headset is found, ShareFragment gets a result banner and, if a start time was
        // recorded, the elapsed search time; for example, 95 s since the first countdown shows
        // "01:35". Otherwise the user goes to the FAQ.
        if(found) {

        args.putString(BUNDLE_STRING_RESULT,
            MasterListUtilities
              .getString(R.string.screen_4_0_banner_message_fmhs_good));

        if(mSearchTime != 0) {
          args.putString(BUNDLE_STRING_MESSAGE,
            String.format(MasterListUtilities
            .getString(R.string.screen_4_0_banner_message_fmhs_good_msg),
          mDateFormat.format(new Date(System.currentTimeMillis() - mSearchTime))));
        }
        else {
          args.putString(BUNDLE_STRING_MESSAGE,
              MasterListUtilities
            .getString(R.string.screen_4_0_banner_message_fmhs_good_msg_no_time));
        }

        // Reset so the next search measures from its own first countdown.
        mSearchTime = 0;

        fragmentsHandler.goToFragment(ShareFragment.class, args);

        } else {
          fragmentsHandler.goToFragment(FaqFragment.class, null);
        }
    }

    private boolean isSelectedDeviceConnectedToA2DP() {
        // A missing proxy counts as not connected.
        return mBluetoothA2dp != null
              && mBluetoothA2dp.getConnectionState(mBluetoothDevice) == BluetoothA2dp.STATE_CONNECTED;

    }
    /**
     * Sets the flag before posting so onProgressChanged ignores every intermediate step; the final
     * runnable clears it when the bar reaches the target.
     */
    private void invalidateSeekBarVolume() {
        bSeekBarAnimationInProgress = true;

        mSeekBarAnimationRunnable
          = new SeekBarAnimationRunnable(
                mSeekBar.getProgress(),
                FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()) * SEEK_BAR_QUALITY_CONSTANT);

        setHeadsetBuzzSound(FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()));
        mHandler.post(mSeekBarAnimationRunnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both receivers were registered in onCreateView and must be removed here to avoid leaking
        // them on the activity.
        getActivity().unregisterReceiver(mCallStateBroadcastReceiver);
        getActivity().unregisterReceiver(mediaAudioBroadcastReceiver);
        removeMediaRouterCallback();

        if (bIsPlaying || bIsCounting) {
            stopPlaying();
        }

        mHandler = null;
        mA2DPConnectionService.closeBluetoothA2dpProxy(mBluetoothA2dp);
    }

    /**
     * Refreshes mHeadset with the entry in the app's headset list that has the same display name,
     * along with its Bluetooth device, and keeps the old object if none matches. The result is the
     * connected flag of that headset's runtime state.
     */
    private boolean headsetConnected() {
        for (Headset h : ApplicationObject.getAppInstance().getHeadsetList()) {
            if (mHeadset != null && mHeadset.getDisplayName() != null
                    && mHeadset.getDisplayName().equals(h.getDisplayName())) {
                mHeadset = h;
                if(mHeadset.getRuntimeStateBean() != null)
                mBluetoothDevice = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject();
                break;
            }
        }

        return mHeadset != null && mHeadset.getRuntimeStateBean().isConnected();
    }


    /**
     * Tone plus flashing lights for 1500 ms at the persisted phone volume, with no Bluetooth
     * device set.
     */
    private BuzzConfiguration getDefaultStartPhoneBuzzConfiguration() {
        BuzzConfiguration buzzConfiguration = new BuzzConfiguration();

        ArrayList<BuzzConfiguration.FindingHint> buzzTechniques = new ArrayList<BuzzConfiguration.FindingHint>();
        buzzTechniques.add(BuzzConfiguration.FindingHint.Tone);
        buzzTechniques.add(BuzzConfiguration.FindingHint.FlashingLights);
        buzzConfiguration.setBuzzTechniques(buzzTechniques);
        buzzConfiguration.setDuration((int) (DEFAULT_PLAY_TIME_PHONE_SEC * 1000));
        buzzConfiguration.setVolume(FmhsPersistence.getDefaultPhoneToneVolume(getActivity()));

        LogUtilities.d(this, "VOLUME phone default: " + FmhsPersistence.getDefaultPhoneToneVolume(getActivity()));

        buzzConfiguration.setMelody(FmhsPersistence.getToneMelody(getActivity()));


        return buzzConfiguration;
    }

    /**
     * Tone only, addressed to mBluetoothDevice, at the persisted default headset volume and
     * melody; 49000 ms exceeds the 3-second countdown plus the 45-second play (48 s), so the tone
     * started with the countdown is still configured to run when the play timer stops it.
     */
    private BuzzConfiguration getDefaultStartHeadsetToneConfiguration() {
        BuzzConfiguration configuration = new BuzzConfiguration();

        ArrayList<BuzzConfiguration.FindingHint> buzzTechniques = new ArrayList<BuzzConfiguration.FindingHint>();

        buzzTechniques.add(BuzzConfiguration.FindingHint.Tone);
        configuration.setBuzzTechniques(buzzTechniques);

        final int duration = 49000;
        configuration.setDuration(duration);

        configuration.setVolume(FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()));

        LogUtilities.d(this, "VOLUME headset default: " + FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()));

        configuration.setMelody(FmhsPersistence.getToneMelody(getActivity()));
        configuration.setBluetoothDevice(mBluetoothDevice);

        return configuration;
    }

    /**
     * Flashing lights only, with the same 49000 ms duration and device; no volume or melody is
     * set.
     */
    private BuzzConfiguration getDefaultStartHeadsetLedConfiguration() {
        BuzzConfiguration configuration = new BuzzConfiguration();

        ArrayList<BuzzConfiguration.FindingHint> buzzTechniques = new ArrayList<BuzzConfiguration.FindingHint>();

        buzzTechniques.add(BuzzConfiguration.FindingHint.FlashingLights);
        configuration.setBuzzTechniques(buzzTechniques);

        final int duration = 49000;
        configuration.setDuration(duration);

        LogUtilities.d(this, "VOLUME headset default: " + FmhsPersistence.getDefaultHeadsetToneVolume(getActivity()));

        configuration.setBluetoothDevice(mBluetoothDevice);

        return configuration;
    }

    /**
     * Route selection and route changes stop playback, since the tone would otherwise follow the
     * new output; the other events are only logged. The version check matches
     * removeMediaRouterCallback, so removal happens only where a callback was added.
     */
    private void addMediaRouterCallback(){
        if(Build.VERSION.SDK_INT >= 18) {
            final String TAG = MediaRouter.class.getSimpleName();
            mediaRouterCallback = new MediaRouter.Callback() {
                @Override
                public void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteSelected");
                    stopPlaying();

                }

                @Override
                public void onRouteUnselected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteUnselected");
                }

                @Override
                public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteAdded");
                }

                @Override
                public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteRemoved");
                }

                @Override
                public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteChanged");
                    stopPlaying();
                }

                @Override
                public void onRouteGrouped(MediaRouter router, MediaRouter.RouteInfo info, MediaRouter.RouteGroup group, int index) {
                    Log.d(TAG, "onRouteGrouped");
                }

                @Override
                public void onRouteUngrouped(MediaRouter router, MediaRouter.RouteInfo info, MediaRouter.RouteGroup group) {
                    Log.d(TAG, "onRouteUngrouped");
                }

                @Override
                public void onRouteVolumeChanged(MediaRouter router, MediaRouter.RouteInfo info) {
                    Log.d(TAG, "onRouteVolumeChanged");
                }
            };
            // ROUTE_TYPE_USER with unfiltered events delivers changes for all user routes, not
            // only the selected one.
            mediaRouter.addCallback(MediaRouter.ROUTE_TYPE_USER, mediaRouterCallback, MediaRouter.CALLBACK_FLAG_UNFILTERED_EVENTS);
        }
    }

    private void removeMediaRouterCallback(){
        if(Build.VERSION.SDK_INT >= 18) {
            mediaRouter.removeCallback(mediaRouterCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Pairs with the close in onPause; the listener records the new proxy when it arrives.
        mA2DPConnectionService.openBluetoothA2dpProxy(getActivity(), mA2DPListener);

        mHandler = new Handler();
        // Reposts the steps that onPause removed, so animations resume at the step where they
        // stopped.
        if (bIsPlaying && !bIsCounting)
            mHandler.post(mPlayAnimationRunnable);
        if (bSeekBarAnimationInProgress)
            mHandler.post(mSeekBarAnimationRunnable);
    }

    private void initA2dpConnectionService() {

        // On receiving the proxy it stores it and checks the device: a connected device enables
        // the bar; otherwise an active play is stopped, and an idle screen polls every tick of a
        // 5-tick timer until the device connects, then enables the bar if the fragment is still
        // attached.
        mA2DPListener = new A2DPConnectionService.A2DPListener() {
            @Override
            public void onReceive(BluetoothA2dp bluetoothA2dp) {
                if(bluetoothA2dp != null) {
                    int connectionState = bluetoothA2dp.getConnectionState(mBluetoothDevice);

                    mBluetoothA2dp = bluetoothA2dp;

                    switch (connectionState) {
                        case BluetoothA2dp.STATE_CONNECTED:
                            initSeekBar();
                            break;
                        default:
                            if (bIsPlaying) {
                                stopPlaying();
                            } else {
                                final BuzzTimer a2DPTimer = new BuzzTimer();
                                a2DPTimer.subscribe(A2DP_TIMER_SECONDS, new BuzzTimer.Subscriber() {
                                    @Override
                                    public void onNext(int counter) {
                                        if (isSelectedDeviceConnectedToA2DP()) {
                                            a2DPTimer.unsubscribe();

                                            if (isAdded()) {
                                                initSeekBar();
                                            }
                                        }
                                    }
                                });
                            }
                            break;
                    }
                }
            }
        };

        mA2DPConnectionService = new A2DPConnectionService();
    }

    /**
     * Runs an 8-step loop at 200 ms per step, a 1.6 s cycle: it shows the center ring, then the
     * outer ring, fades both light to gray to dark, hides them, then tints and restores the main
     * ring. Each run posts a new instance for the next step.
     */
    private class PlayAnimationRunnable implements Runnable {

        private final int TIME_BETWEEN_STEPS = 200;
        private final int NUMBER_OF_STEPS = 8;
        private int mAnimationStep;

        /**
         * Starts at step 0, used when playback begins.
         */
        PlayAnimationRunnable() {}

        private PlayAnimationRunnable(int animationStep) {
            mAnimationStep = animationStep;
        }

        @Override
        public void run() {
            // sanity
            if (!isAdded()) {
                return;
            }

            LogUtilities.d(this, "mAnimationStep: " + mAnimationStep);
            Drawable drawable;
            switch (mAnimationStep) {
                case 0:
                    mImageViewRingCenter.getBackground().clearColorFilter();
                    mImageViewRingCenter.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mImageViewRingOuter.getBackground().clearColorFilter();
                    mImageViewRingOuter.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_center);
                    drawable.setColorFilter(COLOR_FADE_LIGHT, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingCenter.setBackground(drawable);

                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_outer);
                    drawable.setColorFilter(COLOR_FADE_LIGHT, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingOuter.setBackground(drawable);
                    break;

                case 3:
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_center);
                    drawable.setColorFilter(COLOR_FADE_GRAY, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingCenter.setBackground(drawable);

                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_outer);
                    drawable.setColorFilter(COLOR_FADE_GRAY, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingOuter.setBackground(drawable);
                    break;

                case 4:
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_center);
                    drawable.setColorFilter(COLOR_FADE_DARK, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingCenter.setBackground(drawable);

                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring_outer);
                    drawable.setColorFilter(COLOR_FADE_DARK, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRingOuter.setBackground(drawable);
                    break;

                case 5:
                    mImageViewRingCenter.setVisibility(View.INVISIBLE);
                    mImageViewRingOuter.setVisibility(View.INVISIBLE);
                    break;


                case 6:
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.fmhs_ring);
                    drawable.setColorFilter(COLOR_FADE_GRAY, PorterDuff.Mode.SRC_ATOP);
                    mImageViewRing.setBackground(drawable);

                    break;
                case 7:
                    mImageViewRing.getBackground().clearColorFilter();
                    break;
            }

            // The modulo wraps step 7 back to 0; the field is updated before posting so
            // removeCallbacks in stopPlaying and onPause targets the pending step.
            int nextAnimationStep = (mAnimationStep + 1) % NUMBER_OF_STEPS;
            mPlayAnimationRunnable = new PlayAnimationRunnable(nextAnimationStep);
            mHandler.postDelayed(mPlayAnimationRunnable, TIME_BETWEEN_STEPS);

        }
    };

    /**
     * Moves the bar one tick toward the target every 15 ms; for example, from 28 to 32 takes 4
     * moves and 60 ms, and one more run finds the values equal and clears the animation flag.
     */
    private class SeekBarAnimationRunnable implements Runnable {
        private static final int MILLIS_FOR_STEP = 15;
        private int mFrom;
        private int mTo;


        private SeekBarAnimationRunnable(int from, int to) {
            mFrom = from;
            mTo = to;
        }

        @Override
        public void run() {
            if (mFrom != mTo) {
                // Steps down when above the target and up when below, so it converges from either
                // side without overshooting.
                mFrom = mFrom > mTo ? --mFrom : ++mFrom;

                mSeekBar.setProgress(mFrom);

                mSeekBarAnimationRunnable = new SeekBarAnimationRunnable(mFrom, mTo);
                mHandler.postDelayed(mSeekBarAnimationRunnable, MILLIS_FOR_STEP);
            } else {
                bSeekBarAnimationInProgress = false;
            }
        }
    };
}
