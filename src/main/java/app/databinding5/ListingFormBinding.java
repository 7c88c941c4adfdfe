/*
 * Declares the views and bindable variables of the listing form layout, and inflates that layout
 * through AndroidX data binding. Three variables feed it: busy and error flags as
 * ObservableBoolean, and a QuestionnaireViewModel. Subclasses store these in the protected fields
 * and decide what each setter triggers. The ten views are fixed at construction, so a binding
 * belongs to one inflated tree.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;
import app.questionnaire.viewmodel.QuestionnaireViewModel;

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.button.ProgressButton;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ListingFormBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final APIErrorViewComponent errorView;

    @NonNull
    public final AutoCompleteTextView searchInput;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final DotLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextInputLayout searchInputContainer;

    @NonNull
    public final TextView footerText;

    /**
     * setBusy stores the value here; it stays null until a caller supplies one.
     */
    @Bindable
    protected ObservableBoolean busy;

    /**
     * Because it is observable, a change to its value, not only a new object, can drive views once
     * a subclass registers it.
     */
    @Bindable
    protected ObservableBoolean error;

    /**
     * Source of the text, hint, footer and LiveData values that the subclass reads each pass. A
     * null model leaves those views empty.
     */
    @Bindable
    protected QuestionnaireViewModel viewModel;

    /**
     * localFieldCount reserves observer slots in the base class; ListingFormBindingImpl passes 6.
     */
    protected ListingFormBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout formContainer, ConstraintLayout loadingContainer, APIErrorViewComponent errorView, AutoCompleteTextView searchInput, ProgressButton submitButton, ImageView iconImage, TextView titleText, DotLoadingIndicatorView loadingIndicator, TextInputLayout searchInputContainer, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.formContainer = formContainer;
        this.loadingContainer = loadingContainer;
        this.errorView = errorView;
        this.searchInput = searchInput;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingIndicator = loadingIndicator;
        this.searchInputContainer = searchInputContainer;
        this.footerText = footerText;
    }

    @NonNull
    public static ListingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on LayoutIds.listingForm mapping to a ListingFormBinding subclass.
        return (ListingFormBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.listingForm, root, attachToRoot, component);
    }

    /**
     * Abstract, so the implementation decides whether each value is observed and whether setting
     * it schedules a rebind.
     */
    public abstract void setBusy(@Nullable ObservableBoolean busy);

    public abstract void setError(@Nullable ObservableBoolean error);

    public abstract void setViewModel(@Nullable QuestionnaireViewModel viewModel);
}
