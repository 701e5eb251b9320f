/*
 * Holds the quick guide's fixed drawing sizes and drawable maps. Its helpers turn config
 * percentages into draw offsets and map a device pid and step index to a drawable.
 */
package quickguide

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.CorrectionOffset
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Entry
import com.jalbebex.miriza.ui.screens.tutorials.quickguide.config.Point

object QuickGuideResources {
    val indicatorSize = 28f
    /**
     * Twice the indicator size, so 56f.
     */
    val indicatorSpacing = indicatorSize * 2
    val strokeWidth = 6f
    val introImages = mapOf(
        "example2" to R.drawable.img_voyager_60_2_eartips_light,
        "quickGuideEmu4" to R.drawable.img_emu_earbuds_sizes
    )
    /**
     * Keys are step indices, and BatteryPresenter picks one of these maps by QuickGuidePid.
     */
    val emuImages = mapOf(
        0 to R.drawable.img_emu_bud,
        1 to R.drawable.img_emu_pairing,
        2 to R.drawable.img_emu_charge_case
    )
    val voyagerImages = mapOf(
        0 to R.drawable.img_voyager_60_1_light,
        1 to R.drawable.img_voyager_60_2_light,
        2 to R.drawable.img_voyager_60_3_light,
        3 to R.drawable.img_voyager_60_4_light
    )
    val voyagerFreeImages = mapOf(
        0 to R.drawable.img_voyager_60_1_light,
        1 to R.drawable.img_voyager_60_2_light,
        2 to R.drawable.img_voyager_free_60_black,
        3 to R.drawable.img_voyager_60_1_light
    )

    /**
     * Config offsets are percentages, so 25 becomes the fraction 0.25.
     */
    fun correctionOffsetOf(entry: Entry): CorrectionOffset =
        CorrectionOffset(
            entry.correctionOffset.x / 100f,
            entry.correctionOffset.y / 100f
        )

    // Point coordinates are percentages of the draw area size
    fun Point.pointToOffset(drawScope: DrawScope): Offset =
        drawScope.center.let {
            // Measured from the center, not the top-left: in a 400 by 200 area the point (10, -20)
            // lands at (240, 60).
            val nX = it.x + this.x * (drawScope.size.width / 100f)
            val nY = it.y + this.y * (drawScope.size.height / 100f)
            Offset(nX, nY)
        }

    /**
     * For keys present in emuImages, voyagerFreeImages and voyagerImages, the three branches
     * return the same drawables. Other indices fall back to the charge case image in the first
     * branch and img_voyager_60_1_light in the others, and an unlisted pid returns 0 rather than
     * throwing.
     */
    fun imageResourceFor(pid: Int, idx: Int): Int = when(pid) {
        45092 -> when(idx) {
            0 -> R.drawable.img_emu_bud
            1 -> R.drawable.img_emu_pairing
            else -> R.drawable.img_emu_charge_case
        }

        53254 -> when(idx) {
            0, 3 -> R.drawable.img_voyager_60_1_light
            1 -> R.drawable.img_voyager_60_2_light
            2 -> R.drawable.img_voyager_free_60_black
            else -> R.drawable.img_voyager_60_1_light
        }

        370 -> when(idx) {
            0 -> R.drawable.img_voyager_60_1_light
            1 -> R.drawable.img_voyager_60_2_light
            2 -> R.drawable.img_voyager_60_3_light
            3 -> R.drawable.img_voyager_60_4_light
            else -> R.drawable.img_voyager_60_1_light
        }

        else -> 0
    }
}
