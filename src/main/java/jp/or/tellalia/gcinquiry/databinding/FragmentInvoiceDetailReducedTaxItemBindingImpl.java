/*
 * Reduced-tax item binding with no fields or variables; the BaseBinding constructor only tags the
 * root.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInvoiceDetailReducedTaxItemBindingImpl extends BaseBinding {

    public FragmentInvoiceDetailReducedTaxItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
