package au.com.sollatra.basemodule.util

/**
 * The app's nullable mapper (see [app.mapping.result.Mapper2]) under the name base module code imports.
 */
typealias Mapper2<E, D> = app.mapping.result.Mapper2<E, D>
