// Stand-in for the payment server: stores the orders it creates (unpaid until a test marks one paid) and hands out their WeChat/Alipay order info.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** /pay/order/{create,query,wechat,alipay}; all but create take the order id as ?id=. */
public final class PayServerHandler implements HttpHandler {
    /** The stored orders by id: the create request's fields plus order_status. */
    public static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();

    /** The only way an order becomes paid. */
    public static void markPaid(String orderId) {
        ORDERS.get(orderId).addProperty("order_status", "success");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/pay/order/".length());
        if (action.equals("create")) {
            JsonObject order = JsonParser.parseString(StandInServer.body(exchange)).getAsJsonObject();
            order.addProperty("order_status", "unpaid");
            String id = UUID.randomUUID().toString().replace("-", "");
            ORDERS.put(id, order);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            StandInServer.send(exchange, 200, answer.toString());
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        JsonObject order = ORDERS.get(id);
        if (order == null) {
            StandInServer.send(exchange, 404, "{\"msg\":\"no such order\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        switch (action) {
            case "query":
                answer.addProperty("id", id);
                answer.add("order_status", order.get("order_status"));
                break;
            case "wechat":
                answer.add("appid", order.get("appId"));
                // Partner id is fixed and sign is just a hex Java string hash of id and amount;
                // real WeChat Pay app parameters carry the merchant id and a signature made with
                // the merchant key.
                answer.addProperty("partnerid", "standin");
                answer.addProperty("prepayid", "wx" + id);
                answer.addProperty("package", "Sign=WXPay");
                answer.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.addProperty("sign", Integer.toHexString((id + order.get("totalAmount")).hashCode()));
                break;
            case "alipay":
                // Real Alipay order info is a signed request string; this holds only two fields.
                StandInServer.send(exchange, 200, "out_trade_no=" + id + "&total_amount=" + order.get("totalAmount").getAsString());
                return;
            default:
                StandInServer.send(exchange, 404, "{\"msg\":\"no such action\"}");
                return;
        }
        StandInServer.send(exchange, 200, answer.toString());
    }
}
