/*
 * Runs the news tab of the bottom navigation. On creation and on each swipe-down it requests news
 * through ApiModel.news(). Results arrive as main-thread events: on success the list is rebuilt
 * from shared.news, and on failure the swipe spinner stops and a dialog appears. Tapping a row
 * stores its position in shared state and opens NewsDetailActivity, which reads that position
 * back. The home, Q&A and settings tabs replace this activity without animation, and onStop
 * records this screen's intent in shared state.
 */
package jp.or.tellalia.gcinquiry.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityNewsBinding;
import jp.or.tellalia.gcinquiry.model.ApiModel;
import jp.or.tellalia.gcinquiry.model.Util.MyDialog;
import jp.or.tellalia.gcinquiry.view.Adapter.NewsAdapter;
import jp.or.tellalia.gcinquiry.viewmodel.NewsViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ニュース画面
 */
public class NewsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GCInquiry - " + NewsActivity.class.getSimpleName();

    ActivityNewsBinding binding;
    NewsViewModel viewModel;

    /**
     * A new adapter is created on each successful load, so it always wraps the current shared.news
     * list.
     */
    NewsAdapter adapter;

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, NewsActivity.class);
    }

    @Override
    protected String activityIdentity() {
        // The runtime class name, passed to the NewsViewModel constructor.
        return getClass().getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);

        // setup viewModel
        viewModel = new NewsViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        // Initializing Bottom Navigation Menu
        binding.bottomMenu.enableAnimation(false);
        binding.bottomMenu.enableShiftingMode(false);
        binding.bottomMenu.enableItemShiftingMode(false);
        // Highlights menu position 1, counting from zero, so it must match where this screen's
        // item sits in the menu.
        binding.bottomMenu.setCurrentItem(1);
        binding.bottomMenu.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // Listeners
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.listView.setOnItemClickListener(mOnItemClickListener);

        // 更新
        onRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // 読み込み保存
        shared.setLatestIntent(NewsActivity.createIntent(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // 戻るボタン in Acitivity
        if (event.getAction() == KeyEvent.ACTION_UP &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the key release is swallowed, and the key press still goes to super; every
            // other key passes through unchanged.
            return true; // consume the back key
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returning true marks the tapped item as selected. The notifications item only shows a toast
     * and stays here, and unknown ids return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {

        switch (item.getItemId()) {

            case R.id.navigation_home: {
                moveToHomeActivity();
                return true;
            }

            case R.id.navigation_notifications: {
                Toast.makeText(NewsActivity.this, R.string.title_notifications, Toast.LENGTH_SHORT).show();
                return true;
            }

            case R.id.navigation_qa: {
                moveToTroubleshootActivity();
                return true;
            }

            case R.id.navigation_settings: {
                moveToSettingsActivity();
                return true;
            }
        }
        return false;
    };

    // swipeRefresh
    @Override
    public void onRefresh() {
        new ApiModel().news();
    }

    /**
     * Each tab helper starts its target without animation and finishes this activity, so tab
     * switches do not pile up on the back stack.
     */
    private void moveToHomeActivity() {
        startActivity(HomeActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    private void moveToSettingsActivity() {
        startActivity(SettingActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    private void moveToTroubleshootActivity() {
        startActivity(TroubleshootActivity.createIntent(this));
        overridePendingTransition(0, 0);
        finish();
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = (parent, view, position, id) -> {

        Log.d(TAG, "NewsTapIndex = " + position);
        // The list position is used directly as the index into shared.news, so the adapter's row
        // order must match that list.
        shared.setNewsSelected(position);

        startActivity(NewsDetailActivity.createIntent(this));
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnApiSuccessEvent event) {
        Log.d(TAG, "onApiSuccessEvent");

        Toast.makeText(this, "最新の情報に更新しました。", Toast.LENGTH_SHORT).show();

        // The adapter is rebuilt from shared.news on each success; the spinner also stops on errors.
        adapter = new NewsAdapter(this, R.layout.list_item_template, shared.news);
        binding.listView.setAdapter(adapter);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnApiErrorEvent event) {

        Log.d(TAG, "OnApiErrorEvent");

        // The spinner is stopped before the dialog, so a failed refresh does not leave it spinning
        // behind the dialog.
        binding.swipeRefresh.setRefreshing(false);
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.title_api_error))
                .setMessage(event.getMessage())
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnBadNetworkConnectionEvent event) {
        binding.swipeRefresh.setRefreshing(false);
        MyDialog.badConnectionDialog(this);
    }

    /**
     * Returns the activity itself as its Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Has no payload; the loaded items are read from shared.news.
     */
    public static class OnApiSuccessEvent {

    }

    public static class OnApiErrorEvent {

        private String message;

        public OnApiErrorEvent (String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static class OnBadNetworkConnectionEvent {

    }
}
