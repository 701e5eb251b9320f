package app.ui.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * A test tag in the form the screens' tags are written in: lower case, words joined by '_'.
 */
fun String.toTestTag(): String = trim().lowercase().replace(Regex("\\s+"), "_")

fun Modifier.withTag(value: String?): Modifier {

    if (value == null) {
        return this
    }

    val tag = value.toTestTag()
    // mergeDescendants lets the tag cover the element's merged children. A null value leaves the
    // modifier unchanged.
    return semantics(mergeDescendants = true) {
        testTag = tag
    }
}
