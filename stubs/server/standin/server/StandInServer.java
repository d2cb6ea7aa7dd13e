// Stand-in for the app's HTTP server (which can't be had): one process on 127.0.0.1 answering both path prefixes
// (qfycode-web-mgmt/… and dzcode-web-cloud-warehouse/…) with the app's envelope {code, result, message, data}.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The state; tests read and change it (e.g. store.smsCodes, store.codeStock(...)). */
    public volatile Store store;
    private final HttpServer http;

    /** Starts on the port (0 = a free one) with stubs/server/seed.json, which holds no valid service. */
    public static StandInServer start(int port) throws Exception {
        return new StandInServer(port, Store.load("stubs/server/seed.json"));
    }

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        synchronized (store) { store.queries.add(String.valueOf(ex.getRequestURI().getRawQuery())); }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = read(ex.getRequestBody());
        if (type != null && type.toLowerCase().contains("form")) parse(body, p);
        String token = ex.getRequestHeaders().getFirst("_tokenApp");
        if (token == null || token.isEmpty()) token = p.get("_tokenApp");
        Map<String, Object> env = new LinkedHashMap<>();
        int status = 200;
        try {
            Object r = store.call(ex.getRequestURI().getPath().replaceFirst("^/+", ""), p, token);
            if (r == null) { status = 404; throw new Store.Fail(1, "接口不存在"); }
            env.put("code", 0);
            env.put("result", true);
            env.put("message", r instanceof String ? r : "查询成功");
            if (!(r instanceof String)) env.put("data", r);
        } catch (Store.Fail f) {
            env.put("code", f.code);
            env.put("result", false);
            env.put("message", f.getMessage());
        } catch (RuntimeException e) {
            env.put("code", 1);
            env.put("result", false);
            env.put("message", "请求有误：" + e);
        }
        byte[] out = (store.bareReply != null ? store.bareReply : GSON.toJson(env)).getBytes(StandardCharsets.UTF_8);
        // The app's TokenInterceptors read the body only for exactly this Content-Type, or none.
        if (store.bareReply == null) ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(store.failStatus != 0 ? store.failStatus : status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static void parse(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server listening on " + s.url());
    }
}
