/*
 * Implements both the buzz and backtrack interfaces behind one lazily created instance that holds
 * the application context. Buzzing opens a tone connection to the given headset or, if none is
 * set, to the phone. It then plays a looping tone, may flash the headset LED, and posts
 * stopBuzzing on a Handler after the configured duration, so that stopBuzzing tears down what
 * startBuzzing set up. Backtrack settings are read and written through Persistence, with the
 * chosen event types stored as one product of distinct primes. Diary events come from the database
 * DAO either as a cursor or as a list.
 */
package com.jalbebex.fmhs.api;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;

import com.jalbebex.fmhs.api.model.BacktrackEvent;
import com.jalbebex.fmhs.api.model.BuzzConfiguration;
import com.jalbebex.fmhs.buzz.lights.LedLightController;
import com.jalbebex.fmhs.buzz.tone.ToneLibrary;
import com.jalbebex.fmhs.location.database.BacktrackDatabase;
import com.jalbebex.fmhs.location.database.EventDiaryDao;
import com.jalbebex.fmhs.utilities.LogUtilities;
import com.jalbebex.fmhs.utilities.persistence.Persistence;

import java.util.ArrayList;
import java.util.List;

public class FmhsManager implements BuzzApi, BacktrackApi {

    private static final String TAG = FmhsManager.class.getSimpleName();
    private BluetoothDevice mBluetoothDevice;
    private LedLightController mLedLightController;
    private static FmhsManager sInstance;
    private Context mContext;
    private ToneLibrary mToneLibrary;
    /**
     * The pending auto-stop task and the Handler it was posted on; each tone start replaces both,
     * and stopBuzzing clears them.
     */
    private Runnable mCloseConnectionRunnable;
    private Handler mHandler;

    // Prime factors used to encode the selected event types into a single product
    private static final int INCOMING_CALL_USING_HEADSET = 2;
    /**
     * These are the same numbers that BacktrackEvent.Types.get maps back to each type; because
     * they are distinct primes, divisibility tells whether each type is present.
     */
    private static final int OUTGOING_CALL_USING_HEADSET = 3;
    private static final int HEADSET_CONNECTED = 5;
    private static final int HEADSET_DISCONNECTED = 7;

    private FmhsManager(Context context) {
        // The application context is kept rather than the caller's, because this single instance
        // outlives any one caller.
        mContext = context.getApplicationContext();
        mToneLibrary = ToneLibrary.getInstance();
        mLedLightController = new LedLightController();
    }

    /**
     * Returns the instance of a FMHS Manager.
     *
     * @param context the application context
     * @return an instance of a FmhsManager
     */
    public static FmhsManager getInstance(Context context) {
        // The context argument matters only on the first call; later calls return the existing
        // instance whatever context is passed.
        if (sInstance == null) {
            sInstance = new FmhsManager(context);
        }
        return sInstance;
    }

    @Override
    public boolean startBuzzing(BuzzConfiguration configuration) {
        LogUtilities.d(this, "startBuzzing");
        if (configuration.getBuzzTechniques().contains(BuzzConfiguration.FindingHint.Tone)) {
            LogUtilities.d(this, "start tone playing: " + configuration);
            if (configuration.getBluetoothDevice() != null) {
                try {
                // try to set the connection between headset and phone
                if (!mToneLibrary.openConnectionToHeadset(mContext, true, configuration.getBluetoothDevice())) {
                    return false;
                }
                } catch (NullPointerException e) {
                    // A NullPointerException thrown while opening the headset connection is
                    // treated as a disconnected headset and also returns false.
                    LogUtilities.d(this, "BluetoothDevice is null. Headset is not connected. " +
                            "Connection to headset cannot be established.");
                    return false;
                }
            } else {
                mToneLibrary.openConnectionToPhone(mContext);
            }
            mToneLibrary.setVolume(mContext, configuration.getVolume());
            // The melody's enum ordinal selects the tone, so reordering Melody changes which tone
            // plays.
            mToneLibrary.playToneInLoopForDuration(configuration.getSound().ordinal(), configuration.getDuration(), mContext);
            if (mHandler != null) {
                // Cancels the auto-stop left over from an earlier buzz so it cannot cut this new
                // one short.
                mHandler.removeCallbacks(mCloseConnectionRunnable);
            }
            mHandler = new Handler();
            mCloseConnectionRunnable = new Runnable() {
                @Override
                public void run() {
                    stopBuzzing();
                }
            };
            // The duration is in milliseconds, the same value given to the tone loop; for example,
            // 10000 stops everything after ten seconds.
            mHandler.postDelayed(mCloseConnectionRunnable, configuration.getDuration());
        }
        // Flashing needs a device; with none set, the FlashingLights hint is ignored and the
        // method still returns true.
        if (configuration.getBuzzTechniques().contains(BuzzConfiguration.FindingHint.FlashingLights) &&
                configuration.getBluetoothDevice() != null) {
            // Remembered so that stopBuzzing knows which headset's LED to turn off.
            mBluetoothDevice = configuration.getBluetoothDevice();
            // Whole seconds are passed: integer division turns 10000 ms into 10, 1500 ms into 1,
            // and anything under 1000 ms into 0.
            mLedLightController.flashLedLight(mContext, mBluetoothDevice, configuration.getDuration() / 1000);
        }

        // Reached whenever no headset connection failed, including when neither the tone branch
        // nor the light branch ran.
        return true;
    }

    @Override
    public void setVolume(int volume) {
        mToneLibrary.setVolume(mContext, volume);
    }

    @Override
    public void stopBuzzing() {
        LogUtilities.d(this, "stopBuzzing");
        // Each step checks its own state, so this works both from the scheduled task and from
        // direct callers.
        if (mBluetoothDevice != null) {
            mLedLightController.disableLedLight(mContext, mBluetoothDevice);
            mBluetoothDevice = null;
        }
        if (mToneLibrary.isPlaying()) {
            mToneLibrary.stopLooping();
        }
        // The connection is closed in every case, whether it went to a headset or to the phone.
        mToneLibrary.closeConnection(mContext);

        if (mHandler != null) {
            Log.d(TAG, "remove handler task");
            // When called directly, this cancels the pending auto-stop; when run from that task,
            // nothing is left to remove.
            mHandler.removeCallbacks(mCloseConnectionRunnable);
            mHandler = null;
        }
    }

    @Override
    public void clearAllHeadsetEvents(String address) {
        EventDiaryDao eventDiaryDao;
        // The DAO is fetched through BacktrackDatabase.getInstance on each call rather than held
        // in a field.
        eventDiaryDao = BacktrackDatabase.getInstance(mContext);
        eventDiaryDao.clearSpecifiedHeadsetDiaryEvents(address);

    }

    @Override
    public void enableTracking(boolean enabled) {
        Persistence.setBacktrackEnabled(mContext, enabled);
    }

    @Override
    public boolean isTrackingEnabled() {
       return Persistence.getBacktrackEnabled(mContext);
    }

    @Override
    public int getNumberOfEventsToRemember() {
        return Persistence.getLocationEventsNumber(mContext);
    }

    @Override
    public void setNumberOfEventsToRemember(int mNumberOfEventsToRemember) {
        Persistence.setLocationEventsNumber(mContext, mNumberOfEventsToRemember);
    }

    @Override
    public int getAccuracyInMetres() {
        return Persistence.getLocationAccuracyInMetres(mContext);
    }

    @Override
    public void setAccuracyInMetres(int value) {
        final int current = getAccuracyInMetres();
        // The value is written only when it differs from the stored one.
        if (current != value) {
            Persistence. setLocationAccuracyInMetres(mContext, value);
        }
    }

    @Override
    public void setEventTypes(ArrayList<BacktrackEvent.Types> eventTypes) {
        // Starts at 1, the empty product: an empty list stores 1, which getEventTypes decodes as
        // no types.
        int result = 1;
        // Example: incoming call plus headset disconnected gives 2 * 7 = 14. A duplicate
        // multiplies its prime again, so two incoming-call entries give 4, which still decodes to
        // that single type.
        for (final BacktrackEvent.Types element : eventTypes) {
            if (element.equals(BacktrackEvent.Types.INCOMING_CALL_USING_HEADSET)) {
                result = result * INCOMING_CALL_USING_HEADSET;
            }else if (element.equals(BacktrackEvent.Types.OUTGOING_CALL_USING_HEADSET)) {
                result = result * OUTGOING_CALL_USING_HEADSET;
            } else if(element.equals(BacktrackEvent.Types.HEADSET_CONNECTED)) {
                result = result * HEADSET_CONNECTED;
            } else if (element.equals(BacktrackEvent.Types.HEADSET_DISCONNECTED)) {
                result = result * HEADSET_DISCONNECTED;
            }
        }
        Persistence.setEventTypes(mContext, result);
    }

    @Override
    public ArrayList<BacktrackEvent.Types> getEventTypes() {
        // A prime divides the stored product only if its type was chosen: 14 % 2 and 14 % 7 are 0,
        // but 14 % 3 and 14 % 5 are not. A stored 0 would decode as all four types.
        final int supported = Persistence.getEventTypes(mContext);
        final ArrayList<BacktrackEvent.Types> result = new ArrayList<>();

        if (supported % INCOMING_CALL_USING_HEADSET  == 0) {
            result.add(BacktrackEvent.Types.INCOMING_CALL_USING_HEADSET);
        }
        if (supported % OUTGOING_CALL_USING_HEADSET  == 0) {
            result.add(BacktrackEvent.Types.OUTGOING_CALL_USING_HEADSET);
        }
        if (supported % HEADSET_CONNECTED == 0) {
            result.add(BacktrackEvent.Types.HEADSET_CONNECTED);
        }
        if (supported % HEADSET_DISCONNECTED == 0) {
            result.add(BacktrackEvent.Types.HEADSET_DISCONNECTED);
        }
        return result;
    }

    /**
     * Returns a cursor containing event records in a
     * database for a specific headset.
     *
     * @param address The address of the headset.
     * @param eventsToGet Maximum number of records to return.
     *
     * @return A cursor of matching records.
     */
    @Override
    public Cursor getDiaryEventsForHeadset(String address, int eventsToGet) {
        EventDiaryDao eventDiaryDao;
        // Unlike getDiaryEventsForHeadsetList, this returns the cursor open and leaves closing it
        // to the caller.
        eventDiaryDao = BacktrackDatabase.getInstance(mContext);
        return eventDiaryDao.getDiaryEventsForHeadset(address, eventsToGet);
    }


    @Override
    public void setDefaults() {
        Persistence.locationDefaults(mContext);
    }

    /**
     * Returns the same rows as getDiaryEventsForHeadset, turned into BacktrackEvent objects in
     * cursor order. It returns an empty list when the DAO gives null or no rows.
     */
    public List<BacktrackEvent> getDiaryEventsForHeadsetList(String address, int eventsToGet) {
        EventDiaryDao eventDiaryDao;
        eventDiaryDao = BacktrackDatabase.getInstance(mContext);
        final Cursor curBackTrackEvents = eventDiaryDao.getDiaryEventsForHeadset(address, eventsToGet);
        List<BacktrackEvent> backtrackEvents = new ArrayList<BacktrackEvent>();

        if (curBackTrackEvents != null) {
            try {
            // moveToFirst returns false for an empty cursor, so the loop is skipped.
            if (curBackTrackEvents.moveToFirst()) {
                while (!curBackTrackEvents.isAfterLast()) {
                    backtrackEvents.add(BacktrackEvent.cursorToBacktrackEvent(curBackTrackEvents));
                    curBackTrackEvents.moveToNext();
                }
            }
            } finally {
                // The cursor is closed even if converting a row throws, for example when Types.get
                // rejects an unknown event_type value.
                curBackTrackEvents.close();
            }
        }
        return backtrackEvents;
    }
}
