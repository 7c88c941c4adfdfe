package au.com.sollatra.bellobasemodule.compose.utils.styling

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * You can create your size modifier by using this function Combination of Height, Width and Growing size
 */
fun Modifier.getComponentSizeModifier(componentSize: ComponentSize): Modifier =
  this.then(
    when (componentSize.width) {
      is Size.WrapContent -> Modifier.wrapContentWidth()
      is Size.FillMaxSize -> Modifier.fillMaxWidth()
      is Size.Fixed -> Modifier.width((componentSize.width as Size.Fixed).value.dp)
    },
  )
    .then(
      when (componentSize.height) {
        is Size.WrapContent -> Modifier.wrapContentHeight()
        is Size.FillMaxSize -> Modifier.fillMaxHeight()
        is Size.Fixed -> Modifier.height((componentSize.height as Size.Fixed).value.dp)
      },
    )
    .then(componentSize.aspectRatio?.let { Modifier.aspectRatio(it) } ?: Modifier)

/**
 * True only when both sides are FillMaxSize; a Fixed or WrapContent side makes it false.
 */
fun ComponentSize.isFillMaxSize(): Boolean = this.height is Size.FillMaxSize && this.width is Size.FillMaxSize

/**
 * You can create your size modifier by using this function Combination of Height, Width and Growing size
 */
@SuppressLint("ModifierFactoryExtensionFunction")
fun ColumnScope.getComponentSizeModifier(componentSize: ComponentSize): Modifier {
  // Width is chained before height; each dimension maps to exactly one modifier.
  val componentSizeModifier = Modifier.getComponentSizeModifier(componentSize)
  val weight = componentSize.weight
  // In a Column, weight shares leftover height and is chained after the size modifiers; null
  // leaves them unchanged.
  return if (weight != null) componentSizeModifier.weight(weight) else componentSizeModifier
}

/**
 * You can create your size modifier by using this function Combination of Height, Width and Growing size
 */
@SuppressLint("ModifierFactoryExtensionFunction")
fun RowScope.getComponentSizeModifier(componentSize: ComponentSize): Modifier {
  val componentSizeModifier = Modifier.getComponentSizeModifier(componentSize)
  val weight = componentSize.weight
  // In a Row, weight shares leftover width and is chained after the size modifiers; null leaves
  // them unchanged.
  return if (weight != null) componentSizeModifier.weight(weight) else componentSizeModifier
}
