/*
 * Binds a list of ItemDeliveryDetail rows to two row layouts, chosen per item by its type. Type 0
 * fills an order row with the order name, order number, product name, quantity and cost. Any other
 * type fills a row of four reduced-tax values. The type from getItemViewType both picks the layout
 * to inflate and tells the ListView which recycled views it may pass back in, so a non-null
 * convertView comes from the layout of the current row's type.
 */
package jp.or.tellalia.gcinquiry.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.items.ItemDeliveryDetail;

/**
 * Adapter class for processing delivery details.
 */
public class DeliveryDetailAdapter extends ArrayAdapter<ItemDeliveryDetail> {

    private int mResource;
    /**
     * This is the same list given to ArrayAdapter; getItemViewType and getView both index it by
     * position.
     */
    private List<ItemDeliveryDetail> mItems;

    // Inflation of layout file
    private LayoutInflater mInflater;

    /**
     * Constructor. Get the LayoutInflater object.
     *
     * @param context context object.
     * @param resource resource id.
     * @param items list of delivery details.
     */
    public DeliveryDetailAdapter(Context context, int resource, List<ItemDeliveryDetail> items){
        super(context, resource, items);
        this.mResource = resource;
        this.mItems = items;
        // The inflater is looked up once here and reused for every row that needs a new view.
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The ListView keeps one pool of recycled views per type, so getItemViewType must only return
     * 0 or 1.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is stored on each item, so the same list can mix order rows and reduced-tax
        // rows.
        return mItems.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // The type is read before inflating because it decides both the layout and which fields
        // get filled below.
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == 0) {
                convertView = mInflater.inflate(R.layout.fragment_delivery_detail_item, null);
            } else {
                convertView = mInflater.inflate(R.layout.fragment_delivery_reduced_tax_item, null);
            }
        }

        // A recycled view still shows the previous item's text, so every field of its layout is
        // overwritten below.
        ItemDeliveryDetail item = mItems.get(position);

        if (type == 0) {
            // Set order name.
            TextView orderNameView = convertView.findViewById(R.id.deliveryDetailOrderName);
            // The suffix is added only for a positive getKappu(); for example 2 gives "name・割賦",
            // while 0 or a negative value leaves the plain name.
            if (item.getKappu() > 0) {
                orderNameView.setText(item.getOrderName() + "・割賦");
            } else {
                orderNameView.setText(item.getOrderName());
            }

            // Set order no.
            TextView orderNoView = convertView.findViewById(R.id.deliveryDetailOrderNo);
            orderNoView.setText(item.getOrderNo());

            // Set product name.
            TextView productNameView = convertView.findViewById(R.id.deliveryDetailProductName);
            productNameView.setText(item.getProductName());

            // Set quantity.
            TextView countView = convertView.findViewById(R.id.deliveryDetailCount);
            countView.setText(item.getCount());

            // Set amount of money.
            TextView costView = convertView.findViewById(R.id.deliveryDetailCost);
            costView.setText(item.getCost());
        } else {
            // Any type other than 0 reaches this branch and fills the four fields of the
            // reduced-tax layout, the 10 and 8 values in their Out and In forms.
            TextView kihon10View = convertView.findViewById(R.id.deliveryDetailReducedTax10Out);
            kihon10View.setText(item.getReducedTax10Out());

            TextView kihon8View = convertView.findViewById(R.id.deliveryDetailReducedTax8Out);
            kihon8View.setText(item.getReducedTax8Out());

            TextView kansan10View = convertView.findViewById(R.id.deliveryDetailReducedTax10In);
            kansan10View.setText(item.getReducedTax10In());

            TextView kansan8View = convertView.findViewById(R.id.deliveryDetailReducedTax8In);
            kansan8View.setText(item.getReducedTax8In());
        }

        return convertView;
    }
}
