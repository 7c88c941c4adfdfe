/*
 * Subclassing TypeToken keeps the List<OptionViewData> element type available at runtime, despite
 * generic type erasure.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import com.google.gson.reflect.TypeToken

internal class OptionListTypeToken : TypeToken<List<OptionViewData>>()
