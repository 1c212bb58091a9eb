// Stand-in for the app's backend (the .ashx services under the base URL) and for the outside
// services the app calls by fixed address (the pay service, the geocoder). Not the real server:
// a small working replacement on the JDK's HttpServer for tests and the start, keeping its data
// in memory (seeded from seed.json beside it) and serving the files in files/.
// Clients reach it as their HTTP proxy: requests arrive in absolute form and are dispatched on
// the Host header and the path.
package com.galdador.standin;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StandInServer {

    /** Answers one request: a JSON-able object, a String (sent as text) or byte[] (a file). */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** The app's base URL (R.string.http_url); URLs of served files start with it. */
    public static final String BASE = "http://api.ehealth.example/";

    public final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final File dir;
    private HttpServer http;

    public StandInServer() {
        dir = new File(System.getProperty("standin.dir", "stubs/server"));
        CoreApi.register(this);
        UserApi.register(this);
        InfoApi.register(this);
        ReportApi.register(this);
        BatchApi.register(this);
        FundApi.register(this);
        PharmacyApi.register(this);
        AssistApi.register(this);
        reset();
    }

    public static void main(String[] args) throws IOException {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("stand-in listening on 127.0.0.1:" + port + " (use it as the HTTP proxy)");
    }

    /** Registers a route for a path of any host, or for "host/path" when the path starts with a host. */
    public void on(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    /** Starts listening on the port (0 for any free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data and the shipped files. */
    public synchronized void reset() {
        try {
            store.load(new File(dir, "seed.json"));
            files.clear();
            File[] shipped = new File(dir, "files").listFiles();
            if (shipped != null) {
                for (File f : shipped) files.put(f.getName(), Files.readAllBytes(f.toPath()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores a file and returns the URL it is served at. */
    public String putFile(String name, byte[] data) {
        files.put(name, data);
        return BASE + "files/" + name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            Req r = new Req(exchange);
            Route route = routes.get((r.host + "/" + r.path).toLowerCase());
            if (route == null) route = routes.get(r.path.toLowerCase());
            if (route != null) {
                synchronized (this) {
                    answer = route.handle(r);
                }
            } else if (r.path.startsWith("files/") && files.containsKey(r.path.substring(6))) {
                answer = files.get(r.path.substring(6));
            } else {
                status = 404;
                answer = "not found: " + r.host + "/" + r.path;
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = String.valueOf(e);
        }
        byte[] body;
        String type;
        if (answer instanceof byte[]) {
            body = (byte[]) answer;
            type = "application/octet-stream";
        } else if (answer instanceof String) {
            body = ((String) answer).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    // ---- the app's envelopes ----

    /** {Result:{ResultCode, ResultDesc}} */
    public static JSONObject result(int code, String desc) {
        JSONObject result = new JSONObject();
        result.put("ResultCode", code);
        result.put("ResultDesc", desc);
        JSONObject envelope = new JSONObject();
        envelope.put("Result", result);
        return envelope;
    }

    /** {Result:{0, 成功}, Model: model} */
    public static JSONObject ok(Object model) {
        JSONObject envelope = result(0, "成功");
        envelope.put("Model", model);
        return envelope;
    }

    /** ok(rows), or {Result:{1, none}} with no Model when there are no rows. */
    public static JSONObject rows(List<JSONObject> rows, String none) {
        return rows.isEmpty() ? result(1, none) : ok(rows);
    }

    /** {Result:{1, desc}} */
    public static JSONObject fail(String desc) {
        return result(1, desc);
    }

    /** The flat {ResultCode, ResultDesc} form. */
    public static JSONObject flat(int code, String desc) {
        JSONObject result = new JSONObject();
        result.put("ResultCode", code);
        result.put("ResultDesc", desc);
        return result;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
