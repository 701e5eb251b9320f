/*
 * Keeps the hub's device list, its cached catalog of supported products and the progress of
 * firmware updates in one place, behind IDeviceManager. Construction starts a catalog fetch and a
 * login-status listener. Each later connect refetches the catalog into a list that
 * getSupportedDevices reads. Firmware updates flow from the updater, through a mapping step, into
 * one BehaviorSubject. startDFU, listenDFUProgressUpdate and getDeviceUpdateInfoData all read that
 * subject, so its latest value is the shared update state.
 */
package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.cloud.Cloud
import com.jalbebex.miriza.cloud.data.SupportedProductCloudInfo
import com.jalbebex.miriza.devicelist.DeviceListProvider
import com.jalbebex.miriza.deviceupdate.updater.DeviceUpdaterManager
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DFUError
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DFUMessage
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DFUOptions
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DeviceUpdateProgress
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DeviceUpdateStatus
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.productinfo.ProductInfo
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The last constructor argument defaults to a new subject, so a caller can supply its own subject
 * to observe or seed the update state.
 */
class DeviceManager @Inject constructor(
    private val lensLogger: LensLogger,
    private val deviceListProvider: DeviceListProvider,
    private val deviceUpdateManager: DeviceUpdaterManager,
    private val communicator: Communicator,
    private val cloud: Cloud,
    private val productInfoProvider: ProductInfoProvider,
    private val startDFUSubject: BehaviorSubject<DeviceUpdateProgress> = BehaviorSubject.create()
) : IDeviceManager {

    /**
     * Holds every subscription this class opens, from the catalog fetches, login listening, device
     * removal and updates.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts false, so the first onConnectionChanged(true) counts as a transition and requests
     * cloud data.
     */
    private var lastKnownConnectedState: Boolean = false
    private var forceDFU: Boolean = false

    /**
     * Written only by the catalog fetch's success handler and read by getSupportedDevices; it
     * stays empty until the first fetch delivers.
     */
    private val supportedProducts = arrayListOf<SupportedProductCloudInfo>()

    init {
        getSupportedDevicesByApplication()
        subscribeToLoginStatus()
    }

    private fun fetchSupportedProducts(): Single<List<SupportedProductCloudInfo>> =
        cloud.fetchProductCatalog()
            .onErrorResumeNext { throwable ->
                lensLogger.writeDebugLog(
                    LoggerType.CLOUD,
                    "There was an error fetching supported products. Error: ${throwable.message})"
                )
                // A failed fetch becomes an empty list rather than an error, so the subscriber
                // still runs and clears the cached products.
                Single.just(emptyList())
            }

    private fun getSupportedDevicesByApplication() {
        // The local products serve twice: as the filter for cloud entries, and as the order those
        // entries are sorted into.
        val products: List<ProductInfo> = productInfoProvider.getProductInfoForAllDevices()
            .filter { it.featureList.supportedDevice }
            .toList()

        // A cloud entry is kept when its pidDecimal contains any productID of any locally
        // supported product.
        val fetchObservable = fetchSupportedProducts().flatMapObservable { supportedProducts ->
            Observable.fromIterable(supportedProducts)
        }.filter { supportedItem ->
            products.any { product ->
                product.productIDs.any { id ->
                    supportedItem.pidDecimal.contains(id)
                }
            }
        }.toList()

        compositeDisposable.add(
            fetchObservable.subscribe(
                { list ->
                    // Keep the order of the locally known products
                    val supportedList = list.distinct()
                        .sortedBy { products.indexOfFirst { product ->
                            product.productIDs.any { id -> it.pidDecimal.contains(id) }
                        } }
                    // Replaces the whole cache, so a later fetch overwrites the result of an
                    // earlier one.
                    supportedProducts.clear()
                    supportedProducts.addAll(supportedList)
                }, {
                    lensLogger.writeDebugLog(
                        LoggerType.CLOUD,
                        "There was an error during creating list of supported products. Error: ${it.message}"
                    )
                }
            )
        )
    }

    private fun subscribeToLoginStatus() {
        compositeDisposable.add(
            cloud.loginStatus()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        if (it) {
                            // Only a logged-in value (true) pushes the device state; false is
                            // ignored.
                            deviceListProvider.sendDeviceState()
                        }
                    }, {
                        lensLogger.writeDebugLog(
                            LoggerType.CLOUD,
                            "There was an error listening login status. Error: ${it.message})"
                        )
                    }
                )
        )
    }

    override fun getDevices(): Observable<List<HubDevice>> =
        deviceListProvider.deviceList().map { deviceList ->
            deviceList.map { device ->
                HubDevice(device)
            }.sortedWith(
                Comparator { device1, device2 ->
                    val isNewest = device1.lastConnectedTime?.let { time1 ->
                        device2.lastConnectedTime?.let { time2 ->
                            time1 >= time2
                        } ?: true
                    } ?: false
                    // Connected devices come first, the newest lastConnectedTime first among them
                    // (a null time counts as oldest; equal times compare equal), and unconnected
                    // pairs sort by displayName.
                    when {
                        device1.isConnected && device2.isConnected && device1.lastConnectedTime == device2.lastConnectedTime -> 0
                        // isNewest is false when device1 has no time and true when only device2
                        // has none. For two connected devices with times 5 and 3, isNewest is true
                        // and the result is -1, so the one with time 5 goes first.
                        device1.isConnected && (isNewest || !device2.isConnected) -> -1
                        // Reached when exactly one device is connected and the first did not win
                        // above, or when both are connected and device1 is older, so device1 sorts
                        // later.
                        device1.isConnected || device2.isConnected -> 1
                        else -> device1.displayName.compareTo(device2.displayName)
                    }
                }
            )
        }

    override fun getSupportedDevices(): List<SupportedDeviceInfo> {
        if (supportedProducts.isEmpty()) {
            return emptyList()
        }

        // The overrides run on every call, and their result is never stored back into the cache.
        val modifiedDevices = dirtyOspreyHack(supportedProducts)

        // Entries with an empty deviceName are dropped after the overrides, so an override's name
        // is what counts here.
        return modifiedDevices.filter { it.deviceName.isNotEmpty() }
            .map { SupportedDeviceInfo(it.deviceName, it.pidDecimal, it.userGuideUrl, it.imageUrl) }
    }

    // Overrides name and image of the Voyager Free 60 UC and 60+ UC entries
    private fun dirtyOspreyHack(supported: List<SupportedProductCloudInfo>): List<SupportedProductCloudInfo> {
        if (supported.isEmpty()) {
            return emptyList()
        }

        // The prefix is taken from the first entry's imageUrl, up to "/images/", and is reused as
        // the base of both replacement image URLs.
        val index = supported.firstOrNull()?.imageUrl?.substringBefore("/images/")

        val updatedUC = supported.firstOrNull { it.pidDecimal.contains(53254) }
        val ucVoyager: SupportedProductCloudInfo? = updatedUC?.copy(
            deviceName = "Voyager Free 60 UC",
            imageUrl = "$index/images/voyager_free_60_series_tern_with_single_earbud_out_black.png"
        )

        val updatedCarbon = supported.firstOrNull { it.pidDecimal.contains(45082) }
        val carbonVoyager: SupportedProductCloudInfo? = updatedCarbon?.copy(
            deviceName = "Voyager Free 60+ UC",
            imageUrl = "$index/images/voyager_free_60+_floating_earbud_carbon_usb_c.png"
        )

        // Each entry whose pidDecimal holds one of the two IDs becomes the copy built from the
        // first entry with that ID. When an entry holds both IDs, the first branch wins.
        return supported.mapNotNull {
            when {
                it.pidDecimal.contains(53254) -> {
                    ucVoyager
                }
                it.pidDecimal.contains(45082) -> {
                    carbonVoyager
                }
                else -> it
            }
        }
    }

    /**
     * Removal runs without waiting. Completion is ignored and errors only print their stack trace.
     */
    override fun removeDevice(uid: String) {
        compositeDisposable.add(
            deviceListProvider.removeDevice(uid)
                .subscribe(
                    {},  // complete
                    { throwable ->  // error
                        throwable.printStackTrace()
                    }
                )
        )
    }

    override fun startDFU(options: DFUOptions): Observable<DeviceUpdateProgress> {
        // A placeholder with empty IDs, progress 0 and PROGRESS status is emitted first.
        // Subscribers and getDeviceUpdateInfoData see an update in progress before the updater
        // emits anything.
        startDFUSubject.onNext(DeviceUpdateProgress("", "", "", 0, DeviceUpdateStatus.PROGRESS))
        startDFUInternal(options)

        return startDFUSubject
    }

    /**
     * Returns the same subject as startDFU, so a late listener gets the latest progress replayed
     * and then each later update.
     */
    override fun listenDFUProgressUpdate(): Observable<DeviceUpdateProgress> = startDFUSubject

    override fun getDeviceUpdateInfoData(): DFUOptions? =
        startDFUSubject.value?.let {
            // Options are rebuilt only while the latest status is PROGRESS, with an empty
            // languageId. Right after startDFU they carry the placeholder's empty deviceId.
            if (it.status == DeviceUpdateStatus.PROGRESS) {
                DFUOptions(it.deviceId, it.deviceName, "")
            } else {
                null
            }
        }

    override fun sendDeviceState() = deviceListProvider.sendDeviceState()

    override fun onConnectionChanged(connected: Boolean) {
        // Cloud data is requested only on a false-to-true change, while the catalog below is
        // refetched on every connected=true call.
        if (lastKnownConnectedState != connected && connected) {
            deviceListProvider.requestCloudData()
        }

        if (connected) {
            getSupportedDevicesByApplication()
        }

        lastKnownConnectedState = connected
    }

    private fun startDFUInternal(options: DFUOptions) {
        val observable: Observable<DeviceUpdateProgress> =
            deviceUpdateManager.startUpdate(communicator, options.deviceId, options.languageId, forceDFU).map {
                DeviceUpdateProgress(
                    it.deviceId,
                    options.languageId,
                    options.deviceDisplayName,
                    it.progress,
                    if (it.progress == 100) DeviceUpdateStatus.OK else DeviceUpdateStatus.PROGRESS
                )
            }.subscribeOn(Schedulers.io())

        compositeDisposable.add(
            observable.subscribe(
                { progress ->
                    startDFUSubject.onNext(progress)
                }, {
                    // Any failure becomes an ERROR with progress 0 and UNKNOWN_ERROR, and the
                    // throwable is dropped. onNext is used instead of onError, so the subject
                    // stays open for listeners and later updates.
                    startDFUSubject.onNext(
                        DeviceUpdateProgress(
                            deviceId = options.deviceId,
                            localization = options.languageId,
                            deviceName = options.deviceDisplayName,
                            progress = 0,
                            status = DeviceUpdateStatus.ERROR,
                            errorMessage = DFUMessage(DFUError.UNKNOWN_ERROR)
                        )
                    )
                }
            )
        )
    }
}
