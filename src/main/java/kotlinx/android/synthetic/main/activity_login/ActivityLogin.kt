// Views of activity_login, looked up as the Kotlin Android Extensions plugin did (no such plugin in this build).
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.food.kwikfood.merchant.R

/**
 * Each property here calls findViewById again on every read and keeps no cache. It only finds its
 * view after the activity's content holds a view with that id.
 */
val Activity.animationView: LottieAnimationView get() = findViewById(R.id.animationView)
val Activity.llDisableView: FrameLayout get() = findViewById(R.id.llDisableView)
val Activity.llRoot: LinearLayout get() = findViewById(R.id.llRoot)
val Activity.etUserName: EditText get() = findViewById(R.id.etUserName)
val Activity.etPassword: EditText get() = findViewById(R.id.etPassword)
/**
 * The property names follow the layout ids exactly, so inputLayoutEmail and etUserName keep their
 * own ids even though their names differ.
 */
val Activity.inputLayoutEmail: TextInputLayout get() = findViewById(R.id.inputLayoutEmail)
val Activity.inputLayoutPassword: TextInputLayout get() = findViewById(R.id.inputLayoutPassword)
val Activity.btnLogin: Button get() = findViewById(R.id.btnLogin)
