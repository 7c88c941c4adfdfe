/*
 * Section view data for a button: title, style, action and styling id, plus overridden section,
 * separator and padding types.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Not Serializable; stylingId, isAuthenticated and className lack defaults, so callers must pass
 * them, even as null.
 */
@Instrumented
public class GenericButtonVD(
  override var sectionType: String?,
  override var separatorType: String?,
  override var paddingType: String?,
  public val title: String? = null,
  val style: StyleViewData? = null,
  val selraNo: SelraNo? = null,
  val stylingId: String?,
  val isAuthenticated: Boolean?,
  val className: String?
) : SectionViewData()
