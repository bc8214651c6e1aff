/*
 * Binding with no views or variables of its own; the BaseBinding constructor only tags the root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebviewBindingImpl extends BaseBinding {

    public ActivityWebviewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
