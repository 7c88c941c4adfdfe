package app.section.mapping

/**
 * [app.section.viewdata.SectionViewDataMapper] under the name this package's callers import.
 */
typealias SectionViewDataMapper = app.section.viewdata.SectionViewDataMapper
