/*
 * Holds one five-page guide per PID, built when the object is first used. The first three pages
 * are the same shared items in every guide, and the last two are chosen per model. Each page pairs
 * a light drawable with a dark one.
 */
package app.ui.guide.data

import app.onboarding2.DeviceQuickStartGuide
import app.onboarding2.ImageItem
import app.onboarding2.ImagePair
import com.jalbebex.miriza.R
import com.jalbebex.miriza.nornelin.PIDVersion

/**
 * The quick start guides of the four PIDs that have one: the device's picture and one page per
 * onboarding picture of the device (light, dark).
 */
object GuideData {
    /**
     * Each of these three items is a single instance placed in all four guides, with an empty list
     * and null for the other two arguments.
     */
    private val pairing = ImageItem(ImagePair(R.drawable.img_falcon_onboard_pairing, R.drawable.img_falcon_onboard_pairing_dark), emptyList(), null)
    private val earCups = ImageItem(ImagePair(R.drawable.img_falcon_onboard_ear_cups, R.drawable.img_falcon_onboard_ear_cups_dark), emptyList(), null)
    private val anc = ImageItem(ImagePair(R.drawable.img_falcon_onboard_anc, R.drawable.img_falcon_onboard_anc_dark), emptyList(), null)

    /**
     * The pages run in this order: pairing, ear cups, ANC, this model's quick settings, and then
     * its custom page, whose light and dark drawables are the same.
     */
    val pid1224Guide = DeviceQuickStartGuide(
        "", R.drawable.img_falcon_grey_stereo, PIDVersion(1224),
        listOf(
            pairing, earCups, anc,
            ImageItem(ImagePair(R.drawable.img_falcon_grey_stereo_onboard_quick_settings, R.drawable.img_falcon_grey_stereo_onboard_quick_settings_dark), emptyList(), null),
            ImageItem(ImagePair(R.drawable.img_falcon_grey_stereo_onboard_custom, R.drawable.img_falcon_grey_stereo_onboard_custom), emptyList(), null)
        )
    )

    val pid3007Guide = DeviceQuickStartGuide(
        "", R.drawable.img_falcon_grey_mono, PIDVersion(3007),
        listOf(
            pairing, earCups, anc,
            ImageItem(ImagePair(R.drawable.img_falcon_grey_mono_onboard_quick_settings, R.drawable.img_falcon_grey_mono_onboard_quick_settings_dark), emptyList(), null),
            ImageItem(ImagePair(R.drawable.img_falcon_grey_mono_onboard_custom, R.drawable.img_falcon_grey_mono_onboard_custom), emptyList(), null)
        )
    )

    /**
     * Unlike the other guides, this one's custom page uses the shared img_falcon_onboard_custom
     * drawable rather than a drawable named after the model.
     */
    val pid3263Guide = DeviceQuickStartGuide(
        "", R.drawable.img_falcon_boom, PIDVersion(3263),
        listOf(
            pairing, earCups, anc,
            ImageItem(ImagePair(R.drawable.img_falcon_boom_onboard_quick_settings, R.drawable.img_falcon_boom_onboard_quick_settings_dark), emptyList(), null),
            ImageItem(ImagePair(R.drawable.img_falcon_onboard_custom, R.drawable.img_falcon_onboard_custom), emptyList(), null)
        )
    )

    /**
     * The pages follow the same order as the other guides, with the fold model's own
     * quick-settings and custom pictures filling the last two.
     */
    val pid3519Guide = DeviceQuickStartGuide(
        "", R.drawable.img_falcon_fold, PIDVersion(3519),
        listOf(
            pairing, earCups, anc,
            ImageItem(ImagePair(R.drawable.img_falcon_fold_onboard_quick_settings, R.drawable.img_falcon_fold_onboard_quick_settings_dark), emptyList(), null),
            ImageItem(ImagePair(R.drawable.img_falcon_fold_onboard_custom, R.drawable.img_falcon_fold_onboard_custom), emptyList(), null)
        )
    )
}
