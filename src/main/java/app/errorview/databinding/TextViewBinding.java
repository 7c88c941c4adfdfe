/*
 * Typed wrapper for a layout whose root is itself a single TextView. bind needs no id lookup and
 * exposes the same view as both root and textView.
 */
package app.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.basemodule.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textView;

    private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Created unattached and added only on request. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.textView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what keeps a null root from being stored;
        // the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        TextView textView = (TextView) rootView;
        return new TextViewBinding((TextView) rootView, textView);
    }
}
