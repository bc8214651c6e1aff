/*
 * Holds the news screen's pull-to-refresh layout, list and bottom menu, found once by id under the
 * root after BaseBinding has tagged it. A view model slot is kept for the subclass.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.NewsViewModel;

public abstract class ActivityNewsBinding extends BaseBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final ListView listView;
    public final BottomNavigationViewEx bottomMenu;

    /**
     * Set only by the subclass's setViewModel and may be null.
     */
    protected NewsViewModel mViewModel;

    protected ActivityNewsBinding(DataBindingComponent component, View root) {
        super(component, root);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        listView = root.findViewById(R.id.listView);
        bottomMenu = root.findViewById(R.id.bottomMenu);
    }

    public abstract void setViewModel(NewsViewModel viewModel);
}
