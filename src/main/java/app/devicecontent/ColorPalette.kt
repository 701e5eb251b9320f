package app.devicecontent

import androidx.compose.ui.graphics.Color

/**
 * Colors are assigned by number, and that order is what one color's dependence on another
 * relies on.
 */
object ColorPalette {
    // Color takes a Long because many values exceed Int.MAX_VALUE, for example 4283015679
    // > 2147483647; the Int form is used only for values that fit an int.
    val palette01 = Color(4283015679L)
    val palette02 = Color(4278888740L)
    // Built from palette01, so palette01 must be assigned above this line.
    val palette03 = palette01.copy(alpha = 0.67F)
    val palette04 = Color(4287861651L)
    val palette05 = Color(2160379076L)
    val palette06 = Color(637534208)
    val palette07 = Color(4280295456L)
    val palette08 = Color(4281216816L)
    val palette09 = Color(4281480503L)
    val palette10 = Color(4282273632L)
    val palette11 = Color(3218330837L)
    // palette12, 13, 15, 16 and 19 share this value, as do palette07, 24, 25, 27 and 28; each is
    // a separate constant, so changing one leaves the others unchanged.
    val palette12 = Color(4294901502L)
    val palette13 = Color(4294901502L)
    val palette14 = Color(1090519039)
    val palette15 = Color(4294901502L)
    val palette16 = Color(4294901502L)
    val palette17 = Color(4287598479L)
    val palette18 = Color(4281745998L)
    val palette19 = Color(4294901502L)
    val palette20 = Color(4294441211L)
    val palette21 = Color(4294967295L)
    val palette22 = Color(4292668153L)
    val palette23 = Color(3211819654L)
    val palette24 = Color(4280295456L)
    val palette25 = Color(4280295456L)
    val palette26 = Color(1075847200)
    val palette27 = Color(4280295456L)
    val palette28 = Color(4280295456L)
    val palette29 = Color(4286545791L)
    val palette30 = Color(1375731712)
    val palette31 = Color(4291611852L)
    val palette32 = Color(4293060078L)
    // The names the v2 components read, each one of the colours above: text on a filled or
    // outlined button in the light and dark themes, the card shadow, dividers and text.
    val onFilled = palette19
    val onFilledDark = palette07
    val onOutlined = palette07
    val onOutlinedDark = palette19
    val shadow = palette06
    val lightDivider = palette24
    val darkDivider = palette12
    val lightText = palette07
    val darkText = palette19
    val boldText = palette29
    val enabledText = palette01
    // The DFU pages' progress colours as packed colour values, the form the Java page states take.
    @JvmField val pageDefault: Long = com.jalbebex.miriza.ui.theme.primary.value.toLong()
    @JvmField val pageSuccess: Long = com.jalbebex.miriza.ui.theme.dfuGreen.value.toLong()
    val CheckboxChecked = palette01
}
