package buttonmapper

/**
 * The button mapper ([app.button.mapping.ButtonViewDataMapper2]) under the name the sell-stock mapper imports.
 */
typealias ButtonItemDataViewMapper = app.button.mapping.ButtonViewDataMapper2
