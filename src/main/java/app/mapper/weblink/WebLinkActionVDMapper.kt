package app.mapper.weblink

/**
 * The web link action mapper ([app.htmlview.model.WebLinkSelraNoMapper]) under the name these
 * callers import.
 */
typealias WebLinkActionVDMapper = app.htmlview.model.WebLinkSelraNoMapper
