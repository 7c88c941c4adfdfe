package app.compose

/**
 * The compose component builders ([ComposeComponentFactory.ComponentBuilders]) under the name some screens import.
 */
typealias ComponentBuilders = ComposeComponentFactory.ComponentBuilders
