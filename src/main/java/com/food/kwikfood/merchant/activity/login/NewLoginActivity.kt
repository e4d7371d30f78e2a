/*
 * Shows the merchant login form, checks it through LoginViewModel and, on a successful login,
 * saves the session and moves on to MainActivity. The activity observes two LiveData streams from
 * the view model. The form state sets or clears the field errors, and the result is handled in
 * onChanged. A login tap validates first, then sends the request. While the request runs, a
 * loading animation plays and the window ignores all touches until onChanged calls hideLoading.
 */
package com.food.kwikfood.merchant.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.MainActivity
import com.food.kwikfood.merchant.activity.login.model.Login
import com.food.kwikfood.merchant.activity.login.viewmodel.LoginViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes
import kotlinx.android.synthetic.main.activity_login.*

class NewLoginActivity : AppCompatActivity(), Observer<MyResponse<*>> {
    // Built from this activity's own store and default factory, so the view model is created on
    // first access in onCreate and kept across configuration changes.
    private val viewModelLazy: Lazy<LoginViewModel> =
        ViewModelLazy(
            LoginViewModel::class,
            ViewModelStoreProvider(this),
            ViewModelFactoryProvider(this)
        )

    private val loginViewModel: LoginViewModel get() = viewModelLazy.value

    // Must run after every showLoading, since FLAG_NOT_TOUCHABLE otherwise leaves the whole window
    // unresponsive.
    private fun hideLoading() {
        animationView.cancelAnimation()
        animationView.visibility = View.GONE
        llDisableView.visibility = View.GONE
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private fun hideKeyboard() {
        if (isFinishing) return

        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    // With no view given, falls back to hiding the keyboard for the currently focused view.
    private fun hideKeyboardFor(v: View?) {
        if (isFinishing) return

        if (v != null) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        } else {
            hideKeyboard()
        }
    }

    private fun showLoading() {
        animationView.playAnimation()
        animationView.visibility = View.VISIBLE
        llDisableView.visibility = View.VISIBLE
        this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Every reply clears the loading state first, whatever its outcome. An error shows its message
    // and stops. Only a reply tagged as the login request is handled further; any other tag is
    // ignored.
    override fun onChanged(t: MyResponse<*>?) {
        if (isFinishing) return

        hideLoading()

        if (t?.error != null) {
            KwikfoodUtils.showAlertDialog(this, t.error?.message)
            return
        }

        if (t?.tag == AppConstants.loginRequest) {
            val login = t.body as Login
            if (login.status == StatusCodes.successCode) {
                KwikfoodUtils.logDebug("onChanged")
                // The token is saved before MainActivity starts, because the view models there
                // read it with getToken for every request.
                KwikfoodUtils.setToken(this, login.data?.token)
                KwikfoodUtils.setUsername(this, login.data?.user_name)
                login.data?.let {
                    KwikfoodUtils.setUserId(this, it.user_id)
                }

                KwikfoodUtils.showShortToast(this, login.msg, true)

                val mainIntent = Intent(this, MainActivity::class.java)
                startActivity(mainIntent)
                // Finishing removes the login screen, so Back from MainActivity does not return to
                // it.
                finish()

            } else {
                // A non-success status keeps the user on the form and shows the server's message.
                KwikfoodUtils.showAlertDialog(this, login.msg)
            }
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        loginViewModel.getResult().observe(this, this)

        // Tapping the background hides the keyboard and drops focus from both fields.
        llRoot.setOnClickListener { v: View ->
            hideKeyboardFor(v)
            etUserName.clearFocus()
            etPassword.clearFocus()
        }

        loginViewModel.getFormState().observe(this, Observer {
            if (it == null) return@Observer

            // Errors are only set in these two checks; both are cleared together once dataValid is
            // true.
            if (it.usernameError != null) {
                inputLayoutEmail.error = getString(it.usernameError!!)
            }

            if (it.passwordError != null) {
                inputLayoutPassword.error = getString(it.passwordError!!)
            }

            if (it.dataValid) {
                inputLayoutEmail.error = null
                inputLayoutPassword.error = null
                hideKeyboardFor(llRoot)
            }
        })

        btnLogin.setOnClickListener {
            val username = etUserName.text.toString()
            val password = etPassword.text.toString()
            // An invalid form sends nothing. When login returns false no request was queued, so a
            // network-error dialog is shown instead of the loader.
            if (loginViewModel.validateCredentials(username, password)) {
                if (!loginViewModel.login(username, password)) {
                    KwikfoodUtils.showAlertDialog(this, getString(R.string.text_network_error))
                } else
                    showLoading()
            }
        }

        loginViewModel.bindTextWatchers(etUserName, etPassword, inputLayoutEmail, inputLayoutPassword)
    }
}
