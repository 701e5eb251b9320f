/*
 * Holds a set of UI sizes scaled by two factors fixed per instance: paddingMultiplier scales
 * spacing and componentMultiplier scales component sizes. Every value is computed once at
 * construction, so a different scale needs a new Dimensions object. getScalingFactorForSmallScreen
 * compares the scaled device image size with a given screen size and returns either 0.8 or 1 as an
 * extra factor.
 */
package com.jalbebex.miriza.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both multipliers are applied by plain Dp multiplication with no bounds check. A value of 1f
 * keeps the base sizes, and paddingMultiplier 1.25f turns padding16 into 20.dp.
 */
class Dimensions(paddingMultiplier: Float, componentMultiplier: Float) {
    val padding2 = 2.dp * paddingMultiplier
    val padding4 = 4.dp * paddingMultiplier
    val padding6 = 6.dp * paddingMultiplier
    val padding8 = 8.dp * paddingMultiplier
    val padding10 = 10.dp * paddingMultiplier
    val padding12 = 12.dp * paddingMultiplier
    val padding14 = 14.dp * paddingMultiplier
    val padding16 = 16.dp * paddingMultiplier
    val padding20 = 20.dp * paddingMultiplier
    val padding24 = 24.dp * paddingMultiplier
    val padding32 = 32.dp * paddingMultiplier
    val padding36 = 36.dp * paddingMultiplier
    val padding38 = 38.dp * paddingMultiplier
    val padding40 = 40.dp * paddingMultiplier
    val padding46 = 46.dp * paddingMultiplier
    val padding48 = 48.dp * paddingMultiplier
    val padding50 = 50.dp * paddingMultiplier
    val padding58 = 58.dp * paddingMultiplier
    val padding60 = 60.dp * paddingMultiplier
    val padding68 = 68.dp * paddingMultiplier
    val padding64 = 64.dp * paddingMultiplier
    val padding72 = 72.dp * paddingMultiplier
    val padding75 = 75.dp * paddingMultiplier
    val padding90 = 90.dp * paddingMultiplier
    val padding110 = 110.dp * paddingMultiplier
    /**
     * These button, list-item and click-area sizes, like the weights below, ignore both
     * multipliers and stay fixed.
     */
    val buttonWidth = 119.dp
    val buttonHeight = 40.dp
    val listItemHeight = 43.dp
    val imageClickPadding = 16.dp
    val weight05 = 0.5f
    val weight1 = 1f
    val weight2 = 2f
    val lottieHeight = 216.dp * componentMultiplier
    val lottieTopPadding = 120.dp * paddingMultiplier
    val lottieBottomPadding = 78.dp * paddingMultiplier
    val onboardTitleBottomPadding = 50.dp * paddingMultiplier
    val dfuTitlePaddingTop = 24.dp * paddingMultiplier
    val dfuTitlePaddingBottom = 54.dp * paddingMultiplier
    val dfuProgressHorizontalPadding = 40.dp * paddingMultiplier
    val progressBarHeight = 2.dp * componentMultiplier
    val cardElevation = 3.dp * componentMultiplier
    val cardHeight = 72.dp * componentMultiplier
    val cardIconSize = 24.dp * componentMultiplier
    val miniFabSize = 48.dp * componentMultiplier
    val fabSize = 56.dp * componentMultiplier
    val updateButtonSize = 40.dp * componentMultiplier
    val findMyDeviceButtonTopPadding = 51.dp * paddingMultiplier
    val deviceTitleHeight = 166.dp * componentMultiplier
    val fabSettingsBottomPadding = 38.dp * paddingMultiplier
    val deviceImageWidth = 200.dp * componentMultiplier
    val deviceImageHeight = 222.dp * componentMultiplier
    val phoneSettingsButtonBottomPadding = 90.dp * paddingMultiplier
    val topBarHeight = 86.dp * componentMultiplier
    val findMyDeviceNoDevice = 60.dp * componentMultiplier
    /**
     * Scaled by paddingMultiplier, while bottomSheetBorderRadius uses componentMultiplier, so the
     * two radii differ whenever the multipliers differ.
     */
    val bottomSheetRadius = 16.dp * paddingMultiplier
    val loadingLottieSize = 90.dp * componentMultiplier
    val bottomSheetBorderRadius = 16.dp * componentMultiplier
    val bottomSheetBlurRadius = 15.dp * componentMultiplier
    val bottomSheetShadowHeight = 20.dp * componentMultiplier
    /**
     * Plain fractions rather than Dp, so the multipliers do not affect them.
     */
    val maxImageVerticalFraction = 0.40f
    val maxImageHorizontalFraction = 0.60f
    val minTopBarHeightDp = 10.dp * componentMultiplier

    /**
     * Dividing Dp by Dp yields a plain Float ratio of how much of the screen the scaled device
     * image takes. A zero screen dimension gives Infinity, which exceeds either threshold.
     */
    fun getScalingFactorForSmallScreen(screenHeight: Dp, screenWidth: Dp): Float {
        val deviceImageHeightFactor = deviceImageHeight / screenHeight
        val deviceImageWidthFactor = deviceImageWidth / screenWidth

        // One ratio over its threshold is enough. With componentMultiplier 1, a 260.dp-tall screen
        // gives 222/260 ≈ 0.85 > 0.80, so 0.8 is returned. A 360×800 dp screen gives 0.28 and
        // 0.56, so 1 is returned.
        val scalingFactor = if (deviceImageHeightFactor > HORIZONTAL_SCALING_THRESHOLD
            || deviceImageWidthFactor > VERTICAL_SCALING_THRESHOLD
        ) {
            SCALE_FACTOR_FOR_SMALL_DEVICE
        } else {
            1f
        }
        return scalingFactor
    }

    companion object {
        /**
         * Compared with the image-height ratio, while the 0.75 value below is compared with the
         * image-width ratio.
         */
        private const val HORIZONTAL_SCALING_THRESHOLD = 0.80
        private const val VERTICAL_SCALING_THRESHOLD = 0.75
        private const val SCALE_FACTOR_FOR_SMALL_DEVICE = 0.8f
    }
}
