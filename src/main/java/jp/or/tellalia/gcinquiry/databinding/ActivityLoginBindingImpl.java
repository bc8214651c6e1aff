/*
 * Login binding that stores the view model and wires its click handlers onto the start button and
 * the forget text.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public ActivityLoginBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        // android:onClick="@{viewModel::onLoginClick}" and "@{viewModel::onForgetClick}"
        buttonStart.setOnClickListener(viewModel == null ? null : viewModel::onLoginClick);
        textForget.setOnClickListener(viewModel == null ? null : viewModel::onForgetClick);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than viewModel return false without touching the listeners; a wrong type under
        // that id throws on the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }
}
