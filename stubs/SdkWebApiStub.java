/*
 * Stand-in for the SDK web API, which cannot be had here: a small server on 127.0.0.1 that answers
 * the two paths the library calls. Start: java stubs/SdkWebApiStub.java PORT openId=userId ...
 * The open ids given are comeback users with those user ids, every other user is not one; each
 * usage log posted is printed on one line.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SdkWebApiStub {

    public static void main(String[] args) throws IOException {
        Map<String, Integer> comebackUserIds = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            comebackUserIds.put(pair[0], Integer.valueOf(pair[1]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/sdk/user-status/is-comeback-user", exchange -> {
            String openId = exchange.getRequestHeaders().getFirst("open-id");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (openId == null || authorization == null || !authorization.matches("Bearer \\S+")) {
                reply(exchange, 401, "{\"error\":\"unauthorized\",\"message\":\"open-id and Bearer token required\"}");
            } else if (comebackUserIds.containsKey(openId)) {
                reply(exchange, 200, "{\"result\":true,\"user_id\":" + comebackUserIds.get(openId) + "}");
            } else {
                reply(exchange, 200, "{\"result\":false}");
            }
        });
        server.createContext("/sdk/usage-log", exchange -> {
            System.out.println(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(exchange, 200, "{}");
        });
        server.start();
        System.out.println("SDK web API stub listening on http://127.0.0.1:" + args[0]);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
