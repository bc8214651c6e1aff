/*
 * Concrete delivery detail binding. It only stores the view model and routes the generic variable
 * hook to setViewModel.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.DeliveryDetailViewModel;

public class ActivityDeliveryDetailBindingImpl extends ActivityDeliveryDetailBinding {

    public ActivityDeliveryDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(DeliveryDetailViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false to signal it was not
        // applied, and an object of another type under this id makes the cast below throw.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeliveryDetailViewModel) variable);
        return true;
    }
}
