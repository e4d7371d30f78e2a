package com.food.kwikfood.merchant.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads Google Directions and Distance Matrix replies.
 */
public class DirectionsParser {

    /**
     * @return rows[0].elements[0].duration of a Distance Matrix reply, or null when it has none
     */
    public JSONObject parseDuration(String json) {
        try {
            // Any missing key, empty array or malformed text throws JSONException, which becomes
            // null.
            return new JSONObject(json).getJSONArray("rows").getJSONObject(0)
                    .getJSONArray("elements").getJSONObject(0).getJSONObject("duration");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * One point list per route, in order, made from the encoded polylines of all its steps; each
     * point holds "lat" and "lng". Parsing stops at the first fault and keeps the routes read so
     * far, so a reply without routes gives an empty list.
     */
    public List<List<HashMap<String, String>>> parseRoutes(JSONObject json) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        try {
            // Catching Exception also covers a null json and decoding faults; the route being read
            // when one happens is dropped.
            JSONArray jRoutes = json.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                List<HashMap<String, String>> path = new ArrayList<>();
                JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
                for (int j = 0; j < jLegs.length(); j++) {
                    JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                        // Steps are added in order, so one route's points run on from step to
                        // step.
                        path.addAll(decodePolyline(polyline));
                    }
                }
                routes.add(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * Google's encoded polyline algorithm: per point, the latitude and longitude deltas in 1e-5
     * degrees, zig-zag signed, in 5-bit chunks offset by 63.
     */
    private List<HashMap<String, String>> decodePolyline(String encoded) {
        List<HashMap<String, String>> points = new ArrayList<>();
        int index = 0;
        // Each encoded string starts from 0,0; deltas add up only within one polyline.
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] deltas = new int[2];
            for (int n = 0; n < 2; n++) {
                int b;
                int shift = 0;
                int result = 0;
                do {
                    // A string that ends partway through a point makes charAt throw here.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Zig-zag: low bit 1 means negative; result 3 gives -2, result 4 gives 2.
                deltas[n] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += deltas[0];
            lng += deltas[1];
            HashMap<String, String> point = new HashMap<>();
            // Example: 3850000 / 1E5 gives "38.5".
            point.put("lat", Double.toString(lat / 1E5));
            point.put("lng", Double.toString(lng / 1E5));
            points.add(point);
        }
        return points;
    }
}
