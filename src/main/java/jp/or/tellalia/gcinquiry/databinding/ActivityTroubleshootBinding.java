/*
 * Holds the troubleshoot screen's progress bar, WebView and bottom menu, found once by id under
 * the root after the base constructor has tagged it. It keeps a view model slot for the subclass.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.TroubleshootViewModel;

public abstract class ActivityTroubleshootBinding extends BaseBinding {

    public final ProgressBar progressBar;
    public final WebView troubleWebview;
    public final BottomNavigationViewEx bottomMenu;

    /**
     * Assigned only through the subclass's setViewModel; null before that.
     */
    protected TroubleshootViewModel mViewModel;

    protected ActivityTroubleshootBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressBar = root.findViewById(R.id.progressBar);
        troubleWebview = root.findViewById(R.id.troubleWebview);
        bottomMenu = root.findViewById(R.id.bottomMenu);
    }

    public abstract void setViewModel(TroubleshootViewModel viewModel);
}
