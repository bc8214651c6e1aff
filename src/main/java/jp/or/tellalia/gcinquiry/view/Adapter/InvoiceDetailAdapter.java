/*
 * Binds ItemInvoiceDetail rows to three layouts, chosen by each item's type. Type 0 is a totals
 * row with a title, type 1 is a product row with date, group and subject, and any other type is a
 * reduced-tax row with two summary lines. Types 0 and 1 both show price, total price and tax under
 * the same view ids. Every amount goes through a NumberFormat with no fraction digits and gets a
 * Japanese label. getItemViewType drives both the layout choice and ListView recycling, so a
 * reused convertView matches the row's type.
 */
package jp.or.tellalia.gcinquiry.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.List;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.items.ItemInvoiceDetail;

/**
 * Adapter class for processing invoice details.
 */
public class InvoiceDetailAdapter extends ArrayAdapter<ItemInvoiceDetail> {

    private int mResource;
    /**
     * The context is kept only to get the LayoutInflater in the constructor.
     */
    Context mContext;
    private List<ItemInvoiceDetail> mItems;

    // Inflation of layout file
    private LayoutInflater mInflater;

    /**
     * Constructor. Get the LayoutInflater object.
     *
     * @param context context object.
     * @param resource resource id.
     * @param items list of invoice details.
     */
    public InvoiceDetailAdapter(Context context, int resource, List<ItemInvoiceDetail> items){
        super(context, resource, items);

        this.mContext = context;
        this.mResource = resource;
        this.mItems = items;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Three recycler pools, for types 0, 1 and 2; getItemViewType must stay within this range.
     */
    @Override
    public int getViewTypeCount() { return 3;}

    @Override
    public int getItemViewType(int position) { return mItems.get(position).getType(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // The type decides which of the three layouts is inflated and which branch below fills it.
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == 0) {
                convertView = mInflater.inflate(R.layout.fragment_invoice_detail_total_item, null);
            } else if (type == 1){
                convertView = mInflater.inflate(R.layout.fragment_invoice_detail_product_item, null);
            } else {
                convertView = mInflater.inflate(R.layout.fragment_invoice_detail_reduced_tax_item, null);
            }
        }

        ItemInvoiceDetail item = mItems.get(position);
        // A new formatter is made on every call, using the device's default locale for grouping
        // separators.
        NumberFormat nf = NumberFormat.getNumberInstance();
        // Fractions are rounded away with NumberFormat's default HALF_EVEN mode; for example
        // 1234.5 shows as "1,234" and 1235.5 as "1,236" in a comma-grouping locale.
        nf.setMaximumFractionDigits(0);

        if (type == 0) {
            // Title
            TextView titleView = convertView.findViewById(R.id.invoiceDetailTitle);
            titleView.setText(item.getTitle());

            // Amount of money
            TextView priceView = convertView.findViewById(R.id.invoiceDetailPrice);
            // A price of 1200 shows as "金額： 1,200".
            priceView.setText("金額： " + nf.format(item.getPrice()));

            // Total amount
            TextView totalPriceView = convertView.findViewById(R.id.invoiceDetailTotalPrice);
            totalPriceView.setText("合計金額： " + nf.format(item.getTotalPrice()));

            // Consumption tax
            TextView taxView = convertView.findViewById(R.id.invoiceDetailTax);
            taxView.setText("消費税： " + nf.format(item.getTax()));
        } else if (type == 1){
            // Date
            TextView dateView = convertView.findViewById(R.id.invoiceDetailDate);
            dateView.setText(item.getDate());

            // Group name
            TextView groupView = convertView.findViewById(R.id.invoiceDetailGroup);
            groupView.setText(item.getGroup());

            // Subject
            TextView subjectView = convertView.findViewById(R.id.invoiceDetailSubject);
            subjectView.setText(item.getSubject());

            // Amount of money
            TextView priceView = convertView.findViewById(R.id.invoiceDetailPrice);
            // Type 1 repeats the type 0 amount fields, so both layouts must define the same price,
            // total price and tax ids.
            priceView.setText("金額： " + nf.format(item.getPrice()));

            // Total amount
            TextView totalPriceView = convertView.findViewById(R.id.invoiceDetailTotalPrice);
            totalPriceView.setText("合計金額： " + nf.format(item.getTotalPrice()));

            // Consumption tax
            TextView taxView = convertView.findViewById(R.id.invoiceDetailTax);
            taxView.setText("消費税： " + nf.format(item.getTax()));
        } else {
            // Reduced tax
            TextView rt10View = convertView.findViewById(R.id.invoiceDetailReducedTax10);
            // The three sums for the 10 group go into one line; for example 1000, 100 and 1100
            // give "金額: 1,000 消費税: 100 合計金額: 1,100".
            rt10View.setText("金額: " + nf.format(item.getSumHontai10()) + " 消費税: " + nf.format(item.getSumZeigaku10()) + " 合計金額: " + nf.format(item.getSumZeikomi10()));

            TextView rt8View = convertView.findViewById(R.id.invoiceDetailReducedTax8);
            // This builds the same three-part line from the sums for the 8 group.
            rt8View.setText("金額: " + nf.format(item.getSumHontai8()) + " 消費税: " + nf.format(item.getSumZeigaku8()) + " 合計金額: " + nf.format(item.getSumZeikomi8()));
        }

        // The ListView may hand this view back later as convertView for another row of the same
        // type.
        return convertView;
    }
}
