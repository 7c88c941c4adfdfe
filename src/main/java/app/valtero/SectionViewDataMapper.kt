package app.valtero

/**
 * The generic section mapper, under the name the page mappers import. The class itself lives in
 * app.section.viewdata; this alias keeps both names pointing at the one mapper.
 */
typealias SectionViewDataMapper = app.section.viewdata.SectionViewDataMapper
