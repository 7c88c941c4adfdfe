/*
 * Hosts ContactZendeskFragment and returns a result to its caller. onCreate first requires an
 * action bar and a stored Zendesk identity. If either is missing, it logs, sets RESULT_CANCELED
 * with an error intent and finishes. Otherwise it takes the feedback configuration from the intent
 * extra or falls back to DefaultContactConfiguration, reuses or adds the fragment under a tag, and
 * attaches submissionListener, whose completion callback finishes with RESULT_OK. Network changes
 * are forwarded to the fragment, and a finishing destroy has the fragment delete attachments it no
 * longer needs.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.sollatra.basemodule.AppColors;
import au.com.sollatra.basemodule.util.DeviceUtils;

import app.jalvoria.CarouselColors;
import app.jalvoria.StringIds;

import colors.ColorResolver;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.logger.Logger;
import com.zendesk.sdk.R;
import com.zendesk.sdk.feedback.BaseZendeskFeedbackConfiguration;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;
import com.zendesk.sdk.network.SubmissionListener;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.sdk.ui.NetworkAwareActionbarActivity;
import com.zendesk.sdk.ui.ToolbarSherlock;
import com.zendesk.sdk.util.UiUtils;
import com.zendesk.service.ErrorResponse;

import errors.ErrorMessage;

import java.util.Locale;

import locale.LocaleKt;

/**
 * Activity housing the {@link ContactZendeskFragment}.
 */
@Instrumented
public class ContactZendeskActivity extends NetworkAwareActionbarActivity {

    /**
     * Doubles as the log tag and as the fragment tag that onCreate uses to find a restored
     * fragment.
     */
    private static final String LOG_TAG = "ContactZendeskActivity";

    /**
     * Stays null when onCreate ends early, which is why onDestroy checks it before use.
     */
    private ContactZendeskFragment fragment;

    private final SubmissionListener submissionListener = new SubmissionListener() {

        @Override
        public void onSubmissionError(final ErrorResponse error) {
            // An error records RESULT_CANCELED with the error details but does not finish, so the
            // caller only receives it when the activity ends some other way.
            setResult(RESULT_CANCELED, getErrorIntent(error));
        }

        @Override
        public void onSubmissionStarted() {

        }

        @Override
        public void onSubmissionCompleted() {
            setResult(RESULT_OK, new Intent());
            finish();
        }

        @Override
        public void onSubmissionCancel() {

        }
    };

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context for the default locale before anything else uses it, so resources
        // load in that locale.
        super.attachBaseContext(LocaleKt.createLocaleContext(base, Locale.getDefault()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Bar colours are resolved again after a configuration change, here from AppColors rather
        // than the CarouselColors used in onCreate.
        getWindow().setStatusBarColor(ColorResolver.resolve(this, AppColors.statusBar));
        getWindow().setNavigationBarColor(ColorResolver.resolve(this, AppColors.navigationBar));
    }

    @Instrumented
    class DefaultContactConfiguration extends BaseZendeskFeedbackConfiguration {
        @Override
        public String getRequestSubject() {
            return getString(R.string.contact_fragment_request_subject);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the library's theme when the current theme lacks the contact attachment and send
        // icon attributes.
        UiUtils.setThemeIfAttributesAreMissing(
                ContactZendeskActivity.this,
                R.attr.contactAttachmentIcon,
                R.attr.contactSendIcon);
        setContentView(R.layout.activity_contact_zendesk);

        // Phones are locked to portrait, while other devices may rotate.
        if (DeviceUtils.isPhone(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The toolbar must be installed before getSupportActionBar is read. A null bar means the
        // theme gives no action bar, and the activity ends.
        ToolbarSherlock.installToolBar(this);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            final String message = "This activity requires an AppCompat theme " +
                    "with an action bar, finishing activity...";
            Logger.e(LOG_TAG, message);
            setResult(RESULT_CANCELED, getErrorIntent(new ErrorMessage(message)));
            this.finish();
        } else {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(StringIds.contactTitle);

            // Without a stored identity the activity ends with an error instead of showing the
            // form.
            if (ZendeskConfig.INSTANCE.storage().identityStorage().getIdentity() == null) {
                final String message = "No identity is present. Did you call ZendeskConfig.INSTANCE.setIdentity()?, finishing activity...";
                Logger.e(LOG_TAG, message);
                setResult(RESULT_CANCELED, getErrorIntent(new ErrorMessage(message)));
                this.finish();

            } else {
                final ZendeskFeedbackConfiguration configuration;
                // Both checks are needed: an extra of another type falls through to the default
                // configuration instead of failing the cast.
                if (this.getIntent().hasExtra("extra_contact_configuration")
                        && this.getIntent().getSerializableExtra("extra_contact_configuration") instanceof ZendeskFeedbackConfiguration) {
                    configuration = (ZendeskFeedbackConfiguration) this.getIntent().getSerializableExtra("extra_contact_configuration");
                } else {
                    Logger.d(LOG_TAG, "Contact configuration was not provided. Will use default configuration...");
                    configuration = new DefaultContactConfiguration();
                }

                final FragmentManager fragmentManager = getSupportFragmentManager();
                // After recreation the fragment manager restores the fragment under this tag, and
                // reusing it avoids adding a second copy.
                final Fragment fragmentByTag = fragmentManager.findFragmentByTag(LOG_TAG);

                if (fragmentByTag == null || !(fragmentByTag instanceof ContactZendeskFragment)) {
                    fragment = ContactZendeskFragment.newInstance(configuration);
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.activity_contact_zendesk_root, fragment, LOG_TAG);
                    fragmentTransaction.commit();
                } else {
                    fragment = (ContactZendeskFragment) fragmentByTag;
                }

                // The listener is attached on both paths, to a new fragment and to a restored one.
                fragment.setFeedbackListener(submissionListener);
            }

        }

        // Runs even when onCreate ended early.
        getWindow().setStatusBarColor(ColorResolver.resolve(this, CarouselColors.statusBar));
        getWindow().setNavigationBarColor(ColorResolver.resolve(this, CarouselColors.navigationBar));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Attachments are cleaned only when the activity is really finishing, not on a
        // configuration-change destroy, and only if a fragment was set up.
        if (fragment != null && isFinishing()) {
            Logger.d(LOG_TAG, "Deleting unused attachments");
            fragment.deleteUnusedAttachmentsBeforeShutdown();
        }
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        fragment.onNetworkAvailable();
    }

    /**
     * Called when the network becomes unavailable
     */
    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        fragment.onNetworkUnavailable();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back, and any other item is left unhandled.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Packs the network flag, reason and status into the result extras. Local failures arrive here
     * as ErrorMessage objects.
     */
    private Intent getErrorIntent(final ErrorResponse error) {
        Intent intent = new Intent();
        intent.putExtra("extra_is_nw_error", error.isNetworkError());
        intent.putExtra("extra_error_reason", error.getReason());
        intent.putExtra("extra_status_code", error.getStatus());
        return intent;
    }
}
