package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import membership.profile.model.ProfileLinkData

class EditButtonProfileDataMapper(private val actionMembershipDataMapper: ActionMembershipDataMapper) : Mapper<EditButtonVD, ProfileLinkData>{

    /**
     * A null input yields null. title, imageUrl and imageName become editLabel, editImage and
     * editImageIcon. The action always maps to an object.
     */
    override fun executeMapping(type: ProfileLinkData?): EditButtonVD? {
        return type?.let { editButtonData ->
            EditButtonVD(editLabel = editButtonData.title,
                    editImage = editButtonData.imageUrl,
                    editImageIcon = editButtonData.imageName,
                    action = actionMembershipDataMapper.executeMapping(editButtonData.action))
        }
    }

}
