/*
 * Resolves a device's quick start guide from the PID held in the saved navigation arguments and
 * exposes it, along with whether the intro or the pages are shown, as state flows for the UI. All
 * of the resolution happens once in init. The argument string is parsed to an integer and matched
 * against four fixed guide entries, and the chosen guide gets a support page appended before it is
 * published. A missing, non-numeric or unmatched PID makes the navigator go back instead, so
 * guideState stays null.
 */
package app.ui.guide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import app.navigation2.NavigationViewModel
import app.navigation4.WebViewScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createWebViewArgsMap

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.quickstartguide.ui.QuickStartGuideContentType

import device.mapper.DeviceInfoMapper
import com.jalbebex.miriza.nornelin.PIDVersion
import app.image.LocalizedStrings
import app.ui.guide.data.GuideData
import app.onboarding2.DeviceQuickStartGuide
import app.onboarding2.SupportLink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QuickStartGuideViewModel(
    savedStateHandle: SavedStateHandle,
    deviceInfoMapper: DeviceInfoMapper,
    val navigator: NavigationViewModel,
    private val resourceProvider: LocalizedStrings
) : ViewModel() {

    /**
     * Stays null until init publishes a guide, and stays null for good on every failure path.
     */
    private val _guideState = MutableStateFlow<DeviceQuickStartGuide?>(null)
    val guideState: StateFlow<DeviceQuickStartGuide?> = _guideState
    /**
     * Starts at INTRO. showPages is the only code here that changes it.
     */
    private val _contentType = MutableStateFlow<QuickStartGuideContentType>(QuickStartGuideContentType.INTRO)
    val selectedContentType: StateFlow<QuickStartGuideContentType> = _contentType

    /** Leaves the intro for the guide's pages. */
    fun showPages() {
        _contentType.value = QuickStartGuideContentType.PAGES
    }

    /** The support page's button opens product support in the web view route. */
    fun onSupportClick() {
        navigator.navigate(buildRouteUrl(WebViewScreen.route, createWebViewArgsMap(resourceProvider.getText(R.string.poly_product_support_url))))
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the state flows
     * above must stay declared before this block, or its writes would hit uninitialized fields.
     */
    init {
        val pidArg: String? = savedStateHandle["ARG_DEVICE_PID"]
        // A missing or non-numeric argument gives null here, e.g. "12a".toIntOrNull() is null.
        val pid : PIDVersion? = pidArg?.toIntOrNull()?.let { PIDVersion(it) }
        if(pid == null){
            navigator.navigateBack()
        } else {
            val baseGuide = when (pid.value) {
                1224 -> GuideData.pid1224Guide
                3007 -> GuideData.pid3007Guide
                3263 -> GuideData.pid3263Guide
                3519 -> GuideData.pid3519Guide
                else -> null
            }
            val guideResult: Result<DeviceQuickStartGuide> = if (baseGuide == null) {
                Result.failure(IllegalArgumentException("No Quick Start Guide data for PID: ${pid.value}"))
            } else {
                // The support page is appended after the guide's own pages, e.g. a three-page
                // guide becomes four pages with the support link last.
                Result.success(
                    baseGuide.copy(
                        pages = baseGuide.pages + SupportLink(listOf(R.drawable.ic_quick_start_guide_support), null)
                    )
                )
            }

            guideResult.fold(
                onSuccess = { _guideState.value = it },
                onFailure = { navigator.navigateBack() } // Back navigation if no guide data exists
            )
        }
    }
}
