/*
 * Provides the find-my-headset objects: a LightProvider over the shared Communicator and
 * InstanceFactory, a FindMyHeadset, and an IFMHSManager that combines the two. FindMyHeadset is
 * assembled by hand inside its provider instead of from injected parts. Its subjects, tone
 * library, audio track provider and Bluetooth helpers therefore exist only inside that one
 * singleton and are not reachable through Hilt.
 */
package com.jalbebex.miriza.hubnative.di

import android.bluetooth.BluetoothManager
import android.content.Context

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.findmyheadset.AudioTrackProvider
import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.BluetoothA2dpHelper
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.ToneLibraryProvider
import com.jalbebex.miriza.hubnative.fmhsmanager.FMHSManager
import com.jalbebex.miriza.hubnative.fmhsmanager.IFMHSManager
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.providers.LightProvider
import com.jalbebex.miriza.providers.LightProviderImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object FMHSManagerModule {
    @Singleton
    @Provides
    fun provideLightProvider(communicator: Communicator, instanceFactory: InstanceFactory): LightProvider =
        LightProviderImpl(communicator, instanceFactory)
    @Singleton
    @Provides
    fun provideFindMyHeadset(
        lensLogger: LensLogger,
        @ApplicationContext appContext: Context
    ): FindMyHeadset {
        /** Audio player + tone provider **/
        val audioTrackProvider = AudioTrackProvider()
        // Both subjects are created here and handed only to FindMyHeadset. A PublishSubject does
        // not replay, so a subscriber receives only items emitted after it subscribes.
        val trackingLocationSubject = PublishSubject.create<TrackingLocation>()
        val toneStateSubject = PublishSubject.create<ToneState>()

        // One BluetoothManager is shared by the A2DP helper and the tone library provider.
        val bluetoothManager =
            appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothA2dpHelper = BluetoothA2dpHelper(bluetoothManager)
        val toneLibraryProvider =
            ToneLibraryProvider(lensLogger, appContext, bluetoothManager, bluetoothA2dpHelper)
        return FindMyHeadset(
            lensLogger,
            appContext,
            trackingLocationSubject,
            toneStateSubject,
            toneLibraryProvider,
            audioTrackProvider
        )
    }
    /**
     * FMHSManager receives the same FindMyHeadset singleton that DeviceManagerModule passes into
     * DeviceListProviderImpl.
     */
    @Singleton
    @Provides
    fun provideFMHSManager(
        findMyHeadset: FindMyHeadset,
        lightProvider: LightProvider
    ): IFMHSManager = FMHSManager(findMyHeadset, lightProvider)
}
