/*
 * Stand-in for the app's merchant backend (and the Google Maps web services it calls), for runs
 * and tests on this machine. This file: the Directions and Distance Matrix replies, routed as
 * straight-line legs between the given points and timed at a fixed driving speed.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Maps {
    /** Driving speed used for every duration, in metres per second (36 km/h). */
    public static final double SPEED = 10;

    private Maps() {
    }

    static double[] point(String s) {
        try {
            String[] p = s.split(",");
            double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
            return lat < -90 || lat > 90 || lng < -180 || lng > 180 ? null : new double[]{lat, lng};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    public static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    public static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - pLat, sb);
            encodeValue(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    private static Map<String, Object> loc(double[] p) {
        return Json.obj("lat", p[0], "lng", p[1]);
    }

    private static Map<String, Object> distance(double m, boolean imperial) {
        String text = String.format(java.util.Locale.US, imperial ? "%.1f mi" : "%.1f km", m / (imperial ? 1609.344 : 1000));
        return Json.obj("text", text, "value", Math.round(m));
    }

    private static Map<String, Object> duration(double m) {
        long s = Math.round(m / SPEED);
        return Json.obj("text", Math.max(1, Math.round(s / 60.0)) + " mins", "value", s);
    }

    /** Origin → half the latitude change → all the longitude change → destination. */
    static Map<String, Object> directions(Map<String, String> q) {
        double[] a = point(q.getOrDefault("origin", "")), b = point(q.getOrDefault("destination", ""));
        // Any origin or destination that is not "lat,lng" text gives INVALID_REQUEST in this stub,
        // whereas the Directions service geocodes addresses and place names and answers NOT_FOUND
        // only when one cannot be found.
        if (a == null || b == null) return Json.obj("routes", new ArrayList<>(), "status", "INVALID_REQUEST");
        double midLat = (a[0] + b[0]) / 2;
        List<double[]> pts = List.of(a, new double[]{midLat, a[1]}, new double[]{midLat, b[1]}, b);
        List<Object> steps = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < 3; i++) {
            double m = haversine(pts.get(i), pts.get(i + 1));
            total += m;
            steps.add(Json.obj("distance", distance(m, false), "duration", duration(m),
                    "start_location", loc(pts.get(i)), "end_location", loc(pts.get(i + 1)),
                    "html_instructions", i == 0 ? "Head out" : "Turn", "polyline", Json.obj("points", encode(pts.subList(i, i + 2))),
                    "travel_mode", "DRIVING"));
        }
        Map<String, Object> leg = Json.obj("distance", distance(total, false), "duration", duration(total),
                "start_address", q.get("origin"), "end_address", q.get("destination"),
                "start_location", loc(a), "end_location", loc(b), "steps", steps);
        return Json.obj("routes", List.of(Json.obj("legs", List.of(leg), "overview_polyline", Json.obj("points", encode(pts)),
                "summary", "Direct route")), "status", "OK");
    }

    static Map<String, Object> distanceMatrix(Map<String, String> q) {
        String[] from = q.getOrDefault("origins", "").split("\\|"), to = q.getOrDefault("destinations", "").split("\\|");
        boolean imperial = "imperial".equals(q.get("units"));
        List<Object> rows = new ArrayList<>();
        for (String o : from) {
            List<Object> elements = new ArrayList<>();
            for (String d : to) {
                // Only "lat,lng" text is read here, so any other origin or destination gives
                // NOT_FOUND, whereas the Distance Matrix service geocodes addresses and place
                // names.
                double[] a = point(o), b = point(d);
                if (a == null || b == null) {
                    elements.add(Json.obj("status", "NOT_FOUND"));
                } else {
                    double m = haversine(a, b);
                    elements.add(Json.obj("distance", distance(m, imperial), "duration", duration(m), "status", "OK"));
                }
            }
            rows.add(Json.obj("elements", elements));
        }
        // The inputs are echoed back as the address lists, whereas the service returns the
        // addresses it resolved each origin and destination to.
        return Json.obj("destination_addresses", List.of(to), "origin_addresses", List.of(from),
                "rows", rows, "status", q.containsKey("origins") && q.containsKey("destinations") ? "OK" : "INVALID_REQUEST");
    }
}
