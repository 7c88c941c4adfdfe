package au.com.sollatra.myaccountmodule.ui.zendesk.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.jalvoria.StringIds;

import au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.ContactZendeskActivity;

import com.zendesk.sdk.R;

/**
 * The support screen: offers to contact support, which opens the Zendesk contact form.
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
        startActivity(new Intent(this, ContactZendeskActivity.class));
    }
}
