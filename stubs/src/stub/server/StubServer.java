package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server that answers
 * the paths of the app's API interface (api/NAME, form posts) from in-memory data seeded by
 * stubs/data/*.json. Each answer is computed from the request and the data.
 */
public class StubServer {
    /** One API call: the request's parameters in, the object to send back as JSON out. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** The parameters of one request: query, form fields and multipart parts. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public final JsonObject seed;
    public final Users users;
    public final SignInApi signIn;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Handler> prefixHandlers = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    /** How many answers each path has been sent (tests wait on it). */
    public final Map<String, Integer> answered = new ConcurrentHashMap<>();

    public StubServer(JsonObject seed) {
        this.seed = seed;
        users = new Users(seed);
        new VersionApi(this);
        signIn = new SignInApi(this);
        new WeChatApi(this);
        new CallApi(this);
        GoodsApi goods = new GoodsApi(this);
        new ListApi(this, goods);
        new HomeApi(this, goods);
        new AccountApi(this);
    }

    /** Seeds the data from every *.json file of the folder, each adding its top-level keys. */
    public static StubServer fromSeedDir(String dir) throws IOException {
        JsonObject seed = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(dir), "*.json")) {
            for (Path file : files) {
                try (InputStream in = Files.newInputStream(file)) {
                    JsonObject part = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return new StubServer(seed);
    }

    /** Answers api/NAME. */
    public void api(String name, Handler handler) {
        handlers.put("/api/" + name, handler);
    }

    /** Answers every path that starts with prefix. */
    public void prefix(String prefix, Handler handler) {
        prefixHandlers.put(prefix, handler);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** This server's address, for the URLs its answers give. */
    public String host() {
        return "http://127.0.0.1:" + port();
    }

    /** The seed's array under key, or an empty one. */
    public JsonArray array(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** Page page (from 1) of size entries of all. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public void stop() {
        http.stop(0);
    }

    private Handler find(String path) {
        Handler handler = handlers.get(path);
        if (handler == null) {
            for (Map.Entry<String, Handler> e : prefixHandlers.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return handler;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // "//App/..." (as the app's full URLs have it) is a path here, not an authority.
        String path = java.net.URI.create(exchange.getRequestURI().toString().replaceFirst("^/+", "/")).getPath().replaceAll("/+", "/");
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Handler handler = find(path);
            if (handler == null) {
                status = 404;
                body = ("{\"code\":404,\"msg\":\"no such path " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Request request = parse(exchange, path);
                Object answer;
                synchronized (this) {
                    answer = handler.handle(request);
                }
                if (answer instanceof byte[]) {
                    body = (byte[]) answer;
                    type = "image/png";
                } else {
                    body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[stub] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        answered.merge(path, 1, Integer::sum);
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request(path);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, request.params);
        }
        byte[] data = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            Multipart.parse(data, contentType, request);
        } else if (data.length > 0) {
            parseForm(new String(data, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server on the port given (default 8089) with the seed folder given. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String seed = args.length > 1 ? args[1] : "stubs/data";
        fromSeedDir(seed).start(port);
        System.out.println("[stub] listening on http://127.0.0.1:" + port + "/");
    }
}
