// Stand-in for the HMS OAuth token-info server (rest.php), on 127.0.0.1 at a free port.
package com.huawei.hms.oauth;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TokenInfoServer {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rest.php", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2) {
                    form.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                }
            }
            String token = form.get("access_token");
            boolean valid = "huawei.oauth2.user.getTokenInfo".equals(form.get("nsp_svc")) && token != null && !token.isEmpty();
            // Unlike the real token-info service, any non-empty token is accepted, and its open_id
            // is a name-based UUID of the token, so one token always maps to one id.
            String body = valid
                    ? "{\"open_id\":\"" + UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8))
                            + "\",\"scope\":\"openid\",\"expire_in\":3600}"
                    : "{\"error\":1101,\"error_description\":\"invalid request\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(valid ? 200 : 400, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }
}
