/*
 * Carries the outcome of checking the login form, either as nullable Integer error values for the
 * username and password fields or as a validity flag. The error constructor always sets dataValid
 * to false, and the flag constructor always nulls both errors. The public setters can change each
 * part afterwards, so callers read all three.
 */
package com.food.kwikfood.merchant.activity.login.model;

/**
 * Data validation state of the login form.
 */
public final class LoginFormState {
    private Integer usernameError;
    private Integer passwordError;
    private boolean dataValid;

    public LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.dataValid = false;
    }

    public LoginFormState(boolean dataValid) {
        this.dataValid = dataValid;
        this.usernameError = null;
        this.passwordError = null;
    }

    public final boolean getDataValid() {
        return dataValid;
    }

    public final Integer getPasswordError() {
        return passwordError;
    }

    public final Integer getUsernameError() {
        return usernameError;
    }

    public final void setDataValid(boolean dataValid) {
        this.dataValid = dataValid;
    }

    public final void setPasswordError(Integer passwordError) {
        this.passwordError = passwordError;
    }

    public final void setUsernameError(Integer usernameError) {
        this.usernameError = usernameError;
    }
}
