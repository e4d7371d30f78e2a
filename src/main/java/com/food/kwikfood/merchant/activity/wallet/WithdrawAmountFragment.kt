/*
 * Runs a merchant withdrawal screen that shows the balance passed in through newInstance and
 * offers two collapsible forms, one for PayPal and one for bank transfer. A submit tap checks the
 * form's fields in a fixed order and stops at the first failure. When every field passes, it hides
 * the keyboard, shows a progress overlay that blocks touches, and calls the matching
 * AccountViewModel request. The result comes back through the LiveData observed in
 * onActivityCreated and lands in onResponse, which removes the overlay and acts on the status.
 * Text watchers clear each field's error as soon as the user edits that field.
 */
package com.food.kwikfood.merchant.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.account.viewmodel.AccountViewModel
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import app.ui.databinding.WithdrawAmountBinding
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

class WithdrawAmountFragment : CommonNewFragment() {

    /**
     * Scoped to this fragment by viewModels(), so each instance of the screen observes its own
     * AccountViewModel and its own results.
     */
    private val viewModel: AccountViewModel by viewModels()

    /**
     * The binding goes to the base class and every later access reads it back through the private
     * getter, so this must run before any listener or helper touches a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WithdrawAmountBinding.inflate(inflater, container, false)
        return super.bindView(binding)
    }

    /**
     * The isAdded guard drops results that arrive after the fragment has left its activity,
     * because hideProgress and the dialogs call requireActivity(). Progress is hidden before any
     * branch, so every delivered result re-enables touch. An error takes precedence over the body,
     * and results with any other tag only hide progress.
     */
    override fun onResponse(response: MyResponse<*>?) {
        if (!isAdded) {
            return
        }
        hideProgress()
        response?.error?.let {
            KwikfoodUtils.showAlertDialog(activity, it.message)
            return
        }
        if (response?.tag == AppConstants.WITHDRAW_REQUEST) {
            // The status picks one of three outcomes: success, forbidden, or any other code, which
            // shows the server message in an alert.
            val serverResponse = response.body as Common?
            when (serverResponse!!.status) {
                // Collapsing both forms and clearing their fields leaves the screen blank behind
                // the success dialog. Clearing also fires the text watchers, which remove any
                // leftover field errors.
                StatusCodes.successCode -> {
                    binding.expandableLayoutPaypal.collapse()
                    binding.expandableLayoutBankTransfer.collapse()
                    clearPaypalFields()
                    clearBankFields()
                    showSuccessDialog(requireActivity(), serverResponse.msg)
                }

                // On a forbidden status the server message is shown as a long toast before the
                // logout call, so the user sees why they were signed out.
                StatusCodes.forbiddenCode -> {
                    KwikfoodUtils.showLongToast(activity, serverResponse.msg, true)
                    KwikfoodUtils.logout(activity)
                }
                else -> KwikfoodUtils.showAlertDialog(activity, serverResponse.msg)
            }
        }

    }

    /**
     * Passing viewLifecycleOwner ties the observer to the view's lifetime, so it is removed when
     * the view is destroyed. This fragment is the observer passed here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getResult().observe(viewLifecycleOwner, this)
        // The balance comes only from arguments; requireArguments() throws if the fragment was
        // built without newInstance().
        binding.tvBalance.text = requireArguments().getString("balance")

        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        addPaypalFieldWatchers()
        addBankFieldWatchers()


        // Both toggles together behave as an accordion, so at most one form is open. For example,
        // with PayPal open, a tap on bank transfer expands the bank form, collapses PayPal and
        // turns ivArrowP back to 0 degrees. An open form's arrow sits at 180 degrees.
        binding.btnTogglePaypal.setOnClickListener {
            if (binding.expandableLayoutPaypal.isExpanded) {
                binding.expandableLayoutPaypal.collapse()
                binding.ivArrowP.rotation = 0F
            } else {
                binding.expandableLayoutPaypal.expand()
                binding.ivArrowP.rotation = 180F
                binding.expandableLayoutBankTransfer.collapse()
                binding.ivArrowB.rotation = 0F
            }
        }
        binding.btnToggleBankTransfer.setOnClickListener {
            if (binding.expandableLayoutBankTransfer.isExpanded) {
                binding.expandableLayoutBankTransfer.collapse()
                binding.ivArrowB.rotation = 0F
            } else {
                binding.expandableLayoutBankTransfer.expand()
                binding.ivArrowB.rotation = 180F
                binding.expandableLayoutPaypal.collapse()
                binding.ivArrowP.rotation = 0F
            }
        }

        // The checks run in the order amount, email, phone, and only the first failing field gets
        // an error on each tap. The email test looks only for an "@", so "a@" passes. The amount
        // goes to the view model as the raw text, for example "05" and not 5.0.
        binding.btnSubmitPaypal.setOnClickListener {
            val amount = binding.etPAmount.text.toString()
            val email = binding.etPEmail.text.toString()
            val phone = binding.etPPhone.text.toString()

            // "0" is caught by the string check, while forms like "0.0" or "00" fall through to
            // the numeric check below, which also refuses text that is no number, such as ".".
            if (amount.isEmpty()) {
                binding.llInputLAmount.error = getString(R.string.amount_error)
            } else if (amount.equals("0", true)) {
                binding.llInputLAmount.error = getString(R.string.error_valid_amount_)
            } else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.llInputLAmount.error = getString(R.string.error_valid_amount_)
            } else if (email.isEmpty()) {
                binding.llInputLEmail.error = getString(R.string.error_email)
            } else if (!email.contains("@")) {
                binding.llInputLEmail.error = getString(R.string.error_valid_email)
            } else if (phone.isEmpty()) {
                binding.llInputLPhone.error = getString(R.string.error_phone)
            } else {
                // The keyboard is hidden and the overlay shown before the request starts. Touches
                // stay blocked until onResponse calls hideProgress.
                hideKeyboard(activity, binding.llRoot)
                showProgress()
                // The "0" argument marks this request as PayPal. The bank path passes "1" in the
                // same position.
                viewModel.requestPaypalWithdrawal(amount, phone, "0", email)
            }
        }
        // The checks run in the order amount, phone, holder name, account number, bank name,
        // address, branch, IFSC. Only the amount errors also move focus. The other fields are
        // checked only for emptiness, so a single space passes.
        binding.btnSubmitBankTransfer.setOnClickListener {
            val amount = binding.etBAmount.text.toString()
            val phone = binding.etBPhone.text.toString()
            val accountHolderName = binding.etBName.text.toString()
            val accountNumber = binding.etAccNumberB.text.toString()
            val bankName = binding.etBankName.text.toString()
            val address = binding.etAddress.text.toString()
            val branch = binding.etBranch.text.toString()
            val ifscCode = binding.etIfscCode.text.toString()

            if (amount.isEmpty()) {
                binding.llInputLAmountB.error = getString(R.string.amount_error)
                binding.llInputLAmountB.requestFocus()
            } else if (amount.equals("0", true)) {
                binding.llInputLAmountB.error = getString(R.string.error_valid_amount_)
                binding.llInputLAmountB.requestFocus()

            } else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.llInputLAmountB.error = getString(R.string.error_valid_amount_)
                binding.llInputLAmountB.requestFocus()

            } else if (phone.isEmpty()) {
                binding.illInputLPhoneB.error = getString(R.string.error_phone)
            } else if (accountHolderName.isEmpty()) {
                binding.llInputLNameB.error = getString(R.string.error_name)
            } else if (accountNumber.isEmpty()) {
                binding.llInputLAccNumberB.error = getString(R.string.error_account_no)
            } else if (bankName.isEmpty()) {
                binding.llInputLBankNameB.error = getString(R.string.error_bank_name)
            } else if (address.isEmpty()) {
                binding.llInputLAddress.error = getString(R.string.error_address)
            } else if (branch.isEmpty()) {
                binding.llInputLBranch.error = getString(R.string.error_branch_name)
            } else if (ifscCode.isEmpty()) {
                binding.llInputLIFSC.error = getString(R.string.error_ifsc_code)
            } else {
                hideKeyboard(activity, binding.llRoot)
                showProgress()
                // All of these arguments are strings, so the compiler cannot catch a swap. The
                // order here must match the parameter order of requestBankWithdrawal.
                viewModel.requestBankWithdrawal(amount, phone, "1", accountNumber, accountHolderName, bankName, address, branch, ifscCode)
            }
        }
    }

    /**
     * Only delegates to the base class. The binding's lifetime is left entirely to
     * CommonNewFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The balance is stored under the same "balance" key that onActivityCreated reads. A null
         * balance is stored as null, and the balance TextView then shows nothing.
         */
        fun newInstance(balance: String?): WithdrawAmountFragment = WithdrawAmountFragment().apply { arguments = Bundle().apply { putString("balance", balance) } }
    }

    /**
     * The window token of the given view tells InputMethodManager whose keyboard to hide. Flag 0
     * means no extra hide conditions.
     */
    private fun hideKeyboard(context: Context?, view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Undoes each step of showProgress: it stops the animation, hides the overlay views and clears
     * FLAG_NOT_TOUCHABLE. If no response ever reaches onResponse, the window stays untouchable.
     */
    private fun hideProgress() {
        binding.progressLayout!!.animationView.cancelAnimation()
        binding.progressLayout!!.animationView.visibility = View.GONE
        binding.llDisableView.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * setText(null) empties each EditText. Each change fires the watcher added in
     * addBankFieldWatchers, which also clears that field's error.
     */
    private fun clearBankFields() {
        binding.etBAmount.setText(null)
        binding.etBPhone.setText(null)
        binding.etBName.setText(null)
        binding.etAccNumberB.setText(null)
        binding.etBankName.setText(null)
        binding.etAddress.setText(null)
        binding.etBranch.setText(null)
        binding.etIfscCode.setText(null)
    }

    private fun clearPaypalFields() {
        binding.etPAmount.setText(null)
        binding.etPEmail.setText(null)
        binding.etPPhone.setText(null)
    }

    /**
     * Each watcher acts only in onTextChanged, where it clears the error on its own input layout.
     * An error set by a submit tap therefore disappears at the first keystroke in that field. The
     * phone field's layout is the one named illInputLPhoneB.
     */
    private fun addBankFieldWatchers() {
        binding.etBAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAmountB.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etBPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.illInputLPhoneB.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etBName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLNameB.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etAccNumberB.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAccNumberB.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLBankNameB.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAddress.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLBranch.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.etIfscCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLIFSC.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    /**
     * Works the same way for the three PayPal fields. Each edit clears only the error on that
     * field's own layout.
     */
    private fun addPaypalFieldWatchers() {
        binding.etPAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLAmount.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.etPEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLEmail.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.etPPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.llInputLPhone.error = null
            }

            override fun afterTextChanged(s: Editable) {
            }
        })


    }

    /**
     * The dialog cannot be cancelled, so OK is the only way to dismiss it. OK sets RESULT_OK on
     * the host activity and finishes it, so the screen closes after every successful withdrawal.
     */
    private fun showSuccessDialog(context: Context, message: String) {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity()).apply {
            setTitle(context.getString(R.string.message))
            setMessage(message)
            setCancelable(false)
            setPositiveButton(context.getString(android.R.string.ok), { dialog, id ->
                dialog.cancel()
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            })
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // The button is recoloured only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
    }

    /**
     * FLAG_NOT_TOUCHABLE stops the whole window from receiving touches, including both submit
     * buttons, so a second request cannot start while one is pending. The flag must be cleared by
     * hideProgress.
     */
    private fun showProgress() {
        binding.progressLayout!!.animationView.playAnimation()
        binding.progressLayout!!.animationView.visibility = View.VISIBLE
        binding.llDisableView.visibility = View.VISIBLE
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The base class holds the binding untyped; this cast assumes bindView was given a
     * WithdrawAmountBinding in onCreateView.
     */
    private val binding: WithdrawAmountBinding
        get() = getBinding() as WithdrawAmountBinding
}
