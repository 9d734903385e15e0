// Stand-in for the bank's server (HTTP plumbing): request parsing, the JSON envelope the app
// reads (GlobalResponseModel: code, message, data, meta, pagination) and the error body its
// ErrorInterceptor reads (code = sub-code, message shown to the user, meta = ErrorData).
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** One incoming call: method, path below the API root, query, headers and JSON (or form) body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new HashMap<>();
        final JsonObject body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = path;
            this.query = form(exchange.getRequestURI().getRawQuery());
            this.body = parseBody(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    exchange.getRequestHeaders().getFirst("Content-Type"));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Every "Authorization: Bearer x" value, in order (a client may send more than one). */
        List<String> bearers() {
            List<String> out = new ArrayList<>();
            List<String> values = exchange.getRequestHeaders().get("Authorization");
            if (values != null) {
                for (String v : values) {
                    if (v != null && v.regionMatches(true, 0, "Bearer ", 0, 7)) out.add(v.substring(7).trim());
                }
            }
            return out;
        }

        /** A string member of the body, or null. */
        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        boolean bool(String key) {
            String s = str(key);
            return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
        }

        String param(String name) {
            return params.get(name);
        }

        private static JsonObject parseBody(String text, String contentType) {
            if (text.isBlank()) return new JsonObject();
            if (contentType != null && contentType.contains("multipart/form-data")) return multipart(text, contentType);
            if (contentType != null && contentType.contains("x-www-form-urlencoded") && !text.trim().startsWith("{")) {
                JsonObject o = new JsonObject();
                form(text).forEach(o::addProperty);
                return o;
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) {
                throw new ApiError(400, 400, "Malformed request body");
            }
        }

        /** Text parts become members; a file part is recorded under its name with its file name. */
        private static JsonObject multipart(String text, String contentType) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) throw new ApiError(400, 400, "Malformed request body");
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            JsonObject o = new JsonObject();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                o.addProperty(name.group(1), file.find() ? file.group(1) : value);
            }
            return o;
        }

        private static Map<String, String> form(String raw) {
            Map<String, String> out = new HashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    /** What goes back: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Reply(int status, String contentType, String text) {
            this(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A refusal the app shows: HTTP status, the body's sub-code, the message and ErrorData meta. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        final JsonObject meta;

        ApiError(int status, int code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, int code, String message, JsonObject meta) {
            super(message);
            this.status = status;
            this.code = code;
            this.meta = meta;
        }

        Reply reply() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", getMessage());
            if (meta != null) o.add("meta", meta);
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o));
        }
    }

    /** Success envelope; a null data or meta is sent as an empty object. */
    static Reply ok(Object data, Object meta, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("data", data == null ? new JsonObject() : data == JsonNull.INSTANCE ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        o.add("meta", meta == null ? new JsonObject() : GSON.toJsonTree(meta));
        o.add("pagination", new JsonObject());
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o));
    }

    static Reply html(String page) {
        return new Reply(200, "text/html; charset=utf-8", page);
    }

    /** Builds a JsonObject from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
