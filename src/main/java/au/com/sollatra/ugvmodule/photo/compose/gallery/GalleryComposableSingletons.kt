/*
 * Holds one shared loading lambda that shows LoadingViewComponent while a Coil subcompose image
 * loads, so image calls can reuse it.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.utils.base.LoadingViewComponent
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

object GalleryComposableSingletons {
    val loadingLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        LoadingViewComponent()
    }
}
