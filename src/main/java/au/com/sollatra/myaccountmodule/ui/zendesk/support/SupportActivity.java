package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.jalvoria.StringIds;

import au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.ContactZendeskActivity;

import com.sollatra.au.globalmembershipmodule.util.MembershipPrefsKtKt;

import com.zendesk.sdk.R;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.network.impl.ZendeskConfig;

/**
 * The support screen: offers to contact support, which opens the Zendesk contact form under the
 * signed-in member's identity (none while signed out, which the form refuses).
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringIds.contactTitle);
        final Button contactButton = new Button(this);
        contactButton.setText(R.string.support_contact_us);
        contactButton.setOnClickListener(new ContactClickListener(this));
        setContentView(contactButton);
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
