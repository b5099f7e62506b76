/*
 * Holds one StubServer per class loader in a static field. start() stops any earlier server and
 * starts a fresh one on that same port, or on port 0 the first time. It then publishes the new
 * server's base URL as the app.domain system property.
 */
package server;

import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Starts the stub server, seeded afresh for each test class, on a free loopback port (one per test
 * sandbox, that is class loader), and points ApiConfig's
 * setting at it. ApiConfig reads the setting once, so every test that talks to the server starts
 * it through here; tests that look into its store take it from server().
 */
public final class TestServer {
    private static StubServer sServer;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        int port = 0;
        if (sServer != null) {
            // a fresh store for each test class, on the port this sandbox's ApiConfig already took
            port = URI.create(sServer.baseUrl()).getPort();
            sServer.stop();
        }
        sServer = new StubServer(new File(StubServer.SEED_DIR)).start(port);
        System.setProperty("app.domain", sServer.baseUrl());
    }

    /**
     * Null until start() has run in this class loader.
     */
    public static StubServer server() {
        return sServer;
    }
}
