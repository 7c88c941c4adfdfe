package au.com.sollatra.membershipmodule.ui.myProfile.smsverification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.sms.SmsVerificationApi
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.membershipmodule.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sms.verification.SmsVerificationPostRequestData

/**
 * Verifies the member's mobile number by SMS in two steps: the number is sent first, which makes
 * the server text a code; the code is then sent back. A verified code ends the screen with
 * RESULT_OK, so the caller reloads the profile.
 */
class SMSVerificationActivity : Hilt_SMSVerificationActivity() {

    @Inject
    lateinit var smsVerificationApi: SmsVerificationApi

    private val disposables = CompositeDisposable()

    private lateinit var mobileNumberInput: EditText
    private lateinit var codeInput: EditText
    private lateinit var submitButton: Button
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    /** True once the number was accepted and the screen waits for the code. */
    private var codeRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_verification)
        mobileNumberInput = findViewById(R.id.smsMobileNumber)
        codeInput = findViewById(R.id.smsCode)
        submitButton = findViewById(R.id.smsSubmit)
        progress = findViewById(R.id.smsProgress)
        errorText = findViewById(R.id.smsError)
        submitButton.setOnClickListener { submit() }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun submit() {
        val mobileNumber = mobileNumberInput.text.toString().trim()
        val code = codeInput.text.toString().trim().takeIf { codeRequested }
        if (mobileNumber.isEmpty() || (codeRequested && code.isNullOrEmpty())) return
        val request = SmsVerificationPostRequestData(
            mobileNumber = mobileNumber,
            networkId = intent.getStringExtra(EXTRA_NETWORK_ID),
            code = code
        )
        setLoading(true)
        disposables.add(
            smsVerificationApi.sendSmsVerification(
                AppConfig.tenantConfig().tenant,
                API_VERSION,
                intent.getStringExtra(EXTRA_INITIATOR) ?: DEFAULT_INITIATOR,
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSent() }, { onFailed(it) })
        )
    }

    private fun onSent() {
        setLoading(false)
        if (codeRequested) {
            setResult(RESULT_OK)
            finish()
        } else {
            // The number was accepted: the code field opens and the next submit sends the code.
            codeRequested = true
            mobileNumberInput.isEnabled = false
            codeInput.visibility = View.VISIBLE
            submitButton.setText(R.string.sms_verification_verify)
        }
    }

    private fun onFailed(error: Throwable) {
        setLoading(false)
        errorText.text = error.message ?: getString(R.string.sms_verification_error)
        errorText.visibility = View.VISIBLE
    }

    private fun setLoading(loading: Boolean) {
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        submitButton.isEnabled = !loading
        if (loading) errorText.visibility = View.GONE
    }

    companion object {
        private const val EXTRA_INITIATOR = "initiator"
        private const val EXTRA_NETWORK_ID = "networkId"
        private const val DEFAULT_INITIATOR = "profile"
        private const val API_VERSION = "v1"

        /** Opens the screen for the given network id; the result arrives under [requestCode]. */
        fun startForResult(activity: AppCompatActivity, id: String, requestCode: Int) {
            val intent = Intent(activity, SMSVerificationActivity::class.java)
            intent.putExtra(EXTRA_NETWORK_ID, id)
            intent.putExtra(EXTRA_INITIATOR, DEFAULT_INITIATOR)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
