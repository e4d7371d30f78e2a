/*
 * Screen where the merchant enters an amount to add to a wallet, with the wallet type and
 * displayed balance taken from the arguments that newInstance builds. The add button validates the
 * amount, then opens CommonActivity for the next step under request code 120. When that activity
 * returns RESULT_OK, this fragment passes RESULT_OK on to its own activity and finishes it; a
 * cancelled result leaves the screen open.
 */
package com.food.kwikfood.merchant.activity.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import app.ui.databinding.FragmentAddMoneyBinding

class AddMoneyFragment : CommonNewFragment() {

    private var balance: String? = null;
    private var walletType: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindView(FragmentAddMoneyBinding.inflate(inflater, container, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both values must have been put there by newInstance, because requireArguments throws if
        // the fragment was created without arguments.
        walletType = requireArguments().getInt("wallet_type")
        balance = requireArguments().getString("balance")
        binding.tvBalance.text = balance

        setupAmountWatcher()

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.btnAddMoney.setOnClickListener {
            val amount = binding.etAmount.text.toString()
            // Empty input gets the required-amount error. Text that is not a number or that parses
            // to zero, e.g. "abc" or "0.00", becomes 0.0 and gets the invalid-amount error, while
            // "12.5" passes.
            if (amount.length == 0) {
                binding.inputLayoutAddMoney.error = getString(R.string.amount_error)
            } else if ((amount.toDoubleOrNull() ?: 0.0) == 0.0) {
                binding.inputLayoutAddMoney.error = getString(R.string.error_valid_amount)
            } else {
                hideKeyboard(activity, binding.etAmount)
                val intent = Intent(activity, CommonActivity::class.java)
                // These extras use the same wallet_amount and wallet_type keys that
                // AddMoneyWebView reads from its arguments. Request code 120 must match the check
                // in onActivityResult.
                intent.putExtra("wallet_amount", amount)
                intent.putExtra("wallet_type", walletType)
                intent.putExtra("view_type", 105)
                this.startActivityForResult(intent, 120)
            }
        }
    }

    private fun hideKeyboard(context: Context?, v: View) {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Clears the field's error on every keystroke, so the message from a failed attempt disappears
     * as soon as the user edits the amount.
     */
    private fun setupAmountWatcher() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.inputLayoutAddMoney.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onResponse(response: MyResponse<*>?) {
    }

    companion object {
        fun newInstance(walletType: Int, balance: String?): AddMoneyFragment {
            val args = Bundle()
            args.putInt("wallet_type", walletType)
            args.putString("balance", balance)
            val fragment = AddMoneyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Casts the binding held by the base class, which onCreateView supplies through bindView, to
     * this layout's binding type.
     */
    val binding: FragmentAddMoneyBinding
        get() = super.getBinding() as FragmentAddMoneyBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is ignored, so the user stays on this screen. Only RESULT_OK for
        // request 120 closes the flow with success.
        if (resultCode == Activity.RESULT_CANCELED) {
        } else if (requestCode == 120) {
            if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
