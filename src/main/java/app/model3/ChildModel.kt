package app.model3

/**
 * A component nested in another one; any [BaseComponent] can be a child.
 */
typealias ChildModel = BaseComponent
