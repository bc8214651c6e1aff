package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the hand-written bindings share with generated ones: the root loses its layout tag and
 * points to the binding. Nothing is observed and bindings are applied at once, so none are pending.
 */
abstract class BaseBinding extends ViewDataBinding {

    BaseBinding(DataBindingComponent component, View root) {
        // The 0 is the number of observed fields, which is why onFieldChange can always return
        // false.
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bindings with a view model override this. All others report every variable as not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
