/*
 * Item binding with no fields or variables; construction only tags the root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDeliveryItemBindingImpl extends BaseBinding {

    public FragmentDeliveryItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
