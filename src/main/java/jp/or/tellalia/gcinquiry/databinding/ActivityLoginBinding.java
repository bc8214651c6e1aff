/*
 * Holds the login screen's image, the two input fields, the auto-login check box, the start button
 * and three texts. Each is found once by id under the root after BaseBinding has tagged it. Only
 * the subclass sets the view model, and it also wires the click handlers.
 */
package jp.or.tellalia.gcinquiry.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import jp.or.tellalia.gcinquiry.R;
import jp.or.tellalia.gcinquiry.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends BaseBinding {

    public final ImageView loginImage;
    public final EditText editUserId;
    public final EditText editPassword;
    public final CheckBox autoLogin;
    public final Button buttonStart;
    public final TextView textForget;
    public final TextView textSignup;
    public final TextView textVer;

    /**
     * Null until the subclass's setViewModel runs; the listeners set there belong to this same
     * object.
     */
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(DataBindingComponent component, View root) {
        super(component, root);
        loginImage = root.findViewById(R.id.loginImage);
        editUserId = root.findViewById(R.id.editUserId);
        editPassword = root.findViewById(R.id.editPassword);
        autoLogin = root.findViewById(R.id.autoLogin);
        // The button and the forget text are the only views whose listeners the subclass sets. The
        // signup text gets no handler from this binding.
        buttonStart = root.findViewById(R.id.buttonStart);
        textForget = root.findViewById(R.id.textForget);
        textSignup = root.findViewById(R.id.textSignup);
        textVer = root.findViewById(R.id.textVer);
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
