package model

/**
 * A page component ([app.model3.BaseComponent]) under the name the saved-car and bar-code models import.
 */
typealias ChildModel = app.model3.BaseComponent
