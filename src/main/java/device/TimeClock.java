/*
 * Several unrelated helpers share one class, and the int kind matters only in now(). Static
 * helpers read the current locale, choose which device parts a DFU covers, build a phone-number
 * policy value and map HTML tags to plain text. As a Firebase ComponentFactory it builds the
 * analytics connector. As a GMS RemoteCall it fetches the last known location, picking one of
 * three service calls by the features the location service advertises.
 */
package device;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.content.Context;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.events.Subscriber;
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.extensions.DeviceInfoExtensionsKt;

import com.google.firebase.components.ComponentFactory;

import device.settings.SettingPolicyValue;

import devicelist.HubDevice;

import com.airbnb.lottie.value.Keyframe;

import location2.LocationManagerProxy;

import io.noties.markwon.html.HtmlTag;

import app.flow3.OnboardingPids;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class TimeClock implements TimeSource, ComponentFactory, RemoteCall {

    public static final TimeClock KIND_3 = new TimeClock(3);
    public static final TimeClock KIND_10 = new TimeClock(10);
    public static final TimeClock KIND_11 = new TimeClock(11);
    /**
     * Only now() reads kind: 0 selects elapsedRealtime and any other value currentTimeMillis, so
     * the shared instances at kinds 3, 10 and 11 all use the wall clock.
     */
    public final int kind;

    public TimeClock(int kind) {
        this.kind = kind;
    }

    /**
     * The comparison with "in" ignores case, so "IN" is mapped as well.
     */
    public static String currentLanguage() {
        String language = androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getLanguage();
        // the legacy code "in" is reported as "id"
        return StringsKt.equals(language, "in", true) ? "id" : language;
    }

    public static String currentCountry() {
        return androidx.compose.ui.text.intl.Locale.Companion.getCurrent().getRegion();
    }

    /**
     * MAIN_DEVICE is always first. Each accessory is appended only when it is one-step DFU capable
     * and either supports language DFU or has an update available. For example, RenbeVex checks
     * passing with an update and a charge stand that is not capable give [MAIN_DEVICE,
     * CHARGE_CASE].
     */
    public static ArrayList dfuDeviceTypes(DeviceInfo deviceInfo) {
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(DfuDeviceType.MAIN_DEVICE);
        if (DeviceInfoExtensionsKt.isRenbeVexOneStepDfuCapable(deviceInfo) && (DeviceInfoExtensionsKt.supportsRenbeVexLanguageDfu(deviceInfo) || DeviceInfoExtensionsKt.isRenbeVexUpdateAvailable(deviceInfo))) {
            arrayList.add(DfuDeviceType.CHARGE_CASE);
        }
        if (DeviceInfoExtensionsKt.isChargeStandOneStepDfuCapable(deviceInfo) && (DeviceInfoExtensionsKt.supportsChargeStandLanguageDfu(deviceInfo) || DeviceInfoExtensionsKt.isChargeStandUpdateAvailable(deviceInfo))) {
            arrayList.add(DfuDeviceType.CHARGE_STAND);
        }
        return arrayList;
    }

    /**
     * A null number yields null, while a null locked flag counts as unlocked: ("123", null) gives
     * a value with locked false.
     */
    public static SettingPolicyValue createPhoneNumber(String number, Boolean locked) {
        if (number != null) {
            return new SettingPolicyValue(number, locked != null ? locked.booleanValue() : false);
        }
        return null;
    }

    /**
     * br becomes a newline and iframe a non-breaking space. img becomes its alt text, or U+FFFC
     * (the object replacement character) when alt is missing or empty. Every other tag gives null.
     */
    public static String htmlToText(HtmlTag element) {
        String tagName = element.name();
        if ("br".equals(tagName)) {
            return "\n";
        }
        if ("img".equals(tagName)) {
            String alt = element.attributes().get("alt");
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

    /**
     * Null in, null out; otherwise the result of OnboardingPids' resolveHubPid for the hub.
     */
    public Integer toInteger(HubDevice hubDevice) {
        if (hubDevice != null) {
            return OnboardingPids.Companion.resolveHubPid(hubDevice);
        }
        return null;
    }

    @Override // ComponentFactory
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }

    /**
     * Receives the location client and the task to complete. It first tries the
     * location_updates_with_callback call, then get_last_location_with_request, each only when the
     * service advertises that feature at version 1 or higher. Otherwise it falls back to a
     * blocking transaction whose reply holds the Location. The first two calls leave completion to
     * the status callback; the fallback completes the task before returning.
     */
    @Override // RemoteCall
    public void accept(Object obj, Object obj2) {
        try {
            // The client arrives first and the completion source second; other types fail the
            // casts.
            TaskCompletionSource<Location> apiCallback = (TaskCompletionSource<Location>) obj2;
            BaseGmsClient<?> locationClient = (BaseGmsClient<?>) obj;
            Parcelable noLocation = null;
            // A default last-location request, sent by both callback-based calls.
            Parcelable request = new LastLocationRequest.Builder().build();
            Feature[] features = locationClient.getAvailableFeatures();
            if (features != null) {
                int i = 0;
                Feature feature;
                // Linear scan for the named feature; feature is left null when no name matches.
                while (true) {
                    if (i >= features.length) {
                        feature = null;
                        break;
                    }
                    feature = features[i];
                    if ("location_updates_with_callback".equals(feature.getName())) {
                        break;
                    }
                    i++;
                }
                // A missing feature, or one below version 1, falls through to the next call.
                if (feature != null && feature.getVersion() >= 1L) {
                    LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
                    IStatusCallback.Stub binder = statusCallback(apiCallback);
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    // Each writeInt(1) marks that a non-null parcelable follows; this is the AIDL
                    // convention that the fallback's readInt() != 0 check reads back from the
                    // reply.
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    obtain.writeInt(1);
                    // The callback is wrapped in a SafeParcel object: int field 1 set to 4 and
                    // binder field 3. finishObjectHeader then writes the object's length into the
                    // header opened here.
                    int header = SafeParcelWriter.beginObjectHeader(obtain);
                    SafeParcelWriter.writeInt(obtain, 1, 4);
                    SafeParcelWriter.writeIBinder(obtain, 3, binder, false);
                    SafeParcelWriter.finishObjectHeader(obtain, header);
                    // This path never completes the task itself; only the status callback binder
                    // does.
                    locationManagerProxy.callRemote(obtain, 90);
                    return;
                }
            }
            Feature[] lastLocationFeatures = locationClient.getAvailableFeatures();
            if (lastLocationFeatures != null) {
                int i = 0;
                Feature feature;
                while (true) {
                    if (i >= lastLocationFeatures.length) {
                        feature = null;
                        break;
                    }
                    feature = lastLocationFeatures[i];
                    if ("get_last_location_with_request".equals(feature.getName())) {
                        break;
                    }
                    i++;
                }
                if (feature != null && feature.getVersion() >= 1L) {
                    LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
                    IStatusCallback.Stub binder = statusCallback(apiCallback);
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                    // Here the callback binder is written directly rather than inside a SafeParcel
                    // object.
                    obtain.writeStrongBinder(binder);
                    locationManagerProxy.callRemote(obtain, 82);
                    return;
                }
            }
            // The fallback for services advertising neither feature sends only the interface token
            // with transaction code 7.
            LocationManagerProxy locationManagerProxy = (LocationManagerProxy) locationClient.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            Parcel reply = Parcel.obtain();
            try {
                locationManagerProxy.remote.transact(7, obtain, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                // The normal path that recycles reply is skipped on failure, so it is recycled
                // here before rethrowing. The request parcel is recycled in every case by finally.
                reply.recycle();
                throw e;
            } finally {
                obtain.recycle();
            }
            Parcelable.Creator<Location> creator = Location.CREATOR;
            // A non-zero leading int means a Location follows. Zero yields null, which is still
            // delivered as the task result.
            Location location = (Location) (reply.readInt() != 0 ? (Parcelable) creator.createFromParcel(reply)
                    : noLocation);
            reply.recycle();
            apiCallback.setResult(location);
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions such as the RemoteException from transact leave
            // accept unwrapped.
            throw rethrow$(thrown);
        }
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final float getEndProgress() {
        return 1.0f;
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final boolean isEmpty() {
        return true;
    }

    @Override // TimeSource
    public final long now() {
        // elapsedRealtime counts from boot and ignores wall-clock changes, which suits interval
        // timing; other kinds give epoch milliseconds.
        switch (this.kind) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * The floats are not stored. kind is fixed at 14, so now() reads the wall clock.
     */
    public TimeClock(float f, float f2) {
        this.kind = 14;
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final float getStartDelayProgress() {
        return 0.0f;
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final boolean isValueChanged(float progress) {
        throw new IllegalStateException("not implemented");
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    // an empty keyframe set (Lottie's own wrapper interface is private to it)
    public final boolean isCachedValueEnabled(float progress) {
        return false;
    }

    public TimeClock(Object obj, int kind) {
        this.kind = kind;
    }

    // The binder the location service answers through: it completes the task with the status.
    private static IStatusCallback.Stub statusCallback(TaskCompletionSource<Location> task) {
        return new IStatusCallback.Stub() {
            @Override
            public void onResult(Status status) {
                // Completes the task with a null result when the status is a success, and with an
                // ApiException built from the status otherwise.
                TaskUtil.setResultOrApiException(status, null, task);
            }
        };
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...) to end a
        // branch.
        throw (T) thrown;
    }
}
