package au.com.sollatra.basemodule.util

/**
 * The shared mapper interface (see [au.com.sollatra.bellobasemodule.util.Mapper]) under the name base
 * module code imports.
 */
typealias Mapper<Destination, Source> = au.com.sollatra.bellobasemodule.util.Mapper<Destination, Source>
