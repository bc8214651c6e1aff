package jp.or.tellalia.gcinquiry.view.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.items.ItemDeliveryInquiry;

/**
 * Adapter class that handles shipping inquiries
 */
public class DeliveryInquiryAdapter extends ArrayAdapter<ItemDeliveryInquiry> {

    private int mResource;
    private List<ItemDeliveryInquiry> mItems;

    // Inflation of layout file
    private LayoutInflater mInflater;

    /**
     * Constructor. Get the LayoutInflater object.
     *
     * @param context context object.
     * @param resource resource id.
     * @param items delivery inquiry array.
     */
    public DeliveryInquiryAdapter(Context context, int resource, List<ItemDeliveryInquiry> items){
        // The list is shared with ArrayAdapter, so add/remove through the adapter also changes
        // mItems.
        super(context, resource, items);
        this.mResource = resource;
        this.mItems = items;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        if (convertView == null){
            // Every row uses the single layout passed to the constructor, so that layout must
            // contain issueNoId, deliveryDateId and costId.
            convertView	= mInflater.inflate(mResource, null);
        }

        ItemDeliveryInquiry item = mItems.get(position);

        // Set issue no.
        TextView issueNoView	= convertView.findViewById(R.id.issueNoId);
        issueNoView.setText(item.getIssueNo());

        // Set delivery date.
        TextView deliveryDateView	= convertView.findViewById(R.id.deliveryDateId);
        deliveryDateView.setText(item.getDeliveryDate());

        // Set amount of netting
        TextView costView	= convertView.findViewById(R.id.costId);
        // Values are shown exactly as the item returns them, with no number formatting here.
        costView.setText(item.getCost());

        return convertView;
    }
}
