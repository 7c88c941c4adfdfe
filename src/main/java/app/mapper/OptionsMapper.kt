package app.mapper

/**
 * The option item mapper ([OptionsItemMapper]) under the name the present-option action mapper
 * imports.
 */
typealias OptionsMapper = OptionsItemMapper
