package server;

import java.io.File;
import java.io.IOException;

/**
 * Starts the stub server once per test sandbox (class loader), on a free loopback port, and points ApiConfig's
 * setting at it. ApiConfig reads the setting once, so every test that talks to the server starts
 * it through here; tests that look into its store take it from server().
 */
public final class TestServer {
    private static StubServer sServer;

    private TestServer() {
    }

    public static synchronized void start() throws IOException {
        if (sServer == null) {
            sServer = new StubServer(new File(StubServer.SEED_DIR)).start(0);
            System.setProperty("app.domain", sServer.baseUrl());
        }
    }

    public static StubServer server() {
        return sServer;
    }
}
