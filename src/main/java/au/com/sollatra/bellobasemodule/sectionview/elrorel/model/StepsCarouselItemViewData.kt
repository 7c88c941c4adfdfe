package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * ViewData holding key information about each carousel item
 */
@Instrumented
public class StepsCarouselItemViewData(
  var title: String? = null,
  var text: String? = null,
  var imageUrl: String? = null
) : Serializable
