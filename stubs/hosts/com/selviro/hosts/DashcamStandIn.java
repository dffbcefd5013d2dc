// Stands in for the dashcam on the car's Wi-Fi: an HTTP server on 127.0.0.1 answering the app's
// commands (R.string.request_one / request_two: /?custom=1&cmd=N[&par=P&camera=C]) with the XML
// that XmlParser reads. The app's URLs name no port, so a run listens on port 80.
package com.selviro.hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashcamStandIn implements AutoCloseable {

    /** The port of the app's dashcam URLs. */
    public static final int PORT = 80;

    private final HttpServer server;
    private final List<URI> requests = new ArrayList<>();
    /** The camera streaming now (1 inside, 2 outside), 0 when none. */
    private volatile int camera;

    public DashcamStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        synchronized (requests) {
            requests.add(uri);
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getQuery() != null) {
            for (String pair : uri.getQuery().split("&")) {
                int equals = pair.indexOf('=');
                query.put(equals < 0 ? pair : pair.substring(0, equals), equals < 0 ? "" : pair.substring(equals + 1));
            }
        }
        String cmd = query.getOrDefault("cmd", "");
        String body;
        if (cmd.equals("1007")) {
            // par 1 starts the camera named, par 0 stops streaming.
            camera = "1".equals(query.get("par")) ? Integer.parseInt(query.getOrDefault("camera", "0")) : 0;
            body = "<Status>0</Status>";
        } else if (cmd.equals("1002")) {
            // The stream address of the started camera; with none started, no Url.
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "127.0.0.1" : host.replaceFirst(":\\d+$", "");
            body = camera == 0 ? "<Status>-1</Status>" : "<Status>0</Status><Url>" + streamUrl(host, camera) + "</Url>";
        } else {
            body = "<Status>-256</Status>";
        }
        byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function><Cmd>" + cmd + "</Cmd>" + body + "</Function>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, xml.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(xml);
        }
    }

    /**
     * The Url the 1002 reply gives for a camera, e.g. rtsp://127.0.0.1:8086/live/camera2.
     */
    public static String streamUrl(String host, int camera) {
        return "rtsp://" + host + ":8086/live/camera" + camera;
    }

    /**
     * The camera streaming now (1 inside, 2 outside), 0 when stopped.
     */
    public int camera() {
        return camera;
    }

    /**
     * The request URIs received so far, in order (path and query, e.g. /?custom=1&cmd=1002).
     */
    public List<URI> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
