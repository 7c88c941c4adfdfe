/*
 * Holds the thirteen views of the card detail layout as final fields, plus the card they show. It
 * has no inflate method of its own; the subclass supplies the views through the constructor and
 * implements setCardData. Callers reach the views through the public fields and change the card
 * only through setCardData.
 */
package minolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.CardViewData;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the card detail layout and the card shown in them; CardDetailBindingImpl binds them.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayoutCompat switchContainer;
    @NonNull
    public final RadioGroup switchOptions;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView includedText;
    @NonNull
    public final TextView sampleReportText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView switchLabel;
    @NonNull
    public final TextView priceText;

    @Bindable
    protected CardViewData cardData;

    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ImageView statusIcon, ImageView infoIcon, ImageView logoImage,
            LinearLayoutCompat switchContainer, RadioGroup switchOptions, TextView contentText,
            TextView footerText, TextView includedText, TextView sampleReportText, TextView titleText,
            TextView switchLabel, TextView priceText) {
        // _localFieldCount goes to ViewDataBinding, which sizes its per-field listeners from it;
        // the views follow in the exact order of the constructor's parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.statusIcon = statusIcon;
        this.infoIcon = infoIcon;
        this.logoImage = logoImage;
        this.switchContainer = switchContainer;
        this.switchOptions = switchOptions;
        this.contentText = contentText;
        this.footerText = footerText;
        this.includedText = includedText;
        this.sampleReportText = sampleReportText;
        this.titleText = titleText;
        this.switchLabel = switchLabel;
        this.priceText = priceText;
    }

    /**
     * There is no default body, so each subclass decides how a null card is shown.
     */
    public abstract void setCardData(@Nullable CardViewData cardData);
}
