/*
 * Total item binding with no fields or variables; its constructor only runs BaseBinding's root
 * tagging.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInvoiceDetailTotalItemBindingImpl extends BaseBinding {

    public FragmentInvoiceDetailTotalItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
