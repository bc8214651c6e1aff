package jp.or.tellalia.gcinquiry.view.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.model.entity.EntityNewsItem;

/**
 * Adapter class that creates the list of news items.
 */
public class NewsAdapter extends ArrayAdapter<EntityNewsItem>
{
    private static final String TAG = "GCInquiry - NewsAdapter";
    private final LayoutInflater mLayoutInflater;
    /**
     * The same list instance passed to ArrayAdapter, so changes made through the adapter show up
     * here.
     */
    private List<EntityNewsItem> mitems;

    /**
     * Constructor. Get the LayoutInflater object.
     *
     * @param context context.
     * @param textViewResourceId text view resource ID.
     * @param items News items to display in list.
     */
    public NewsAdapter(Context context, int textViewResourceId, List<EntityNewsItem> items) {
        super(context, textViewResourceId, items);
        mLayoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mitems = items;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view;

        final EntityNewsItem item = mitems.get(position);

        if (convertView == null) {
            final ViewHolder holder = new ViewHolder();
            // Passing the parent with attachToRoot false keeps the layout's own layout params
            // without adding the view to the list.
            view = mLayoutInflater.inflate(R.layout.list_item_template, parent, false);

            // News item title
            holder.tv_newsnames = view.findViewById(R.id.txt_news_name);
            // Release date
            holder.tv_releasdate = view.findViewById(R.id.txt_relase_date);

            // The holder is stored on the view so reused rows skip findViewById; this relies on
            // every convertView coming from this adapter.
            view.setTag(holder);
        }
        // Reuse View
        else {
            view = convertView;
        }

        // Works for both branches because every view this adapter builds carries a ViewHolder tag.
        final ViewHolder viewholder = (ViewHolder) view.getTag();
        // Set news item title (text).
        viewholder.tv_newsnames.setText(item.getTitle());

        // Date formatting
        DateFormat inputformat  = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
        // Turns a post date like "20240105" into "2024年01月05日".
        DateFormat postformat   = new SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN);
        try {
            /// Set the date of publication (text).
            Date date = inputformat.parse(item.getPostDate());
            viewholder.tv_releasdate.setText(postformat.format(date));

        } catch (ParseException e) {
            // If parsing fails the post date is shown as it came, so a recycled row does not keep
            // the previous item's date.
            viewholder.tv_releasdate.setText(item.getPostDate());
            Log.e(TAG, "Failed DateFormat Parse.");
            e.printStackTrace();
        }

        return view;
    }

    private class ViewHolder
    {
        // Title
        private TextView tv_newsnames;
        // Release date
        private TextView tv_releasdate;
    }
}
