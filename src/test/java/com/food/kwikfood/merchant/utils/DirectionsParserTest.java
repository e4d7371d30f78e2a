/*
 * Feeds DirectionsParser.parseRoutes hand-built Directions-style replies and checks two things:
 * the encoded polyline of each step becomes lat/lng string maps in one path for the route, and a
 * reply without routes, or a step without a polyline, gives an empty list rather than an
 * exception.
 */
package com.food.kwikfood.merchant.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class DirectionsParserTest {

    /**
     * Wraps an encoded polyline in a step whose only field is polyline.points.
     */
    private static String step(String points) {
        return "{\"polyline\":{\"points\":\"" + points + "\"}}";
    }

    @Test
    public void decodesEveryStepOfARouteIntoPoints() throws Exception {
        JSONObject reply = new JSONObject("{\"routes\":[{\"legs\":[{\"steps\":["
                + step("_p~iF~ps|U_ulLnnqC_mqNvxq`@") + "," + step("_p~iF~ps|U") + "]}]}],\"status\":\"OK\"}");
        List<List<HashMap<String, String>>> routes = new DirectionsParser().parseRoutes(reply);
        assertEquals(1, routes.size());
        List<HashMap<String, String>> path = routes.get(0);
        // Both steps land in one path of four points, and the last has latitude 38.5 again because
        // the second step's string is the start of the first.
        assertEquals(4, path.size());
        assertEquals(38.5, Double.parseDouble(path.get(0).get("lat")), 1e-9);
        assertEquals(-120.2, Double.parseDouble(path.get(0).get("lng")), 1e-9);
        assertEquals(43.252, Double.parseDouble(path.get(2).get("lat")), 1e-9);
        assertEquals(-126.453, Double.parseDouble(path.get(2).get("lng")), 1e-9);
        assertEquals(38.5, Double.parseDouble(path.get(3).get("lat")), 1e-9);
    }

    @Test
    public void aMalformedReplyGivesNoRoute() throws Exception {
        DirectionsParser parser = new DirectionsParser();
        assertTrue(parser.parseRoutes(new JSONObject("{\"status\":\"INVALID_REQUEST\"}")).isEmpty());
        assertTrue(parser.parseRoutes(new JSONObject("{\"routes\":[{\"legs\":[{\"steps\":[{}]}]}]}")).isEmpty());
    }
}
