package app.koin2

import app.identifier.Key

/**
 * Pairs a module with the key held as its scope qualifier.
 */
class ScopedModule(val scopeQualifier: Key, val module: SB.a_2)
