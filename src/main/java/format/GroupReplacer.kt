/*
 * Serves as the replacement callback for Regex.replace and rewrites only the captured value group
 * through transform. Mode 0 expects three groups and keeps the closing group; any other mode reads
 * only groups 1 and 2, so the match must end at the value.
 */
package format

import kotlin.text.MatchResult

class GroupReplacer(
    private val transform: (String) -> String,
    private val mode: Int
) : (MatchResult) -> CharSequence {

    override fun invoke(match: MatchResult): CharSequence {
        return when (mode) {
            0 -> {
                val prefix = match.groupValues[1]
                val value = match.groupValues[2]
                val suffix = match.groupValues[3]
                return prefix + (transform.invoke(value)) + suffix
            }
            else -> {
                val prefix = match.groupValues[1]
                val value = match.groupValues[2]
                return prefix + (transform.invoke(value))
            }
        }
    }
}
