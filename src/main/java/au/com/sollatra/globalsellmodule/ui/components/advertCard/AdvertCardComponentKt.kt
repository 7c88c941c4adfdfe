/*
 * Draws one advert card in Compose from an AdvertCardComponentVD. The card shows an image, then an
 * optional row of context-menu links with icons, then a title, label/value detail rows, stacked
 * action buttons and upsell buttons. Sizes, colours, spacing and text styles all come from the
 * view data's composeComponentStyle, so one style object shapes the card, its column and the
 * image. Every clickable element passes the second value of its own pair to onActionClick, and the
 * caller decides what happens. actionIconRes picks the icon shown beside each menu link.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard

import app.injection.Drawables
import app.compose.ComposeComponentFactory
import app.compose.getColor
import mimeLix.ComponentStyleFactory
import compose.styling.ShapeMapper
import compose.styling.SpacingModifiers
import textstyle.TextStyleFactory
import upsell.upsellIcon
import upsell.upsellTextColor
import coil.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize as applySize
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_EDIT_AD
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_MARK_AS_SOLD
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_NAVIGATE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_OPEN_WITH_PAGE
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_PAUSE_AD_ACTION
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_POPUP
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_REMOVE_AD
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESTORE_AD_ACTION
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_RESUME_AD_ACTION
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager.MinoLioActions.ACTION_SHOW_MANAGE_ADS
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD

/**
 * When onActionClick is null, every button still renders, but clicks do nothing because each
 * handler uses a safe call.
 */
@Composable
fun AdvertCardComponent(
	componentVD: AdvertCardComponentVD,
	onActionClick: ((SelraNo) -> Unit)? = null
) {
	val vd = componentVD
	val currentStyle = vd.composeComponentStyle

	// The same style shape is used for the Card and for clip(), so children such as the image are
	// cut to the card's corners instead of drawing past them.
	Card(
		shape = ShapeMapper.toComposeShape(currentStyle.shape),
		backgroundColor = currentStyle.primaryBgColor.getColor(),
		elevation = 0.dp,
		modifier = Modifier
			.applySize(currentStyle.componentSize)
			.clip(ShapeMapper.toComposeShape(currentStyle.shape))
	) {

		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = Modifier
				.applySize(currentStyle.componentSize)
		)

		{
			// The Box and the AsyncImage share imageSize. ContentScale.Fit keeps the whole picture
			// visible inside that size. The placeholder drawable shows while the image loads and
			// also when loading fails.
			Box(
				modifier = Modifier
					.applySize(currentStyle.imageSize)
			) {
				val imageUrl = vd.imageUrl
				AsyncImage(
					model = imageUrl,
					contentDescription = null,
					modifier = Modifier
						.applySize(currentStyle.imageSize),
					placeholder = painterResource(id = Drawables.image_placeholder),
					error = painterResource(id = Drawables.image_placeholder),
					contentScale = ContentScale.Fit
				)
			}
			// A null contextMenuItems skips the whole row. Each pair's first value is the visible
			// label and the second is the action data.
			vd.contextMenuItems?.let { itemsList ->
				Row(
					modifier = Modifier
						.padding(horizontal = 20.dp)
				) {
					// Items are sorted by label text, so the order they arrive in is not kept.
					// After sorting, the third item (index 2) gets 16dp horizontal padding and all
					// others get none. Each item has weight 1f, so they split the row width
					// equally.
					itemsList.sortedWith(compareBy { it.first })
						.forEachIndexed { index, menuItem ->
							val buttonViewData = menuItem.second

							Row(
								horizontalArrangement = Arrangement.spacedBy(4.dp),
								verticalAlignment = Alignment.CenterVertically,
								modifier = Modifier
									.weight(1f)
									.padding(
										horizontal = if (index == 2) 16.dp else 0.dp,
										vertical = 8.dp,
									)
							) {
								// Only action types that actionIconRes knows get an icon. Any
								// other item shows its label alone.
								val iconRes = actionIconRes(buttonViewData.actionType)

								if (iconRes != null) {
									Image(
										painter = painterResource(id = iconRes),
										contentDescription = menuItem.first,
										modifier = Modifier.wrapContentSize()
									)
								}

								// These links have a fixed 20dp height and wrap their width, so a
								// long label can be cut off by its equal weight share.
								ComposeComponentFactory
									.buildButton(
										menuItem.first,
										stylingId = StylingButtonID.PLAIN_WEBLINK.id,
										sizeModifier = ComponentSize(
											width = Size.WrapContent,
											height = Size.Fixed(20)
										)
									)
									// The click always reports the menu item's own action.
									.let { button -> ButtonComponent(componentVD = button,
										onClick = { onActionClick?.invoke(buttonViewData) }) }
							}
						}
				}
			}

			// weight(1f) lets this column take whatever height is left in the card after the image
			// and the menu row.
			Column(
				verticalArrangement = SpacingModifiers.verticalArrangement(currentStyle.spacing),
				horizontalAlignment = Alignment.Start,
				modifier = SpacingModifiers.applySpacing(
					Modifier
						.weight(1f)
						.fillMaxWidth(),
					currentStyle.spacing
				)
			) {
				// A null title is drawn as an empty line, so the layout still reserves its space.
				// Longer titles are cut to one line.
				Text(
					text = vd.title ?: "",
					style = currentStyle.getTitleTextStyle(),
					color = currentStyle.titleTextColor.getColor(),
					maxLines = 1
				)

				Row(
					modifier = Modifier.weight(1f)
				) {
					Column(
						verticalArrangement = Arrangement.SpaceEvenly,
						horizontalAlignment = Alignment.Start,
						modifier = Modifier.wrapContentHeight()
					) {
						// Null detail entries are skipped. In each row the label gets weight 1 and
						// the value weight 2, so the label takes a third of the width. A null
						// label or value shows as empty text.
						vd.detailsList?.filterNotNull()?.forEach { data ->
							Row(
								horizontalArrangement = SpacingModifiers.horizontalArrangement(currentStyle.spacing)
							) {
								Text(
									modifier = Modifier.weight(1f),
									text = data.display ?: "",
									style = currentStyle.getPrimaryTextStyle(),
									color = currentStyle.placeholderTextColor.getColor()
								)
								Text(
									modifier = Modifier.weight(2f),
									text = data.value ?: "",
									style = currentStyle.getSecondaryTextStyle(),
									color = currentStyle.textColor.getColor()
								)
							}
						}
					}
				}

				// Buttons are stacked vertically with 10dp between them. Each sits in a Box with
				// weight 1f, so the buttons share this column's height equally.
				vd.contextMenuButtons?.let { buttonList ->
					Column(
						verticalArrangement = Arrangement.spacedBy(10.dp),
						horizontalAlignment = Alignment.Start,
						modifier = Modifier
							.weight(1f)
							.fillMaxWidth()
							.padding(horizontal = 20.dp, vertical = 4.dp)
					) {
						buttonList.forEach { menuItem ->
							val buttonViewData = menuItem.second

							// Both branches below assign a value, so the style passed to
							// buildButton is always one of the two IDs. For example, an
							// ACTION_PAUSE_AD_ACTION item gets the outlined CTA style.
							var buttonStyle: String? = null

							val actionType = buttonViewData.actionType

							// Edit, manage and open-page actions get the filled button, all others the outlined one.
							if (actionType != ACTION_EDIT_AD.type
								&& actionType != ACTION_SHOW_MANAGE_ADS.type
								&& actionType != ACTION_OPEN_WITH_PAGE.type
							)
								buttonStyle = StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA.id
							else {
								buttonStyle = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
							}

							Box(
								modifier = Modifier.weight(1f)
							) {
								ComposeComponentFactory
									.buildButton(
										menuItem.first,
										stylingId = buttonStyle,
										sizeModifier = ComponentSize(
											width = Size.FillMaxSize,
											height = Size.Fixed(35)
										)
									)
									.let { button -> ButtonComponent(componentVD = button,
										onClick = { onActionClick?.invoke(buttonViewData) }) }
							}
						}
					}
				}

				// Each upsell item gets its own padded column. Unlike the menu row and the buttons
				// above, it invokes the callback with menuItem.second directly.
				vd.contextMenuUpsell?.let { buttonList ->
					buttonList.forEach { menuItem ->
						Column(
							modifier = Modifier.padding(horizontal = 20.dp)
						) {
							ComposeComponentFactory
								.buildButton(
									menuItem.first,
									widgetId = "minolio",
									stylingId = StylingButtonID.TRANSPARENT_NORMAL.id,
									sizeModifier = ComponentSize(Size.WrapContent),
									icon = upsellIcon(menuItem.first),
									iconSizeModifier = ComponentSize(Size.Fixed(25)),
									iconPositionType = IconPositionType.LEFT_POSITION
								)
								.apply {
									// This replaces the style that buildButton produced with a
									// breadcrumb style built from the button's stylingId, using an
									// empty string when stylingId is null. The lines below then
									// override parts of that style.
									composeComponentStyle = StylingWidgetID.fromId("minolio").breadCrumbsStyle2(
										stylingId.orEmpty()
									)
										.apply {
											// The border is zero width and transparent, so no
											// outline is drawn around the upsell button.
											primaryBgColor = ColorUtils.tqBackground
											inactiveBorderStroke =
												Stroke(0f, ColorUtils.tqTransparent)
											// The text colour depends on the label, just as the
											// icon passed to buildButton does through upsellIcon.
											textColor = upsellTextColor(menuItem.first)
											// The created text style is stored as
											// primaryTextStyle: semi-bold at size 14.
											TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
												.also { primaryTextStyle = it }
											// The style's image size is set to 24, while the
											// iconSizeModifier given to buildButton was 25.
											imageSize = ComponentSize(Size.Fixed(24f))
											spacing = Spacing(separatorSpace = 6)
										}
								}
								.let { button -> ButtonComponent(componentVD = button,
									onClick = { onActionClick?.invoke(menuItem.second) }) }
						}
					}
				}
			}
		}
	}
}

/** Icon drawn next to a context menu item for the given action type, or null when it has none. */
fun actionIconRes(actionType: String?): Int? {

	// Checks run in order and the first match returns. For example, ACTION_MARK_AS_SOLD shares
	// ic_ad_action with remove and navigate.
	if (actionType == ACTION_PAUSE_AD_ACTION.type)
		return Drawables.ic_pause_ad

	else if (actionType == ACTION_REMOVE_AD.type || actionType == ACTION_NAVIGATE.type || actionType == ACTION_MARK_AS_SOLD.type)
		return Drawables.ic_ad_action

	else if (actionType == ACTION_POPUP.type)
		return Drawables.ic_popup

	else if (actionType == ACTION_RESUME_AD_ACTION.type || actionType == ACTION_RESTORE_AD_ACTION.type)
		return Drawables.ic_resume_ad

	// Any action type not listed above gets no icon.
	return null
}
