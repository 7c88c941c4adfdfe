package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Static Header section view data
 */
@Instrumented
public class StaticHeaderVD(
  val logoUrl: String? = null,
  val text: String? = null,
  override var sectionType: String?
) : SectionViewData(), Serializable
