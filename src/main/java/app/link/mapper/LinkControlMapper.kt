package app.link.mapper

/**
 * The link control mapper ([linkmapper.LinkControlMapper]) under the name these callers import.
 */
typealias LinkControlMapper = linkmapper.LinkControlMapper
