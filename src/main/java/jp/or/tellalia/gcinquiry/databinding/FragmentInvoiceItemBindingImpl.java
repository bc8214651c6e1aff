/*
 * Item binding with no fields or variables; construction only tags the root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInvoiceItemBindingImpl extends BaseBinding {

    public FragmentInvoiceItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
