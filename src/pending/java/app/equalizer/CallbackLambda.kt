/*
 * Stores each license it receives into the given Compose state.
 */
package app.equalizer

import androidx.compose.runtime.MutableState
import app.licenses.License

internal class CallbackLambda(
    private val licenseState: MutableState<License?>,
) : (License) -> Unit {
    override fun invoke(license: License) {
        licenseState.value = license
    }
}
