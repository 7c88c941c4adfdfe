package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Features Section View Data
 */
@Instrumented
public class FeaturesViewData(
  public val features: List<FeatureViewData>? = null,
  public var title: String? = null,
  public var footerIconUrl: String? = null,
  public var footerHtmlText: String? = null,
  override var sectionType: String?
) : SectionViewData(), Serializable
