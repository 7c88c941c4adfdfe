package mapper

/**
 * The TQ component mapper ([torq.mapper.ComponentMapper]) that turns each child of a stack section
 * into its view data, under the name the stack section mapper imports.
 */
typealias SearchManagerMapper = torq.mapper.ComponentMapper
