package au.com.sollatra.basemodule.util

/**
 * The nullable mapper (see [app.mapping.result.Mapper2]) under the name these mappers import.
 */
typealias ViewDataMapper<E, D> = app.mapping.result.Mapper2<E, D>
