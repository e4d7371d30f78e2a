/*
 * Abstract base for the login screen binding. Its constructor takes the login button, the
 * credential fields, their input layouts and two container views in the order LoginBindingImpl
 * passes them, and hands the component, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin, TextInputEditText etPassword, TextInputEditText etUserName,
            TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword,
            FrameLayout llDisableView, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
