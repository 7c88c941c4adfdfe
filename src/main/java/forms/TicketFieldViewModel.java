/*
 * Holds one ticket field's id, type, titles, description, validation pattern and option lists in
 * observable holders for data binding, and carries them across a Parcel. An instance is built from
 * a TicketField, built empty with type Unknown, or rebuilt by CREATOR from a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order. isValid checks user input
 * against the stored pattern.
 */
package forms;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import com.zendesk.sdk.model.request.fields.TicketField;
import com.zendesk.sdk.model.request.fields.TicketFieldOption;
import com.zendesk.sdk.model.request.fields.TicketFieldSystemOption;
import com.zendesk.sdk.model.request.fields.TicketFieldType;

import java.util.regex.Pattern;

public class TicketFieldViewModel extends BaseViewModel implements Parcelable {

    public ObservableLong fieldId = new ObservableLong();
    public ObservableField<TicketFieldType> fieldType = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> titleInPortal = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> validationPattern = new ObservableField<>();
    public ObservableArrayList<TicketFieldOption> options = new ObservableArrayList<>();
    public ObservableArrayList<TicketFieldSystemOption> systemOptions = new ObservableArrayList<>();

    /**
     * Copies each source value into the holders the field initializers created. The lists are
     * filled with addAll, so the view model's lists are separate containers that hold the same
     * option objects.
     */
    public TicketFieldViewModel(TicketField source) {
        fieldId.set(source.getId());
        fieldType.set(source.getType());
        title.set(source.getTitle());
        titleInPortal.set(source.getTitleInPortal());
        description.set(source.getDescription());
        validationPattern.set(source.getRegexpForValidation());
        options.addAll(source.getTicketFieldOptions());
        systemOptions.addAll(source.getTicketFieldSystemOptions());
    }

    /**
     * Leaves every holder empty except fieldType, which is set to Unknown so a read of the type
     * does not return null.
     */
    public TicketFieldViewModel() {
        this.fieldType.set(TicketFieldType.Unknown);
    }

    /**
     * Discards the objects the field initializers built and puts in their place the ones read from
     * the parcel. Reads must follow writeToParcel's order exactly, or the wrong object is cast or
     * the stream is misread. The casts from Serializable are unchecked.
     */
    protected TicketFieldViewModel(Parcel in) {
        this.fieldId = ((ObservableLong) in.readParcelable(ObservableLong.class.getClassLoader()));
        this.fieldType = (ObservableField<TicketFieldType>) in.readSerializable();
        this.title = (ObservableField<String>) in.readSerializable();
        this.titleInPortal = (ObservableField<String>) in.readSerializable();
        this.description = (ObservableField<String>) in.readSerializable();
        this.validationPattern = (ObservableField<String>) in.readSerializable();
        // The assignment inside the call creates the list, and readList then fills it in place.
        in.readList(this.options = new ObservableArrayList<>(), TicketFieldOption.class.getClassLoader());
        in.readList(this.systemOptions = new ObservableArrayList<>(), TicketFieldSystemOption.class.getClassLoader());
    }

    public static final Creator<TicketFieldViewModel> CREATOR = new Creator<TicketFieldViewModel>() {
        @Override
        public TicketFieldViewModel createFromParcel(Parcel in) {
            return new TicketFieldViewModel(in);
        }

        @Override
        public TicketFieldViewModel[] newArray(int size) {
            return new TicketFieldViewModel[size];
        }
    };

    /**
     * Returns true without matching when the input is null or empty, or when no pattern is set.
     * Otherwise the pattern is compiled on every call and must match the whole input: with [0-9]+,
     * "123" passes and "12a" fails. A malformed pattern throws PatternSyntaxException.
     */
    public boolean isValid(String input) {
        if (TextUtils.isEmpty(input) || validationPattern.get() == null) {
            return true;
        }

        return Pattern.compile(validationPattern.get()).matcher(input).matches();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fieldId goes in as a Parcelable, the type and string holders as Serializable, and the
        // lists through writeList.
        dest.writeParcelable(this.fieldId, flags);
        dest.writeSerializable(this.fieldType);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.titleInPortal);
        dest.writeSerializable(this.description);
        dest.writeSerializable(this.validationPattern);
        dest.writeList(this.options);
        dest.writeList(this.systemOptions);
    }

}
