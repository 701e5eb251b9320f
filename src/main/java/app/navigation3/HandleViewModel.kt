/*
 * A ViewModel that only exposes the SavedStateHandle it was constructed with.
 */
package app.navigation3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

public class HandleViewModel(
    public val handle: SavedStateHandle
) : ViewModel() {
}
