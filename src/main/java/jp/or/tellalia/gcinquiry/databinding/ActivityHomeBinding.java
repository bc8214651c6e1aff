/*
 * Holds the home screen's mode switch, list and bottom menu, all found under the root by id after
 * BaseBinding has tagged it. It also keeps a view model slot that only the subclass sets.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.kingja.switchbutton.SwitchMultiButton;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.HomeViewModel;

public abstract class ActivityHomeBinding extends BaseBinding {

    public final SwitchMultiButton segmentMode;
    public final ListView listView;
    public final BottomNavigationViewEx bottomMenu;

    /**
     * Assigned only by setViewModel in the subclass; null until then.
     */
    protected HomeViewModel mViewModel;

    protected ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        segmentMode = root.findViewById(R.id.segmentMode);
        listView = root.findViewById(R.id.listView);
        bottomMenu = root.findViewById(R.id.bottomMenu);
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
