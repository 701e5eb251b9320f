/*
 * Holds the onboarding artwork as theme-keyed overlays and turns percentage points into packed
 * screen offsets. Each property wraps a map from ImageTheme.LIGHT and DARK to a resource. The
 * software update uses a raw Lottie resource in a LottieOverlay, and the rest use drawables in a
 * NormalOverlay or CustomButtonOverlay. Kotlin builds all of them once, when the object is first
 * accessed. toIndexMap keys list items by position. toBoundsOffset measures a point from a
 * rectangle's top-left corner and toDrawOffset from a drawing area's centre. Both return x's float
 * bits in the high 32 bits and y's in the low 32.
 */
package app.syletia.ui

import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.syletia.ImageTheme
import com.jalbebex.miriza.ui.screens.tutorials.syletia.config.Point
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Onboard images and animation maps
 */
object OnboardImages {
    // Voyager 60 layouts
    val voyager60Images = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_voyager_60_6_light,
            ImageTheme.DARK to R.drawable.img_voyager_60_6_light
        )
    )

    /**
     * Both themes resolve to the same drawable here. The same holds for voyager605Images,
     * voyager602Images, emuOnboardImages and the plain and custom boom, fold and grey entries, so
     * the theme changes nothing for them.
     */
    val voyager60PlusImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_voyager_60_plus_0,
            ImageTheme.DARK to R.drawable.img_voyager_60_plus_0
        )
    )

    val voyager605Images = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_voyager_60_5_light,
            ImageTheme.DARK to R.drawable.img_voyager_60_5_light
        )
    )

    val voyager602Images = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_voyager_60_2_light,
            ImageTheme.DARK to R.drawable.img_voyager_60_2_light
        )
    )

    // Fit test images
    val voyager60FitTestImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_voyager_60_fit_test_earbuds_light,
            ImageTheme.DARK to R.drawable.img_voyager_60_fit_test_earbuds_dark
        )
    )
    /**
     * Unlike the Voyager layouts above, both fit test overlays have separate light and dark
     * drawables.
     */
    val emuFitTestImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_emu_fit_test_earbuds_light,
            ImageTheme.DARK to R.drawable.img_emu_fit_test_earbuds_dark
        )
    )

    // Software update animation
    val softwareUpdateRaw = LottieOverlay(
        mapOf(
            ImageTheme.LIGHT to R.raw.software_update_light,
            ImageTheme.DARK to R.raw.software_update_dark
        )
    )

    // EMU onboarding image
    val emuOnboardImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_emu_onboard_image1,
            ImageTheme.DARK to R.drawable.img_emu_onboard_image1
        )
    )

    // Falcon onboarding images
    val falconOnboardPairingImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_onboard_pairing,
            ImageTheme.DARK to R.drawable.img_falcon_onboard_pairing_dark
        )
    )

    val falconOnboardEarCupsImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_onboard_ear_cups,
            ImageTheme.DARK to R.drawable.img_falcon_onboard_ear_cups_dark
        )
    )

    /**
     * This uses CustomButtonOverlay instead of NormalOverlay, as do the fold and both grey custom
     * images. All four share one drawable across themes.
     */
    val falconOnboardCustomImages = CustomButtonOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_onboard_custom,
            ImageTheme.DARK to R.drawable.img_falcon_onboard_custom
        )
    )

    val falconOnboardAncImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_onboard_anc,
            ImageTheme.DARK to R.drawable.img_falcon_onboard_anc_dark
        )
    )

    // Boom layout images
    val falconBoomQuickSettingsImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_boom_onboard_quick_settings,
            ImageTheme.DARK to R.drawable.img_falcon_boom_onboard_quick_settings_dark
        )
    )

    /**
     * The boom, fold and grey layouts each have a quick-settings image with its own dark drawable
     * and a main image that both themes share. All but boom also have a custom-button image.
     */
    val falconBoomImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_boom,
            ImageTheme.DARK to R.drawable.img_falcon_boom
        )
    )

    // Fold layout images
    val falconFoldQuickSettingsImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_fold_onboard_quick_settings,
            ImageTheme.DARK to R.drawable.img_falcon_fold_onboard_quick_settings_dark
        )
    )

    val falconFoldImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_fold,
            ImageTheme.DARK to R.drawable.img_falcon_fold
        )
    )

    val falconFoldCustomImages = CustomButtonOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_fold_onboard_custom,
            ImageTheme.DARK to R.drawable.img_falcon_fold_onboard_custom
        )
    )

    // Grey Mono layout images
    val falconGreyMonoQuickSettingsImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_mono_onboard_quick_settings,
            ImageTheme.DARK to R.drawable.img_falcon_grey_mono_onboard_quick_settings_dark
        )
    )

    val falconGreyMonoImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_mono,
            ImageTheme.DARK to R.drawable.img_falcon_grey_mono
        )
    )

    val falconGreyMonoCustomImages = CustomButtonOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_mono_onboard_custom,
            ImageTheme.DARK to R.drawable.img_falcon_grey_mono_onboard_custom
        )
    )

    // Grey Stereo layout images
    val falconGreyStereoQuickSettingsImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_stereo_onboard_quick_settings,
            ImageTheme.DARK to R.drawable.img_falcon_grey_stereo_onboard_quick_settings_dark
        )
    )

    val falconGreyStereoImages = NormalOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_stereo,
            ImageTheme.DARK to R.drawable.img_falcon_grey_stereo
        )
    )

    val falconGreyStereoCustomImages = CustomButtonOverlay(
        mapOf(
            ImageTheme.LIGHT to R.drawable.img_falcon_grey_stereo_onboard_custom,
            ImageTheme.DARK to R.drawable.img_falcon_grey_stereo_onboard_custom
        )
    )

    /**
     * Maps each element of [list] by its index.
     */
    @JvmStatic
    fun toIndexMap(list: List<*>): LinkedHashMap<Int, Any?> =
        list.mapIndexed { index, item -> index to item }.associateTo(LinkedHashMap()) { it }

    /**
     * Converts a point given in percent of [bounds] into an absolute offset, packed as two float bit patterns.
     */
    @JvmStatic
    fun toBoundsOffset(point: Point, bounds: Rect): Long {
        val left = bounds.topLeft.x
        // The scale converts percent to pixels. Bounds from left 10 to right 210 give xScale 2, so
        // point.x 50 lands at 50 * 2 + 10 = 110.
        val xScale = (bounds.right - bounds.left) / 100.0f
        val x = point.x * xScale + left
        val top = bounds.topLeft.y
        // For y, a point at 0 sits on the top edge and 100 on the bottom edge. Values outside
        // 0..100 land outside the rectangle.
        val yScale = (bounds.bottom - bounds.top) / 100.0f
        val y = point.y * yScale + top
        // toRawBits gives an Int that toLong sign-extends. x needs no mask because shl 32 pushes
        // that extension out of the Long.
        val xBits = x.toRawBits().toLong()
        // y is masked to its low 32 bits before the OR. Otherwise a negative y, whose sign bit is
        // set, would fill the high half and overwrite x.
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }

    /**
     * Converts a point given in percent of the drawing area into an absolute offset, packed as two float bit patterns.
     */
    @JvmStatic
    fun toDrawOffset(point: Point, drawScope: DrawScope): Long {
        // The origin is the centre of the drawing area.
        val originX = drawScope.center.x
        // Because the origin is the centre, -50..50 spans the whole area. A 400 x 300 area has
        // centre (200, 150), so point (-50, 50) gives x = -50 * 4 + 200 = 0.
        val xScale = drawScope.size.width / 100.0f
        val x = point.x * xScale + originX
        val originY = drawScope.center.y
        val yScale = drawScope.size.height / 100.0f
        // With the same numbers, y = 50 * 3 + 150 = 300, so the point lands on the bottom-left
        // corner.
        val y = point.y * yScale + originY
        val xBits = x.toRawBits().toLong()
        // Packed as in toBoundsOffset: x bits in the high half and masked y bits in the low half.
        return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
    }
}
