package org.syvidex.mcrlit.ebtity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the app's server. Its base address is read at each call from the system property
 * "mcrlit.server", and is the server's own address when that is not set.
 */
public class Network {
    public static final String SERVER_PROPERTY = "mcrlit.server";
    private static final String SERVER = "http://203.0.113.10:8081/dashboard/gocrm/slimframework_projects/fcm/api/index.php/";

    public static String url(String path) {
        // The property is read on every call, so changing it redirects the next request. The path
        // is appended as is, so the base must end in a slash: a base ending in /api/ plus market
        // gives /api/market.
        return System.getProperty(SERVER_PROPERTY, SERVER) + path;
    }

    /**
     * POSTs the JSON body and returns the response body; a failure or an error status throws.
     */
    public static String PostRequest(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // Without doOutput, getOutputStream refuses to open the request body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The body stream is closed before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        return readBody(connection);
    }

    public static String GetRequest(String url) throws IOException {
        // No method is set, so this uses GET, the default.
        return readBody((HttpURLConnection) new URL(url).openConnection());
    }

    private static String readBody(HttpURLConnection connection) throws IOException {
        // For an error status (400 and up), getInputStream throws IOException, so only a success
        // body is ever returned.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return body.toString("UTF-8");
        } finally {
            // The connection is released even when reading throws.
            connection.disconnect();
        }
    }
}
