package au.com.sollatra.bellobasemodule.api.data

/**
 * The shared mapper interface ([au.com.sollatra.bellobasemodule.util.Mapper]) under the name the
 * API-side mappers import.
 */
typealias Mapper<Destination, Source> = au.com.sollatra.bellobasemodule.util.Mapper<Destination, Source>
