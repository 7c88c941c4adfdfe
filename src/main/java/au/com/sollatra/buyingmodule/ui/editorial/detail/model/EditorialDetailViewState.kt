/*
 * Serializable view state for an editorial article: a scroll position starting at 0 and a menu
 * visibility that is null until set.
 */
package au.com.sollatra.buyingmodule.ui.editorial.detail.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class EditorialDetailViewState(
  var articleScrollPosition: Int = 0,
  var isMenuItemVisible: Boolean? = null,
) : Serializable
