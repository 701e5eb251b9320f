/*
 * Holds composable lambdas that draw a licenses CardItem with the general icon. lambda2 and
 * lambda4 wrap lambda1 and lambda3 in a Surface, so each card gets Surface styling.
 */
package com.jalbebex.miriza.ui.shared

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.jalbebex.miriza.R

internal object CardItemLambdas {
  val lambda1 = @Composable {
    CardItem(
        cardResId = R.drawable.ic_icon_general,
        cardTitle = R.string.licenses_title,
        onCardClick = CardItemLicensesClick1
    )
  }
  val lambda2 = @Composable {
    Surface {
      lambda1.invoke()
    }
  }
  /**
   * Same card as lambda1; only the click callback differs, and it also does nothing.
   */
  val lambda3 = @Composable {
    CardItem(
        cardResId = R.drawable.ic_icon_general,
        cardTitle = R.string.licenses_title,
        onCardClick = CardItemLicensesClick2
    )
  }
  val lambda4 = @Composable {
    Surface {
      lambda3.invoke()
    }
  }
}
