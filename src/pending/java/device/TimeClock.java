package device;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import animation.KeyframesWrapper;

import app.locale.UserInvite2;

import callbacks.StatusCallbackBinder;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.events.Subscriber;
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.extensions.DeviceInfoExtensionsKt;

import common.ServiceClient;

import com.google.firebase.components.ComponentFactory;

import device.settings.SettingPolicyValue;

import devicelist.HubDevice;

import features.ScopeComponent;

import com.airbnb.lottie.value.Keyframe;

import location2.LocationClient;
import location2.LocationManagerProxy;
import location2.ParcelFlags;

import markup.CommandResults;

import app.flow3.OnboardingPids;

import remote.NonEmptyStringContinuation;

import requests.LocationRequest;

import safeparcel.ParcelWriter;

import tasks.ApiCallback;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * The kind field chooses among behaviours. For now(), only kind 0 reads the boot-relative clock.
 */
public final class TimeClock implements TimeSource, ComponentFactory, NonEmptyStringContinuation, KeyframesWrapper {

    public static final TimeClock KIND_3 = new TimeClock(3);
    public static final TimeClock KIND_10 = new TimeClock(10);
    public static final TimeClock KIND_11 = new TimeClock(11);
    public final int kind;

    public TimeClock(int i) {
        this.kind = i;
    }

    public static String currentLanguage() {
        String language = UserInvite2.INSTANCE.current().primary().locale.getLanguage();
        // the legacy code "in" is reported as "id"
        return StringsKt.equals(language, "in", true) ? "id" : language;
    }

    public static String currentCountry() {
        return UserInvite2.INSTANCE.current().primary().locale.getCountry();
    }

    public static ArrayList dfuDeviceTypes(DeviceInfo deviceInfo) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(DfuDeviceType.MAIN_DEVICE);
        // The main device is always listed first. The charge case is added only if it supports
        // one-step update and has either language update support or an available update.
        if (DeviceInfoExtensionsKt.isRenbeVexOneStepDfuCapable(deviceInfo) && (DeviceInfoExtensionsKt.supportsRenbeVexLanguageDfu(deviceInfo) || DeviceInfoExtensionsKt.isRenbeVexUpdateAvailable(deviceInfo))) {
            arrayList.add(DfuDeviceType.CHARGE_CASE);
        }
        // The charge stand follows the same rule as the charge case.
        if (DeviceInfoExtensionsKt.isChargeStandOneStepDfuCapable(deviceInfo) && (DeviceInfoExtensionsKt.supportsChargeStandLanguageDfu(deviceInfo) || DeviceInfoExtensionsKt.isChargeStandUpdateAvailable(deviceInfo))) {
            arrayList.add(DfuDeviceType.CHARGE_STAND);
        }
        return arrayList;
    }

    /**
     * A null number yields null. A null flag is treated as false.
     */
    public static SettingPolicyValue createPhoneNumber(String str, Boolean bool) {
        if (str != null) {
            return new SettingPolicyValue(str, bool != null ? bool.booleanValue() : false);
        }
        return null;
    }

    /**
     * Maps void elements to text. A br becomes a newline. An img becomes its alt text, or U+FFFC
     * when alt is missing or empty. An iframe becomes a non-breaking space. Any other tag yields
     * null.
     */
    public static String htmlToText(CommandResults element) {
        String tagName = (String) element.tagName;
        if ("br".equals(tagName)) {
            return "\n";
        }
        if ("img".equals(tagName)) {
            String alt = (String) element.attributes().get("alt");
            if (alt != null && alt.length() != 0) {
                return alt;
            }
            return "\ufffc";
        }
        if ("iframe".equals(tagName)) {
            return "\u00a0";
        }
        return null;
    }

    public Integer toInteger(HubDevice hubDevice) {
        if (hubDevice != null) {
            return OnboardingPids.resolveHubPid(hubDevice);
        }
        return null;
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }

    /**
     * Asks the location service for a location, trying the callback-based update call first, then
     * the last-location-with-request call. If neither feature is offered at version 1 or later, it
     * falls back to a plain last-location query.
     */
    @Override // NonEmptyStringContinuation
    public void accept(Object obj, Object obj2) {
        try {
            ApiCallback apiCallback = (ApiCallback) obj2;
            ServiceClient locationClient = (LocationClient) obj;
            Parcelable noLocation = null;
            Parcelable request = new LocationRequest(Long.MAX_VALUE, 0, false, null);
            ScopeComponent[] features = locationClient.getAvailableFeatures();
            if (features != null) {
                int i = 0;
                ScopeComponent feature;
                while (true) {
                    if (i >= features.length) {
                        feature = null;
                        break;
                    }
                    feature = features[i];
                    if ("location_updates_with_callback".equals(feature.name)) {
                        break;
                    }
                    i++;
                }
                if (feature != null && feature.getVersion() >= 1L) {
                    LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
                    StatusCallbackBinder binder = new StatusCallbackBinder(apiCallback, 1);
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int marker = ParcelFlags.MARKER;
                    // The leading 1 marks the parcelable that follows as non-null, as AIDL parcels
                    // expect.
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    obtain.writeInt(1);
                    int header = ParcelWriter.beginObject(obtain, 20293);
                    ParcelWriter.writeHeader(obtain, 1, 4);
                    obtain.writeInt(4);
                    ParcelWriter.writeBinder(obtain, 3, binder);
                    ParcelWriter.finishObject(obtain, header);
                    // The result is delivered through the binder callback, so nothing is read back
                    // here.
                    locationManagerProxy.callRemote(obtain, 90);
                    return;
                }
            }
            ScopeComponent[] lastLocationFeatures = locationClient.getAvailableFeatures();
            if (lastLocationFeatures != null) {
                int i = 0;
                ScopeComponent feature;
                while (true) {
                    if (i >= lastLocationFeatures.length) {
                        feature = null;
                        break;
                    }
                    feature = lastLocationFeatures[i];
                    if ("get_last_location_with_request".equals(feature.name)) {
                        break;
                    }
                    i++;
                }
                if (feature != null && feature.getVersion() >= 1L) {
                    LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
                    StatusCallbackBinder binder = new StatusCallbackBinder(apiCallback, 1);
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    int marker = ParcelFlags.MARKER;
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    // This call passes the callback as a bare binder rather than inside a wrapped
                    // object.
                    obtain.writeStrongBinder(binder);
                    locationManagerProxy.callRemote(obtain, 82);
                    return;
                }
            }
            LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel reply = Parcel.obtain();
            // The input parcel is recycled in every case. The reply is recycled here only on
            // failure, because the success path still reads from it.
            try {
                locationManagerProxy.remote.transact(7, obtain, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                obtain.recycle();
            }
            Parcelable.Creator<Location> creator = Location.CREATOR;
            int marker = ParcelFlags.MARKER;
            // A zero flag means the service has no location, and the task then completes with
            // null.
            Location location = (Location) (reply.readInt() != 0 ? (Parcelable) creator.createFromParcel(reply)
                    : noLocation);
            reply.recycle();
            apiCallback.task.setResult(location);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged without being declared on accept.
            throw rethrow$(thrown);
        }
    }

    @Override // KeyframesWrapper
    public final float getEndProgress() {
        // Together with isEmpty, this reports an empty keyframe set over the full 0 to 1 progress
        // range.
        return 1.0f;
    }

    @Override // KeyframesWrapper
    public final boolean isEmpty() {
        return true;
    }

    @Override // TimeSource
    public final long now() {
        // Kind 0 uses elapsedRealtime, which keeps counting in deep sleep and does not jump when
        // the wall clock is changed. Every other kind, including the shared constants, uses
        // currentTimeMillis.
        switch (this.kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * The arguments are ignored. This constructor only fixes the kind to 14.
     */
    public TimeClock(float f, float f2) {
        this.kind = 14;
    }

    @Override // KeyframesWrapper
    public final float getStartDelayProgress() {
        return 0.0f;
    }

    @Override // KeyframesWrapper
    public final boolean isValueChanged(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override // KeyframesWrapper
    public final Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override // KeyframesWrapper
    public final boolean isCachedValueEnabled(float f) {
        return false;
    }

    public TimeClock(Object obj, int i) {
        this.kind = i;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
