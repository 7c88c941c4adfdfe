/*
 * Pairs a Koin module with the Key used as its scope qualifier.
 */
package app.koin2

import app.identifier.Key
import org.koin.core.module.Module

class ScopedModule(val scopeQualifier: Key, val module: Module)
