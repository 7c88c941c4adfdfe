/*
 * Binds a native video ad's data to the single video layout and routes clicks on four views to a
 * ButtonActionHandler. Setters and observable callbacks set bits in pendingFlags under the
 * instance lock and request a rebind; executeBindings takes and clears the bits and updates only
 * the views whose inputs are dirty. Bits: 1 view model slot, 2 duration string, 4 listener, 8
 * video data, 16 full invalidation. Click handling reads listener and videoData at the moment of
 * the click, so the click listeners are attached once, on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ad.NativeVideoAdItemViewData;
import app.imageloading.BindingAdapters;
import app.resources2.BindingVariables;
import app.resources2.ViewIds;
import app.lorlelia.SingleVideoViewModel2.ButtonActionHandler;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ContainerSingleVideoViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.callback.ClickListenerAdapter;

@Instrumented
public class SingleVideoBindingImpl extends SingleVideoBinding implements ClickListenerAdapter.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The four click listeners are ClickListenerAdapter instances built in the constructor with
     * source ids 1 to 4, which onClick switches on.
     */
    private final View.OnClickListener closeClickListener;
    private long pendingFlags;
    private final View.OnClickListener infoClickListener;
    /**
     * durationText and actionRow have no field in the base class and are kept here; they are
     * indices 4 and 5 of the mapped array.
     */
    private final TextView durationText;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener playClickListener;
    private final LinearLayout actionRow;

    static {
        // Ids without binding tags, mapped to array indices 10 to 13; indices 0 to 9 are the
        // tagged views.
        sViewsWithIds.put( ViewIds.singleVideoContainer, 10);
        sViewsWithIds.put( ViewIds.videoOverlay, 11);
        sViewsWithIds.put( ViewIds.videoActionContainer, 12);
        sViewsWithIds.put( ViewIds.videoDivider, 13);
    }

    public SingleVideoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 is the size of the mapped view array.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, INCLUDES, sViewsWithIds));
    }

    private SingleVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Two observable slots: 0 for the view model and 1 for the duration string. Indices: 0
        // content layout, 1 video container, 2 action button, 3 play icon, 6 thumbnail, 7 price, 8
        // subtitle, 9 title, 10 video component, 11 overlay, 12 action container, 13 divider.
        super(dataBindingComponent, view, 2, (View) objArr[11], (FrameLayout) objArr[1], (ConstraintLayout) objArr[0], (TextView) objArr[9], (View) objArr[13], (ImageView) objArr[6], (TextView) objArr[8], (TextView) objArr[7], (RelativeLayout) objArr[12], (TextView) objArr[2], (ContainerSingleVideoViewComponent) objArr[10], (ImageView) objArr[3]);
        this.pendingFlags = -1;
        this.videoContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.durationText = (TextView) objArr[4];
        this.durationText.setTag(null);
        this.actionRow = (LinearLayout) objArr[5];
        this.actionRow.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.actionButton.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(view);
        // Source ids: 1 play (video container), 2 primary (action button), 3 close (play icon), 4
        // info (action row); executeBindings attaches them to those views.
        this.infoClickListener = new ClickListenerAdapter(this, 4);
        this.primaryClickListener = new ClickListenerAdapter(this, 2);
        this.closeClickListener = new ClickListenerAdapter(this, 3);
        this.playClickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-object change (_all) sets bit 2; other field ids return false.
     */
    private boolean onDurationChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    private boolean onViewModelChanged(SingleVideoViewModel singleVideoViewModel, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    /**
     * No mask in executeBindings includes bit 4, so a new handler updates no view; onClick reads
     * it at the next click.
     */
    public void setListener(ButtonActionHandler buttonActionHandler) {
        this.listener = buttonActionHandler;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    /**
     * Stores the model only: it sets no bit and requests no rebind.
     */
    public void setViewModel(SingleVideoViewModel singleVideoViewModel) {
        this.viewModel = singleVideoViewModel;
    }

    /**
     * Bit 8 makes the next pass reread every string and the duration observable.
     */
    public void setVideoData(NativeVideoAdItemViewData nativeVideoAdItemViewData) {
        this.videoData = nativeVideoAdItemViewData;
        synchronized (this) {
            this.pendingFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.videoData);
        super.requestRebind();
    }

    /**
     * Ids 1 and 3 both call emitEmptyState when a handler is set; ids 2 and 4 pass the current
     * video data's button to trackButtonClick and do nothing when the data or the handler is null.
     * Any other id falls through the id 4 test and returns.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        NativeVideoAdItemViewData nativeVideoAdItemViewData;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && (nativeVideoAdItemViewData = this.videoData) != null) {
                        ButtonActionHandler buttonActionHandler = this.listener;
                        if (buttonActionHandler != null) {
                            buttonActionHandler.trackButtonClick(nativeVideoAdItemViewData.getButton());
                        }
                    }
                    return;
                } else if (this.listener != null) {
                    this.listener.emitEmptyState();
                }
            } else if (this.videoData != null && this.listener != null) {
                this.listener.trackButtonClick(this.videoData.getButton());
            }
        } else if (this.listener != null) {
            this.listener.emitEmptyState();
        }
    }

    @Override
    protected void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        NativeVideoAdItemViewData nativeVideoAdItemViewData = this.videoData;
        // 26 is 16|8|2: a full pass, new video data or a duration change rereads the duration.
        if ((dirtyFlags & 26) != 0) {
            // 24 is 16|8: the other strings are read only on a full pass or new video data; after
            // a duration change alone they stay null and are not written.
            if ((dirtyFlags & 24) != 0) {
                if (nativeVideoAdItemViewData != null) {
                    str6 = nativeVideoAdItemViewData.getThumbnailUrl();
                    str7 = nativeVideoAdItemViewData.getVideoId();
                    str8 = nativeVideoAdItemViewData.getClickUrl();
                    ButtonViewData button = nativeVideoAdItemViewData.getButton();
                    str5 = nativeVideoAdItemViewData.getLabel2();
                    // A missing button gives a null title.
                    str = button != null ? button.getTitle() : null;
                } else {
                    str = null;
                    str6 = null;
                    str7 = null;
                    str8 = null;
                    str5 = null;
                }
            } else {
                str = null;
                str6 = null;
                str7 = null;
                str8 = null;
                str5 = null;
            }
            // The duration comes through nested getters, each of which may be null; any null
            // leaves slot 1 with no observable.
            SingleVideoViewData videoData2 = nativeVideoAdItemViewData != null ? nativeVideoAdItemViewData.getVideoData() : null;
            ObservableField<String> videoDurationString = videoData2 != null ? videoData2.getVideoDurationString() : null;
            // Registering slot 1 on each such pass follows the current video's duration field, so
            // a later change to it sets bit 2 through onDurationChanged.
            updateRegistration(1, videoDurationString);
            if (videoDurationString != null) {
                str3 = videoDurationString.get();
                // Both branches only rename: str4 takes the click URL, str2 the video id and str8
                // the thumbnail URL, for the view updates below.
                str4 = str8;
                str2 = str7;
                str8 = str6;
            } else {
                str4 = str8;
                str2 = str7;
                str8 = str6;
                str3 = null;
            }
        } else {
            str = null;
            str5 = null;
            str4 = null;
            str3 = null;
            str8 = null;
            str2 = null;
        }
        // Only on a full pass, i.e. after invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            this.videoContainer.setOnClickListener(this.playClickListener);
            this.actionRow.setOnClickListener(this.infoClickListener);
            this.actionButton.setOnClickListener(this.primaryClickListener);
            this.playIcon.setOnClickListener(this.closeClickListener);
        }
        // Example: setVideoData sets bit 8 and 8 & 24 is nonzero, so titleText gets getLabel2,
        // thumbnailImage loads the thumbnail URL, subtitleText gets the click URL, priceText the
        // video id and actionButton the button title.
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str5);
            BindingAdapters.loadLogo(this.thumbnailImage, str8);
            TextViewBindingAdapter.setText(this.subtitleText, str4);
            TextViewBindingAdapter.setText(this.priceText, str2);
            TextViewBindingAdapter.setText(this.actionButton, str);
        }
        // A duration change alone (bit 2) reaches only this update.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.durationText, str3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough because every mask in executeBindings includes it.
            this.pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the duration string registered in executeBindings.
        if (localFieldId == 0) {
            return onViewModelChanged((SingleVideoViewModel) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onDurationChanged((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the listener, viewModel and videoData ids; any other id returns false.
        if (BindingVariables.listener == variableId) {
            setListener((ButtonActionHandler) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((SingleVideoViewModel) variable);
        } else if (BindingVariables.videoData != variableId) {
            return false;
        } else {
            setVideoData((NativeVideoAdItemViewData)  variable);
        }
        return true;
    }
}
