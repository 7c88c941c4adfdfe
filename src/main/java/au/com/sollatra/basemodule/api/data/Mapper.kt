package au.com.sollatra.basemodule.api.data

/**
 * The nullable mapper (see [app.mapping.result.Mapper2]) under the name AsyncExpress imports.
 */
typealias Mapper<E, D> = app.mapping.result.Mapper2<E, D>
