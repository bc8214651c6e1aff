/*
 * Home screen binding that stores the view model it is given and applies nothing to the views.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.HomeViewModel;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public ActivityHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than viewModel are refused with false; passing a non-HomeViewModel under that
        // id throws on the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }
}
