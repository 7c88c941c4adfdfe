/*
 * Models a badge logo as a BadgesVD that redeclares its five open properties as constructor
 * parameters and adds iconPosition; the other inherited properties start null.
 */
package au.com.sollatra.bellobasemodule.viewdata.badges

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LogoVD (
    override var type: String? = null,
    override var text: String? = null,
    override var badgeStyle: StyleViewData? = null,
    override var iconImageUrl: String? = null,
    override var action: SelraNo? = null,
    var iconPosition: String? = null
): BadgesVD()
