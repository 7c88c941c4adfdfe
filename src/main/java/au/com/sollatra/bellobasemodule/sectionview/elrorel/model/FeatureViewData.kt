package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * ViewData holding key information about a single feature
 */
@Instrumented
public class FeatureViewData(
  var iconName: String? = null,
  var text: String? = null,
  var iconTintHexColour: String? = null
) : Serializable
