package errorview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import mimeLix.ApiErrorView
import themecolors.ThemeColors

/**
 * The error state of a screen: the error's title and message (the generic ones when it has
 * none), and, when the error offers a retry ([APIErrorViewData.showRetry] or canRefresh), a button
 * that tells the listener which kind of error it was: a network error goes to showNetworkError,
 * any other to showServerError. Full screen it fills its parent and centres itself; otherwise,
 * and in a dialog, it wraps its content. An error with useCustomStyle is drawn on its style's
 * background colour.
 *
 * The screens name the error and the listener differently (data/apiErrorViewData/errorViewData,
 * listener/apiErrorView/callbacks/callBack); the first one given is used. A null error shows
 * the generic texts with no button. [contentPadding] is the space around the content (20 dp unless given).
 */
@Composable
fun ErrorViewComponent(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = true,
    data: APIErrorViewData? = null,
    listener: ApiErrorView? = null,
    isInDialog: Boolean = false,
    apiErrorViewData: APIErrorViewData? = null,
    errorViewData: APIErrorViewData? = null,
    apiErrorView: ApiErrorView? = null,
    callbacks: ApiErrorView? = null,
    callBack: ApiErrorView? = null,
    contentPadding: Dp = 20.dp,
    showIcon: Boolean = false,
) {
    val error = data ?: apiErrorViewData ?: errorViewData
    val handler = listener ?: apiErrorView ?: callbacks ?: callBack
    val size = if (isFullScreen && !isInDialog) Modifier.fillMaxSize() else Modifier.wrapContentSize()
    val background = error?.takeIf { it.useCustomStyle }?.style?.backgroundColor?.let {
        Modifier.background(Color(ThemeColors.resolveColor(LocalContext.current, it.attr, colorResource(it.previewColor).toArgb())))
    } ?: Modifier
    Column(
        modifier = modifier.then(size).then(background).padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showIcon) Icon(Icons.Filled.Warning, contentDescription = null)
        Text(
            text = error?.title?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.generic_error_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
        Text(
            text = error?.message?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.generic_error_message),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        if (error != null && (error.showRetry || error.canRefresh)) {
            Button(onClick = {
                if (error.isNetworkError) handler?.showNetworkError(error) else handler?.showServerError(error)
            }) {
                Text(text = error.buttonText?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.try_again_text))
            }
        }
    }
}

/**
 * [ErrorViewComponent] under the name some screens call it by.
 */
@Composable
fun errorViewComponent(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = true,
    data: APIErrorViewData? = null,
    listener: ApiErrorView? = null,
    isInDialog: Boolean = false,
    apiErrorViewData: APIErrorViewData? = null,
    errorViewData: APIErrorViewData? = null,
    apiErrorView: ApiErrorView? = null,
    callbacks: ApiErrorView? = null,
    callBack: ApiErrorView? = null,
    colorBackgrounds: ColorBackgrounds? = null,
    showIcon: Boolean = false,
) = ErrorViewComponent(
    colorBackgrounds?.let { modifier.background(ColorDictionary.BACKGROUND_CANVAS.toColor(it)) } ?: modifier, isFullScreen, data, listener, isInDialog,
    apiErrorViewData, errorViewData, apiErrorView, callbacks, callBack, showIcon = showIcon
)
