/*
 * Unlike its siblings, holds a nullable Boolean value beside a nullable locked flag.
 */
package app.graphql

data class FocusAutoEnabled(
    val value: Boolean?,
    val locked: Boolean?
)
