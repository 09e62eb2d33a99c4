/*
 * Stand-in for the shop's REST server, which can't be had here: an in-process HTTP server on
 * loopback that keeps its data in memory, seeded from the data files in stubs/data, and answers
 * the app's calls per user. Each area of the app registers its routes in its *Routes class.
 */
package com.gardavan.stub;

import com.gardavan.android.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.robolectric.RuntimeEnvironment;

public final class StubBackend {
    /** Answers one request with the JSON text of its response. */
    public interface Route {
        String handle(StubRequest request) throws Exception;
    }

    /** The signed-in user, for the calls whose request names no user (sign-in is outside this code). */
    public static final String SIGNED_IN = "U1001";

    // The server outlives a test's class loader, so it is kept where every loader sees it.
    private static final String SERVER_KEY = "gardavan.stub.server";
    private static final Map<String, Route> routes = new LinkedHashMap<>();

    private StubBackend() {
    }

    /** Starts the server on the port of the app's base URL (once per JVM) and seeds its data anew. */
    public static synchronized void start() {
        routes.clear();
        WalletRoutes.register();
        OrderRoutes.register();
        AddressRoutes.register();
        ReminderRoutes.register();
        HomeRoutes.register();
        try {
            HttpServer server = (HttpServer) System.getProperties().get(SERVER_KEY);
            if (server == null) {
                URI base = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url));
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), base.getPort()), 0);
                server.start();
                System.getProperties().put(SERVER_KEY, server);
            } else {
                server.removeContext("/");
            }
            server.createContext("/", StubBackend::serve);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement can't start", e);
        }
    }

    /** Registers a route; a path ending in '*' matches every path that starts with what precedes it. */
    public static void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public static String failure(String error) {
        JsonObject data = new JsonObject();
        data.addProperty("error", error);
        JsonObject response = new JsonObject();
        response.addProperty("status", "Failure");
        response.add("data", data);
        return response.toString();
    }

    private static Route find(String method, String path) {
        Route exact = routes.get(method + " " + path);
        if (exact != null) return exact;
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String key = entry.getKey();
            if (key.endsWith("*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceFirst("^/", "");
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", placeholderPng(path.hashCode()));
                return;
            }
            Map<String, String> query = new LinkedHashMap<>();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Route route = find(exchange.getRequestMethod(), path);
            String response;
            int status = 200;
            if (route == null) {
                status = 404;
                response = failure("Not found: " + path);
            } else {
                response = route.handle(new StubRequest(exchange.getRequestMethod(), path, query, body));
            }
            send(exchange, status, "application/json", response.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "application/json", failure(String.valueOf(e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 16x16 PNG of one colour picked by the image's name, so images show without any fetch. */
    private static byte[] placeholderPng(int seed) throws IOException {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int i = y * (1 + size * 3) + 1 + x * 3;
                raw[i] = (byte) (0x60 + (seed & 0x7f));
                raw[i + 1] = (byte) (0x60 + ((seed >> 8) & 0x7f));
                raw[i + 2] = (byte) (0x60 + ((seed >> 16) & 0x7f));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) idat.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
