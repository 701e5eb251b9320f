package app.permission

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

import app.ui.home.HomeScreenKt2
import app.nav.TopBarController

// kotlin.jvm.functions.Function3
class DialogActionHandler(
    private val handler: TopBarController,
    private val requestCode: Int,
    private val flags: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The entry, composer and integer arguments are ignored. HomeScreen always gets the handler,
     * requestCode and flags given at construction.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, integer: Int) {
        HomeScreenKt2.HomeScreen(handler, requestCode, flags, null)
    }
}
