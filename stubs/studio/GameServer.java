// Stand-in for the game's own server, on 127.0.0.1:7100 (the hosts-file setting maps
// game.studio.example to it). /yinlian/verify.php verifies a Fengqu login and keeps a user for
// each Fengqu user id; /yinlian/makeOrder.php issues a new order id to a verified user.
package studio;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GameServer
{
    private static HttpServer server;
    private static final Map<String, Integer> users = new HashMap<String, Integer>();
    private static int orders;

    public static synchronized void start() throws IOException
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 7100), 0);
        server.createContext("/yinlian/verify.php", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                answer(exchange, verify(query(exchange)));
            }
        });
        server.createContext("/yinlian/makeOrder.php", new HttpHandler()
        {
            @Override
            public void handle(HttpExchange exchange) throws IOException
            {
                answer(exchange, makeOrder(query(exchange)));
            }
        });
        server.start();
    }

    public static synchronized void stop()
    {
        server.stop(0);
    }

    private static synchronized String verify(Map<String, String> params)
    {
        try
        {
            JSONObject login = new JSONObject(params.get("extension"));
            String sdkUserId = login.getString("userId");
            String sdkToken = login.getString("token");
            Integer userId = users.get(sdkUserId);
            if (userId == null)
            {
                userId = 1000 + users.size() + 1;
                users.put(sdkUserId, userId);
            }
            JSONObject data = new JSONObject();
            data.put("userID", userId);
            data.put("username", "player" + userId);
            data.put("sdkUsername", "fq_" + sdkUserId);
            data.put("token", UUID.nameUUIDFromBytes((params.get("channelID") + sdkUserId + sdkToken)
                    .getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""));
            data.put("extension", "channel" + params.get("channelID"));
            return new JSONObject().put("state", 1).put("data", data).toString();
        } catch (JSONException | NullPointerException e)
        {
            return "{\"state\":0}";
        }
    }

    private static synchronized String makeOrder(Map<String, String> params)
    {
        if (!users.containsValue(Integer.valueOf(params.get("userID"))))
        {
            return "{\"state\":0}";
        }
        orders++;
        return "{\"state\":1,\"data\":{\"orderID\":\"" + (20261200000L + orders) + "\"}}";
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException
    {
        Map<String, String> params = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null)
        {
            for (String pair : query.split("&"))
            {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException
    {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
