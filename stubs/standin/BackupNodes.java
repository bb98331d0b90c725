// Stand-in for the backup server: keeps each user's backups in memory and lists them as node records.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;

/**
 * POST /node/upload/USER stores the body as a new backup and answers the user's records;
 * GET /node/record/USER answers them (404 when there is none); GET /node/detail/USER/ID answers a
 * backup's data when the header "secret" matches its record.
 */
final class BackupNodes implements HttpHandler {
    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
    private final Map<String, String> backups = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        String user = parts.length > 3 ? parts[3] : "";
        List<Map<String, Object>> list = records.computeIfAbsent(user, k -> new ArrayList<>());
        if ("upload".equals(parts[2]) && "POST".equals(exchange.getRequestMethod())) {
            String id = UUID.randomUUID().toString();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", id);
            record.put("path", "/node/detail/" + user + "/" + id);
            record.put("secret", UUID.randomUUID().toString());
            record.put("create_time", System.currentTimeMillis());
            backups.put((String) record.get("path"), StandInServer.body(exchange));
            synchronized (list) {
                list.add(0, record);
            }
            answer(exchange, 200, "ok", recordsOf(list));
        } else if ("record".equals(parts[2]) && !list.isEmpty()) {
            answer(exchange, 200, "ok", recordsOf(list));
        } else if ("record".equals(parts[2])) {
            answer(exchange, 404, "404 no backup for " + user, "null");
        } else if ("detail".equals(parts[2]) && backups.containsKey(path)) {
            String secret = exchange.getRequestHeaders().getFirst("secret");
            boolean allowed;
            synchronized (list) {
                allowed = list.stream().anyMatch(r -> path.equals(r.get("path")) && r.get("secret").equals(secret));
            }
            answer(exchange, allowed ? 200 : 403, allowed ? "ok" : "403 wrong secret", allowed ? backups.get(path) : "null");
        } else {
            answer(exchange, 404, "404 " + path, "null");
        }
    }

    private String recordsOf(List<Map<String, Object>> list) {
        synchronized (list) {
            return "{\"record_list\":" + gson.toJson(list) + "}";
        }
    }

    private static void answer(HttpExchange exchange, int code, String msg, String dataJson) throws IOException {
        StandInServer.send(exchange, code, "{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + dataJson + "}");
    }
}
