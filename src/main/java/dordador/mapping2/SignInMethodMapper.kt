/*
 * Maps one sign-in method response to view data, copying the title and image fields and delegating
 * its data and action to the enter-data mapper and the action mapper.
 */
package dordador.mapping2

import au.com.sollatra.basemodule.util.Mapper2
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.SignInMethodData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.SignInMethodViewData
import dordador.mapping.DordaDorSelraNoMapper

class SignInMethodMapper(
    private val dataEnterMapper: DataEnterMapper,
    private val dordaDorActionVDMapper: DordaDorSelraNoMapper
) : Mapper2<SignInMethodViewData, SignInMethodData> {

    /**
     * Null input gives null, which lets the mapNotNull in EnterViewMapper drop that entry.
     */
    override fun executeMapping(type: SignInMethodData?): SignInMethodViewData? =
        type?.let {
            SignInMethodViewData(
                title = type.title,
                imageName = type.imageName,
                imagePath = type.imagePath,
                data = dataEnterMapper.executeMapping(type.data),
                action = dordaDorActionVDMapper.executeMapping(type.action)
            )
        }
}
