/*
 * Collects the two streams that CustomButtonEffectLambda routes here, switching on variant: 0
 * turns Short option codes into labelled options in optionState, and any other variant watches
 * connection transitions. Values arrive as Any?, so a stream paired with the wrong variant fails
 * at the casts.
 */
package app.custombutton

import app.flow.EmissionWithPrevious
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CustomButtonStateCollector(
    private val viewModel: CustomButtonViewModel,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                updateOptions(value as List<Short>)
            }
            else -> {
                val emission = value as EmissionWithPrevious<*>
                // A null previous never equals true, so nothing resets until a true has been seen.
                val previous = emission.previous as Boolean?
                val current = emission.current as Boolean?
                // Only a change from true to anything else resets the flag
                if (previous == true && current != true) {
                    viewModel.mutableLoadingState.update { false }
                    viewModel.navigation.navigateBack()
                }
            }
        }
    }

    suspend fun updateOptions(
        options: List<Short>,
    ) {
        viewModel.optionState.update {
            // Each Short is widened to Int for both the label lookup and the option value, so code
            // 3 becomes CustomButtonOption(label for 3, 3).
            options.map {
                val label = viewModel.sessionController.getButtonLabel(it.toInt())
                CustomButtonOption(label, it.toInt())
            }
        }
    }
}
