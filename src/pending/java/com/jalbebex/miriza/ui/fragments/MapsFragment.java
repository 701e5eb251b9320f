/*
 * Shows a headset's recorded event history as a list beside an embedded Google map, and puts the
 * selected event's position, accuracy circle and marker on that map. onCreateView adds the map as
 * a child fragment and starts a background thread that queries the events for the headset's
 * Bluetooth address. It then posts the adapter setup back to the main thread, and each later
 * "data_changed" broadcast re-queries through onDataChanged. The inner EventAdapter keeps the
 * selected position, and binding or clicking the selected row drives the map and the no-location
 * panel, whose views belong to the fragment. When the history is empty, the map centers on the
 * user's last known location, and a warning dialog or the no-location panel appears when both GPS
 * and network providers are off. Lifecycle calls come in pairs: the permission observer from
 * onStart to onStop, and the broadcast receiver from onResume to onPause.
 */
package com.jalbebex.miriza.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalbebex.appcore.ui.fragments.IFragmentsHandler;
import com.jalbebex.fmhs.api.BacktrackApi;
import com.jalbebex.fmhs.api.FmhsManager;
import com.jalbebex.fmhs.api.model.BacktrackEvent;
import com.jalbebex.fmhs.location.database.BacktrackDatabase;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.storage.FmhsPersistence;
import com.jalbebex.miriza.ui.custom_controls.EventViewHolder;
import com.jalbebex.miriza.ui.dialogs.BacktrackWarningDialog;
import com.jalbebex.miriza.ui.dialogs.SettingsConfirmationDialog;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.permissions.DangerousPermission;
import com.jalbebex.miriza.utilities.permissions.PermissionObserver;
import com.jalbebex.miriza.utilities.permissions.RuntimePermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The refresh, pause and found callbacks are overrides that other code calls on this fragment, and
 * onPermissionResult receives the outcome of the location permission check started in onStart.
 */
public class MapsFragment extends Fragment
    implements FMHSFragment.FmhsFragmentRefreshUi, PermissionObserver {

    /**
     * Key under which this fragment registers as a permission observer and requests fine location;
     * onStop must unregister with the same value.
     */
    private static final int PERMISSION_CODE = 31;

    /**
     * Bundle keys for the banner result and message strings that found() passes to ShareFragment.
     */
    public static final String BUNDLE_STRING_RESULT = "BUNDLE_STRING_RESULT";
    public static final String BUNDLE_STRING_MESSAGE = "BUNDLE_STRING_MESSAGE";

    // Time format: 12:54 PM EDT, July 21 2015
    public static final String BUBBLE_TIME_FORMAT = "hh:mm a z, MMMM dd yyyy";

    /**
     * Used both when centering on the user's last location and when moving the camera to a
     * selected event.
     */
    public static final float ZOOM_LEVEL = 18.5f;

    public static final int ZOOM_TIME_MILLIS = 1;

    /**
     * Created in onCreateView; every map operation goes through it, and getMap results are
     * null-checked before use.
     */
    private SupportMapFragment mMapFragment;

    private Headset mHeadset;

    /**
     * Address the event queries use. onAttach reads it from a shared preference, which yields null
     * if the preference was never stored; the selected headset's device address replaces it when
     * one is known. If it is still null, asyncFetchEvents loads nothing.
     */
    private String mBtAddress;

    private LinearLayout mLayoutNoLocation;
    private ImageButton mIconNoLocation;
    private TextView mTextViewNoLocation;


    /**
     * Armed by refreshFmhsUi, pauseFmhsUi and the adapter's notifyDataSetChanged. The next
     * bindView consumes it, scrolls the list to the selected row and clears it.
     */
    private boolean bUpdated = false;

    /**
     * At most one accuracy circle is tracked; drawLocationAccuracyCircle removes this one before
     * adding the next.
     */
    private Circle mMarkerLocationCircle;
    /**
     * Translucent grey fill; the circle has no outline.
     */
    static final int CIRCLE_COLOR = Color.argb(0x3f, 0x7f, 0x7f, 0x7f);

    /**
     * Written by the fetch thread and by onDataChanged, and read on the main thread by the
     * adapter. onDestroyView closes it.
     */
    private Cursor mEventCursor;
    private Thread mFetchEventsThread;

    private ListView mEventListView;

    /**
     * Built anew on each centerMapOnUserLocation call; onPause disconnects it if it is still
     * connected.
     */
    private GoogleApiClient mGoogleApiClient;

    BacktrackApi fmhsManager;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mBtAddress = preferences.getString("preference_bt_address", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.maps_fragment, container, false);

        fmhsManager = FmhsManager.getInstance(getActivity());

        // The selected headset takes precedence over the stored preference, but only when it
        // exposes a Bluetooth device object; otherwise the preference value stays.
        Headset masterHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (masterHeadset != null) {
            mHeadset = masterHeadset;
            if (mHeadset.getRuntimeStateBean() != null && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null) {
                mBtAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
            }
        }

        mLayoutNoLocation = (LinearLayout)v.findViewById(R.id.layout_no_location);
        mIconNoLocation = (ImageButton) v.findViewById(R.id.icon_no_location);
        mTextViewNoLocation = (TextView)v.findViewById(R.id.text_view_no_location);

        mTextViewNoLocation.setText(MasterListUtilities.getString(R.string.fmhs_backtrack_headset_no_location));

        mMapFragment = SupportMapFragment.newInstance();

        // Turns on the my-location layer only if fine location is already granted; a later grant
        // does the same through onPermissionResult.
        mMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                GoogleMap map = mMapFragment.getMap();
                if (map != null && hasLocationPermission()) {
                    map.setMyLocationEnabled(true);
                }
            }
        });

        // The map fragment lives in frame_layout_map inside this fragment's own child manager, so
        // it is torn down together with this fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout_map, mMapFragment).commit();

        mEventListView = (ListView) v.findViewById(R.id.screen_5_backtrack_event_list);
        // The row highlight itself comes from the view holders' setSelected, driven by the
        // adapter's selected position.
        mEventListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        TextView mHistoryLabelDevider = (TextView) v.findViewById(R.id.screen_5_backtrack_DividerBar);
        mHistoryLabelDevider.setText("  " + MasterListUtilities.getString(R.string.fmhs_label_history));

        TextView label = (TextView) v.findViewById(R.id.screen_5_backtrack_DividerBar);
        label.setText(MasterListUtilities.getString(R.string.fmhs_label_history));

        // The query runs off the main thread, so the list has no adapter until the posted UI work
        // runs.
        asyncFetchEvents();

        // When neither provider is enabled, the warning dialog is offered each time the view is
        // created; showWarningDialog avoids adding it twice.
        LocationManager mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showWarningDialog();
        }

        return v;
    }

    /**
     * Starts a thread that refreshes the headset and address, queries the event cursor and hands
     * it to the main thread. There the cursor is wrapped in a new EventAdapter, and an empty
     * history falls back to centering on the user.
     */
    private void asyncFetchEvents() {

        final Context appContext = getActivity().getApplicationContext();
        mFetchEventsThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Repeats the lookup from onCreateView so that the query uses the selection
                // current at run time.
                Headset masterHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
                if (masterHeadset != null) {
                    mHeadset = masterHeadset;
                    if (mHeadset.getRuntimeStateBean() != null && mHeadset.getRuntimeStateBean().getBluetoothDeviceObject() != null) {
                        mBtAddress = mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress();
                    }
                }

                if (mBtAddress != null) {
                    LogUtilities.d(MapsFragment.this, "getDiaryEventsForHeadset " + mBtAddress);

                    // The notification URI registers the cursor for change notifications on
                    // BacktrackDatabase.URI_MY_TABLE.
                    mEventCursor = fmhsManager.getDiaryEventsForHeadset(mBtAddress, 6);
                    mEventCursor.setNotificationUri(appContext.getContentResolver(), BacktrackDatabase.URI_MY_TABLE);


                    // Views may only be touched on the main thread, so the UI work is posted to
                    // the main looper. The isAdded and getView check skips it when the view was
                    // destroyed while the query ran.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded() && getView() != null) {
                                mEventAdapter = new EventAdapter(getActivity(), mEventCursor);

                                TextView textViewEmpty = (TextView) getView().findViewById(R.id.text_view_empty);
                                mEventListView.setEmptyView(textViewEmpty);
                                textViewEmpty.setText(MasterListUtilities.getString(R.string.fmhs_label_no_headset_events));

                                mEventListView.setAdapter(mEventAdapter);

                                // An empty history leaves no event to place, so the map shows the
                                // user's position instead. The no-location panel appears only when
                                // GPS and network providers are both off.
                                if(mEventCursor.getCount() == 0) {
                                    centerMapOnUserLocation();

                                    LocationManager mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                    if(!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                            && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                                        mLayoutNoLocation.setVisibility(View.VISIBLE);
                                        mIconNoLocation.setVisibility(View.VISIBLE);
                                        mTextViewNoLocation.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });

        mFetchEventsThread.start();
    }

    /**
     * Gets one location fix through a fused-location client and animates the map to it once the
     * map is ready. Nothing moves if the connection is suspended or fails, the permission is
     * missing, or no last location exists.
     */
    private void centerMapOnUserLocation() {

        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

                    @Override
                    public void onConnected(Bundle bundle) {

                        // The client serves this single read, so it is disconnected right away;
                        // lastLocation is null without the permission.
                        Location lastLocation = hasLocationPermission() ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
                        mGoogleApiClient.disconnect();

                        if (lastLocation != null) {
                            // The move waits for the map to be ready. A 1 ms animation makes the
                            // camera move look like a jump.
                            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                                @Override
                                public void onMapReady(GoogleMap googleMap) {
                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), ZOOM_LEVEL), ZOOM_TIME_MILLIS, null);
                                }
                            });
                        }
                    }

                    // Ignored: a suspended connection leaves the map where it was.
                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    // Ignored: a failed connection leaves the map where it was.
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                    }
                })
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
    }

    /**
     * Checks fine location for this process's pid and uid, and returns false when the fragment has
     * no activity.
     */
    private boolean hasLocationPermission() {
        Context context = getActivity();
        return context != null && context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The cursor is closed here and the adapter is dropped; the next onCreateView fetch builds
     * both again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mEventCursor != null) {
            mEventCursor.close();
        }
        mEventAdapter = null;
    }

    /**
     * Interrupts the fetch thread started by asyncFetchEvents; its UI step is separately guarded
     * by isAdded.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        mFetchEventsThread.interrupt();
    }

    /**
     * Registers before checking so the result reaches onPermissionResult; this needs the host to
     * be a BaseFragmentActivity.
     */
    @Override
    public void onStart() {

        super.onStart();
        RuntimePermissions permissionManager = ((BaseFragmentActivity) getActivity()).getPermissionManager();
        permissionManager.registerObserver(PERMISSION_CODE, this);

        permissionManager.checkPermissions(PERMISSION_CODE, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, getActivity());
    }

    /**
     * data_changed broadcasts reach onDataChanged only between this call and onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("data_changed"));
    }

    /**
     * Unregisters the receiver registered in onResume, and stops a location client that is still
     * connected.
     */
    @Override
    public void onPause() {
        super.onPause();

        getActivity().unregisterReceiver(broadcastReceiver);

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }

    }


    /**
     * Forwards data_changed broadcasts to onDataChanged; other actions are ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("data_changed")) {
                onDataChanged();
            }
        }
    };

    @Override
    public void onStop() {

        super.onStop();
        ((BaseFragmentActivity) getActivity()).getPermissionManager().unregisterObserver(PERMISSION_CODE);
    }

    /**
     * The fragment tag lets repeated calls add the dialog at most once, and
     * commitAllowingStateLoss allows the add after the activity has saved its state.
     */
    private void showWarningDialog() {

        BacktrackWarningDialog warningDialog = (BacktrackWarningDialog)
                getActivity().getSupportFragmentManager().findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());

        if (warningDialog == null) {
            warningDialog = new BacktrackWarningDialog();

            FragmentTransaction transaction =
                    getActivity().getSupportFragmentManager().beginTransaction();

            transaction.add(warningDialog, SettingsConfirmationDialog.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }


    private void dismissWarningDialog() {

        BacktrackWarningDialog warningDialog = (BacktrackWarningDialog)
                getActivity().getSupportFragmentManager().findFragmentByTag(SettingsConfirmationDialog.class.getSimpleName());

        if (warningDialog != null) {
            warningDialog.dismiss();
        }
    }


    /**
     * Arms the scroll flag and redraws the list. The adapter's notifyDataSetChanged override also
     * resets the selected position.
     */
    @Override
    public void refreshFmhsUi() {

        LogUtilities.d(this, "refreshUI: INSTANCE");

        // Set the flag to update, so in the bind view we move to the selected item.
        bUpdated = true;

        if (mEventAdapter != null) {
            mEventAdapter.notifyDataSetChanged();
        }

    }


    private int getEventToSelect(Cursor current_cursor) {

        return 0;
    }

    /**
     * Only arms the flag, so the next bind scrolls to the selected row.
     */
    @Override
    public void pauseFmhsUi() {
        bUpdated = true;
    }


    /**
     * True clears the headset's event history when the stored clear setting equals 1, then opens
     * ShareFragment with the result and message banner strings. False opens FaqFragment with an
     * empty bundle. The host must be a MainFragmentActivity, and clearing uses the headset's
     * device address rather than mBtAddress.
     */
    @Override
    public void found(boolean bFound) {

        IFragmentsHandler mFragmentHandler = (MainFragmentActivity)getActivity();
        Bundle screenInfoBundle = new Bundle();
        if (bFound) {
            if (FmhsPersistence.getClearEventHistory(getActivity()) == 1) {
                fmhsManager.clearAllHeadsetEvents(mHeadset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
            }

            screenInfoBundle.putString(BUNDLE_STRING_RESULT, MasterListUtilities.getString(R.string.screen_4_0_banner_message_fmhs_good));
            screenInfoBundle.putString(BUNDLE_STRING_MESSAGE, MasterListUtilities.getString(R.string.screen_4_0_banner_message_fmhs_good_msg_no_time));
            mFragmentHandler.goToFragment(ShareFragment.class, screenInfoBundle);
        } else {
            LogUtilities.d(this, "button: not found");
            mFragmentHandler.goToFragment(FaqFragment.class, screenInfoBundle);
        }

    }


    /**
     * The radius is the accuracy in metres, so an accuracy of 25 draws a 25 m disc. A stroke width
     * of 0 leaves only the fill.
     */
    private void drawLocationAccuracyCircle(double latitude, double longitude, float accuracy) {

        if (mMarkerLocationCircle != null) {
            mMarkerLocationCircle.remove();
        }

        mMarkerLocationCircle = mMapFragment.getMap().addCircle(new CircleOptions()
                .center(new LatLng(latitude, longitude))
                .radius(accuracy)
                .strokeWidth(0)
                .fillColor(CIRCLE_COLOR));
    }


    private EventAdapter mEventAdapter;

    /**
     * Re-queries on the calling thread. With no adapter yet, nothing else owns the old cursor, so
     * it is closed here; with an adapter, changeCursor swaps the cursor and closes the old one.
     */
    public void onDataChanged() {


        if (mEventAdapter == null && mEventCursor != null) {
            mEventCursor.close();
        }
        mEventCursor = fmhsManager.getDiaryEventsForHeadset(mBtAddress, 6);
        mEventCursor.setNotificationUri(getActivity().getContentResolver(), BacktrackDatabase.URI_MY_TABLE);

        if (getActivity() != null && getView() != null) {
            // Adapter and view changes are made on the UI thread, with the same empty-history
            // fallback as the initial fetch.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (mEventAdapter == null) {
                        mEventAdapter = new EventAdapter(getActivity(), mEventCursor);
                        mEventListView.setAdapter(mEventAdapter);
                    } else {
                        mEventAdapter.changeCursor(mEventCursor);
                    }

                    if (mEventCursor.getCount() == 0) {
                        centerMapOnUserLocation();

                        LocationManager mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                && !mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            mLayoutNoLocation.setVisibility(View.VISIBLE);
                            mIconNoLocation.setVisibility(View.VISIBLE);
                            mTextViewNoLocation.setVisibility(View.VISIBLE);
                        }
                    }


                }});
        }
    }

    /**
     * A grant enables the my-location layer if the map exists. A denial is only logged, and the
     * map still works without the layer.
     */
    @Override
    public void onPermissionResult(DangerousPermission permission) {

        if (permission.getName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (permission.isGranted()) {
                Log.d(getClass().getSimpleName(), "Location permission granted");
                GoogleMap map = mMapFragment.getMap();
                if (map != null) {
                    map.setMyLocationEnabled(true);
                }
            } else {
                Log.d(getClass().getSimpleName(), "Location permission denied");
            }
        }
    }


    /**
     * Builds a marker at the event's coordinates with the event title as title, the formatted
     * event time as snippet and the small backtrack icon.
     */
    private MarkerOptions createBubble(BacktrackEvent event)
    {
        MarkerOptions result = new MarkerOptions();

        result.position(new LatLng(event.getLatitude(), event.getLongitude()));

        String description;
        Date eventDate = new Date(event.getEventTime());
        // Formats in the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(BUBBLE_TIME_FORMAT);

        description = format.format(eventDate);

        String eventTitle = generateEventTitle(event);

        result.title(eventTitle).snippet(description); // Sub-title

        result.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_backtrack_small));

        return result;
    }

    /**
     * Incoming and outgoing calls share the call-ended label. HEADSET_CONNECTED gets the connected
     * label, and every other type falls to the disconnected label; each is followed by ": ".
     */
    private String generateEventTitle(BacktrackEvent event) {

        String eventTitle = "";
        switch (event.getEventType()) {
            case INCOMING_CALL_USING_HEADSET:
                eventTitle = MasterListUtilities.getString(R.string.fmhs_backtrack_call_ended_at) + ": ";
                break;

            case OUTGOING_CALL_USING_HEADSET:
                eventTitle = MasterListUtilities.getString(R.string.fmhs_backtrack_call_ended_at) + ": ";
                break;

            case HEADSET_CONNECTED:
                eventTitle = MasterListUtilities.getString(R.string.fmhs_backtrack_headset_connected_at) + ": ";
                break;

            default:
                eventTitle = MasterListUtilities.getString(R.string.fmhs_backtrack_headset_disconnected_at) + ": ";
                break;
        }
        return eventTitle;
    }

    /**
     * Turns an event time into a relative label by comparing it with referenceTime and today's
     * midnight. The checks run from the oldest range to the newest: date, weekday, yesterday,
     * hours, one hour, minutes, seconds.
     */
    public String convertToTimeAgoString(long referenceTime, long time) {

        final int SECOND = 1000;
        final int MINUTE = 60 * SECOND;
        final int HOUR = 60 * MINUTE;
        final int DAY = 24 * HOUR;

        String result = "";
        Date μDate;

        // A time ahead of the reference counts as "now" when the gap is under 400 ms; a larger gap
        // gives "/".
        if (time > referenceTime) {
            LogUtilities.e(this, "Time in the future!" + time + " now: " + referenceTime);

            if((time - referenceTime) < 400) {
                result = "now";
            } else {
                result = "/";
            }

        } else {

            final int MILLIS_PER_DAY = DAY;

            Calendar μCalendar = Calendar.getInstance();
            // Today's midnight comes from the current clock, not from referenceTime. The other two
            // bounds lie one day and six days before it.
            Date μMidnightDate = μCalendar.getTime();

            μMidnightDate.setHours(0);
            μMidnightDate.setMinutes(0);
            μMidnightDate.setSeconds(0);

            long midnightThisDay = μMidnightDate.getTime();
            long midnightDayBefore = midnightThisDay - MILLIS_PER_DAY;
            long midnight6DaysBefore = midnightThisDay - 6 * MILLIS_PER_DAY;

            // μHour is one hour before the reference, and μHalfHour is another half hour earlier,
            // so it is 1.5 h before the reference.
            long μHour = referenceTime - HOUR;
            long μHalfHour = μHour - HOUR / 2;
            long μMinute = referenceTime - MINUTE;
            long elapsed = referenceTime - time;

            // An event before the sixth midnight back shows as a month, day and year.
            if (time < midnight6DaysBefore) {
                μDate = new Date(time); // Jun 29, 2015
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, yyyy");
                result = simpleDateFormat.format(μDate);
            } else if ((time >= midnight6DaysBefore) && (time < midnightDayBefore)) {
                μDate = new Date(time); // Monday, Tuesday, Wednesday
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
                result = simpleDateFormat.format(μDate);
            } else if ((time >= midnightDayBefore) && (time < midnightThisDay)) {
                result = MasterListUtilities.getString(R.string.fmhs_backtrack_yesterday);
            } else if ((time >= midnightThisDay) && (time < μHalfHour)) {
                result = String.format(MasterListUtilities.getString(R.string.fmhs_backtrack_hrs_ago), String.valueOf(Math.round(elapsed /(float) HOUR)));
            } else if ((time >= μHalfHour) && (time < μHour)) {
                result = MasterListUtilities.getString(R.string.fmhs_backtrack_1_hr_ago);
            } else if ((time >= μHour) && (time < μMinute)) {
                // Here elapsed is between one minute and one hour. Its minute field is formatted,
                // so 125000 ms gives "2".
                μDate = new Date(elapsed);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("m");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                result = String.format(MasterListUtilities.getString(R.string.fmhs_backtrack_min_ago), simpleDateFormat.format(μDate));
            } else if (time >= μMinute) {
                μDate = new Date(elapsed);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("s");
                result = String.format(MasterListUtilities.getString(R.string.fmhs_backtrack_sec_ago), simpleDateFormat.format(μDate));
            }
        }

        return result;
    }

    /**
     * Gives the list-row name for each type; every type other than the three listed becomes the
     * disconnected label.
     */
    private String getEventNameForType(BacktrackEvent.Types eventType) {
        String eventName = "";
        switch (eventType) {
            case INCOMING_CALL_USING_HEADSET:
                eventName = MasterListUtilities.getString(R.string.fmhs_backtrack_call_received);
                break;

            case OUTGOING_CALL_USING_HEADSET:
                eventName = MasterListUtilities.getString(R.string.fmhs_backtrack_call_made);
                break;

            case HEADSET_CONNECTED:
                eventName = MasterListUtilities.getString(R.string.fmhs_backtrack_headset_connected);
                break;

            default:
                eventName = MasterListUtilities.getString(R.string.fmhs_backtrack_headset_disconnected);
                break;
        }
        return eventName;
    }

    /**
     * Builds HTML for the no-location panel: the label in bold, a line break, the event title, a
     * line break and the time in BUBBLE_TIME_FORMAT. The caller renders it with Html.fromHtml.
     */
    private String generateNoLocationText(BacktrackEvent event) {
        String noLocation = "<b>" + MasterListUtilities.getString(R.string.fmhs_backtrack_headset_no_location) + "</b>" + "<br/>";
        noLocation = noLocation + generateEventTitle(event) + "<br/>";
        noLocation += new SimpleDateFormat(BUBBLE_TIME_FORMAT).format(new Date(event.getEventTime()));
        return noLocation;
    }


    /**
     * Binds event rows through EventViewHolder tags and owns the selected position. Binding or
     * clicking the selected row updates the fragment's map and no-location panel.
     */
    public class EventAdapter extends CursorAdapter {

        /**
         * Starts at 0, so the first row is shown on the map at its first bind; a click changes it,
         * and notifyDataSetChanged resets it.
         */
        private int mSelectedPosition = 0;

        EventAdapter(Context context, Cursor cursor) {

            super(context, cursor);
        }

        /**
         * Ids are list positions, not database row ids.
         */
        @Override
        public long getItemId(int position) {

            return position;
        }

        /**
         * Records the position in the holder before bindView, whose signature carries no position,
         * so bindView can compare it with the selected position. A position the cursor cannot
         * reach throws.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Cursor cursor = getCursor();
            Context context = getActivity();

            if (!cursor.moveToPosition(position)) {

                // couldn't move cursor to position
                throw new IllegalStateException("couldn't move cursor to position " + position);
            }

            EventViewHolder eventViewHolder;

            if (convertView == null) {

                // A new view is needed
                convertView = newView(context, cursor, parent);
                eventViewHolder = (EventViewHolder) convertView.getTag();

            } else {

                // Recycle view
                eventViewHolder = (EventViewHolder) convertView.getTag();

                // Tell the view holder she's being recycled
                eventViewHolder.mRecycled = true;
            }

            eventViewHolder.mPosition = position;

            bindView(convertView, context, cursor);

            return convertView;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {

            // One holder is created per inflated view and stored as its tag; every later lookup
            // reads it from the tag.
            View view = LayoutInflater.from(context).inflate(R.layout.screen_5_0_bactrack_event, viewGroup, false);
            EventViewHolder eventViewHolder = new EventViewHolder(view);

            // Store the holder with the view
            view.setTag(eventViewHolder);

            LogUtilities.d(MapsFragment.this, "newView " + eventViewHolder.mPosition);

            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {

            EventViewHolder eventViewHolder = (EventViewHolder) view.getTag();

            // This is the position linked to the view, as the view never changes, we can
            // use the position bound to it.
            int position = eventViewHolder.mPosition;

            LogUtilities.d(MapsFragment.this, "bindView " + position);

            // Reads the row at the cursor position that getView moved to.
            final BacktrackEvent event = BacktrackEvent.cursorToBacktrackEvent(cursor);

            // Binding the selected row has side effects beyond its own view. An event without a
            // location fills the no-location panel; otherwise the map is cleared and redrawn with
            // the circle and marker, and the camera moves to the event.
            if (mSelectedPosition == position) {

                eventViewHolder.setSelected(true);

                if (!event.hasLocation()) {
                    mLayoutNoLocation.setVisibility(View.VISIBLE);
                    mIconNoLocation.setVisibility(View.VISIBLE);
                    mTextViewNoLocation.setVisibility(View.VISIBLE);

                    mTextViewNoLocation.setText(Html.fromHtml(generateNoLocationText(event)));

                } else {

                    mLayoutNoLocation.setVisibility(View.GONE);
                    mIconNoLocation.setVisibility(View.GONE);
                    mTextViewNoLocation.setVisibility(View.GONE);

                    GoogleMap map = mMapFragment.getMap();
                    if (map != null) {
                        map.clear();

                        drawLocationAccuracyCircle(event.getLatitude(), event.getLongitude(), event.getCurrentAccuracy());

                        map.addMarker(createBubble(event));
                        map.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                        new LatLng(event.getLatitude(), event.getLongitude()), ZOOM_LEVEL), ZOOM_TIME_MILLIS, null);
                    }
                }

            } else {

                // Unselected View
                eventViewHolder.setSelected(false);
            }

            eventViewHolder.mEventName.setText(getEventNameForType(event.getEventType()));
            // The relative time is measured against the clock at bind time, so the label changes
            // only when the row is bound again.
            eventViewHolder.mEventTime.setText(convertToTimeAgoString(System.currentTimeMillis(), event.getEventTime()));

            // Toggle detail view
            if (event.getEventType().equals(BacktrackEvent.Types.INCOMING_CALL_USING_HEADSET) ||
                    event.getEventType().equals(BacktrackEvent.Types.OUTGOING_CALL_USING_HEADSET)) {

                eventViewHolder.mEventDetails.setVisibility(View.VISIBLE);

                eventViewHolder.mEventDetails.setText(generateEventDetails(event.getPhoneNumber()));

            } else {

                eventViewHolder.mEventDetails.setText("");
                eventViewHolder.mEventDetails.setVisibility(View.GONE);
            }

            // Make the entire view clickable. A click selects the event and shows it on the map.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventViewHolder eventViewHolder = (EventViewHolder) view.getTag();

                    int numberOfVisibleViews = mEventListView.getChildCount();

                    for (int i = 0; i < numberOfVisibleViews; i++) {
                        View v = mEventListView.getChildAt(i);
                        EventViewHolder holder = (EventViewHolder) v.getTag();
                        holder.setSelected(false);
                    }

                    eventViewHolder.setSelected(true);
                    mSelectedPosition = eventViewHolder.mPosition;

                    GoogleMap map = mMapFragment.getMap();
                    if (map != null) {
                        // The map is cleared before the location check, so selecting an event
                        // without a location leaves the map empty.
                        map.clear();
                    }

                    if (!event.hasLocation()) {
                        mLayoutNoLocation.setVisibility(View.VISIBLE);
                        mIconNoLocation.setVisibility(View.VISIBLE);
                        mTextViewNoLocation.setVisibility(View.VISIBLE);

                        mTextViewNoLocation.setText(Html.fromHtml(generateNoLocationText(event)));

                    } else {
                        mLayoutNoLocation.setVisibility(View.GONE);
                        mIconNoLocation.setVisibility(View.GONE);
                        mTextViewNoLocation.setVisibility(View.GONE);

                        if (map != null) {
                            drawLocationAccuracyCircle(event.getLatitude(), event.getLongitude(), event.getCurrentAccuracy());

                            map.addMarker(createBubble(event));
                            map.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                            new LatLng(event.getLatitude(), event.getLongitude()), ZOOM_LEVEL), ZOOM_TIME_MILLIS, null);
                        }
                    }

                }
            });

            // Consumes the flag armed by a refresh, so only the first bind after it scrolls the
            // list.
            if (MapsFragment.this.bUpdated) {
                mEventListView.smoothScrollToPosition(mSelectedPosition);
                MapsFragment.this.bUpdated = false;
                LogUtilities.d(MapsFragment.this, "UPDATED DONE");
            }

        }

        /**
         * "PRIVATE NUMBER" in any case, or an empty string, becomes the unknown-number label; any
         * other value is formatted as a phone number.
         */
        private String generateEventDetails(String eventDetails) {
            String returnPhoneNumber;

            if ((eventDetails.equalsIgnoreCase("PRIVATE NUMBER")) ||
                    (eventDetails.equalsIgnoreCase(""))) {
                returnPhoneNumber = MasterListUtilities.getString(R.string.fmhs_backtrack_call_unknown_number);
            } else {

                int SDK_INT = Build.VERSION.SDK_INT;
                // Below Lollipop the one-argument formatter is used; later versions format for the
                // SIM's country ISO code.
                if (SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    returnPhoneNumber = PhoneNumberUtils.formatNumber(eventDetails);
                } else {
                    TelephonyManager cm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                    String cCode = cm.getSimCountryIso();
                    returnPhoneNumber = PhoneNumberUtils.formatNumber(eventDetails, cCode);

                }
            }
            return returnPhoneNumber;
        }

        /**
         * Every data change arms the scroll flag and resets the selection to the position
         * getEventToSelect returns before the list redraws.
         */
        @Override
        public void notifyDataSetChanged() {

            MapsFragment.this.bUpdated = true;
            mSelectedPosition = getEventToSelect(mEventCursor);
            LogUtilities.d(MapsFragment.this, "notifyDataSetChanged - UPDATED - selected: " + mSelectedPosition);
            super.notifyDataSetChanged();
        }

    }


}
