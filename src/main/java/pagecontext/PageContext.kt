package pagecontext

/**
 * The page's section mapper ([app.valtero.SectionViewDataMapper]), handed down to the badge mappers
 * as their context, under the name the label-value mappers import.
 */
typealias PageContext = app.valtero.SectionViewDataMapper
