package membershipaction

/**
 * The membership action mapper ([dordador.mapping.DordaDorSelraNoMapper]) under the name the
 * method mapper imports.
 */
typealias DordaDorSelraNoMapper = dordador.mapping.DordaDorSelraNoMapper
