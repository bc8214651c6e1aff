/*
 * Holds the settings screen's name, version and build texts, one menu text and the bottom menu.
 * Each is found once by id under the root after BaseBinding has tagged it. A view model slot is
 * kept for the subclass to set.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends BaseBinding {

    public final TextView applicationName;
    public final TextView applicationVersion;
    public final TextView applicationBuild;
    public final TextView settingMenu1;
    public final BottomNavigationViewEx bottomMenu;

    /**
     * Only the subclass assigns this, and it may be null.
     */
    protected SettingViewModel mViewModel;

    protected ActivitySettingBinding(DataBindingComponent component, View root) {
        super(component, root);
        // A lookup whose id is missing from the layout leaves its final field null, and that
        // cannot be corrected later.
        applicationName = root.findViewById(R.id.applicationName);
        applicationVersion = root.findViewById(R.id.applicationVersion);
        applicationBuild = root.findViewById(R.id.applicationBuild);
        settingMenu1 = root.findViewById(R.id.settingMenu1);
        bottomMenu = root.findViewById(R.id.bottomMenu);
    }

    public abstract void setViewModel(SettingViewModel viewModel);
}
