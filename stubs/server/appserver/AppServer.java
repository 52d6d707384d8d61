/*
 * Stand-in for the app's server, the PHP API at the address that ebtity.Network names, which can't
 * be had here. It runs by itself on the JDK:
 *     java stubs/server/appserver/AppServer.java [port] [market file] [reviews file]
 * (defaults: 8081, stubs/server/market.json, reviews.txt), and the app reaches it with
 * -Dmcrlit.server=http://127.0.0.1:PORT/. A POST to a path ending in /reviews takes the JSON
 * review that RetingActivity sends, prints it, appends it as a line to the reviews file and answers
 * how many reviews it has kept. A path ending in /market answers the market file as it is on disk
 * at that moment: a JSON array of {name, lastPrice, change, pChange}, which its user edits.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public final class AppServer {
    private final HttpServer server;
    private final Path market;
    private final Path reviews;
    private int kept;

    public AppServer(int port, Path market, Path reviews) throws IOException {
        this.market = market;
        this.reviews = reviews;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (path.endsWith("/reviews") && exchange.getRequestMethod().equals("POST")) {
            String review = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            System.out.println("review: " + review);
            synchronized (this) {
                Files.writeString(reviews, review + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                body = "{\"kept\":" + (++kept) + "}";
            }
        } else if (path.endsWith("/market")) {
            body = Files.readString(market);
        } else {
            status = 404;
            body = "{\"error\":\"no such call\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/market.json"),
                Paths.get(args.length > 2 ? args[2] : "reviews.txt"));
        System.out.println("App server stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
