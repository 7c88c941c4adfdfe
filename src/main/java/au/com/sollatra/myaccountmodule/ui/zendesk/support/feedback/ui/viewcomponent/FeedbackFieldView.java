package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent;

import android.content.Context;
import android.widget.FrameLayout;

import com.newrelic.agent.android.instrumentation.Instrumented;

import forms.TicketFieldViewModel;

/**
 * Base class for all feedback fields
 */
@Instrumented
public abstract class FeedbackFieldView extends FrameLayout {
    
    protected Context context;
    protected TicketFieldViewModel field;
    /**
     * Starts false and changes only through setFieldFilled; this class never derives it from the
     * field value.
     */
    protected boolean filled = false;

    /**
     * Creates the field view, then builds its layout and listeners
     */
    public FeedbackFieldView(Context context, TicketFieldViewModel field) {
        // setupLayout and setupListeners run inside this constructor, before any subclass field
        // initializers, so implementations may rely only on their arguments and the protected
        // fields set here.
        super(context);

        // These are assigned before the two hooks run, so overrides can read context and field
        // instead of the parameters.
        this.context = context;
        this.field = field;

        // Create Layout
        setupLayout(context, field);

        // Set Listeners
        setupListeners(context, field);
    }

    public boolean isFilled() {
        return filled;
    }

    /**
     * Defaults to editable; subclasses override this to mark a field read-only.
     */
    public boolean isReadOnly() {
        return false;
    }
    
    public long getFieldId() {
        return field.fieldId.get();
    }

    /**
     * Set if this field is already filled
     *
     * @param filled True if field is filled
     */
    public void setFieldFilled(boolean filled) {
        this.filled = filled;
    }

    /**
     * This method will be called by constructor to create the layout
     *
     * @param context Context
     * @param field Viewmodel of field
     */
    protected abstract void setupLayout(Context context, TicketFieldViewModel field);


    /**
     * Called by constructor after the layout, to define listeners for the field
     * 
     * @param context Context
     * @param field Viewmodel of field
     */
    protected abstract void setupListeners(Context context, TicketFieldViewModel field);

    /**
     * Will be called to determine, what this field value is. 
     * 
     * @return String of field content
     */
    public abstract String getFieldValue();

    public abstract void setOnContentChangedListener(ContentChangedListener listener);

    @Instrumented
    public interface ContentChangedListener {
        void onContentChanged(boolean hasContent);
    }
}
