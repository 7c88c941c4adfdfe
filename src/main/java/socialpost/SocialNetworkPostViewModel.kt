/*
 * Holds social network post section data in a private MutableLiveData; setSocialNetworkPost
 * assigns it through setValue, so it must run on the main thread, and null is stored as is.
 */
package socialpost

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model.SocialNetworkPostSectionDataView

class SocialNetworkPostViewModel : BaseViewModel() {
    private val socialNetworkPost = MutableLiveData<SocialNetworkPostSectionDataView>()

    fun setSocialNetworkPost(socialNetworkPostSectionVD: SocialNetworkPostSectionDataView?) {
        socialNetworkPost.value = socialNetworkPostSectionVD
    }
}
