package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.jalvoria.StringIds;

import au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.ContactZendeskActivity;

import com.sollatra.au.globalmembershipmodule.util.MembershipPrefsKtKt;

import com.zendesk.sdk.R;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

/**
 * The support screen: offers to contact support, which opens the Zendesk contact form under the
 * signed-in member's identity (none while signed out, which the form refuses). Its up arrow goes back.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringIds.contactTitle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        final Button contactButton = new Button(this);
        contactButton.setText(R.string.support_contact_us);
        contactButton.setOnClickListener(new ContactClickListener(this));
        // The button at its own height at the top of the page, not stretched over the whole page.
        final LinearLayout page = new LinearLayout(this);
        final int margin = (int) (16 * getResources().getDisplayMetrics().density);
        page.setPadding(margin, margin, margin, margin);
        page.addView(contactButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(page);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    void showContactZendesk() {
        ZendeskConfig.INSTANCE.setIdentity(MembershipPrefsKtKt.isLoggedIn()
                ? new AnonymousIdentity.Builder()
                        .withNameIdentifier(MembershipPrefsKtKt.getName())
                        .withEmailIdentifier(MembershipPrefsKtKt.getEmail())
                        .build()
                : null);
        startActivity(new Intent(this, ContactZendeskActivity.class));
    }
}
