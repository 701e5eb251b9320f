/*
 * Dagger module that supplies app-wide singletons: crash reporting, preferences, notifications,
 * string, address and locale helpers, and fixed build flags and version strings. The Crashlytics
 * instance flows into the event logger, which in turn is the only entry of the external logger
 * array, and the debug flag decides the logger's second argument.
 */
package com.jalbebex.miriza.di

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.firebase.CrashlyticsEventLogger
import com.jalbebex.miriza.hubnative.android.ExternalLogger
import com.jalbebex.miriza.storage.preference.Preference
import com.jalbebex.miriza.util.AddressHelper
import com.jalbebex.miriza.util.LocaleHelper
import com.jalbebex.miriza.util.StringResourceHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
object ApplicationModule {

    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideCrashlyticsEventLogger(
        firebaseCrashlytics: FirebaseCrashlytics,
        @Named("appDebug") appDebug: Boolean
    ): CrashlyticsEventLogger =
        CrashlyticsEventLogger(firebaseCrashlytics, !appDebug)

    @Singleton
    @Provides
    @Named("baseStoragePath")
    fun provideBaseStoragePath(@ApplicationContext context: Context) =
            context.getExternalFilesDir(null)?.path ?: ""

    @Singleton
    @Provides
    fun providePreference(@ApplicationContext context: Context) =
            Preference(context)

    @Provides
    @Singleton
    fun provideAppSettingsRepo(@ApplicationContext context: Context): AppSettingRepository =
        AppSettingRepository(Preference(context))

    @Singleton
    @Provides
    fun provideNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Singleton
    @Provides
    fun provideStringResourceHelper(@ApplicationContext context: Context): StringResourceHelper =
        StringResourceHelper(context)

    @Singleton
    @Provides
    fun provideAddressHelper(stringResourceHelper: StringResourceHelper): AddressHelper =
        AddressHelper(stringResourceHelper)

    @Singleton
    @Provides
    fun provideLocaleHelper(): LocaleHelper = LocaleHelper()

    @Singleton
    @Provides
    @Named("appDebug")
    fun provideAppDebug(): Boolean = false

    @Singleton
    @Provides
    @Named("buildVersion")
    fun provideBuildVersion(): String = "4.2.1"

    @Singleton
    @Provides
    @Named("codeVersion")
    fun provideCodeVersion(): String = "3012"

    @Provides
    @Singleton
    fun provideExternalLoggers(crashlyticsEventLogger: CrashlyticsEventLogger) = arrayOf<ExternalLogger>(crashlyticsEventLogger)

}
