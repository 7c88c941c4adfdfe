/*
 * Draws a circular, clickable avatar sized from the model's size and loads its source image,
 * swapping in the fallback image when that load fails. Both images send taps to one helper, which
 * passes the model's action to the callback only when both exist.
 */
package app.ui.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.editorialavatar.TQEditorialAvatarViewData

@Composable
fun EditorialAvatar(
	modifier: Modifier = Modifier,
	model: TQEditorialAvatarViewData,
	backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
	onAction: ((TQSelraNo?) -> (Unit))? = null
) {

	// A new mapper is created on every composition; a MEDIUM size gives 40.dp here.
	val dp = AvatarSizeMapper().dpForSize(model.size).dp

	SubcomposeAsyncImage(
		modifier = modifier
			.testTag("EditorialAvatarTag")
			.size(dp)
			.clip(CircleShape)
			.clickable {
				dispatchAction(model, onAction)
			},
		model = model.src,
		contentDescription = model.alt,
		content = {
			when (painter.state) {
				is AsyncImagePainter.State.Error -> {
					// The fallback reapplies the caller's modifier, size and circular clip, but
					// not the test tag.
					AsyncImage(
						modifier = modifier
							.size(dp)
							.clip(CircleShape)
							.clickable {
								dispatchAction(model, onAction)
							},
						model = model.fallbackSrc,
						contentDescription = model.alt,
						contentScale = ContentScale.Fit,
					)
				}
				else ->
					SubcomposeAsyncImageContent()
			}
		}
	)

}

/**
 * Does nothing when the model has no action or no callback was given.
 */
private fun dispatchAction(data: TQEditorialAvatarViewData, onAction: ((TQSelraNo?) -> Unit)?) {
	data.action?.let {
		onAction?.invoke(it)
	}
}
