/*
 * Members injector for UpdatePreferencesFragment whose injectMembers leaves the instance
 * untouched, while a static helper sets the mapper field.
 */
package au.com.sollatra.myaccountmodule.ui.preferences;

import preferences.mapper.ItemsDataViewMapper;

import dagger.MembersInjector;

public final class UpdatePreferencesFragment_MembersInjector implements MembersInjector<UpdatePreferencesFragment> {
    // Members are set through the static injection method below
    @Override
    public void injectMembers(UpdatePreferencesFragment instance) {
    }

    /**
     * Assigns the field directly, replacing any earlier mapper; the field must be reachable from
     * this package.
     */
    public static void injectItemsDataViewMapper(UpdatePreferencesFragment updatePreferencesFragment, ItemsDataViewMapper itemsDataViewMapper) {
        updatePreferencesFragment.itemsDataViewMapper = itemsDataViewMapper;
    }
}
