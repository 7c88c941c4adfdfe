package app.module

/**
 * A Koin module of definitions ([org.koin.core.module.Module]) under the name these callers
 * import.
 */
typealias Module = org.koin.core.module.Module
