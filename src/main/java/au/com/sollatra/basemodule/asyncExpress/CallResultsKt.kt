package au.com.sollatra.basemodule.asyncExpress

import au.com.sollatra.basemodule.api.data.Mapper

/**
 * Maps a value at the specified index using the provided mapper.
 *
 * @param Data The type of the input data.
 * @param ViewData The type of the mapped output data.
 * @param mapper The mapper used to map the data.
 * @param index The index of the value to be mapped.
 * @return The mapped ViewData value at the specified index.
 */
fun <Data, ViewData> CallResults.mapAt(
    mapper: Mapper<ViewData, Data>,
    index: Int = 0
): ViewData {
    // The result at index must be a Success; check isAllSuccess first, otherwise the cast throws.
    val data: Data = getSuccess(index)
    // The mapper may give null; it is handed on as the view data.
    return mapper.executeMapping(data) as ViewData
}
