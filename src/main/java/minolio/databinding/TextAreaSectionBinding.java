/*
 * Abstract binding for the text-area section layout. It holds the input field, label and hint
 * views and a bindable FormControlTextAreaSectionViewData. Its inflate helpers inflate
 * LayoutIds.textAreaSection and cast the result; subclasses supply setViewData.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextAreaSectionBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView hint;

    @Bindable
    protected FormControlTextAreaSectionViewData viewData;

    /**
     * Subclasses pass the views in the order input, label, hint.
     */
    protected TextAreaSectionBinding(Object bindingComponent, View root, int localFieldCount,
                                     EditText input,
                                     TextView label,
                                     TextView hint
                                     ){
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.label = label;
        this.hint = hint;
    }

    @NonNull
    public static TextAreaSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Delegates to inflateWithComponent with DataBindingUtil's default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextAreaSectionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflating textAreaSection produces a TextAreaSectionBinding.
        return (TextAreaSectionBinding) inflateInternal(inflater, LayoutIds.textAreaSection, root, attachToRoot, component);
    }

    public abstract void setViewData(@Nullable FormControlTextAreaSectionViewData viewData);

}
