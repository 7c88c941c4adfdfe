/*
 * Builds a contact form in code, with a subject, a description and a send button, and submits it
 * as a Zendesk request. newInstance puts the configuration in the arguments bundle, and it is read
 * back only when sending. onInputChanged sets the button from the networkAvailable flag and the
 * trimmed description whenever the view is built, the network state changes or a send fails. The
 * optional listener hears each submission start, complete or fail.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zendesk.sdk.R;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.SubmissionListener;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;

/**
 * The contact form: a subject, a description and a send button, which is enabled while the
 * description holds text and the network is available. Sending creates a Zendesk request.
 */
public class ContactZendeskFragment extends Fragment {

    private static final String EXTRA_CONFIGURATION = "extra_contact_configuration";

    /**
     * Optional; each notification to it is skipped while it is null.
     */
    private SubmissionListener feedbackListener;
    private EditText titleEditText;
    private EditText bodyEditText;
    private Button sendButton;
    /**
     * Starts true, so until a network callback arrives the button depends on the description
     * alone.
     */
    private boolean networkAvailable = true;
    // Kept from the context while attached: the activity deletes the attachments after its fragments are detached.
    private File attachmentsDir;

    public static ContactZendeskFragment newInstance(ZendeskFeedbackConfiguration configuration) {
        final Bundle args = new Bundle();
        args.putSerializable(EXTRA_CONFIGURATION, configuration);
        final ContactZendeskFragment fragment = new ContactZendeskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until onCreateView has created the button. Whitespace counts as empty: a
     * description of three spaces trims to empty and disables the button even with the network up.
     */
    static void onInputChanged(ContactZendeskFragment fragment) {
        if (fragment.sendButton != null) {
            fragment.sendButton.setEnabled(fragment.networkAvailable
                    && !TextUtils.isEmpty(fragment.bodyEditText.getText().toString().trim()));
        }
    }

    public void setFeedbackListener(SubmissionListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Points at the cache subdirectory that deleteUnusedAttachmentsBeforeShutdown empties;
        // this is the only place it is set.
        attachmentsDir = new File(inflater.getContext().getCacheDir(), "zendesk_attachments");
        final LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleEditText = new EditText(inflater.getContext());
        titleEditText.setHint(R.string.contact_fragment_subject_hint);
        titleEditText.addTextChangedListener(new TitleTextWatcher(this));
        bodyEditText = new EditText(inflater.getContext());
        bodyEditText.setHint(R.string.contact_fragment_description_hint);
        bodyEditText.setMinLines(4);
        bodyEditText.addTextChangedListener(new BodyTextWatcher(this));
        sendButton = new Button(inflater.getContext());
        sendButton.setText(R.string.contact_fragment_send);
        sendButton.setOnClickListener(v -> sendFeedback());
        root.addView(titleEditText);
        root.addView(bodyEditText);
        root.addView(sendButton);
        // The description starts empty, so the button starts disabled.
        onInputChanged(this);
        return root;
    }

    private void sendFeedback() {
        // Missing arguments leave this null, and a blank subject then goes out as an empty string
        // instead of the configuration's subject.
        final ZendeskFeedbackConfiguration configuration = getArguments() == null ? null
                : (ZendeskFeedbackConfiguration) getArguments().getSerializable(EXTRA_CONFIGURATION);
        final String title = titleEditText.getText().toString().trim();
        final CreateRequest request = new CreateRequest();
        // An empty subject field falls back to the configuration's subject.
        request.setSubject(!title.isEmpty() || configuration == null ? title : configuration.getRequestSubject());
        request.setDescription(bodyEditText.getText().toString().trim());
        // Disabled before the call so a second tap cannot send a duplicate request while this one
        // runs; a failure or a network callback re-evaluates it.
        sendButton.setEnabled(false);
        if (feedbackListener != null) {
            feedbackListener.onSubmissionStarted();
        }
        ZendeskConfig.INSTANCE.provider().requestProvider().createRequest(request, new ZendeskCallback<CreateRequest>() {
            @Override
            public void onSuccess(CreateRequest result) {
                // On success the button is left disabled, so the same text cannot be sent again.
                if (feedbackListener != null) {
                    feedbackListener.onSubmissionCompleted();
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                // Re-evaluated rather than simply enabled, so it stays off if the network dropped
                // or the description was cleared meanwhile.
                onInputChanged(ContactZendeskFragment.this);
                if (feedbackListener != null) {
                    feedbackListener.onSubmissionError(error);
                }
            }
        });
    }

    /**
     * Deletes the attachment files left in the cache, none of which was sent.
     */
    public void deleteUnusedAttachmentsBeforeShutdown() {
        // Nothing is deleted when onCreateView never ran, or when listFiles returns null, as it
        // does for a missing directory.
        final File[] files = attachmentsDir == null ? null : attachmentsDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void onNetworkAvailable() {
        networkAvailable = true;
        // Applied at once; before onCreateView only the flag is stored.
        onInputChanged(this);
    }

    public void onNetworkUnavailable() {
        networkAvailable = false;
        // Disables the button at once, whatever the description holds.
        onInputChanged(this);
    }
}
