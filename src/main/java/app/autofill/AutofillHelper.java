/*
 * Forwards calls to the single object held in autofillManager, treating that one field as an
 * AutofillManager for the commit, notify and request calls, as a Context for the package lookups
 * and the instant-app check, and as an AutofillId in getAutofillId. No method checks the wrapped
 * type, so callers must use only the methods that match the object they passed in. The Application
 * constructor instead registers a broadcast receiver for Bluetooth adapter state changes and
 * leaves the field unset.
 */
package app.autofill;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import app.bluetooth.DispatchingReceiver;

import android.app.Application;

public final class AutofillHelper {
    public Object autofillManager;

    // Told the Bluetooth adapter's on/off state by the receiver that the LensApp constructor
    // registers.
    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> target;

    public AutofillHelper(Object autofillManager) {
        this.autofillManager = autofillManager;
    }

    public void commit2() {
        ((AutofillManager) autofillManager).commit();
    }

    /**
     * Arguments arrive as flags then name and are passed to PackageManager in the reverse order;
     * an unknown package throws NameNotFoundException.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) autofillManager).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * A call from this process defers to InstantApps.isInstantApp. Otherwise the caller uid is resolved to a package
     * name, and an unknown uid or a platform before Android O gives false.
     */
    public boolean isCallerInstantApp() {
        Context lensApp = (Context) autofillManager;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(lensApp);
        }
        if (com.google.android.gms.common.util.PlatformVersion.isAtLeastO()) {
            String nameForUid = lensApp.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return lensApp.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    public void notifyValueChanged2(View view, int virtualId, AutofillValue autofillValue) {
        ((AutofillManager) autofillManager).notifyValueChanged(view, virtualId, autofillValue);
    }

    public void notifyViewEntered2(View view, int virtualId, Rect rect) {
        ((AutofillManager) autofillManager).notifyViewEntered(view, virtualId, rect);
    }

    public void notifyViewExited2(View view, int virtualId) {
        ((AutofillManager) autofillManager).notifyViewExited(view, virtualId);
    }

    public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
        // AutofillManager gained this method in API 27 (O_MR1); on older platforms the
        // notification is dropped without error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ((AutofillManager) autofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public void requestAutofill2(View view, int virtualId, Rect rect) {
        ((AutofillManager) autofillManager).requestAutofill(view, virtualId, rect);
    }

    public AutofillId getAutofillId() {
        return (AutofillId) autofillManager;
    }

    /**
     * Leaves autofillManager null, so the forwarding methods cannot be used on an instance built
     * here.
     */
    public AutofillHelper(Application lensApp) {
        DispatchingReceiver receiver = new DispatchingReceiver(this, 1);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");

        // Android 13 added the overload that takes an export flag, and RECEIVER_EXPORTED lets
        // broadcasts sent from outside the app, such as the system's adapter state change, reach
        // the receiver; older platforms fall back to the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lensApp.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            lensApp.registerReceiver(receiver, intentFilter);
        }
    }
}
