// Stand-in for TPNS, the Tencent push SDK (com.tencent.tpns.mqttchannel), not served and unable to run here: only the members the app calls.
package com.tencent.tpns.mqttchannel.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sun.net.httpserver.HttpServer;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.tpns.mqttchannel.core.callback.ServiceEventForwarder;
import com.tencent.tpns.mqttchannel.core.common.callback.ConnectionCallback;
import com.tencent.tpns.mqttchannel.core.common.message.MqttMessage;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The device's push channel. It listens on 127.0.0.1, and registering tells the push server (the
 * setting tpns.server, else app.baseUrl, which the backend stand-in answers) the token and that
 * address; what the server sends there arrives through the connection listener and is handed to
 * {@link XGPushManager} on the main thread, for the app that registered last.
 */
public class BaseMqttClientService {
    private static final String TAG = "TPNS";
    private static final BaseMqttClientService INSTANCE = new BaseMqttClientService();

    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "tpns-channel");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Context context;
    private HttpServer listener;

    public static BaseMqttClientService getInstance() {
        return INSTANCE;
    }

    /** Registers (or, with connect false, unregisters) the token at the push server; done hears null or the error, on the main thread. */
    public void connect(Context context, String token, boolean connect, Consumer<String> done) {
        this.context = context.getApplicationContext();
        io.execute(() -> {
            String error = null;
            try {
                JSONObject body = new JSONObject().put("token", token);
                if (connect) body.put("endpoint", listen());
                post(connect ? "tpns/register" : "tpns/unregister", body);
            } catch (Exception e) {
                Log.e(TAG, "push server unreachable", e);
                error = String.valueOf(e.getMessage());
            }
            String result = error;
            main.post(() -> done.accept(result));
        });
    }

    private synchronized String listen() throws IOException {
        if (listener == null) {
            ConnectionCallback.MqttConnectionListener connection = new ServiceEventForwarder(this);
            listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            listener.createContext("/", ex -> {
                try (InputStream in = ex.getRequestBody()) {
                    connection.notifyMessageArrived(new MqttMessage(ex.getRequestURI().getPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
                ex.sendResponseHeaders(204, -1);
                ex.close();
            });
            listener.start();
            connection.notifyConnectComplete(false);
        }
        return "http://127.0.0.1:" + listener.getAddress().getPort() + "/push";
    }

    private static void post(String path, JSONObject body) throws IOException {
        String server = System.getProperty("tpns.server", System.getProperty("app.baseUrl", "http://127.0.0.1:8080/"));
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        c.disconnect();
        if (code != 200) throw new IOException("push server answered HTTP " + code);
    }

    public void onConnectComplete(boolean reconnect) {
        Log.d(TAG, "push channel open");
    }

    public void onConnectionLost() {
        Log.d(TAG, "push channel lost");
    }

    public void onHeartBeat() {
    }

    public void onMessageArrived(String topic, String content) {
        main.post(() -> {
            Context app = context;
            if (app != null) XGPushManager.onMessage(app, content);
        });
    }
}
