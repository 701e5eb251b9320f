package app.devices.flow

import app.ui.compose.ThemedDrawable
import com.jalbebex.miriza.R

/**
 * The fit test earbud images for two models, each a pair of dark and light drawables.
 */
val emuFitTestImages = ThemedDrawable(R.drawable.img_emu_fit_test_earbuds_dark,
    R.drawable.img_emu_fit_test_earbuds_light)

val voyagerFitTestImages = ThemedDrawable(R.drawable.img_voyager_60_fit_test_earbuds_dark,
    R.drawable.img_voyager_60_fit_test_earbuds_light)
