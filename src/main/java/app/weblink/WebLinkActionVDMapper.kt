package app.weblink

/**
 * [app.htmlview.model.WebLinkSelraNoMapper] under the name this package's callers import.
 */
typealias WebLinkActionVDMapper = app.htmlview.model.WebLinkSelraNoMapper
