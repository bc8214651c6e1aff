/*
 * Concrete invoice detail binding. It keeps the view model and accepts it through the generic
 * variable hook.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.InvoiceDetailViewModel;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding {

    public ActivityInvoiceDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(InvoiceDetailViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id but viewModel; under that id, an object of another type makes
        // the cast throw.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((InvoiceDetailViewModel) variable);
        return true;
    }
}
