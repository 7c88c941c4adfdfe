package app.htmlview.model

/** The web link action mapper under the name some mappers import; it is [WebLinkSelraNoMapper]. */
typealias WebLinkMapper = WebLinkSelraNoMapper

/** The web link action mapper under the name some mappers import; it is [WebLinkSelraNoMapper]. */
typealias WebLinkActionVDMapper = WebLinkSelraNoMapper
