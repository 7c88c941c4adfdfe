/*
 * Holds a badge's display data as nullable, mutable properties that all default to null, so
 * callers set any subset by name; it extends SectionViewData by overriding sectionType.
 */
package au.com.sollatra.bellobasemodule.viewdata.badges

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class and its five open properties (type, text, badgeStyle, iconImageUrl, action) are open
 * so LogoVD can subclass it and redeclare exactly those five.
 */
@Instrumented
open class BadgesVD (
    override var sectionType: String? = null,
    open var type: String? = null,
    open var text: String? = null,
    var value: String? = null,
    open var badgeStyle: StyleViewData? = null,
    var iconStyle: StyleViewData? = null,
    var color: String? = null,
    open var iconImageUrl: String? = null,
    open var action: SelraNo? = null,
    var suffix: String? = null,
    var price: String? = null,
    var logo: LogoVD? = null,
    var secondaryText: String? = null,
    var stylingId: String? = null
): SectionViewData()
