package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Places one row of items per group, starting each group at the left edge below the previous one.
 */
class GridMeasurePolicy(
  val content: @Composable () -> Unit,
  val rows: List<Any?>
) : MultiContentMeasurePolicy {
  override fun MeasureScope.measure(items: List<List<Measurable>>, constraints: Constraints): MeasureResult
      {

      // Every child is measured with the incoming constraints unchanged, so one cell may be as
      // large as the whole grid.
      val placeables = items.map { row: List<Measurable> ->
        row.map { it: Measurable ->
          it.measure(constraints)
        }
      }

      // Widest and tallest placeable over all rows; throws if there are no rows or a row is empty
      val cellWidth = placeables.maxOf { row -> row.maxOf { it.width } }
      val cellHeight = placeables.maxOf { row -> row.maxOf { it.height } }

          return layout(placeables.maxOf { row -> row.sumOf { it.width } }, placeables.sumOf { row -> row.maxOf { it.height } }, emptyMap()) {
          val iterator = placeables
              .iterator()
          var y = 0
          var x = 0
          while (iterator.hasNext()) {
          val rowOfPlaceables =
          iterator.next()
          // Row
          rowOfPlaceables.forEach {
          // Index -> Place column
          it.placeRelative(x, y)
          x += it.width
          }
          // Each row starts again at the left edge.
          x = 0
          // Rows step down by the height of the tallest cell in the row.
          y += rowOfPlaceables.maxOf { it.height }
          }
      }
  }
}
