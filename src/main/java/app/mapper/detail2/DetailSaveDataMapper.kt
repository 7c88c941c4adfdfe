/*
 * Turns a nullable detail save response into a SaveVD. A null input gives null, not an empty
 * object.
 */
package app.mapper.detail2

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.save.DetailSaveData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD
import app.retail.mapping.SaveItemActionMapper
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DetailSaveDataMapper(private val saveItemActionVDMapper: SaveItemActionMapper) : BaseMapper<SaveVD, DetailSaveData> {

    override fun executeMapping(type: DetailSaveData?): SaveVD? {
        return type?.let {
            // The arguments are positional: canSave, then isSavedToMembership, then the save
            // action converted by the injected mapper.
            SaveVD(type.canSave, type.isSavedToMembership, saveItemActionVDMapper.executeMapping(type.saveItemAction))
        }
    }
}
