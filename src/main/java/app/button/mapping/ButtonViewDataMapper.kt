package app.button.mapping

/**
 * The button mapper ([ButtonViewDataMapper2]) under the name section mappers import.
 */
typealias ButtonViewDataMapper = ButtonViewDataMapper2
