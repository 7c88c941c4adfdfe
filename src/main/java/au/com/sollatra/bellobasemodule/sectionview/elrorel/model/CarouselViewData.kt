/*
 * Serializable carousel section data; items and sectionType have no defaults, so every caller must
 * pass both, while title may be omitted.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
public class CarouselViewData(
  var title: String? = null,
  var items: List<StepsCarouselItemViewData>,
  override var sectionType: String?
) : SectionViewData(), Serializable
