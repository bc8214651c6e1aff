/*
 * Runs the login screen, where a user ID and password are typed into data-bound fields and copied
 * into LoginViewModel, and the Start button is enabled only while both are non-empty. On resume it
 * reads the stored profile: if auto-login is on and the shared "application initialized" flag is
 * still false, it decrypts the saved credentials, fills the form and starts a login itself. It
 * then puts the saved user ID in the ID field. The nested event classes are received by
 * main-thread @Subscribe handlers. These show or dismiss the progress HUD and show error dialogs,
 * and OnMoveToEvent sets the shared flag and replaces this screen with HomeActivity.
 */
package jp.or.tellalia.gcinquiry.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.util.Linkify;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.regex.Pattern;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.databinding.ActivityLoginBinding;
import jp.or.tellalia.gcinquiry.model.RealmModel;
import jp.or.tellalia.gcinquiry.model.Util.Crypt;
import jp.or.tellalia.gcinquiry.model.Util.MyDialog;
import jp.or.tellalia.gcinquiry.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Log tag prefix used by the Log.d calls in the event handlers and the auto-login checkbox
     * listener.
     */
    private final static String TAG = " GCInquiry - " + LoginActivity.class.getSimpleName();

    /**
     * Page opened in an external viewer when OnForgetClickEvent arrives.
     */
    final static String forgetUrl = "https://ww1.coop-portal.example/GCweb3/user_remind";

    /**
     * Target of the link that Linkify attaches to the sign-up phrase in textSignup.
     */
    final static String signupUrl = "http://www.coop-portal.example/gcweb/index2.html";

    ActivityLoginBinding binding;
    LoginViewModel viewModel;

    /**
     * Matches only the literal Japanese sign-up phrase, so only that phrase inside textSignup
     * becomes a link.
     */
    Pattern signup;

    /**
     * Holds the most recent error dialog; each API or login failure event replaces it with a new
     * one.
     */
    Dialog loginErrorDialog;

    /**
     * Shown on OnLoadingDialogEvent and dismissed by the network, failure and success handlers.
     */
    SVProgressHUD progressHUD;

    @Override
    protected String activityIdentity() {
        // The runtime class name, passed to the LoginViewModel constructor in onCreate.
        return getClass().getName();
    }

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // setup viewModel
        viewModel = new LoginViewModel(activityIdentity());
        binding.setViewModel(viewModel);

        // link setup
        signup = Pattern.compile("ID・パスワードの取得はこちら");
        // The filter ignores the matched phrase and returns signupUrl, so the link opens that
        // address rather than the phrase text.
        Linkify.TransformFilter filter = (matcher, s) -> signupUrl;

        Linkify.addLinks(binding.textSignup, signup, signupUrl, null, filter);

        // forget password text (underline)
        binding.textForget.setPaintFlags(binding.textForget.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // progress
        if (progressHUD == null) {
            progressHUD = new SVProgressHUD(this);
        }

        // version code
        binding.textVer.setText("Ver " + this.getVersionName(this) + "(" + this.getVersionCode(this) + ")");

        // ソフトキーボードを非表示
        InputMethodManager inputMethod = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Every key press sends both a down and an up event, so filtering to ACTION_DOWN keeps
        // Enter from submitting twice.
        binding.editPassword.setOnKeyListener((view, key, event) -> {
            //イベント取得タイミングは1回のみにする
            if(event.getAction() != KeyEvent.ACTION_DOWN){
                return false;
            }

            //Enter押下判定
            if(key == KeyEvent.KEYCODE_ENTER) {
                // ソフトキーボードを閉じる
                IBinder iBinder = binding.editPassword.getWindowToken();
                inputMethod.hideSoftInputFromWindow(iBinder, 0);
                // Enter submits only while the Start button is enabled, as a tap would.
                if (binding.buttonStart.isEnabled()) {
                    viewModel.onLoginClick(binding.buttonStart);
                }

                // Enter is consumed even when the button is disabled, so the field never receives
                // it as input.
                return true;
            }
            return false;
        });
        // Leaving either field hides the keyboard; onTouchEvent moves focus to loginImage, which
        // is what usually triggers this.
        binding.editUserId.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        binding.editPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus){
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // bind
        setupBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 自動ログイン
        if (new RealmModel().getProfile() != null && new RealmModel().getProfile().isAutoLogin() && !shared.isApplicationInitialized()) {

            RealmModel realmModel = new RealmModel();
            // If decryption throws, no login is attempted and the fields are left for the user.
            String userId = "";
            String password = "";

            try {
                userId = Crypt.decrypt(realmModel.getProfile().getUserId());
                password = Crypt.decrypt(realmModel.getProfile().getPassword());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // setText also reaches the textChanges subscriptions made in setupBindings, which copy
            // the text into the view model and re-run checkInputFields.
            binding.editUserId.setText(userId);
            binding.editPassword.setText(password);
            binding.autoLogin.setChecked(realmModel.getProfile().isAutoLogin());

            // login
            viewModel.setUserId(userId);
            viewModel.setPassword(password);
            viewModel.setAutoLogin(realmModel.getProfile().isAutoLogin());

            // Called directly rather than through a button tap, so it does not depend on the
            // button's enabled state.
            viewModel.onLoginClick(binding.buttonStart);
        }

        // show saved login id
        if (new RealmModel().getProfile() != null) {

            if (!new RealmModel().getProfile().getUserId().isEmpty()) {

                RealmModel realmModel = new RealmModel();
                String userId = "";
                try {
                    userId = Crypt.decrypt(realmModel.getProfile().getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.editUserId.setText(userId);
            }
        }
    }

    /**
     * setup Binding
     */
    private void setupBindings() {


        // userId
        RxTextView.textChanges(binding.editUserId).subscribe(charSequence -> {
            viewModel.setUserId(charSequence.toString());
            checkInputFields();
        });

        // Password
        RxTextView.textChanges(binding.editPassword).subscribe(charSequence -> {
            viewModel.setPassword(charSequence.toString());
            checkInputFields();
        });

        // auto login
        binding.autoLogin.setOnCheckedChangeListener((view, isChecked) -> {

            Log.d(TAG, "Auto Login: " + isChecked);

            viewModel.setAutoLogin(isChecked);
        });
    }

    /**
     * チェックフィールドOKの場合はボタンを有効にする
     */
    private void checkInputFields() {
        // Whitespace counts as input. For example, ID "a" with password " " enables the button,
        // while ID "a" with an empty password disables it and swaps in the disabled background.
        boolean canPush = true;

        if (viewModel.getUserId().isEmpty()) {
            canPush = false;
        }

        if (viewModel.getPassword().isEmpty()) {
            canPush = false;
        }

        if (canPush) {
            binding.buttonStart.setEnabled(true);
            binding.buttonStart.setBackgroundResource(R.drawable.button_base);
        } else {
            binding.buttonStart.setEnabled(false);
            binding.buttonStart.setBackgroundResource(R.drawable.button_disabled);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is cleared after super.onDestroy; the view model is destroyed once and then
        // nulled, so a second call skips it.
        binding = null;

        if (viewModel != null) {
            viewModel.destroy();
            viewModel = null;
        }
    }

    /**
     * focusをログイン画面に戻す
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches not consumed by a child view arrive here. Pulling focus onto the image
        // takes it from the edit fields, and their focus listeners then hide the keyboard.
        binding.loginImage.requestFocus();

        return super.onTouchEvent(event);
    }

    /**
     * バージョン取得
     */
    private int getVersionCode(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;

        try {
            // Flag 0 requests the basic PackageInfo; a NameNotFoundException leaves the default 0.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    private String getVersionName(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnBadNetworkConnectionEvent event) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }

        // Re-derives the Start button state from the current fields instead of forcing it on.
        checkInputFields();

        MyDialog.badConnectionDialog(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnLoadingDialogEvent event) {

        progressHUD.showWithStatus("データ取得中...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnLoginApiFailedEvent event) {
        Log.d(TAG, "OnLoginApiFailedEvent");

        if (progressHUD.isShowing()) {
           progressHUD.dismiss();
        }

        // The dialog can only be closed with OK, which has no listener and just dismisses it. The
        // Start button is then re-enabled directly, without checking the fields.
        loginErrorDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.title_login_error))
                .setMessage(event.getErrorMessage())
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();

        binding.buttonStart.setEnabled(true);
        binding.buttonStart.setBackgroundResource(R.drawable.button_base);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnApiErrorEvent event) {

        Log.d(TAG, "OnApiErrorEvent");

        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }

        loginErrorDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.title_api_error))
                .setMessage(event.getMessage())
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .show();

        binding.buttonStart.setEnabled(true);
        binding.buttonStart.setBackgroundResource(R.drawable.button_base);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnForgetClickEvent event) {

        // Opened through ACTION_VIEW, so any installed app that handles the address can show it.
        Uri uri = Uri.parse(forgetUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnMoveToEvent event) {
        Log.d(TAG, "onMoveToEvent");

        progressHUD.dismiss();

        // Setting this flag is what stops onResume from auto-logging in again.
        shared.setApplicationInitialized(true);

        startActivity(HomeActivity.createIntent(this));
        // Passing 0 and 0 suppresses the transition animation; finish removes the login screen
        // from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    public static class OnBadNetworkConnectionEvent {
    }

    public static class OnLoadingDialogEvent {
    }

    /**
     * Carries the server's message, which the handler shows as the body of the login error dialog.
     */
    public static class OnLoginApiFailedEvent {
        String errorMessage;

        public String getErrorMessage() {
            return errorMessage;
        }

        public OnLoginApiFailedEvent(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Its message becomes the body of the API error dialog; the setter lets a poster change it
     * after construction.
     */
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

    public static class OnForgetClickEvent {

    }

    public static class OnMoveToEvent {

    }
}
