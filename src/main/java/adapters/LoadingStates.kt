package adapters

import android.view.View
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView

/**
 * [setDotLoadingState] under the name the account screens call: brand-coloured dots, with the
 * backing card only when [hasBackGround] is true.
 */
fun DotLoadingIndicatorView.setLoadingState(hasBackGround: Boolean = false) =
    setDotLoadingState(hasBackGround)

/** The same, with the indicator as argument. */
@JvmName("setLoadingStateOf")
fun setLoadingState(indicator: DotLoadingIndicatorView, hasBackGround: Boolean = false) =
    indicator.setLoadingState(hasBackGround)

/** [setLoadingState] under the name the garage screen calls. */
fun DotLoadingIndicatorView.showLoading(hasBackGround: Boolean = false) = setLoadingState(hasBackGround)

/** Shows the indicator's brand-coloured dots, without the backing card. */
fun DotLoadingIndicatorView.showIndicator() = setDotLoadingState()

/** [showIndicator] under the name the barcode screen calls. */
fun DotLoadingIndicatorView.showLoader() = setDotLoadingState()

/** [showIndicator] under the name the onboarding screen calls. */
fun DotLoadingIndicatorView.showLoadingIndicator() = setDotLoadingState()

/** Shows the brand-coloured dots when [visible], else removes the indicator from the layout. */
fun DotLoadingIndicatorView.setProgressVisible(visible: Boolean = true) =
    setDotLoadingState(visibility = if (visible) View.VISIBLE else View.GONE)

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}
