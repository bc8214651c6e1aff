/*
 * Troubleshoot binding that keeps the view model and accepts it through the generic variable hook.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.TroubleshootViewModel;

public class ActivityTroubleshootBindingImpl extends ActivityTroubleshootBinding {

    public ActivityTroubleshootBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(TroubleshootViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled. Others return false, and a wrong object type under
        // that id makes the cast throw.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((TroubleshootViewModel) variable);
        return true;
    }
}
