/*
 * Checks the login fields, publishes the first failing rule as a LoginFormState through LiveData,
 * and starts an asynchronous login request. The request is enqueued with this view model as its
 * Retrofit callback, so the reply is handled by callback methods on the view model itself. Text
 * watchers clear each input layout's error as soon as its field is edited.
 */
package com.food.kwikfood.merchant.activity.login.viewmodel

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonViewModel
import com.food.kwikfood.merchant.activity.login.model.LoginFormState
import com.food.kwikfood.merchant.utils.AppConstants
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call

class LoginViewModel(application: Application) : CommonViewModel(application) {
    private val formState = MutableLiveData<LoginFormState>()

    fun getFormState(): LiveData<LoginFormState> {
        return formState
    }

    /**
     * Rules are tried in order and only the first failure is published, so an empty username with
     * a two-character password reports just the username error. Passwords of three or more
     * characters pass.
     */
    fun validateCredentials(username: String, password: String): Boolean {
        val validationSuccessful: Boolean
        if (username.isEmpty()) {
            formState.setValue(LoginFormState(R.string.user_name_empty, null))
            validationSuccessful = false
        } else if (password.isEmpty()) {
            formState.setValue(LoginFormState(null, R.string.password_empty))
            validationSuccessful = false
        } else if (password.length < 3) {
            formState.setValue(LoginFormState(null, R.string.password_short))
            validationSuccessful = false
        } else {
            // This constructor marks the whole form as valid, with no error resources set.
            formState.setValue(LoginFormState(true))
            validationSuccessful = true
        }
        return validationSuccessful
    }

    /**
     * True only means the request was queued, not that login succeeded. The result arrives later
     * through the callback.
     */
    fun login(username: String, password: String): Boolean {
        var result = false

        // With no network, no request is made and false is returned.
        if (isNetworkAvailable().not()) {
            return result
        }

        (merchant?.login(AppConstants.loginRequest.toString(), username, password, "en") as Call<Any>).enqueue(this)

        result = true

        return result
    }

    /**
     * Each watcher clears its layout's error on any text change, so an error stays shown only
     * until the user next edits that field.
     */
    fun bindTextWatchers(etUserName: EditText, etPassword: EditText, inputLayoutEmail: TextInputLayout, inputLayoutPassword: TextInputLayout) {
        etUserName.addTextChangedListener(EmailErrorWatcher(inputLayoutEmail))
        etPassword.addTextChangedListener(PasswordErrorWatcher(inputLayoutPassword))
    }

    private class EmailErrorWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            layout.error = null
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    private class PasswordErrorWatcher(private val layout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            layout.error = null
        }

        override fun afterTextChanged(s: Editable) {
        }
    }
}
