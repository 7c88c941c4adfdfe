/*
 * Declares a binding that holds a LinearLayout container, two ImageViews and a bindable
 * ECommentsViewModel, with no inflate factory or abstract setter. EditorialCommentsBindingImpl
 * extends it, adding its own text view and the comment-text binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.editorialcomments.ECommentsViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class EditorialCommentsBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView avatar;
    public final ImageView badge;

    /**
     * Read by EditorialCommentsBindingImpl.executeBindings, which takes the comment text from it.
     */
    @Bindable
    protected ECommentsViewModel viewModel;

    protected EditorialCommentsBinding(Object component, View view, int fieldLimit, LinearLayout container, ImageView avatar, ImageView badge) {
        super(component, view, fieldLimit);
        this.container = container;
        this.avatar = avatar;
        this.badge = badge;
    }

}
