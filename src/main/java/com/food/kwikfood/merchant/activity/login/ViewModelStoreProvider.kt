/*
 * Hands the activity's ViewModelStore to ViewModelLazy, which reads it only on first access.
 */
package com.food.kwikfood.merchant.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
