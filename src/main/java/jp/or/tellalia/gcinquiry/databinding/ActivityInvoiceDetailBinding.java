/*
 * Holds the invoice detail screen's toolbar, title texts and list, each found once by id under the
 * root. Lookups run after the base constructor, so the root already carries the binding tag. The
 * view model slot is set only by the subclass.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.InvoiceDetailViewModel;

public abstract class ActivityInvoiceDetailBinding extends BaseBinding {

    public final Toolbar toolbar;
    public final TextView invoiceDetailTitle;
    public final TextView invoiceDetailTitleA;
    public final TextView invoiceDetailTitleBankDate;
    public final TextView invoiceDetailTitleBankName;
    public final TextView invoiceDetailTitleC;
    public final ListView listView;

    /**
     * Only the subclass writes this, through setViewModel, and nothing here reads it, so it can be
     * null.
     */
    protected InvoiceDetailViewModel mViewModel;

    protected ActivityInvoiceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Every lookup depends on these ids existing in the inflated layout; one that does not
        // exist leaves its final field null.
        toolbar = root.findViewById(R.id.toolbar);
        invoiceDetailTitle = root.findViewById(R.id.invoiceDetailTitle);
        invoiceDetailTitleA = root.findViewById(R.id.invoiceDetailTitleA);
        invoiceDetailTitleBankDate = root.findViewById(R.id.invoiceDetailTitleBankDate);
        invoiceDetailTitleBankName = root.findViewById(R.id.invoiceDetailTitleBankName);
        invoiceDetailTitleC = root.findViewById(R.id.invoiceDetailTitleC);
        listView = root.findViewById(R.id.listView);
    }

    public abstract void setViewModel(InvoiceDetailViewModel viewModel);
}
