/*
 * Holds app-introduction and app-badge state. The badged apps are a string set in a private
 * preferences file of their own, while the introduction flag and introduction delay go through the
 * shared persistence interface. Callers reach the methods through a lazily created singleton that
 * holds no fields, so the instance only groups the methods.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

import java.util.HashSet;
import java.util.Set;

public class AppSpotPersistence {

    public static final String APPS_BADGE = "APPS_BADGE";

    private static final String SHOULD_INTRODUCE_APPS = "SHOULD_INTRODUCING_APPS";
    private static final String INTRODUCING_DELAY = "INTRODUCING_DELAY";
    private static final boolean SHOULD_INTRODUCE_APPS_DEFAULT = true;

    public static final int SHORT_INTRODUCTION_DELAY = 500;
    private static final int LONG_INTRODUCTION_DELAY = 3000;

    private static AppSpotPersistence sInstance;

    private AppSpotPersistence() {
    }

    public static AppSpotPersistence getInstance() {
        if (sInstance == null) {
            sInstance = new AppSpotPersistence();
        }

        return sInstance;
    }

    public void setAppsBadge(Context context, Set<String> set) {
        // The preferences file and the key inside it are both named APPS_BADGE, and commit()
        // writes the set synchronously.
        SharedPreferences.Editor editor = context.getSharedPreferences(APPS_BADGE, Context.MODE_PRIVATE).edit();
        editor.putStringSet(APPS_BADGE, set);
        editor.commit();
    }

    public Set<String> getAppsBadge(Context context) {
        // When nothing has been stored, a new empty HashSet is returned, so this path never yields
        // null.
        return context.getSharedPreferences(APPS_BADGE, Context.MODE_PRIVATE).getStringSet(APPS_BADGE, new HashSet<String>());
    }

    public boolean shouldIntroduceApps(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, SHOULD_INTRODUCE_APPS, SHOULD_INTRODUCE_APPS_DEFAULT);
    }

    public void setShouldIntroduceApps(Context context, boolean shouldIntroduce) {
        PersistenceInterfaceFactory.get().putBoolean(context, SHOULD_INTRODUCE_APPS, shouldIntroduce);
    }

    public int getTimeForPresentingIntroducingApps(Context context) {
        // Until setTimeForIntroducingApps stores a value, this returns LONG_INTRODUCTION_DELAY,
        // 3000, not SHORT_INTRODUCTION_DELAY.
        return PersistenceInterfaceFactory.get().getInt(context, INTRODUCING_DELAY, LONG_INTRODUCTION_DELAY);
    }

    public void setTimeForIntroducingApps(Context context, int time) {
        PersistenceInterfaceFactory.get().putInt(context, INTRODUCING_DELAY, time);
    }
}
