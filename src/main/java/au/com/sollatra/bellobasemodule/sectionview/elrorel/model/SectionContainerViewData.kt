/*
 * Section data for a container of nested sections, deriving enum forms of its widget and styling
 * ids at construction.
 */
package au.com.sollatra.bellobasemodule.sectionview.elrorel.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class SectionContainerViewData(
  public val items: List<SectionViewData>? = null,
  override var sectionType: String? = null,
  override var backgroundColour: String? = null,
  public val widgetId: String? = null,
  public val hasTradeInItem: Boolean? = null,
  public val vehicleId: String? = null,
  public var stylingId: String? = null,
  public val stackDirectionHint: String? = null,
  public val title: String? = null,
  public val isCollapsible: Boolean? = null,
  public var collapsed: Boolean? = null
): SectionViewData() {

  /**
   * Resolved once at construction; "selectAboutTheDealer" gives SELECT_ABOUT_THE_DEALER, anything
   * else null.
   */
  public var widgetType: SectionContainerType? = SectionContainerType.from(widgetId)
  /**
   * Also resolved only at construction, so later changes to the var stylingId leave stylingType
   * unchanged.
   */
  public val stylingType: StylingIDType? = StylingIDType.from(stylingId)
}
