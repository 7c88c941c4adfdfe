package mappers

/**
 * The listing page mapper ([app.mapping4.ListingDataMapper]) under the name the listing view model
 * imports.
 */
internal typealias ListingDataViewMapper = app.mapping4.ListingDataMapper
