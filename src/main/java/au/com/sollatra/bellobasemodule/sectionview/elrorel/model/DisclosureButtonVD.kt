package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Serializable, so a non-null selraNo must itself be serializable at runtime. sectionType
 * has no default, so callers must always pass it.
 */
@Instrumented
public class DisclosureButtonVD(
  var title: String? = null,
  val disclosureIconName: String? = null,
  val selraNo: SelraNo? = null,
  val disclosureIconTintHexColour: String? = null,
  val iconName: String? = null,
  val iconTintHexColour: String? = null,
  val stylingId: String? = null,
  override var sectionType: String?
) : SectionViewData(), Serializable
