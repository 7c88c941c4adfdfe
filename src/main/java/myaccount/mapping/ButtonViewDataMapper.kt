package myaccount.mapping

/**
 * The my-account button mapper ([MyAccountButtonMapper]) under the name the questionnaire mapper
 * imports.
 */
typealias ButtonViewDataMapper = MyAccountButtonMapper
