package com.jalbebex.miriza.productinfo

import app.assets.AssetJsonLoader
import com.google.gson.reflect.TypeToken
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.LogDispatcher as LensLogger
import java.io.IOException

/**
 * Provides product info data from assets folder
 * @param lensLogger user logger
 * @param jsonHelper util for loading jsons from assets
 */
class ProductInfoProvider(
    lensLogger: LensLogger,
    jsonHelper: AssetJsonLoader
) {
    /**
     * Starts as an empty array, so the subject's value is never null, and a failed load leaves it
     * empty.
     */
    private var productListSubject = BehaviorSubject.createDefault(arrayOf<ProductInfo>())

    init {
        try {
            // Each pid is read as hex with an optional "0x" prefix, so "0x0A12" and "0A12" both
            // give 2578.
            val data: Array<ProductInfo> = loadAssetsProductInfo(jsonHelper).map {
                ProductInfo(
                    identifier = it.id,
                    productIDs = it.pids.map { pid ->
                        pid.removePrefix("0x").toInt(16)
                    },
                    displayName = it.displayName,
                    productDescription = it.description,
                    featureList = FeatureList(
                        callControl = it.featureList?.callControl == true,
                        dfu = it.featureList?.dfu == true,
                        otaCapable = it.featureList?.otaCapable == true,
                        langDfu = it.featureList?.langDfu == true,
                        settingsSupported = it.featureList?.settingsSupported == true,
                        langSettings = it.featureList?.langSettings == true,
                        appsSupported = it.featureList?.appsSupported == true,
                        fmh = it.featureList?.fmh == true,
                        hasSensor = it.featureList?.hasSensor == true,
                        batteryIndication = it.featureList?.batteryIndication == true,
                        hasXevents = it.featureList?.hasXevents == true,
                        supportedDevice = it.featureList?.supportedDevice == true,
                        onboarding = it.featureList?.isOnboardingSupported == true,
                        supportedFeaturesNames = it.createFeaturesNamesList(),
                        oneStepDfuMinVersion = it.featureList?.oneStepDfuMinVersion
                    ),
                    otaDfuMode = it.otaDfuMode?.let { fallbackValue -> OtaDfuMode.valueOf(fallbackValue) } ?: OtaDfuMode.morpheus
                )
            }.toTypedArray()
            // Only a fully mapped list replaces the empty default.
            productListSubject.onNext(data)
        } catch (e: IOException) {
            // Only IOException is caught; then the list stays empty, so every lookup errors and
            // the all-devices list is empty.
            lensLogger.logError(LogScope.USER_SCOPE, LogType.APP, null, e)
        }
    }

    /**
     * Generic method to filter needed data from products.json based on product id
     */
    private fun filterProductInfo(
        productID: Int,
        data: Array<ProductInfo>
    ): ProductInfo? {
        // If a pid appears under several products, the first one in products.json wins.
        return data.firstOrNull { it.productIDs.contains(productID) }
    }

    /**
     * Loads products info from .json file with help of [jsonHelper]
     */
    private fun loadAssetsProductInfo(jsonHelper: AssetJsonLoader): Array<AssetsProductInfo> {
        // The anonymous TypeToken subclass keeps the generic array type so Gson can build
        // AssetsProductInfo elements.
        val type = object : TypeToken<Array<AssetsProductInfo>>() {}.type
        return jsonHelper.loadJson("products.json", type) as Array<AssetsProductInfo>
    }

    /**
     * Gets information related to the product with the given [productID] from the list provided
     * in the products.json file.
     * @return [Single] emitting the [ProductInfo] saved in the assets folder, or an error when
     * no product matches
     */
    fun getProductInfo(productID: Int): Single<ProductInfo> {
        // The lookup runs on each subscription against the list held at that moment.
        return Single.create { emitter ->
            val productInfo = filterProductInfo(productID, productListSubject.value!!)
            if (productInfo == null) {
                emitter.onError(IllegalStateException("Product was not found!"))
            } else {
                emitter.onSuccess(productInfo)
            }
        }
    }

    /**
     * Returns list of information related with all supported devices saved in json file.
     * @return [List<ProductInfo>] list of products information saved in the assets folder
     */
    fun getProductInfoForAllDevices(): List<ProductInfo> {
        // Returns a copy, so callers cannot change the array held by the subject.
        return productListSubject.value?.toMutableList() ?: emptyList()
    }
}
