package app.mapping.result

/**
 * Interface intended to provide a type parameter to be used for data D and mapped to E
 *
 * [executeMapping] will hold the mapping logic for implementations
 */
interface Mapper2<E, in D> {
    /**
     * Both input and result are nullable, so a null source can map straight to a null view model.
     */
    fun executeMapping(type: D?): E?
}
