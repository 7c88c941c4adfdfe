/*
 * Supplies the fragment's argument Bundle on demand, failing loudly instead of returning null.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public class GalleryManagerComposeFragmentSpecialInlinedNavArgs1(private val fragment: Fragment) :
        () -> Bundle {
    /**
     * Null arguments throw IllegalStateException whose message embeds the fragment's toString.
     */
    public override fun invoke(): Bundle = fragment.arguments ?: throw
            IllegalStateException("Fragment ${fragment} has null arguments")
}
