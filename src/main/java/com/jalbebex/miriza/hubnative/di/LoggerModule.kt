/*
 * Builds one app-wide LensLogger for Hilt. Each injected ExternalLogger is wrapped in an
 * ExternalChannelOutput, then an AndroidChannelOutput configured by the "appDebug" flag is
 * appended. That same logger is passed into the singleton LoggerManager.
 */
package com.jalbebex.miriza.hubnative.di

import com.jalbebex.miriza.hubnative.android.AndroidChannelOutput
import com.jalbebex.miriza.hubnative.android.ExternalChannelOutput
import com.jalbebex.miriza.hubnative.android.ExternalLogger
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.logger.ChannelOutput
import com.jalbebex.miriza.logger.LensLogger

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoggerModule {
    @Singleton
    @Provides
    fun provideLensLogger(externalLoggers: Array<ExternalLogger>, @Named("appDebug") buildConfigDebug:Boolean): LensLogger {
        val targetExternalLoggers = mutableListOf<ChannelOutput>()
        for (logger in externalLoggers) {
            targetExternalLoggers.add(ExternalChannelOutput(logger))
        }
        // The Android output is added after the loop, so it is always last in the array. With two
        // external loggers, the LensLogger gets three outputs, and the Android one sits at index
        // 2.
        targetExternalLoggers.add(AndroidChannelOutput(buildConfigDebug))
        return LensLogger(targetExternalLoggers.toTypedArray())
    }

    @Singleton
    @Provides
    fun provideLoggerManager(lensLogger: LensLogger): LoggerManager {
        return LoggerManager(lensLogger)
    }
}
