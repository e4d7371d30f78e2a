/*
 * Shows a delivery driver's live position on a map, with a driving route from the stored
 * restaurant location to the driver, and fills in the driver's name and a call button from the
 * order details. onActivityCreated reads the ids, asks for the map and starts the order-detail
 * load, whose result comes back through onResponse. onMapReady sets up the map and then starts
 * trackDriver, which listens to the driver's node in Firebase. Until routeDrawn is set, each
 * position update fetches directions, which RouteParserTask parses off the main thread and
 * drawRoute renders. After that, updates only move the car marker, and onDestroy removes the
 * Firebase listener.
 */
package com.food.kwikfood.merchant.activity.orders

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels

import com.food.kwikfood.merchant.R
import com.food.kwikfood.merchant.activity.common.CommonNewFragment
import com.food.kwikfood.merchant.activity.common.model.MyResponse
import com.food.kwikfood.merchant.activity.orders.model.OrderDetail
import com.food.kwikfood.merchant.activity.orders.viewmodel.OrderDetailViewModel
import app.ui.databinding.TrackDriverBinding
import com.food.kwikfood.merchant.network.MapsApiClient
import com.food.kwikfood.merchant.utils.AppConstants
import com.food.kwikfood.merchant.utils.DirectionsParser
import com.food.kwikfood.merchant.utils.KwikfoodUtils
import com.food.kwikfood.merchant.utils.LatLngInterpolator
import com.food.kwikfood.merchant.utils.MarkerAnimator
import com.food.kwikfood.merchant.utils.StatusCodes

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.SquareCap

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.android.synthetic.main.fragment_track_driver.*

import org.json.JSONObject

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap

/**
 * Registers itself as the observer of the view model's results, which arrive in onResponse, and
 * receives the map through onMapReady.
 */
class LocationTrackFragment : CommonNewFragment(), OnMapReadyCallback {
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Set in onMapReady; trackDriver is only started from there, so every later map!! in the route
     * and focus code runs after it is set.
     */
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until the first route is drawn; focusOnLocation is only reached once routeDrawn is
     * true, so the marker exists by then.
     */
    private var carMarker: Marker? = null
    private var trackingThread: Thread? = null
    /**
     * Empty until onActivityCreated reads the arguments; an empty value and "0" both mean there is
     * no driver to track.
     */
    private var staffId = ""
    private var orderId = ""
    /**
     * Gates the whole flow: false means the next position update requests directions, true means
     * it only moves the marker.
     */
    private var routeDrawn = false
    /**
     * Both are kept so onDestroy can detach the exact listener that trackDriver registered.
     */
    private var driverRef: DatabaseReference? = null
    private var driverListener: ValueEventListener? = null

    companion object {
        /**
         * Bundle.getString with a default returns that default for a null value, so a null id
         * passed here is read back as "0".
         */
        fun newInstance(staffId: String?, orderId: String?): LocationTrackFragment {
            val fragment = LocationTrackFragment()
            val bundle = Bundle()
            bundle.putString("staff_id", staffId)
            bundle.putString("order_id", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Parses the directions reply on a background thread and draws on the main thread. Each inner
     * list is one path, and each map holds "lat" and "lng" as strings.
     */
    private inner class RouteParserTask : AsyncTask<String?, Int?, List<List<HashMap<String, String>>>?>() {
        protected override fun doInBackground(vararg jsonData: String?): List<List<HashMap<String, String>>>? {
            var routes: List<List<HashMap<String, String>>>? = null
            try {
                // jsonData[0] is the whole reply body joined into one string; any exception from
                // the JSON or the parser is caught and leaves routes null.
                val jObject = JSONObject(jsonData[0])
                val parser = DirectionsParser()
                routes = parser.parseRoutes(jObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return routes
        }

        /**
         * Every path of every route is flattened into one point list, in order. A parse failure
         * leaves result null, so nothing is drawn and the next driver update tries again.
         */
        override fun onPostExecute(result: List<List<HashMap<String, String>>>?) {
            if (result == null) return
            val points = ArrayList<LatLng>()
            for (i in result.indices) {
                val path = result[i]
                for (j in path.indices) {
                    val point = path[j]
                    val lat = point["lat"]!!.toDouble()
                    val lng = point["lng"]!!.toDouble()
                    points.add(LatLng(lat, lng))
                }
            }
            drawRoute(points)
        }
    }

    /**
     * The marker slides along a great-circle path to the new position, and the camera recentres
     * there at zoom 16.5 on every update, replacing the route-wide view that drawRoute set.
     */
    private fun focusOnLocation(location: LatLng) {
        if (!isAdded) return
        requireActivity().runOnUiThread {
            MarkerAnimator.animateMarker(carMarker, location, LatLngInterpolator.GreatCircleInterpolator())
            map!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(location).zoom(16.5f).build())
            )
        }
    }

    private fun drawRoute(allPoints: List<LatLng>) {
        if (allPoints.isEmpty()) return
        // A route that arrives after the fragment is detached is dropped, since its start marker
        // needs the context.
        if (!isAdded) return
        // Positions that came before the first route was drawn each fetched one; only the first
        // reply is drawn, and later positions move its car marker.
        if (routeDrawn) return
        // The camera is fitted to the box around every route point, with only 2 pixels of padding,
        // so the route fills nearly the whole map.
        val builder = LatLngBounds.Builder()
        for (point in allPoints) {
            builder.include(point)
        }
        val padding = 2
        val mapBounds = builder.build()
        val update = CameraUpdateFactory.newLatLngBounds(mapBounds, padding)
        map!!.animateCamera(update)

        // Draw background polyline
        val bgPolylineOptions = PolylineOptions()
        bgPolylineOptions.color(Color.GRAY)
        bgPolylineOptions.width(5f)
        bgPolylineOptions.startCap(RoundCap())
        bgPolylineOptions.endCap(SquareCap())
        bgPolylineOptions.jointType(JointType.ROUND)
        bgPolylineOptions.addAll(allPoints)
        val bgPolyline = map!!.addPolyline(bgPolylineOptions)

        // Draw animated polyline
        val polyLineOptions = PolylineOptions()
        polyLineOptions.width(7f)
        polyLineOptions.color(Color.parseColor("#499F50"))
        polyLineOptions.startCap(SquareCap())
        polyLineOptions.endCap(SquareCap())
        polyLineOptions.jointType(JointType.ROUND)
        val polyline = map!!.addPolyline(polyLineOptions)

        // Start Marker
        val startMarker = MarkerOptions()
        val destinationBitmap = createMarkerBitmap(context, R.drawable.ic_location)
        startMarker.icon(
            BitmapDescriptorFactory.fromBitmap(
                destinationBitmap
            )
        )
        // The directions request has the restaurant as origin, so the first point sits at the
        // restaurant end and the last point at the driver end.
        startMarker.position(allPoints[0])
        map!!.addMarker(startMarker)

        // Animate the route progressively
        val animator = ValueAnimator.ofInt(0, 100) // Normalized from 0% to 100%
        animator.duration = 2000 // Animation duration (2 seconds)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val points = bgPolyline.points
            val percentValue = valueAnimator.animatedValue as Int
            // For example, with 250 route points at 40 percent, endIndex is (250 * 0.4).toInt() =
            // 100, so the green line shows points 0 to 99. At 100 percent it shows all 250.
            val endIndex = (points.size * (percentValue / 100.0f)).toInt()
            val progressPoints = points.subList(0, endIndex)
            polyline.points = progressPoints
        }
        animator.start()

        // Car Marker
        val carMarkerOptions = MarkerOptions()
        // The car starts at the last route point, the driver end, and later updates move it from
        // there.
        carMarkerOptions.position(allPoints[allPoints.size - 1])
        carMarkerOptions.flat(true)
        carMarkerOptions.icon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_car
            )
        )
        carMarker = map!!.addMarker(carMarkerOptions)
        // Set only after every map object has been added, so an early return above leaves the flag
        // false and a later update tries again.
        routeDrawn = true
    }

    /**
     * Fetch directions from Google Maps API.
     */
    private fun fetchDirections(origin: LatLng, destination: LatLng) {
        // Origin and destination are sent as "lat,lng" strings. The two fixed arguments and the
        // key from resources are passed as given.
        val api = MapsApiClient.getInstance()!!.api!!
        val call = api.getDirections(
            origin.latitude.toString() + "," + origin.longitude,
            destination.latitude.toString() + "," + destination.longitude,
            "false",
            "driving",
            getString(R.string.google_maps_key)
        )
        // Retrofit on Android runs these callbacks on the main thread, which AsyncTask.execute
        // requires.
        call!!.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                KwikfoodUtils.logDebug("onResponse : " + response.code())
                KwikfoodUtils.logDebug("onResponse : " + response.isSuccessful)
                if (!response.isSuccessful) return
                val result = response.body()
                val buffer: BufferedReader?
                val sb = StringBuffer()
                var line: String? = ""
                try {
                    buffer = BufferedReader(InputStreamReader(result!!.byteStream()))
                    // The lines are joined without separators; the joined text is handed to the
                    // parser as a single JSON string.
                    while ((buffer.readLine().also { line = it }) != null) {
                        sb.append(line)
                    }
                    // line is reused to hold the whole body, which is the argument the parser task
                    // reads.
                    line = sb.toString()
                    buffer.close()
                    val parserTask = RouteParserTask()
                    parserTask.execute(line)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Closing the body closes the stream under the reader, also after a failed read.
                    result?.close()
                }
            }

            // A failed request draws nothing; the next driver update tries again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                KwikfoodUtils.logError("Directions request failed: " + t.message)
            }
        })
    }

    /**
     * Casts whatever binding the base fragment holds, so it only works while the view created in
     * onCreateView exists.
     */
    private val fragmentTrackDriverBinding: TrackDriverBinding
        private get() = getBinding() as TrackDriverBinding

    /**
     * Undoes showLoading, including clearing FLAG_NOT_TOUCHABLE so the window takes touches again.
     */
    private fun hideLoading() {
        fragmentTrackDriverBinding.progressLayout.animationView.cancelAnimation()
        fragmentTrackDriverBinding.progressLayout.animationView.visibility = View.GONE
        fragmentTrackDriverBinding.overlayLayout.visibility = View.GONE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Follows the driver's live position; without a valid staff id the map is hidden.
    private fun trackDriver() {
        // "0" is the default written in onActivityCreated when no staff id was passed.
        if (staffId.isNotEmpty() && !staffId.equals("0", ignoreCase = true)) {
            val db = FirebaseDatabase.getInstance()
            val ref = db.reference.child("online_drivers").child(staffId)
            driverRef = ref
            // Firebase calls this listener once with the current value and again on each change to
            // the driver's node, for as long as it stays registered.
            driverListener = ref.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (!isAdded) return
                    // Each value goes through toString before parsing, so numbers and numeric
                    // strings are both read; a missing child gives null, and the map is hidden
                    // below.
                    val lat = dataSnapshot.child("lat").value?.toString()?.toDouble()
                    val lon = dataSnapshot.child("lng").value?.toString()?.toDouble()
                    KwikfoodUtils.logDebug("onDataChange: lat : $lat lon :  $lon")
                    var latLng: LatLng? = null
                    // The restaurant location is read again on every update; if none is stored,
                    // the map stays hidden whatever the driver's position is.
                    val model = KwikfoodUtils.getRestaurant(context)
                    if (model != null) {
                        latLng = LatLng(model.restaurant_latitude, model.restaurant_longitude)
                    }
                    if (latLng == null) {
                        llMap.visibility = View.GONE
                        tvEmpty.visibility = View.VISIBLE
                        return
                    }
                    if (lat != null && lon != null) {
                        llMap.visibility = View.VISIBLE
                        tvEmpty.visibility = View.GONE
                        val driverLatLng = LatLng(lat, lon)
                        // The route is fetched until one is drawn, and only one is drawn; after
                        // that, each new driver position just moves the car marker and camera
                        // instead of requesting directions again.
                        if (routeDrawn) {
                            focusOnLocation(driverLatLng)
                        } else {
                            // If three updates arrive before the first reply is drawn, three
                            // requests are sent; drawRoute draws the first one to arrive and drops
                            // the rest because of routeDrawn.
                            fetchDirections(latLng, driverLatLng)
                        }
                    } else {
                        llMap.visibility = View.GONE
                        tvEmpty.visibility = View.VISIBLE
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    // The database error message is shown to the user as well as logged.
                    KwikfoodUtils.showAlertDialog(context, error.message)
                    KwikfoodUtils.logError("Failed to read value. " + error.toException())
                }
            })
        } else {
            llMap.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Blocks touches on the whole window while loading; only hideLoading, called from onResponse,
     * lifts the block.
     */
    private fun showLoading() {
        fragmentTrackDriverBinding.progressLayout.animationView.playAnimation()
        fragmentTrackDriverBinding.progressLayout.animationView.visibility = View.VISIBLE
        fragmentTrackDriverBinding.overlayLayout.visibility = View.VISIBLE
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * The inflated binding is handed to bindView, whose returned view becomes this fragment's
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TrackDriverBinding.inflate(inflater, container, false)
        return super.bindView(binding)
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. The resource needs a
     * positive intrinsic width and height, because createBitmap rejects zero or negative sizes.
     */
    fun createMarkerBitmap(context: Context?, resId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(requireContext(), resId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (drawable != null) {
                // On versions before Lollipop, the drawable is wrapped and mutated so that drawing
                // it does not change the shared instance.
                drawable = DrawableCompat.wrap(drawable).mutate()
            }
        }
        val bitmap = if (drawable != null) Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888) else null
        val canvas = Canvas(bitmap!!)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    override fun onMapReady(googleMap: GoogleMap) {
        KwikfoodUtils.logDebug("--------- onMapReady ---------")
        map = googleMap
        val zoomLevel = 16.0f //This goes up to 21
        // Zoom is clamped to the range 6 to 21; the camera settings only last until drawRoute or
        // focusOnLocation moves the camera.
        map!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        map!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        map!!.setMinZoomPreference(6f)
        map!!.setMaxZoomPreference(21.0F)
        map!!.setBuildingsEnabled(false)
        // Tracking starts only after the map exists, so no update can reach drawing code while map
        // is null.
        trackDriver()
    }

    /**
     * Receives every view model result. A detached fragment ignores it, and the overlay is hidden
     * even on errors so the screen is not left blocked.
     */
    override fun onResponse(response: MyResponse<*>?) {
        if (!isAdded) return
        hideLoading()
        if (response?.error != null) {
            KwikfoodUtils.logError(response.error!!.message)
            return
        }
        // Only replies tagged as order details are handled; the forbidden status shows the message
        // and logs the user out.
        if (response?.tag != null && response.tag == AppConstants.orderDetailTag) {
            val informationResponse = (response.body as OrderDetail?)!!
            if (informationResponse.status == StatusCodes.successCode) {
                val detail = informationResponse.data

                fragmentTrackDriverBinding.driverName.text = detail?.delivery_staff

                fragmentTrackDriverBinding.btnCallUser.setOnClickListener { // Use implicit intent, and pass phone number
                    // The dialer opens with the phone code and number joined as one tel: URI; the
                    // user still has to place the call.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + detail?.delivery_staff_phone_code + detail?.delivery_staff_phone))
                    startActivity(intent)
                }
            } else if (informationResponse.status == StatusCodes.forbiddenCode) {
                KwikfoodUtils.showLongToast(context, informationResponse.msg, true)
                KwikfoodUtils.logout(context)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before loadOrderDetails runs below, so the reply is not
        // missed.
        viewModel.getResult().observe(viewLifecycleOwner, this)
        staffId = requireArguments().getString("staff_id", "0")
        orderId = requireArguments().getString("order_id", "0")
        mapFragment = childFragmentManager.findFragmentById(R.id.mMap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        fragmentTrackDriverBinding.ivBack.setOnClickListener { requireActivity().finish() }
        // The overlay goes up before the request starts and comes down in onResponse.
        showLoading()
        viewModel.loadOrderDetails(orderId)
    }

    override fun onDestroy() {
        super.onDestroy()
        trackingThread?.interrupt()
        // The driver's listener is taken off, so it no longer fires nor holds this fragment.
        driverListener?.let { driverRef?.removeEventListener(it) }
    }
}
