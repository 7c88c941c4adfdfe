package membershipaction

/**
 * The membership action mapper ([dordador.mapping2.ActionDordaDorMapper]) under the name the
 * method mapper imports.
 */
typealias DordaDorSelraNoMapper = dordador.mapping2.ActionDordaDorMapper
