/*
 * Declares the views of the trade_in_note_form layout as public final fields and offers static
 * factories that inflate or wrap that layout. Every factory ends in bind, which builds a
 * TradeInNoteFormBindingImpl with the default binding component, and that subclass fills these
 * fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the trade_in_note_form layout, which TradeInNoteFormBindingImpl binds.
 */
public abstract class TradeInNoteFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmitNote;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.EditText noteInput;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView noteLabel;

  @NonNull
  public final android.widget.TextView noteHint;

  @NonNull
  public final android.widget.TextView noteTitle;

  @NonNull
  public final android.widget.TextView noteFooter;

  /**
   * Called only by subclasses, and each view argument is stored once in a final field, so a
   * binding keeps the same view objects for its whole life.
   */
  protected TradeInNoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmitNote, android.widget.LinearLayout contentLayout, android.widget.EditText noteInput, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView noteLabel, android.widget.TextView noteHint, android.widget.TextView noteTitle, android.widget.TextView noteFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitNote = btnSubmitNote;
    this.contentLayout = contentLayout;
    this.noteInput = noteInput;
    this.rootLayout = rootLayout;
    this.noteLabel = noteLabel;
    this.noteHint = noteHint;
    this.noteTitle = noteTitle;
    this.noteFooter = noteFooter;
  }

  /**
   * Inflates the layout and binds it straight to TradeInNoteFormBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static TradeInNoteFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches itself; the view is added by hand below so
    // bind still gets the layout's own root.
    View view = inflater.inflate(LayoutIds.tradeInNoteForm, root, false);
    // A true attachToRoot needs a non-null root, since addView is called on it directly.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TradeInNoteFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeInNoteFormBinding bind(@NonNull View view) {
    return new TradeInNoteFormBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
