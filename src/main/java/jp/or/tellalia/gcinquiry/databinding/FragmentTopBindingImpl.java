/*
 * Binding with no fields or variables; the BaseBinding constructor only tags the root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentTopBindingImpl extends BaseBinding {

    public FragmentTopBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
