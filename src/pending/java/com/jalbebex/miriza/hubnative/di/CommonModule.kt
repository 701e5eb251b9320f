/*
 * Hilt singleton bindings for shared helpers: phone build data, update-rule trimming, phase
 * creation, instance factory and provider, one Gson, a JsonHelper built on AssetsManagerImpl and
 * Gson, and the cloud config name. JsonHelper depends on the AssetsManager and Gson bound here,
 * and InstanceFactory depends on that JsonHelper. The codeVersion and buildVersion strings, and
 * LensLogger, have no binding in this module.
 */
package com.jalbebex.miriza.hubnative.di

import android.content.Context
import android.os.Build

import com.google.gson.Gson
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.assets.AssetsManager
import com.jalbebex.miriza.assets.JsonHelper
import com.jalbebex.miriza.cloud.InstanceProvider
import com.jalbebex.miriza.cloud.iot.data.PhoneData
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmer
import com.jalbebex.miriza.deviceupdate.provider.UpdateRulesTrimmerImpl
import com.jalbebex.miriza.deviceupdate.updater.UpdatePhaseCreator
import com.jalbebex.miriza.hubnative.android.AssetsManagerImpl
import com.jalbebex.miriza.logger.LensLogger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    const val BASE_STORAGE_PATH = "baseStoragePath"
    const val CODE_VERSION = "codeVersion"
    const val APP_DEBUG = "appDebug"
    const val BUILD_VERSION = "buildVersion"
    const val CLOUD_CONFIG = "cloudConfig"

    @Provides
    @Singleton
    fun providePhoneData(
        @Named(CODE_VERSION) codeVersion: String,
        @Named(BUILD_VERSION) buildVersion: String
    ): PhoneData {
        // Values are read from android.os.Build once, when the singleton is first created. Note
        // that hardware takes Build.DEVICE.
        return PhoneData(
            buildVersion = buildVersion,
            model = Build.MODEL,
            versionRelease = android.os.Build.VERSION.RELEASE,
            versionCodename = Build.VERSION.CODENAME,
            hardware = Build.DEVICE,
            codeVersion = codeVersion
        )
    }

    @Provides
    @Singleton
    fun provideUpdateRulesTrimmer(logger : LensLogger)
            : UpdateRulesTrimmer = UpdateRulesTrimmerImpl(logger)

    @Provides
    @Singleton
    fun provideUpdatePhaseCreator(logger : LensLogger)
            : UpdatePhaseCreator = UpdatePhaseCreator(logger)
    @Provides
    @Singleton
    fun provideInstanceFactory(
        logger : LensLogger,
        jsonHelper: JsonHelper
    ) : InstanceFactory  = InstanceFactory(
        logger,
        jsonHelper
    )

    @Provides
    @Singleton
    fun provideInstanceProvider() : InstanceProvider = InstanceProvider()

    /**
     * A single Gson instance is shared by JsonHelper and every other injection point.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideJsonHelper(
        assetsManager: AssetsManager,
        gson: Gson
    ): JsonHelper {
        return JsonHelper(
            assetsManager = assetsManager,
            gson = gson
        )
    }

    /**
     * Using the application context means this singleton never holds a shorter-lived activity
     * context.
     */
    @Provides
    @Singleton
    fun provideAssetsManager(
        @ApplicationContext appContext: Context
    ) : AssetsManager {
        return AssetsManagerImpl(
            context = appContext
        )
    }

    @Provides
    @Singleton
    @Named(CLOUD_CONFIG)
    fun provideCloudConfig(): String {
        // Fixed JSON file name that CloudManagerModule passes to Cloud as cloudConfig.
        return "prod01.json"
    }


}
