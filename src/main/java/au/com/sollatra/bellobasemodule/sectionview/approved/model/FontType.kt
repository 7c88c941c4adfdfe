package au.com.sollatra.bellobasemodule.sectionview.approved.model

/**
 * The font weights and styles: the same entries as the base module's, under the name this module
 * imports.
 */
typealias FontType = au.com.sollatra.basemodule.sectionview.approved.model.FontType
