/*
 * Hands the activity's default ViewModel factory to ViewModelLazy, which calls this function only
 * when the view model is first needed.
 */
package com.food.kwikfood.merchant.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
