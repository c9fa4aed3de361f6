/*
 * Checks end to end that a request built through Network reaches a local HttpServer as a POST with
 * a form-encoded body, and that the server's reply is handed to the listener on the main looper.
 * The request runs off the main thread, so the test keeps draining the main looper until the
 * listener records an answer or a failure, or ten seconds pass. It then compares what the server
 * captured with the expected method, path, body and reply.
 */
package com.galrotor.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galrotor.base.network.client.DefaultNetworkRequestClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A request made through Network / NetworkRequest reaches a local HTTP server, and the server's
 * answer reaches the listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTest {

    @Test
    public void postReachesServerAndAnswerReachesListener() throws Exception {
        // The server thread fills this array and the test reads it after the wait loop; arrays let
        // the lambdas write results out.
        final String[] received = new String[3]; // method, path, body
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/index.php", exchange -> {
            received[0] = exchange.getRequestMethod();
            received[1] = exchange.getRequestURI().getPath();
            received[2] = readAll(exchange.getRequestBody());
            byte[] answer = "{\"code\":1,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the bytes written, so the client receives a complete
            // reply.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        final String[] answer = new String[1];
        final IOException[] failure = new IOException[1];
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php";
            Network.createRequest()
                    .setUrl(url)
                    .addParameter("login_account", "tester")
                    .send(new OnSimpleNetworkRequestListener() {
                        @Override
                        public void onSuccess(NetworkRequest networkRequest, String result) {
                            // Fails the test if the listener is called anywhere but the main
                            // thread.
                            assertTrue(Looper.myLooper() == Looper.getMainLooper());
                            answer[0] = result;
                        }

                        @Override
                        public void onFailure(NetworkRequest networkRequest, IOException e) {
                            failure[0] = e;
                        }
                    });
            // the manifest's INetworkRequestClient names the default client
            assertTrue(Network.client instanceof DefaultNetworkRequestClient);

            // Robolectric's main looper runs posted tasks only when told to, so each pass idles it
            // to deliver the listener callback, then sleeps so the request thread can progress.
            long deadline = System.currentTimeMillis() + 10_000;
            while (answer[0] == null && failure[0] == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Stopped in finally so that a failure inside the try block does not leave the port
            // bound.
            server.stop(0);
        }

        assertNull(failure[0]);
        assertEquals("POST", received[0]);
        assertEquals("/index.php", received[1]);
        // The trailing '&' shows that each parameter is written as name=value followed by an
        // ampersand.
        assertEquals("login_account=tester&", received[2]);
        assertEquals("{\"code\":1,\"msg\":\"ok\"}", answer[0]);
    }

    private static String readAll(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Copies chunks until read returns -1 at the end of the stream.
        for (int n; (n = is.read(buffer)) != -1; ) {
            bos.write(buffer, 0, n);
        }
        return bos.toString("UTF-8");
    }
}
