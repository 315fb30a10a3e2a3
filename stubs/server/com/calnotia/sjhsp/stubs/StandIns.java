// Starts the stand-ins for the app's backend, the conversion server and the data service (none of
// them is the real service) on free loopback ports and points the app's settings at them.
package com.calnotia.sjhsp.stubs;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class StandIns {
    /** JVM-wide marker (system properties are shared by every class loader, e.g. Robolectric sandboxes). */
    private static final String STARTED = "sjhsp.standins.started";

    private StandIns() {
    }

    /** Starts the three servers once per JVM and sets sjhsp.api, sjhsp.sdk and sjhsp.juhe. */
    public static synchronized void startAll() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) return;
            System.setProperty("java.awt.headless", "true");
            // POI logs through log4j-api only; without this it complains that no implementation is present
            if (System.getProperty("log4j2.loggerContextFactory") == null) {
                System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            }
            try {
                ConversionServer conversion = new ConversionServer();
                BackendServer backend = new BackendServer(conversion);
                DataServer data = new DataServer();
                conversion.start();
                backend.start();
                data.start();
                System.setProperty("sjhsp.api", backend.url());
                System.setProperty("sjhsp.sdk", conversion.url());
                System.setProperty("sjhsp.juhe", data.url());
                System.setProperty(STARTED, "true");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Test hook: sets (or, with null, clears) the membership of the user holding token, as epoch
     * seconds. Goes through the backend's POST /test/member, so it works from any class loader.
     */
    public static void setMember(String token, Long memberTimeSeconds) {
        startAll();
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("member_time", memberTimeSeconds);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sjhsp.api") + "/test/member").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String answer;
            try (InputStream in = c.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject o = com.google.gson.JsonParser.parseString(answer).getAsJsonObject();
            if (o.get("status").getAsInt() != 1) {
                throw new IllegalStateException("/test/member refused: " + answer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the stand-ins by hand: prints the three base URLs and waits. */
    public static void main(String[] args) throws InterruptedException {
        startAll();
        System.out.println("sjhsp.api=" + System.getProperty("sjhsp.api"));
        System.out.println("sjhsp.sdk=" + System.getProperty("sjhsp.sdk"));
        System.out.println("sjhsp.juhe=" + System.getProperty("sjhsp.juhe"));
        System.out.flush();
        Thread.currentThread().join();
    }
}
