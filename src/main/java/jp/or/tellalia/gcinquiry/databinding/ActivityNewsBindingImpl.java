/*
 * News screen binding that just stores the view model it is handed.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.BR;
import jp.or.tellalia.gcinquiry.viewmodel.NewsViewModel;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    public ActivityNewsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setViewModel(NewsViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id but viewModel with false; a non-NewsViewModel passed under that id
        // throws when cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((NewsViewModel) variable);
        return true;
    }
}
