/*
 * Concrete news detail binding. It stores the view model and accepts it through the generic
 * variable hook.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.NewsDetailViewModel;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    public ActivityNewsDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(NewsDetailViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id besides viewModel returns false; an object of the wrong type under that id fails
        // the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((NewsDetailViewModel) variable);
        return true;
    }
}
