/*
 * Holds the news detail screen's toolbar, date, title, image, content and link views. Each is
 * looked up once by id under the root after the base constructor has tagged it. The view model
 * slot is filled only by the subclass.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.NewsDetailViewModel;

public abstract class ActivityNewsDetailBinding extends BaseBinding {

    public final Toolbar toolbar;
    public final TextView newsDetailDate;
    public final TextView newsDetailTitle;
    public final ImageView newsDetailImage;
    public final TextView newsDetailContent;
    public final TextView newsDetailLink;

    /**
     * Written only by setViewModel in the subclass; nothing in this class reads it.
     */
    protected NewsDetailViewModel mViewModel;

    protected ActivityNewsDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup gives null if the layout lacks the id, and the field stays null because it
        // is final.
        toolbar = root.findViewById(R.id.toolbar);
        newsDetailDate = root.findViewById(R.id.newsDetailDate);
        newsDetailTitle = root.findViewById(R.id.newsDetailTitle);
        newsDetailImage = root.findViewById(R.id.newsDetailImage);
        newsDetailContent = root.findViewById(R.id.newsDetailContent);
        newsDetailLink = root.findViewById(R.id.newsDetailLink);
    }

    public abstract void setViewModel(NewsDetailViewModel viewModel);
}
