// Views of activity_main, looked up as the Kotlin Android Extensions plugin did (no such plugin in this build).
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.food.kwikfood.merchant.R

/**
 * Throws when the current content has no bottomNavigation id.
 */
val Activity.bottomNavigation: BottomNavigationView get() = findViewById(R.id.bottomNavigation)
