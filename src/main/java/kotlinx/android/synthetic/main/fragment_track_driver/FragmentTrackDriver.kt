// Views of fragment_track_driver, looked up as the Kotlin Android Extensions plugin did (no such plugin in this build).
package kotlinx.android.synthetic.main.fragment_track_driver

import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import android.widget.TextView
import com.food.kwikfood.merchant.R

/**
 * Throws while the fragment has no view; each access looks the view up again.
 */
val Fragment.llMap: FrameLayout get() = requireView().findViewById(R.id.llMap)
val Fragment.tvEmpty: TextView get() = requireView().findViewById(R.id.tvEmpty)
