/*
 * Collects a device location for diary events and writes it into the event diary through
 * EventDiaryDao. requestLocation takes an event id. If both the GPS and network providers are off,
 * it marks the event with status 1 and no location. If a round is already running, it queues the
 * id. Otherwise it uses the fused provider's cached fix, or starts fused updates when that fix is
 * missing or too coarse, connecting the GoogleApiClient first if needed. The listener keeps the
 * most accurate fix of the round and writes it to every queued id with status 2. It stops once a
 * fix passes satisfiesAccuracy, and requestLocationUpdates(false) then resets the round's counter
 * and best fix.
 */
package com.jalbebex.fmhs.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalbebex.fmhs.location.database.BacktrackDatabase;
import com.jalbebex.fmhs.location.database.EventDiaryDao;
import com.jalbebex.fmhs.utilities.FileLogger;
import com.jalbebex.fmhs.utilities.LogUtilities;
import com.jalbebex.fmhs.utilities.persistence.Persistence;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LocationHandler {

    /**
     * Number of listener callbacks after which any fix is accepted. With 4, the fourth
     * onLocationChanged call passes satisfiesAccuracy whatever its accuracy, because the counter
     * is raised before the check.
     */
    private int LOCATION_REQUEST_ATTEMPTS = 4;
    private static LocationHandler mInstance;

    private EventDiaryDao mEventDiaryDao;

    /**
     * Most accurate fix seen in the current round of updates; set back to null when updates stop.
     */
    private Location mCurrentBestLocation;
    /**
     * Callbacks received in the current round; reset to 0 by requestLocationUpdates(false).
     */
    private int mCurrentLocationRequestAttempt;

    /**
     * True while a round is waiting for a good fix. Requests arriving meanwhile only join
     * mRequestedLocations instead of starting another round.
     */
    private static boolean mIsEventBeingProcessed;
    /* ids of diary events still waiting for a location */
    private Set<Long> mRequestedLocations;
    private LocationRequest mLocationRequest;
    private Context mContext;
    private GoogleApiClient mGoogleApiClient;
    private LocationListener mLocationListener;
    /**
     * Records whether updates are wanted, so onConnected can start them once the asynchronous
     * connect() completes.
     */
    private boolean mLocationRequested;

    /**
     * Private constructor instantiated from @getInstance()
     */
    private LocationHandler(Context context) {
        // Keeps the application context, since this singleton outlives any caller's context.
        mContext = context.getApplicationContext();
        mRequestedLocations = new HashSet<>();
        mEventDiaryDao = BacktrackDatabase.getInstance(mContext);
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        LogUtilities.d(this, "GOOGLE API CLIENT CONNECTED");
                        // connect() returns before the client is ready, so updates asked for
                        // earlier start here. If they were cancelled in the meantime, the false
                        // branch just resets the round's state.
                        requestLocationUpdates(mLocationRequested);
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        LogUtilities.d(this, "GOOGLE API CLIENT SUSPENDED");
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        LogUtilities.d(this, "CONNECTION FAILED");
                        // Resets the round and frees the busy flag so the next requestLocation
                        // starts over; queued ids stay in the set.
                        requestLocationUpdates(false);
                        mIsEventBeingProcessed = false;
                    }
                })
                .addApi(LocationServices.API).build();

        mLocationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                mCurrentLocationRequestAttempt++;
                // A smaller accuracy value is a tighter radius in metres. The better fix is
                // written at once, so events get a rough location even if no later fix is good
                // enough.
                if (mCurrentBestLocation == null || (null != mCurrentBestLocation && mCurrentBestLocation.getAccuracy() > location.getAccuracy())) {
                    mCurrentBestLocation = new Location(location);
                    preserveLocation(mCurrentBestLocation);
                }
                LogUtilities.d(this, "LOCATION CHANGED: " + location.toString() + " ATTEMPT: " + mCurrentLocationRequestAttempt);

                // The test applies to the new fix, not the best one, so a fix can be stored above
                // without ending the round.
                if (!satisfiesAccuracy(location)) {
                    printToFileLogger("New Location - NOT GOOD", location);
                    LogUtilities.i(this, "LOCATION CHANGED: accuracy not satisfied");
                } else {
                    // The best fix is at least as accurate as this one, so writing it again passes
                    // satisfiesAccuracy and removes the written ids from the pending set.
                    if (!mRequestedLocations.isEmpty()) {
                        preserveLocation(mCurrentBestLocation);
                    }
                    // Stopping also clears the attempt counter and best fix before the next round.
                    requestLocationUpdates(false);
                    synchronized (this) {
                        mIsEventBeingProcessed = false;
                    }
                }
            }
        };
        generateLocationRequest();
    }

    /**
     * Creates the shared instance on first call; later calls return it and ignore their context
     * argument.
     */
    public static LocationHandler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new LocationHandler(context);
        }
        return mInstance;
    }

    /**
     * LOCATION HANDLING AND FILTERING
     */
    public void requestLocation(long beanId) {
        LogUtilities.i(this, ": HANDLE LOCATION REQUEST");
        LocationManager mLocationManager =
                (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // With a null location only the status and time zone columns are updated, leaving the
            // row's stored coordinates as they were.
            mEventDiaryDao.updateDiaryEvent(beanId, null, 1);
            LogUtilities.e(this, ": LOCATION SERVICES TURNED OFF - DISMISS LOCATION REQUEST");
            printToFileLogger("LOCATION SERVICES TURNED OFF - DISMISS LOCATION REQUEST");
        } else if (mIsEventBeingProcessed) {
            synchronized (this) {
                LogUtilities.d(this, "Event received while processing previous event");
                // The id is picked up by the next preserveLocation call of the running round.
                mRequestedLocations.add(beanId);
            }
        } else {
            mIsEventBeingProcessed = true;
            // Pattern uses a 12-hour clock without AM/PM; it is only used for log text.
            SimpleDateFormat loggerDateFormat = new SimpleDateFormat("hh:mm:ss");
            LogUtilities.d(this, "Request received at: " + loggerDateFormat.format(new Date(System.currentTimeMillis())) + " id: " + beanId);
            mRequestedLocations.add(beanId);
            // The fused provider's cached fix may be null when no location is known yet, and it
            // is treated as null while the client is not connected.
            Location lastLocation = mGoogleApiClient.isConnected() ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
            LogUtilities.d(this, "getLastLocation: " + ((null == lastLocation) ? "NULL" : LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient).toString()));

            //if location is null or not good enough request updates
            if (null == lastLocation || !satisfiesAccuracy(lastLocation)) {
                LogUtilities.d(this, "getLastLocation response: NOT GOOD");
                printToFileLogger("Old Location - NOT GOOD", lastLocation);
                requestLocationUpdates(true);
            } else {
                synchronized (this) {
                    mIsEventBeingProcessed = false;
                }
                LogUtilities.d(this, "getLastLocation response: GOOD");
                // The cached fix passed satisfiesAccuracy, so preserveLocation writes it and
                // removes every queued id.
                preserveLocation(lastLocation);
                // Disconnects the client if it is connected and clears the round state; no updates
                // were started for this request.
                requestLocationUpdates(false);
            }
        }
    }

    /**
     * true starts fused updates, or connects so onConnected starts them. false removes updates,
     * disconnects and resets the round. A SecurityException from missing location permission only
     * frees the busy flag.
     */
    private void requestLocationUpdates(boolean request) {
        try {
            if (request) {
                mLocationRequested = true;
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, mLocationListener);
                } else {
                    mGoogleApiClient.connect();
                }
            } else {
                mLocationRequested = false;
                if (mGoogleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, mLocationListener);
                    mGoogleApiClient.disconnect();
                }
                mCurrentLocationRequestAttempt = 0;
                mCurrentBestLocation = null;
            }
        } catch (SecurityException e) {
            mIsEventBeingProcessed = false;
            Log.e("ERROR", "requestLocationUpdates() location permission denied " + e.toString(), e);
        }

    }

    private boolean satisfiesAccuracy(Location location) {
        // Example with a stored threshold of 50: accuracy 30 passes at once, while accuracy 80
        // passes only on the fourth callback of the round.
        return (location.getAccuracy() < Persistence.getLocationAccuracyInMetres(mContext)) || acceptLocationWithoutProperAccuracy();
    }

    private boolean acceptLocationWithoutProperAccuracy() {
        return mCurrentLocationRequestAttempt >= LOCATION_REQUEST_ATTEMPTS;
    }

    private void preserveLocation(Location retrievedLocation) {
        // Each pending id gets the fix with status 2. An id leaves the set only when the written
        // fix passes satisfiesAccuracy, so coarse fixes are overwritten by better ones later. An
        // empty set stops updates.
        if (!mRequestedLocations.isEmpty()) {
            LogUtilities.d(this, "LOCATION CHANGED: request ID OK");
            LogUtilities.i(this, "store location");
            printToFileLogger("Location - GOOD", retrievedLocation);
            // Iterating a copy lets the loop remove ids from mRequestedLocations without a
            // ConcurrentModificationException.
            Set<Long> tmpRequestSet = new HashSet<>(mRequestedLocations);
            LogUtilities.d(this, "request set size = " + tmpRequestSet.size());
            for (Long beanId : tmpRequestSet) {
                LogUtilities.d(this, "iterate: " + beanId);
                printToFileLogger("id: " + beanId);
                mEventDiaryDao.updateDiaryEvent(beanId, retrievedLocation, 2);
                if (satisfiesAccuracy(retrievedLocation)) {
                    mRequestedLocations.remove(beanId);
                }
            }
            printToFileLogger("SAVE LOCATION");
        } else {
            LogUtilities.e(this, "LOCATION REQUESTS EMPTY - SHOULD NEVER HAPPEN");
            requestLocationUpdates(false);
        }
    }

    private void generateLocationRequest() {
        LogUtilities.d(this, "generateLocationRequest");
        mLocationRequest = new LocationRequest();
        // Intervals are in milliseconds: updates about every 5 s, never faster than every 2 s.
        // With four attempts, the fallback is reached after roughly 8 to 20 seconds.
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(2000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * FILE LOGGING
     */
    private void printToFileLogger(String reason, Location location) {
        // Writes one fmhs.log entry with the reason, provider, coordinates, accuracy, speed flag
        // and value, and fix time; a null fix is logged as NULL.
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss");
        FileLogger.appendLog("[" + reason + "] Location " + ((null == location) ? ": NULL" : ("\n[" + location.getProvider() + " " + location.getLatitude() + ", " + location.getLongitude() + " acc: " + location.getAccuracy() + " has speed: " + (location.hasSpeed() ? "T" : "F") + " " + location.getSpeed() + " time: " + formatter.format(new Date(location.getTime())))), "fmhs.log");
    }

    private void printToFileLogger(String log) {
        FileLogger.appendLog("[" + log + "]", "fmhs.log");
    }
}
