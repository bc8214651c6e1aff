package jp.or.tellalia.gcinquiry.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.items.ItemInvoiceInquiry;

/**
 * Adapter class that handles bill inquiries.
 */
public class InvoiceInquiryAdapter extends ArrayAdapter<ItemInvoiceInquiry> {

    private int mResource;
    private List<ItemInvoiceInquiry> mItems;

    // Inflation of layout file.
    private LayoutInflater mInflater;

    /**
     * Constructor. Get the LayoutInflater object.
     *
     * @param context context object.
     * @param resource resource id.
     * @param items invoice inquiry array.
     */
    public InvoiceInquiryAdapter(Context context, int resource, List<ItemInvoiceInquiry> items){
        super(context, resource, items);
        this.mResource = resource;
        this.mItems = items;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if (convertView == null){
            // All rows share the constructor's layout, which must define every id looked up below.
            convertView	= mInflater.inflate(mResource, null);
        }

        ItemInvoiceInquiry item = mItems.get(position);

        // Set billing month.
        TextView issueMonthView	= convertView.findViewById(R.id.issueMonth);
        issueMonthView.setText(item.getIssueMonth());

        // Set amount of last month (including tax).
        TextView lastMonthView	= convertView.findViewById(R.id.lastMonth);
        // Amounts and dates are strings from the item and are shown unformatted.
        lastMonthView.setText(item.getLastMonth());

        // Set the amount of money this month.
        TextView currentMonthView	= convertView.findViewById(R.id.currentMonth);
        currentMonthView.setText(item.getCurrentMonth());

        // Set receipt, setoff date, etc.
        TextView incomeDateView	= convertView.findViewById(R.id.incomeDate);
        incomeDateView.setText(item.getIncomeDate());

        // Set billing amount for this month.
        TextView currentMonthBillView	= convertView.findViewById(R.id.currentMonthBill);
        currentMonthBillView.setText(item.getCurrentMonthBill());

        // Set the paying capital share balance.
        TextView capitalBalanceView	= convertView.findViewById(R.id.capitalBalance);
        // The two share balances are set from separate getters, so each needs its own view in the
        // layout.
        capitalBalanceView.setText(item.getCapitalBalance());

        // Set electricity share balance.
        TextView electroCapitalBalanceView	= convertView.findViewById(R.id.electroCapitalBalance);
        electroCapitalBalanceView.setText(item.getElectroCapitalBalance());

        // Returns the recycled view if one was passed in, otherwise the freshly inflated one.
        return convertView;
    }
}
