package app.itemdetails.mapping

/**
 * The show-item-details action mapper ([app.detail.mapping.ShowItemDetailsMapper]) under the name
 * the action router imports.
 */
typealias ShowItemDetailsSelraNoMapper = app.detail.mapping.ShowItemDetailsMapper
