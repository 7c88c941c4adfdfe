package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.EditButtonVD
import membership.profile.model.ProfileLinkData

class EditButtonProfileDataMapper(private val actionMembershipDataMapper: ActionMembershipDataMapper) : Mapper<EditButtonVD, ProfileLinkData>{

    /**
     * A null input yields null. title, imageUrl and imageName are copied as they are. The action
     * always maps to an object.
     */
    override fun executeMapping(type: ProfileLinkData?): EditButtonVD? {
        return type?.let { editButtonData ->
            EditButtonVD(title = editButtonData.title,
                    imageUrl = editButtonData.imageUrl,
                    imageName = editButtonData.imageName,
                    action = actionMembershipDataMapper.executeMapping(editButtonData.action))
        }
    }

}
