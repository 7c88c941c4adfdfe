/*
 * A module startup hook whose onCreate registers three inbox fragments under route strings and
 * binds the IBelloInboxService interface to BelloInboxServiceImpl in the supplied module config.
 */
package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import au.com.sollatra.bellobasemodule.router.BaseModuleLifeCycle
import au.com.sollatra.bellobasemodule.router.IModuleConfig
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryFragment
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.ContainerConversationListFragment

open class InboxModuleLifeCycle(application: Application) : BaseModuleLifeCycle(application) {
    override fun onCreate(config: IModuleConfig) {
        config.registerFragmentRouter(
            CONTAINER_CONVERSATION_LIST_FRAGMENT,
            ContainerConversationListFragment::class.java
        )
        config.registerFragmentRouter(
            CONVERSATION_FRAGMENT,
            ConversationFragment::class.java
        )
        config.registerFragmentRouter(
            CONVERSATION_ENTRY_FRAGMENT,
            ConversationEntryFragment::class.java
        )
        // Maps the interface to its implementation class in the config, passing the class itself
        // rather than an instance.
        config.registerService(IBelloInboxService::class.java, BelloInboxServiceImpl::class.java)
    }

    companion object {
        const val CONTAINER_CONVERSATION_LIST_FRAGMENT = "app://inbox/ContainerConversationListFragment"
        const val CONVERSATION_FRAGMENT = "app://inbox/ConversationFragment"
        const val CONVERSATION_ENTRY_FRAGMENT = "app://inbox/ConversationEntryFragment"
    }
}
