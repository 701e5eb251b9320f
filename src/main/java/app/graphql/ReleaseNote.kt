/*
 * Stores a required header and optional body, using the default data-class toString.
 */
package app.graphql

data class ReleaseNote(
  val header: String,
  val body: String?
)
