/*
 * Shows one title from a ReportAdViewModel in the titleText view of TextSectionBinding. The title
 * is reached along viewModel, reportJaldaDorVD, reportDataVD and finally title. The view model is
 * observed in slot 0, so setting it or a whole-object change notice sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings writes the title whenever either bit is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.ui.reportad.ReportAdViewModel;

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportAdDataVD;
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad.ReportJaldaDorVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ReportAdBinding extends TextSectionBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Without a view id map, both views are found through binding tags: slot 0 is the
    // ConstraintLayout and slot 1 the title.
    viewIdMap = null;
  }

  // dirty flag
  private long dirtyFlags = -1;

  public ReportAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private ReportAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title view comes first in the parameters although it sits in slot 1.
    super(bindingComponent, root, 1, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
    this.titleText.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Matches the reportAdViewModel id; any other id returns false.
    if (BindingVariables.reportAdViewModel == variableId) {
      setViewModel((ReportAdViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ReportAdViewModel ViewModel) {
    // Registers the model as observable slot 0 so that its change notices reach onFieldChange; a
    // new model replaces the earlier registration.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.reportAdViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onModelChanged((ReportAdViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(ReportAdViewModel ModelChanged, int fieldId) {
    // Only a notice covering all properties marks the model dirty; single-property notices return
    // false.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change during the pass set fresh bits for
      // another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Every link starts as null, so a break anywhere in the chain leaves the title null.
    ReportAdDataVD viewModelReportJaldaDorVDReportDataVD = null;
    String viewModelReportJaldaDorVDReportDataVDTitle = null;
    ReportAdViewModel viewModel = this.viewModel;
    ReportJaldaDorVD viewModelReportJaldaDorVD = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.reportJaldaDorVD
          viewModelReportJaldaDorVD = viewModel.getReportJaldaDorVD();
        }

        // Each step is guarded. For example, if reportJaldaDorVD is present but getReportDataVD
        // returns null, the title stays null.
        if (viewModelReportJaldaDorVD != null) {
          // read viewModel.reportJaldaDorVD.reportDataVD
          viewModelReportJaldaDorVDReportDataVD = viewModelReportJaldaDorVD.getReportDataVD();
        }

        if (viewModelReportJaldaDorVDReportDataVD != null) {
          // read viewModel.reportJaldaDorVD.reportDataVD.title
          viewModelReportJaldaDorVDReportDataVDTitle = viewModelReportJaldaDorVDReportDataVD.getTitle();
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Called on every dirty pass, so a null title is still passed to setText.
      TextViewBindingAdapter.setText(this.titleText, viewModelReportJaldaDorVDReportDataVDTitle);
    }
  }

}
