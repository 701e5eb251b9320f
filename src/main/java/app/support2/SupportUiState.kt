/*
 * Ordered page states that SupportViewModel builds for the support sheet.
 */
package app.support2

data class SupportUiState(
    val bottomSheetPages: List<SupportPageState>,
)
