// Stand-in for the card-charging API that APIClient calls, a billing service that can't be had
// here: a small HTTP server on 127.0.0.1 answering GET /api/card2 from its query. It answers
// unpaid; only a test's own call to setPaying(true) makes it charge the card.
package cardapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CardApiStub {
    private final HttpServer server;
    private volatile boolean paying;

    public CardApiStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/card2", this::answer);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length < 2 ? "" : URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        String json = null;
        for (String name : new String[] {"pin", "seri", "card_type", "price_guest"}) {
            if (!query.getOrDefault(name, "").matches("\\d+")) {
                json = "{\"code\":2,\"msg\":\"Thiếu hoặc sai tham số " + name + "\"}";
                break;
            }
        }
        if (json == null) {
            json = paying
                    ? "{\"code\":0,\"msg\":\"Nạp thẻ thành công\",\"info_card\":" + query.get("price_guest") + "}"
                    : "{\"code\":1,\"msg\":\"Thẻ không được chấp nhận\",\"info_card\":null}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // By hand: java stubs/cardapi/CardApiStub.java 8080
    public static void main(String[] args) throws IOException {
        CardApiStub stub = new CardApiStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Card API stand-in (unpaid) at " + stub.url());
    }
}
