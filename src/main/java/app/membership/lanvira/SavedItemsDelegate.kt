/*
 * Subclass of SavedItemsFacadeImpl whose clearSavedItems override only calls the parent version.
 */
package app.membership.lanvira

class SavedItemsDelegate : SavedItemsFacadeImpl() {
    override fun clearSavedItems() {
        super.clearSavedItems()
    }
}
