/*
 * Shows the merchant's notifications as a paged list and opens a related screen when one is
 * tapped. The view model fetches the data, and one observer callback handles every result.
 * onCreate registers this activity as that observer, requests page 1 and attaches a scroll
 * listener that asks for more pages while hasMore is true. Each page is appended to the shared
 * notifications list, which the adapter holds, so setupList builds the adapter once and then only
 * notifies it. Tapping an unread item first asks the server to mark it read, and navigation waits
 * for that reply; a touch-blocking loader covers each request.
 */
package com.food.kwikfood.merchant.activity.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonActivity
import com.food.kwikfood.merchant.activity.common.model.Common
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.home.MainActivity
import com.food.kwikfood.merchant.activity.notifications.adapter.NotificationAdapter
import com.food.kwikfood.merchant.activity.notifications.listener.NotificationClickListener
import com.food.kwikfood.merchant.activity.notifications.model.NotificationData
import com.food.kwikfood.merchant.activity.notifications.model.NotificationResponse
import com.food.kwikfood.merchant.activity.notifications.viewmodel.NotificationViewModel
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.EndlessScrollListener
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.StatusCodes

/**
 * Activity screen used to display all the notifications received
 */
class NotificationActivity : AppCompatActivity(), Observer<MyResponse<*>> {

    /**
     * Adapter used to populate list of notifications in UI
     */
    private var adapter: NotificationAdapter? = null

    /**
     * List of notifications
     */
    private val notifications = arrayListOf<NotificationData>()

    /**
     * Notification selected by user
     */
    private var selectedNotification: NotificationData? = null

    /**
     * Position of selected notification
     */
    private var selectedPosition = 0

    /**
     * Page number to load
     */
    private var page = 1

    /**
     * Whether more notifications are available or not
     */
    private var hasMore = true

    /**
     * Linear layout manager manages the view placement for recycler view
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Get ViewModel instance
     */
    private val notificationViewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)

        // Page loads and mark-read replies arrive on this same result stream, and onChanged tells
        // them apart by tag; with the activity as lifecycle owner, delivery follows the screen's
        // lifecycle.
        notificationViewModel.getResult().observe(this, this)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // layoutManager is lateinit and must be set before setupScrollListener runs, because that
        // method hands it to the scroll listener.
        layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listNotifications).layoutManager = layoutManager

        // The loader blocks touches while page 1 loads; onChanged hides it when the result
        // arrives.
        showLoading()
        notificationViewModel.loadNotifications(page.toString())
        setupScrollListener()
    }

    /**
     * Sets the endless scroll listener that loads further pages
     */
    private fun setupScrollListener() {
        val notificationList = findViewById<RecyclerView>(R.id.listNotifications)
        // setOnScrollListener replaces the listener set earlier rather than adding a second one,
        // so calling this again on retry leaves only the new listener object.
        notificationList.setOnScrollListener(object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                KwikfoodUtils.logDebug("current_page : $current_page")
                // After an empty page sets hasMore to false, further scroll requests are ignored
                // until retry sets it back to true.
                if (hasMore) {
                    page = current_page
                    notificationViewModel.loadNotifications(page.toString())
                }
            }
        })
    }

    /**
     * Sets up the notification list
     */
    private fun setupList() {
        // With nothing loaded, the empty text shows and the early return means no adapter is
        // built.
        if (notifications.size == 0) {
            findViewById<RecyclerView>(R.id.listNotifications).visibility = View.GONE
            findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
            return
        } else {
            findViewById<RecyclerView>(R.id.listNotifications).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
        }

        // Recycler view interaction handled here
        if (adapter == null) {
            // The adapter gets the same list instance that onChanged appends to, so later pages
            // only need notifyDataSetChanged in the else branch below.
            adapter = NotificationAdapter(this, notifications)
            adapter!!.setListener(object : NotificationClickListener {
                override fun onItemClick(notification: NotificationData, position: Int) {
                    //send user to details screen
                    if (notification.appnotification_is_read == 1) {
                        // A read item opens its screen right away; buildIntent returns null for
                        // unhandled types, and then the tap does nothing.
                        val intent = buildIntent(notification)
                        if (intent != null) {
                            startActivity(intent)
                        }
                    } else {
                        //show loader
                        showLoading()
                        // Kept so the mark-read reply in onChanged knows which row to redraw and
                        // which screen to open; the loader shown just above blocks further taps
                        // until that reply.
                        selectedNotification = notification
                        selectedPosition = position
                        //mark this as read
                        notificationViewModel.markAsRead(notification.appnotification_id.toString())
                    }
                }
            })
            findViewById<RecyclerView>(R.id.listNotifications).adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Picks the screen from the params type: 4 or 9 restart MainActivity, 5 opens CommonActivity
     * with the driver and order ids, and 6, 7 or 8 open it with the order id only. A null
     * notification, null params or any other type gives null. Example: type 7 with an order id
     * gives a CommonActivity intent with view_type 100.
     */
    private fun buildIntent(notification: NotificationData?): Intent? {
        var intent: Intent? = null
        // The notification type decides which screen is opened
        when (notification?.appnotification_params?.type) {

            4, 9 -> {
                intent = Intent(this, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the current task, so MainActivity
                // becomes the only activity on the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            5 -> {
                intent = Intent(this, CommonActivity::class.java)
                intent.putExtra("view_type", 106)
                // These !! rely on the when having matched a type, which can only happen when the
                // notification and its params are both non-null.
                intent.putExtra("staff_id", notification!!.appnotification_params!!.driver_id)
                intent.putExtra("order_id", notification.appnotification_params!!.order_id)

            }
            6, 7, 8 -> {
                intent = Intent(this, CommonActivity::class.java)
                intent.putExtra("order_id", notification!!.appnotification_params!!.order_id)
                intent.putExtra("view_type", 100)
            }
        }
        return intent
    }

    /**
     * Displays loader
     */
    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        findViewById<LottieAnimationView>(R.id.animationView).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.llDisableView).visibility = View.VISIBLE
        // While this flag is set the window ignores every touch, so each call must be matched by
        // hideLoading clearing it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Hides the loader
     */
    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.animationView).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.animationView).visibility = View.GONE
        findViewById<FrameLayout>(R.id.llDisableView).visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Skipped while finishing so views of a closing screen aren't touched; otherwise the loader is
     * always hidden first, on error and on success alike.
     */
    override fun onChanged(t: MyResponse<*>?) {
        if (!isFinishing) {
            hideLoading()
            // A failed mark-read shows an error dialog and leaves the list unchanged; any other
            // failure shows the retry overlay.
            if (t?.error != null) {
                when (t.tag) {
                    AppConstants.markReadTag -> KwikfoodUtils.showErrorDialog(this)
                    else -> {
                        showNoInternet(resources.getString(R.string.text_somthing_wrong))
                    }
                }
            } else {
                KwikfoodUtils.logDebug("onChanged")
                when (t?.tag) {
                    AppConstants.notificationsTag -> {
                        // The cast relies on results tagged as notifications carrying a
                        // NotificationResponse body.
                        val response = t.body as NotificationResponse
                        if (response.status == StatusCodes.successCode) {
                            // Pages accumulate: a first page of 10 items and a second of 10 leave
                            // 20 rows.
                            notifications.addAll(response.data)
                            if (notifications.size == 0) {
                                findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.listNotifications).visibility =
                                    View.GONE
                                return
                            } else {
                                findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.listNotifications).visibility =
                                    View.VISIBLE
                            }
                            // check if need to show more
                            if (notifications.size > 0 && response.data.isEmpty()) {
                                hasMore = false
                            }
                            setupList()
                        } else {
                            // A forbidden status shows the server message and logs the user out.
                            if (response.status == StatusCodes.forbiddenCode) {
                                KwikfoodUtils.showLongToast(this, response.msg, true)
                                KwikfoodUtils.logout(this)
                            } else {
                                findViewById<RecyclerView>(R.id.listNotifications).visibility =
                                    View.GONE
                                findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
                                // Other statuses show the server message in place of the list.
                                findViewById<TextView>(R.id.tvEmpty).text = response.msg
                            }
                        }
                    }
                    AppConstants.markReadTag -> {
                        val response = t.body as Common
                        if (response.status == StatusCodes.successCode) {
                            // Changes the flag on the object in the shared list, so the row
                            // redraws as read and the next tap opens the screen without another
                            // mark-read call.
                            selectedNotification?.appnotification_is_read = 1
                            adapter?.notifyItemChanged(selectedPosition)
                            hideLoading()
                            val intent = buildIntent(selectedNotification)
                            if (intent != null) {
                                startActivity(intent)
                            }
                        } else if (response.status == StatusCodes.forbiddenCode) {
                            KwikfoodUtils.showLongToast(this, response.msg, true)
                            KwikfoodUtils.logout(this)
                        } else {
                            // Any other status only shows the message; the item stays unread and
                            // no screen opens.
                            KwikfoodUtils.showAlertDialog(this, response.msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Display no internet screen
     */
    private fun showNoInternet(str: String) {
        findViewById<LinearLayoutCompat>(R.id.llNoInternet).visibility = View.VISIBLE
        // Fades the image in from transparent over 6000 ms and restarts without end while the
        // overlay is shown.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 6000
        anim.repeatMode = Animation.RESTART
        anim.repeatCount = Animation.INFINITE
        findViewById<AppCompatImageView>(R.id.noInternetImage).animation = anim
        findViewById<AppCompatTextView>(R.id.secondaryText).text =
            KwikfoodUtils.getNetworkErrorMessage(this)

        /*
        * Click called here when user clicked on retry button
        * */
        findViewById<AppCompatButton>(R.id.retryButton).setOnClickListener {
            findViewById<LinearLayoutCompat>(R.id.llNoInternet).visibility = View.GONE
            showLoading()
            // Retry starts again from page 1 with an empty list, as on first launch.
            page = 1
            // Dropping the adapter makes the next setupList build a new one and attach it, instead
            // of only notifying the old one; it is taken off the list too, so no row stays on
            // screen that the cleared list no longer holds.
            adapter = null
            findViewById<RecyclerView>(R.id.listNotifications).adapter = null
            // Reset so scrolling may request pages again after an earlier empty page had stopped
            // it.
            hasMore = true
            notifications.clear()

            notificationViewModel.loadNotifications(page.toString())
            // A new listener object replaces the old one, so any page count the old one kept is
            // dropped along with the cleared list.
            setupScrollListener()
        }
    }


}
