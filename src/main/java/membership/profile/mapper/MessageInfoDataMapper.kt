package membership.profile.mapper

import app.mapping.result.Mapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.MessageInfoData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD

class MessageInfoDataMapper(private val editButtonProfileDataMapper: EditButtonProfileDataMapper) : Mapper<MessageInfoVD, MessageInfoData> {

    override fun executeMapping(type: MessageInfoData?): MessageInfoVD? {
        // A null input yields null. The source heading fills heading, and closeButton is null when
        // the source has none.
        return type?.let { messageInfoData ->
            MessageInfoVD(
                    heading = messageInfoData.heading,
                    closeButton = editButtonProfileDataMapper.executeMapping(messageInfoData.closeButton))

        }
    }
}
