/* Stand-in for the Zendesk Support SDK v1 (com.zendesk:sdk), which the registry does not serve: only the members the app calls. */
package com.zendesk.sdk.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarSherlock {
    private ToolbarSherlock() {
    }

    /** Makes the layout's toolbar (id zendesk_toolbar) the activity's action bar, when there is one. */
    public static void installToolBar(AppCompatActivity activity) {
        int id = activity.getResources().getIdentifier("zendesk_toolbar", "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view instanceof Toolbar) {
            activity.setSupportActionBar((Toolbar) view);
        }
    }
}
