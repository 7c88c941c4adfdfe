/*
 * Draws one card described by a TQCardViewData as a Material3 Card. Two public entry points differ
 * only in the sizing modifier they add, and both delegate to a private core. The core takes
 * padding, corner shape, border, colors and elevation from a CardStyle built from the card's
 * variant. Inside the card it stacks an optional background image, an optional gradient and the
 * child content, which is drawn by typeComponent. The callbacks go to the child unchanged, and
 * onActionClick also fires when a card with an action is tapped.
 */
package app.cards

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.clickableWithShape
import com.sollatra.torq_android_shared.utils.dictionary.Color
import com.sollatra.torq_android_shared.utils.doIf
import com.sollatra.torq_android_shared.utils.gradientBrush
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.size_devices.isTablet
import com.sollatra.torq_android_shared.utils.size_devices.sizeTypeId
import com.sollatra.torq_android_shared.utils.thenIf
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.cards.RoundCornersEnum
import com.sollatra.torq_android_shared.widget.cards.TQCardViewData
import com.sollatra.torq_android_shared.widget.stack.TQStackViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.Triple
import renderer.typeComponent

/**
 * Row version. It passes modifierIf a 1.1111112f aspect-ratio modifier and a
 * weight(1f)-plus-wrap-height modifier, keyed on withBottomGradient. At that ratio a 200dp-wide
 * card is 180dp tall. weight needs RowScope, which is why this is an extension on RowScope.
 */
@Composable
fun RowScope.cardsComponent(
  modifier: Modifier = Modifier,
  model: TQCardViewData,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  onActionClick: ((TQSelraNo) -> Unit)? = null,
  onImageLoaded: ((String, AdManagerAdView) -> Unit)? = null,
  onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
  cardsComponentCore(
    modifier =
      modifier.modifierIf(
        model.withBottomGradient,
        Modifier.aspectRatio(1.1111112f),
        Modifier.weight(1f).wrapContentHeight()
      ),
    data = model,
    backgrounds = backgrounds,
    onActionClick = onActionClick,
    onImageLoaded = onImageLoaded,
    onVisibilityChanged = onVisibilityChanged
  )
}

/**
 * Same as the Row version but without weight, so it can be used outside a Row.
 */
@Composable
fun cardsComponentSimple(
  modifier: Modifier = Modifier,
  model: TQCardViewData,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  onActionClick: ((TQSelraNo) -> Unit)? = null,
  onImageLoaded: ((String, AdManagerAdView) -> Unit)? = null,
  onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {
  cardsComponentCore(
    modifier =
      modifier.modifierIf(
        model.withBottomGradient,
        Modifier.aspectRatio(1.1111112f),
        Modifier.wrapContentHeight()
      ),
    data = model,
    backgrounds = backgrounds,
    onActionClick = onActionClick,
    onImageLoaded = onImageLoaded,
    onVisibilityChanged = onVisibilityChanged
  )
}

@Composable
private fun cardsComponentCore(
  modifier: Modifier = Modifier,
  data: TQCardViewData,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  onActionClick: ((TQSelraNo) -> Unit)? = null,
  onImageLoaded: ((String, AdManagerAdView) -> Unit)? = null,
  onVisibilityChanged: ((Triple<Boolean, View, () -> Unit>) -> Unit)? = null
) {

  // When no size is given, SMALL drives every size-based inset, gap and height lookup below.
  val cardSize = data.size ?: SizeTranslate.SMALL

  val variants = CardStyle(data.variant)

  // Horizontal padding is the inset plus the height value for the size. Only an explicit true for
  // withoutPadding sets it to zero, while null or false keeps it.
  val padding =
    if (data.withoutPadding == true) {
      0.dp
    } else {
      variants.getInsetForSize(cardSize).dp + variants.getHeightForSize(cardSize).dp
    }

  // Vertical padding uses the min-height value in place of the height value.
  val spacingVertical =
    if (data.withoutPadding == true) {
      0.dp
    } else {
      variants.getInsetForSize(cardSize).dp + variants.getMinHeightForSize(cardSize).dp
    }

  // This may be null. When present it supplies the corner radius, the elevation (its y) and the
  // shadow color.
  val shadowToken = variants.getElevationShadow()

  // The id must match exactly. If it does, a set borderRadius still sizes the bottom corners, and
  // the top corners stay square.
  val cornerShape =
    if (data.id == "search-card") {
      // Search cards only round their bottom corners
      RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = variants.getGapForSize(data.borderRadius ?: cardSize).dp,
        bottomStart = variants.getGapForSize(data.borderRadius ?: cardSize).dp
      )
    } else {
      // A shadow token's radius takes precedence over the size-based gap. borderRadius overrides the
      // card size for corners only.
      val parentShape =
        shadowToken?.radius ?: variants.getGapForSize(data.borderRadius ?: cardSize)
      val cornerRadius = parentShape.dp
      // For TOP or BOTTOM, the corners not named keep RoundedCornerShape's default of 0dp.
      when (data.roundedCorners) {
        RoundCornersEnum.ALL -> RoundedCornerShape(cornerRadius)
        RoundCornersEnum.TOP -> RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        RoundCornersEnum.BOTTOM -> RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius)
      }
    }

  // The border color is resolved against the inherited backgrounds, not against the card's own
  // colorBackgrounds.
  val border =
    BorderStroke(
      variants.getStrokeWidth().dp,
      variants.borderToken().Color(backgrounds)
    )

  // With no shadow token there is neither a shadow nor any Card elevation.
  val elevation = if (shadowToken != null) shadowToken.y.dp else 0.dp

  val context = LocalContext.current
  // rememberSaveable keeps the value across recreation. It is only written when the child is a
  // TQStackViewData, and otherwise keeps its last value.
  var isFullWidth by rememberSaveable { mutableStateOf(false) }
  var rootModifier: Modifier = Modifier

  when (data.child) {
    is TQStackViewData -> {
      // On phones a stack child always makes the inner Box fill the width. On tablets the inner
      // Box is not stretched, and only the full-width flag is updated.
      if (!context.isTablet()) {
        // True when the stack's size resolves to the FULL size type for this context.
        isFullWidth = (data.child as TQStackViewData).getSize().sizeTypeId(context) == SizeType.FULL.id
        rootModifier = rootModifier.fillMaxWidth()
      } else {
        // On tablets the full-width state is recomputed through doIf
        doIf {
          isFullWidth = (data.child as TQStackViewData).getSize().sizeTypeId(context) == SizeType.FULL.id
        }
      }
    }
    is TQTextViewData -> rootModifier = rootModifier.fillMaxWidth()
    else -> {}
  }

  // The card's backgroundColor wins over the variant background. Its own colorBackgrounds overrides
  // the inherited backgrounds.
  val colors =
    CardDefaults.cardColors(
      (data.backgroundColor ?: variants.backgroundToken()).Color(data.colorBackgrounds ?: backgrounds)
    )

  // The six arguments are default, pressed, focused, hovered, dragged and disabled, so the card's
  // elevation never changes with interaction.
  val cardElevation =
    CardDefaults.cardElevation(elevation, elevation, elevation, elevation, elevation, elevation)

  // Merging descendants makes accessibility services treat the whole card as one node. The click
  // handler is only enabled when the card has an action, and it passes that action to
  // onActionClick.
  val cardModifier =
    modifier
      .shadow(
        elevation = elevation,
        shape = cornerShape,
        spotColor = shadowToken?.color ?: Color.Black
      )
      .semantics(mergeDescendants = true) {}
      .clickableWithShape(data.action != null, shape = cornerShape) {
        data.action?.let { action -> onActionClick?.invoke(action) }
      }
      .thenIf(isFullWidth, Modifier.fillMaxWidth())
      .thenIf(data.height != null, Modifier.height(data.height.orDefault(0f).dp))

  // Positional arguments: modifier, shape, colors, elevation and border.
  Card(cardModifier, cornerShape, colors, cardElevation, border) {
    Box(modifier = rootModifier) {
      // Null and empty URLs are both skipped. matchParentSize lets the image cover the Box without
      // making it larger, and Crop fills that area.
      if (!data.backgroundImage.isNullOrEmpty()) {
        AsyncImage(
          model = data.backgroundImage,
          contentDescription = null,
          modifier = Modifier.matchParentSize(),
          contentScale = ContentScale.Crop
        )
      }

      // Children of a Box are drawn in order, so the gradient sits above the image and below the
      // content.
      if (data.withBottomGradient) {
        Box(
          modifier =
            Modifier
              .fillMaxSize()
              .background(
                brush = gradientBrush()
              )
        )
      }

      // Added last, so the content is drawn on top of the image and the gradient.
      Box(
        modifier =
          Modifier.padding(
            horizontal = padding,
            vertical = spacingVertical,
          )
      ) {
          // The horizontal padding is passed on again as contentPadding. backgroundColor receives
          // the inherited backgrounds, not data.colorBackgrounds.
          typeComponent(
            data.child,
            backgroundColor = backgrounds,
            onImageLoaded = onImageLoaded,
            onActionClick = onActionClick,
            onVisibilityChanged = onVisibilityChanged,
            contentPadding = PaddingValues(horizontal = padding)
          )
      }
    }
  }
}
