/*
 * Drop-down field for a ticket form's options. setupLayout inflates the spinner, marks the
 * "Customer Enquiry Type" field with an asterisk, styles the label and installs the selection
 * listener, which ignores the placeholder and otherwise marks the field filled and notifies both
 * listeners. setupListeners picks the first default option or, when there is none, starts
 * SpinnerOptionAdapter with a "-" placeholder in slot 0. The first drop-down view restores the
 * real option, and the next getView makes SpinnerDataObserver install a fresh placeholder-free
 * adapter at the same position. getFieldValue returns null while the placeholder is selected.
 */
package au.com.sollatra.myaccountmodule.ui.zendesk.support.feedback.ui.viewcomponent;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.jalvoria.CarouselColors;
import app.jalvoria.LayoutIds;

import colors.ColorResolver;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.zendesk.sdk.model.request.fields.TicketFieldOption;

import app.databinding5.TaggerSpinnerBinding;

import forms.TicketFieldViewModel;

import java.util.ArrayList;

@Instrumented
public class TicketFieldSpinnerComponent extends FeedbackFieldView {

    private TaggerSpinnerBinding binding;
    /**
     * Index of the first option marked default, or -1 when there is none.
     */
    private int selectedPosition = -1;
    private SpinnerDataObserver observer;
    /**
     * True only when options exist and none is default. In that case slot 0 starts as the
     * placeholder.
     */
    private boolean usePlaceholder = true;
    /**
     * Placeholder option whose id -1 lets onItemSelected and getFieldValue tell it apart from real
     * options. It is created in setupListeners, before the adapter that reads it.
     */
    TicketFieldOption noSelectionOption;
    private OnOptionSelectedListener customListener;
    AdapterView.OnItemSelectedListener itemSelectedListener;
    /**
     * Holds at most one listener, because setOnContentChangedListener replaces it.
     */
    ContentChangedListener contentChangedListener;

    public TicketFieldSpinnerComponent(Context context, TicketFieldViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    protected void setupLayout(final Context context, TicketFieldViewModel viewModel) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, LayoutIds.spinnerField, this, true);
        // isReadOnly reads field.title, and a matching field gets another asterisk appended on
        // every call.
        if (isReadOnly()) {
            viewModel.titleInPortal.set(viewModel.titleInPortal.get() + "*");
        }

        binding.setViewModel(viewModel);
        // The label starts at 16sp and shrinks to 14sp after the first real selection.
        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        if (context != null) {
            binding.label.setTextColor(ColorResolver.INSTANCE.resolve(context, CarouselColors.textPrimary));
        }

        // The label uses the primary colour while the list is open and the hint colour after it
        // closes.
        binding.spinner.setSpinnerEventsListener(new TaggerSpinner.SpinnerEventsListener() {
            @Override
            public void onSpinnerOpened() {
                if (context != null) {
                    binding.label.setTextColor(ColorResolver.INSTANCE.resolve(context, CarouselColors.textPrimary));
                }
            }

            @Override
            public void onSpinnerClosed() {
                if (context != null) {
                    binding.label.setTextColor(ColorResolver.INSTANCE.resolve(context, CarouselColors.textHint));
                }
            }
        });


        itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View v, final int index, final long itemId) {
                // Skips only the placeholder, which has index 0 and id -1. A real option at index
                // 0, say with id 42, passes because its id differs, and any option at index 2
                // passes because its index differs.
                if (index != 0 || itemId != -1) {
                    TicketFieldSpinnerComponent.this.setFieldFilled(true);
                    binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    if (customListener != null) {
                        // The adapter's list holds these options in the same order, so the index
                        // maps straight to the shown option.
                        customListener.onOptionSelected(field.options.get(index).getValue(), index, itemId);
                    }
                    if (contentChangedListener != null) {
                        contentChangedListener.onContentChanged(true);
                    }
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        };
        binding.spinner.setOnItemSelectedListener(itemSelectedListener);


    }

    @Override
    protected void setupListeners(final Context context, TicketFieldViewModel viewModel) {
        // State is reset here so each setup starts without a selection.
        selectedPosition = -1;
        noSelectionOption = new TicketFieldOption(-1L, "-", "-", false);
        usePlaceholder = true;
        observer = new SpinnerDataObserver();

        final ArrayList<TicketFieldOption> options = viewModel.options;

        if (options != null && options.size() != 0) {
            // The first default wins. For example, defaults at indexes 1 and 3 select index 1.
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).isDefault()) {
                    selectedPosition = i;
                    usePlaceholder = false;
                    break;
                }
            }
        } else {
            // A null or empty list gets no placeholder, since there is no slot 0 to replace.
            usePlaceholder = false;
        }

        // The adapter swaps the placeholder into its own copy of viewModel.options, so that list
        // keeps its real first option.
        final SpinnerOptionAdapter adapter = new SpinnerOptionAdapter(context, viewModel.options, usePlaceholder);
        binding.spinner.setAdapter(adapter);
        // Registered after setAdapter. The adapter keeps the observer only when the placeholder is
        // on, so without a placeholder no rebuild ever happens.
        adapter.registerDataSetObserver(observer);

        if (!usePlaceholder) {
            // With a default option the spinner starts on it. Otherwise it shows slot 0, which
            // holds the placeholder.
            binding.spinner.setSelection(selectedPosition);
        }
    }

    @Override
    public boolean isReadOnly() {
        if (field.title.get() != null) {
            // A null title counts as not read-only.
            return field.title.get().contains("Customer Enquiry Type");
        } else
            return false;
    }

    @Override
    public String getFieldValue() {
        final TicketFieldOption selectedOption = (TicketFieldOption) binding.spinner.getSelectedItem();

        // Compares ids, so the placeholder's -1 yields null instead of the "-" value.
        if (selectedOption.getId() == noSelectionOption.getId()) {
            return null;
        } else {
            return selectedOption.getValue();
        }
    }

    @Override
    public void setOnContentChangedListener(final ContentChangedListener listener) {
        contentChangedListener = listener;
    }

    /**
     * Holds one listener, and a later call replaces it.
     */
    public void setOnCustomItemSelectedListener(final OnOptionSelectedListener customItemSelectedListener) {
        customListener = customItemSelectedListener;
    }

    @Instrumented
    class SpinnerDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            final int pos = binding.spinner.getSelectedItemPosition();
            final SpinnerOptionAdapter adapter = new SpinnerOptionAdapter(context, field.options, false);
            binding.spinner.setAdapter(adapter);
            binding.spinner.setSelection(pos);
        }
    }


    @Instrumented
    class SpinnerOptionAdapter extends ArrayAdapter<TicketFieldOption> {

        Context context;
        ArrayList<TicketFieldOption> options;
        private LayoutInflater inflater;
        private boolean placeholderEnabled;
        public TicketFieldOption placeholderOption;
        /**
         * True until the first drop-down view is built.
         */
        public boolean firstLoad;
        /**
         * Set when the real first option is restored, and cleared by the getView that triggers the
         * rebuild.
         */
        public boolean pendingNotify = false;
        /**
         * The single SpinnerDataObserver kept by registerDataSetObserver.
         */
        DataSetObserver dataSetObserver;

        public SpinnerOptionAdapter(Context context, ArrayList<TicketFieldOption> options,
                                    boolean usePlaceholder) {
            super(context, android.R.layout.simple_spinner_item, options);
            this.context = context;
            this.options = options;
            placeholderEnabled = usePlaceholder;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Show the empty option in place of the first one until the drop-down is opened
            if (usePlaceholder) {
                firstLoad = true;
                pendingNotify = false;
                // Keeps the real first option and overwrites slot 0 of a copy of the list with "-".
                this.options = new ArrayList<>(options);
                // Read from the caller's list, which still holds the real first option.
                placeholderOption = options.get(0);
                this.options.set(0, noSelectionOption);
            }
        }

        private View createItemView(int position, View convertView,
                                    ViewGroup parent, int layoutResource) {

            // convertView is not reused: each call inflates a new label showing the option's name.
            TextView label = (TextView) inflater.inflate(layoutResource, parent, false);
            label.setText(options.get(position).getName());
            if (context != null) {
                label.setTextColor(ColorResolver.INSTANCE.resolve(context, CarouselColors.textPrimary));
            }
            return label;
        }

        @Override
        public TicketFieldOption getItem(int position) {
            return options.get(position);
        }

        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            // Put the real first option back once the drop-down is shown
            if (placeholderEnabled && firstLoad) {
                options.set(0, placeholderOption);
                firstLoad = false;
                // The closed spinner view is rebuilt on its next getView.
                pendingNotify = true;
            }

            return createItemView(position, convertView, parent,
                    android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public long getItemId(int position) {
            // Returns the option's own id, so the placeholder reports -1 to onItemSelected.
            return (options.get(position)).getId();
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rebuild the adapter so the restored option is used from now on
            if (placeholderEnabled && pendingNotify) {
                pendingNotify = false;
                dataSetObserver.onChanged();
            }

            return createItemView(position, convertView, parent,
                    android.R.layout.simple_spinner_item);
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isEmpty() {
            return (options == null || options.size() == 0);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // super is never called, so ArrayAdapter notifications reach no observer. Only a
            // SpinnerDataObserver is kept, and only while the placeholder is on, with a later one
            // replacing the earlier.
            if (placeholderEnabled && observer instanceof SpinnerDataObserver) {
                this.dataSetObserver = observer;
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // Clears the stored observer for any SpinnerDataObserver passed, not only the one
            // stored.
            if (placeholderEnabled && observer instanceof SpinnerDataObserver) {
                dataSetObserver = null;
            }
        }
    }

    @Instrumented
    public interface OnOptionSelectedListener {
        /**
         * Receives the chosen option's value, index and id on each real selection.
         */
        void onOptionSelected(String selectedOption, int optionIndex, long optionId);
    }
}
