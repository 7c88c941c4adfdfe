/*
 * Declares typed references to the hero section's views plus one bindable PhotoSummaryViewModel.
 * The views are a constraint root, a status icon, a subtitle container, the hero component, link
 * and title texts, and a divider. The concrete subclass implements setViewModel and turns the
 * model into view state when bindings execute; this class only stores the views and inflates the
 * layout through LayoutIds.heroSection. The viewModel field stays null until setViewModel is
 * called, so callers inflate first and then set the model.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class HeroSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HeroViewComponent heroView;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout subtitles;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Set only through setViewModel, which also notifies observers of BR.viewModel.
     */
    @Bindable
    protected PhotoSummaryViewModel viewModel;

    /**
     * Fields are assigned in constructor order, not declaration order. linkText and titleText are
     * both TextView, so a subclass that swapped them would compile and show each string in the
     * other view.
     */
    protected HeroSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, ImageView statusIcon, LinearLayout subtitles, HeroViewComponent heroView, TextView linkText, TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusIcon = statusIcon;
        this.subtitles = subtitles;
        this.heroView = heroView;
        this.linkText = linkText;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable PhotoSummaryViewModel viewModel);

    @NonNull
    public static HeroSectionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the result matches the deprecated overload called
        // with that same component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeroSectionBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeroSectionBinding>inflateInternal(inflater, LayoutIds.heroSection, root, attachToRoot, component);
    }
}
