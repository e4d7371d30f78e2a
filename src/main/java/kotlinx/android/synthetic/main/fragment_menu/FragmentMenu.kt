// Views of fragment_menu, looked up as the Kotlin Android Extensions plugin did (no such plugin in this build).
package kotlinx.android.synthetic.main.fragment_menu

import androidx.fragment.app.Fragment
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.food.kwikfood.merchant.utils.FloatingTextButton
import com.food.kwikfood.merchant.utils.SwitchCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.food.kwikfood.merchant.R

/**
 * tvRestaurantName, switchRestaurant, tabs, ViewPager, animationView and llDisableView also exist
 * as Fragment extensions in fragment_dashboard's package. A file that imports both packages with
 * wildcards gets ambiguous references, so import only one package or name the properties
 * explicitly.
 */
val Fragment.tvResStatus: TextView get() = requireView().findViewById(R.id.tvResStatus)
val Fragment.tvRestaurantName: TextView get() = requireView().findViewById(R.id.tvRestaurantName)
val Fragment.switchRestaurant: SwitchCompat get() = requireView().findViewById(R.id.switchRestaurant)
val Fragment.tabs: TabLayout get() = requireView().findViewById(R.id.tabs)
val Fragment.ViewPager: ViewPager get() = requireView().findViewById(R.id.ViewPager)
val Fragment.etSearch: EditText get() = requireView().findViewById(R.id.etSearch)
/**
 * llRoot is an AppBarLayout on Fragment here, while activity_login's llRoot is a LinearLayout on
 * Activity; the receivers differ, so the two do not clash.
 */
val Fragment.llRoot: AppBarLayout get() = requireView().findViewById(R.id.llRoot)
/**
 * btnAvailable and btnUnavailable are the app's own FloatingTextButton type.
 */
val Fragment.btnAvailable: FloatingTextButton get() = requireView().findViewById(R.id.btnAvailable)
val Fragment.btnUnavailable: FloatingTextButton get() = requireView().findViewById(R.id.btnUnavailable)
val Fragment.btnChangeRes: LinearLayout get() = requireView().findViewById(R.id.btnChangeRes)
val Fragment.animationView: LottieAnimationView get() = requireView().findViewById(R.id.animationView)
val Fragment.llDisableView: FrameLayout get() = requireView().findViewById(R.id.llDisableView)
