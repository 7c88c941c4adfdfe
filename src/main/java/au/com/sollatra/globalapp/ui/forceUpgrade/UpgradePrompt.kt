/*
 * Mutable prompt content: a title, a message, a required upgrade button and an optional website
 * button.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

class UpgradePrompt(var title: String,
                    var message: String,
                    var upgradeButton: PromptButton,
                    var websiteButton: PromptButton?,
)
