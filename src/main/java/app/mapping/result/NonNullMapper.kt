package app.mapping.result

/**
 * A [Mapper2] that always gives a result, even for a null source.
 */
interface NonNullMapper<E, in D> : Mapper2<E, D> {
    override fun executeMapping(type: D?): E
}
