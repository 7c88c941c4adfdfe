package au.com.sollatra.bellobasemodule.util

/** A
 * simple interface that implementing classes will use to map objects
 */
interface Mapper<out Destination, in Source> {
    /**
     * Maps one Source to a Destination; a mapper may take a null Source and may give null. The
     * in/out variance lets a mapper be used with compatible subtypes.
     */
    fun executeMapping(type: Source?): Destination?
}
