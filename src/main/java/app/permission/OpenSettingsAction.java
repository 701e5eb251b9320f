/*
 * Closes the current screen and then opens a system settings screen, with $classId choosing which
 * one when invoked. Ids 0 and 1 open this app's details page, and any other id opens the location
 * source settings.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class OpenSettingsAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke: 0 or 1 opens app details, and any other value, including a
     * negative one, opens location settings.
     */
    public final int $classId;
    public final NavController navigator;
    public final Context context;

    public OpenSettingsAction(NavController screenNavigator, Context context, int classId) {
        this.$classId = classId;
        this.navigator = screenNavigator;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        int i = this.$classId;
        Context context = this.context;
        NavController screenNavigator = this.navigator;
        switch (i) {
            case 0:
                // Pops first, so the current destination is already off the back stack by the time
                // the user returns from settings.
                screenNavigator.popBackStack();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with the app's own package name points the details screen
                // at this app rather than another.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                screenNavigator.popBackStack();
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent2.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                screenNavigator.popBackStack();
                // Location settings need no data URI, unlike the app details intent.
                Intent intent3 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
