/*
 * Extends TextLabelBinding for a layout with a single TextView, label, and two variables, header
 * and footer, that setVariable accepts. setHeader and setFooter store the values in headerModel
 * and footerModel without registering them or setting dirty bits. executeBindings only clears the
 * flags under the lock and writes nothing to label, so hasPendingBindings becomes false after the
 * first pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.BindingVariables;
import app.html2.HtmlSectionViewModel;
import ui.editorialhtml.EditorialHtmlView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TitleBinding2 extends TextLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    /**
     * invalidateAll sets 4, and onViewModelChange sets bit 0x1.
     */
    private long dirtyFlags = -1;

    static {
        includes = null;
        // label is the only mapped view, at slot 0 of a one-element array.
        viewIds = null;
    }

    public TitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }
    private TitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange treats slot 0 as an HtmlSectionViewModel.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]);
        this.label.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((HtmlSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(HtmlSectionViewModel ViewModel, int fieldId) {
        // Only a notification for all properties sets 0x1; other property ids return false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeader( HtmlSectionViewModel Header) {
         this.headerModel = Header;
    }
    @Override
    public void setFooter( EditorialHtmlView Footer) {
         this.footerModel = Footer;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Clears every pending bit without reading headerModel or footerModel; label is not
        // written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // footer is checked before header; any other id returns false.
        if (BindingVariables.footer == variableId) {
            setFooter( (EditorialHtmlView) variable);
        }
        else if (BindingVariables.header == variableId) {
            setHeader( (HtmlSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
