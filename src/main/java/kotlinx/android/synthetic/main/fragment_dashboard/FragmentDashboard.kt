// Views of fragment_dashboard, looked up as the Kotlin Android Extensions plugin did (no such plugin in this build).
package kotlinx.android.synthetic.main.fragment_dashboard

import androidx.fragment.app.Fragment
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.food.kwikfood.merchant.utils.SwitchCompat
import com.google.android.material.tabs.TabLayout
import com.food.kwikfood.merchant.R

/**
 * These go through requireView(), so reading one before the fragment has a view, or after that
 * view is destroyed, throws IllegalStateException instead of returning null. Each read repeats the
 * findViewById on that view.
 */
val Fragment.tvRestaurantStatus: TextView get() = requireView().findViewById(R.id.tvRestaurantStatus)
val Fragment.tvRestaurantName: TextView get() = requireView().findViewById(R.id.tvRestaurantName)
val Fragment.tvBalance: TextView get() = requireView().findViewById(R.id.tvBalance)
val Fragment.tvCurrencySymbol: TextView get() = requireView().findViewById(R.id.tvCurrencySymbol)
/**
 * SwitchCompat here is the class from the app's utils package, not the AndroidX one, so callers
 * get that class's members.
 */
val Fragment.switchRestaurant: SwitchCompat get() = requireView().findViewById(R.id.switchRestaurant)
val Fragment.btnWithdraw: Button get() = requireView().findViewById(R.id.btnWithdraw)
/**
 * This is typed as a LinearLayout although its name says button, so click handlers are set on the
 * layout itself.
 */
val Fragment.btnChangeRestaurant: LinearLayout get() = requireView().findViewById(R.id.btnChangeRestaurant)
/**
 * The property takes the same name as its type. In a type position ViewPager still means the
 * class, while on a Fragment receiver it means this view.
 */
val Fragment.ViewPager: ViewPager get() = requireView().findViewById(R.id.ViewPager)
val Fragment.tabs: TabLayout get() = requireView().findViewById(R.id.tabs)
val Fragment.listCards: RecyclerView get() = requireView().findViewById(R.id.listCards)
val Fragment.animationView: LottieAnimationView get() = requireView().findViewById(R.id.animationView)
val Fragment.llDisableView: FrameLayout get() = requireView().findViewById(R.id.llDisableView)
/**
 * llNoInternet and the three views after it make up the retry panel; the tests look up
 * llNoInternet and retryButton by these ids.
 */
val Fragment.llNoInternet: LinearLayoutCompat get() = requireView().findViewById(R.id.llNoInternet)
val Fragment.noInternetImage: AppCompatImageView get() = requireView().findViewById(R.id.noInternetImage)
val Fragment.secondaryText: AppCompatTextView get() = requireView().findViewById(R.id.secondaryText)
val Fragment.retryButton: AppCompatButton get() = requireView().findViewById(R.id.retryButton)
