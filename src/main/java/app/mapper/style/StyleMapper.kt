package app.mapper.style

import au.com.sollatra.basemodule.api.data.commons.style.StyleBaseData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.Mapper2

class StyleMapper : Mapper2<StyleViewData?, StyleBaseData?> {

  /**
   * Null input gives null; otherwise the five style fields are copied by name.
   */
  public override fun executeMapping(type: StyleBaseData?): StyleViewData? {
    return type?.let {
      StyleViewData(
        backgroundColour = it.backgroundColour,
        textColour = it.textColour,
        borderColour = it.borderColour,
        styleType = it.styleType,
        backgroundColour2 = it.backgroundColour2)
    }
  }
}
