package com.jalbebex.miriza.ui.shared.annotation

import androidx.compose.ui.tooling.preview.Preview

/**
 * A composite annotation that generates preview configurations for various
 * device types and configurations, ensuring your Compose UI is adaptive
 * across different screen sizes and languages.
 *
 * This annotation includes combinations of:
 * - Phone (normal size) in Light mode
 * - Phone (normal size) in Landscape mode (Light)
 * - Phone (small size) in Light mode
 * - Phone (large size) in Light mode
 * - Tablet in Light mode
 * - French language (small size) in Light mode
 * - French language (large size) in Light mode
 * - French language (normal size) in Light mode
 *
 * These previews help detect UI issues early in development by visualizing
 * how your composables respond to different screen sizes, orientations,
 * and language settings.
 */
@Preview(
    name = "Phone-normal-Light",
    showBackground = true,
    showSystemUi = true,
)
/**
 * Width greater than height is what makes this preview landscape; no orientation field is set.
 */
@Preview(
    name = "Phone-normal-LandScape",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=640dp,height=320dp,dpi=480"
)
@Preview(
    name = "Phone-normal-small",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=320.0dp,height=569.0dp,dpi=240"
)
@Preview(
    name = "Phone-normal - Large",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=411.0dp,height=892.0dp,dpi=420"
)
@Preview(
    name = "Tablet",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=673.5dp,height=841.0dp,dpi=323"
)
/**
 * The French entries reuse the small and large phone specs so each can be compared side by side
 * with its default-locale counterpart.
 */
@Preview(
    name = "French-small",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=320.0dp,height=569.0dp,dpi=240",
    locale = "fr"
)
@Preview(
    name = "French_large",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=411.0dp,height=892.0dp,dpi=420",
    locale = "fr"
)
/**
 * With no device spec, this entry and the first fall back to the tooling's default device.
 */
@Preview(
    name = "French_normal",
    showBackground = true,
    showSystemUi = true,
    locale = "fr",
)
internal annotation class AllDevicesPreview
