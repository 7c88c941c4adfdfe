/*
 * Abstract binding for the action-button layout, holding a BaseButtonView and a caption TextView
 * that a concrete subclass supplies through the protected constructor. Both inflate methods
 * resolve LayoutIds.actionButton through ViewDataBinding.inflateInternal.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.ui.viewcomponent.BaseButtonView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final BaseButtonView actionButton;
    @NonNull
    public final TextView captionView;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseButtonView actionButton
        , TextView captionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.captionView = captionView;
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so it behaves like the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns an ActionButtonBinding subclass for
        // LayoutIds.actionButton; otherwise it throws ClassCastException.
        return (ActionButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.actionButton, root, attachToRoot, component);
    }
}
