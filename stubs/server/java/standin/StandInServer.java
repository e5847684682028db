/*
 * Stand-in for the shipper app's server, which cannot be had here: a small HTTP server (JDK
 * HttpServer, Gson) that keeps its data in memory, seeded from standin/seed.json, and answers
 * every address of UrlContent for real with {"status":0,"msg":"...","data":...}. Started
 * in-process by the tests and by the start command on the address that UrlContent names; it
 * answers 503 to everything while the system property standin.down is true.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public final class StandInServer {
    private static final int PAGE_SIZE = 10;
    private final Gson gson = new Gson();
    private final String baseUrl;
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final AtomicInteger sequence = new AtomicInteger(1000);
    private JsonObject db;

    public StandInServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        URI uri = URI.create(this.baseUrl);
        reset();
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    /**
     * Back to the seed data, with no uploads.
     */
    public synchronized void reset() {
        db = JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        uploads.clear();
    }

    private static byte[] resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        return out.toByteArray();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        // While the system property standin.down is true every request fails, as when the server
        // cannot be reached.
        if (Boolean.getBoolean("standin.down")) {
            send(exchange, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.isEmpty()) path = "files/index.html";
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            parseBody(exchange, params);
            JsonObject answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), path, params);
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] body;
        synchronized (this) {
            body = name.startsWith("uploads/") ? uploads.get(name.substring("uploads/".length())) : resource("files/" + name);
        }
        if (body == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, body);
    }

    private static void parseQuery(String raw, Map<String, Object> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void parseBody(HttpExchange exchange, Map<String, Object> params) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            for (Part part : Part.split(body, boundary)) {
                params.put(part.name, part.fileName == null ? new String(part.content, StandardCharsets.UTF_8) : part);
            }
        }
    }

    /**
     * One part of a multipart form: its field name, its file name (null for a plain field), its
     * bytes.
     */
    static final class Part {
        String name, fileName;
        byte[] content;

        static List<Part> split(byte[] body, String boundary) {
            List<Part> parts = new ArrayList<>();
            byte[] mark = ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, boundary.getBytes(StandardCharsets.ISO_8859_1), 0);
            while (start >= 0) {
                int headerStart = start + boundary.length() + 2;
                if (headerStart > body.length || body[start + boundary.length()] == '-') break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
                int end = indexOf(body, mark, headerEnd);
                if (headerEnd < 0 || end < 0) break;
                String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
                Part part = new Part();
                part.name = attribute(headers, "name");
                part.fileName = attribute(headers, "filename");
                part.content = java.util.Arrays.copyOfRange(body, headerEnd + 4, end);
                parts.add(part);
                start = end + 2;
            }
            return parts;
        }

        private static String attribute(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    // ---- answers ----

    private JsonObject ok(String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", msg);
        if (data != null) answer.add("data", data);
        return answer;
    }

    private JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String param(Map<String, Object> params, String key) {
        Object value = params.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonArray list(String name) {
        return db.getAsJsonArray(name);
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The page of pageNum (from 1) and pageSize (10 by default) of the records that pass.
     */
    private JsonObject page(JsonArray records, Map<String, Object> params, Predicate<JsonObject> filter) {
        List<JsonObject> passed = new ArrayList<>();
        for (JsonElement record : records) {
            if (filter.test(record.getAsJsonObject())) passed.add(record.getAsJsonObject());
        }
        int pageNum = Math.max(1, parseInt(param(params, "pageNum"), 1));
        int pageSize = Math.max(1, parseInt(param(params, "pageSize"), PAGE_SIZE));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(passed.size(), pageNum * pageSize); i++) {
            page.add(passed.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", page);
        data.addProperty("total", passed.size());
        data.addProperty("current", pageNum);
        return ok("查询成功", data);
    }

    private static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the record's time (yyyy-MM-dd HH:mm:ss) lies within the given times, both included;
     * empty bounds pass.
     */
    private static boolean inTimes(String time, String from, String to) {
        return (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0);
    }

    /**
     * Whether one of the record's comma-separated codes is the one asked for; empty passes.
     */
    private static boolean hasCode(String codes, String wanted) {
        if (wanted.isEmpty()) return true;
        for (String code : codes.split(",")) {
            if (code.trim().equals(wanted)) return true;
        }
        return false;
    }

    private JsonObject find(String collection, String key, String value) {
        for (JsonElement record : list(collection)) {
            if (text(record.getAsJsonObject(), key).equals(value)) return record.getAsJsonObject();
        }
        return null;
    }

    /**
     * Copies the plain parameters into the record under their own names.
     */
    private static void copy(Map<String, Object> params, JsonObject record) {
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() instanceof String) record.addProperty(param.getKey(), (String) param.getValue());
        }
    }

    private JsonObject route(String method, String path, Map<String, Object> params) {
        switch (method + " " + path) {
            case "GET account/balance":
                return ok("查询成功", db.get("balance"));
            case "GET user/info":
                return ok("查询成功", db.get("user"));
            case "POST user/modify":
                copy(params, db.getAsJsonObject("user"));
                return ok("修改成功", null);
            case "POST upload/image":
                return upload(params);
            case "GET comment/list":
                return page(list("comments"), params, r -> text(r, "commentType").equals(param(params, "commentType")));
            case "GET order":
                return page(list("orders"), params, r -> inTimes(text(r, "gmtCreated"), param(params, "startGmtCreated"), param(params, "endGmtCreated"))
                        && hasCode(text(r, "coalType"), param(params, "coalType"))
                        && (param(params, "isOftenOrder").isEmpty() || text(r, "isOftenOrder").equals(param(params, "isOftenOrder"))));
            case "GET waybill/list":
                return page(list("waybills"), params, r -> inTimes(text(r, "gmtCreated"), param(params, "gmtCreatedStart"), param(params, "gmtCreatedEnd"))
                        && hasCode(text(r, "coalType"), param(params, "coalType"))
                        && (param(params, "mainOrderCode").isEmpty() || text(r, "mainOrderCode").equals(param(params, "mainOrderCode")))
                        && (param(params, "code").isEmpty() || text(r, "code").equals(param(params, "code"))));
            case "GET goods/list":
                return page(list("goods"), params, r -> param(params, "level").isEmpty() || text(r, "level").equals(param(params, "level")));
            case "GET region/list":
                return ok("查询成功", list("regions"));
            case "GET route/common":
                return page(list("routes"), params, r -> matches(r, param(params, "searchInfo"), "consignorName", "consignorPhone",
                        "consignorAddress", "consignorDetailAddress", "consigneeName", "consigneePhone", "consigneeAddress", "consigneeDetailAddress"));
            case "POST route/common":
                return add("routes", "R", params, "添加成功");
            case "PUT route/common":
                return update("routes", params, "修改成功", "路线不存在");
            case "DELETE route/common":
                for (String code : param(params, "codes").split(",")) {
                    JsonObject route = find("routes", "code", code.trim());
                    if (route == null) return fail("路线不存在");
                    list("routes").remove(route);
                }
                return ok("删除成功", null);
            case "GET dict/list":
                return dictionaries(param(params, "types"));
            case "GET rfid/list":
                return ok("查询成功", list("rfids"));
            case "GET order/defaultSet/default":
                return ok("查询成功", db.get("defaultSetting"));
            case "PUT order/defaultSet":
                copy(params, db.getAsJsonObject("defaultSetting"));
                if (text(db.getAsJsonObject("defaultSetting"), "code").isEmpty()) {
                    db.getAsJsonObject("defaultSetting").addProperty("code", "DS" + sequence.incrementAndGet());
                }
                return ok("保存成功", null);
            case "POST distance/address":
                return addressDistance(param(params, "shipperAddress"), param(params, "consigneeAddress"));
            case "POST distance/grid":
                return gridDistance(param(params, "shipperGrid"), param(params, "consigneeGrid"));
            case "POST order":
                return ok("发布成功", insert("orders", "D", JsonParser.parseString(param(params, "orderDTO")).getAsJsonObject()));
            case "PUT order": {
                JsonObject order = JsonParser.parseString(param(params, "orderDTO")).getAsJsonObject();
                JsonObject stored = find("orders", "code", text(order, "code"));
                if (stored == null) return fail("货源不存在");
                for (Map.Entry<String, JsonElement> field : order.entrySet()) stored.add(field.getKey(), field.getValue());
                return ok("修改成功", stored);
            }
            case "GET ocr":
                return ocr(param(params, "image"));
            case "GET driver/list":
                return page(list("drivers"), params, r -> true);
            case "GET team/list":
                return page(list("teams"), params, r -> true);
            case "GET upstream/list":
                return upstreamCustomers(params);
            case "GET certification":
                return ok("查询成功", db.get("certification"));
            case "POST certification":
                copy(params, db.getAsJsonObject("certification"));
                db.getAsJsonObject("certification").addProperty("authStatus", "1");
                return ok("提交成功，请等待审核", null);
            default:
                return fail("没有这个接口：" + method + " " + path);
        }
    }

    /**
     * Whether one of the fields holds the word; an empty word passes.
     */
    private static boolean matches(JsonObject record, String word, String... fields) {
        if (word.isEmpty()) return true;
        for (String field : fields) {
            if (text(record, field).contains(word)) return true;
        }
        return false;
    }

    /**
     * A new record of the parameters, with a new code of the prefix, first in its list.
     */
    private JsonObject add(String collection, String prefix, Map<String, Object> params, String msg) {
        JsonObject record = new JsonObject();
        copy(params, record);
        return ok(msg, insert(collection, prefix, record));
    }

    private JsonObject insert(String collection, String prefix, JsonObject record) {
        record.addProperty("code", prefix + sequence.incrementAndGet());
        record.addProperty("gmtCreated", now());
        JsonArray list = new JsonArray();
        list.add(record);
        list.addAll(list(collection));
        db.add(collection, list);
        return record;
    }

    /**
     * The record of the parameter "code" takes the other parameters.
     */
    private JsonObject update(String collection, Map<String, Object> params, String msg, String missing) {
        JsonObject record = find(collection, "code", param(params, "code"));
        if (record == null) return fail(missing);
        copy(params, record);
        return ok(msg, record);
    }

    private JsonObject dictionaries(String types) {
        JsonArray data = new JsonArray();
        for (String type : types.split(",")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type);
            JsonArray dictList = db.getAsJsonObject("dicts").getAsJsonArray(type);
            entry.add("dictList", dictList == null ? new JsonArray() : dictList);
            data.add(entry);
        }
        return ok("查询成功", data);
    }

    /**
     * Great-circle distance in metres.
     */
    static double metres(double latitude1, double longitude1, double latitude2, double longitude2) {
        double p1 = Math.toRadians(latitude1), p2 = Math.toRadians(latitude2);
        double dp = p2 - p1, dl = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject distance(double value) {
        JsonObject data = new JsonObject();
        data.addProperty("distance", Math.round(value * 100) / 100.0);
        return data;
    }

    /**
     * Kilometres between the regions of the data that the two addresses name.
     */
    private JsonObject addressDistance(String shipperAddress, String consigneeAddress) {
        JsonObject from = region(shipperAddress), to = region(consigneeAddress);
        if (from == null || to == null) return fail("无法计算两地距离");
        return ok("查询成功", distance(metres(parseDouble(text(from, "latitude")), parseDouble(text(from, "longitude")),
                parseDouble(text(to, "latitude")), parseDouble(text(to, "longitude"))) / 1000));
    }

    private JsonObject region(String address) {
        JsonObject best = null;
        for (JsonElement element : list("regions")) {
            String name = text(element.getAsJsonObject(), "name");
            if (address.contains(name) && (best == null || name.length() > text(best, "name").length())) best = element.getAsJsonObject();
        }
        return best;
    }

    /**
     * Metres between two points given as "longitude,latitude".
     */
    private JsonObject gridDistance(String shipperGrid, String consigneeGrid) {
        String[] from = shipperGrid.split(","), to = consigneeGrid.split(",");
        if (from.length != 2 || to.length != 2) return fail("坐标有误");
        return ok("查询成功", distance(metres(parseDouble(from[1]), parseDouble(from[0]), parseDouble(to[1]), parseDouble(to[0]))));
    }

    /**
     * A plain OCR stand-in: the uploaded file's "field=value" lines as an order record.
     */
    private JsonObject ocr(String image) {
        byte[] file = uploads.get(image.substring(image.lastIndexOf('/') + 1));
        if (file == null) return fail("图片不存在");
        JsonObject record = new JsonObject();
        if (isText(file)) {
            for (String line : new String(file, StandardCharsets.UTF_8).split("\\r?\\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) record.addProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return record.size() == 0 ? fail("识别失败，请上传清晰的运单照片") : ok("识别成功", record);
    }

    /**
     * The customers that serve the shipper's region, each with its fee for the weight and
     * distance given: price × weight (type 0), price × weight × distance (type 1), or its fixed fee
     * (type 2).
     */
    private JsonObject upstreamCustomers(Map<String, Object> params) {
        double weight = parseDouble(param(params, "weight")), distance = parseDouble(param(params, "distance"));
        JsonArray records = new JsonArray();
        for (JsonElement element : list("upstreamCustomers")) {
            JsonObject customer = element.getAsJsonObject().deepCopy();
            if (!hasCode(text(customer, "subdivisionCodes"), param(params, "shipperSubdivisionCode"))) continue;
            double price = parseDouble(text(customer, "price"));
            int type = parseInt(text(customer, "chargingType"), 2);
            double fee = type == 0 ? price * weight : type == 1 ? price * weight * distance : parseDouble(text(customer, "fixedFee"));
            customer.addProperty("allFee", Math.round(fee * 100) / 100.0);
            records.add(customer);
        }
        return page(records, params, r -> true);
    }

    private JsonObject upload(Map<String, Object> params) {
        Object file = params.get("file");
        if (!(file instanceof Part)) return fail("请选择要上传的文件");
        Part part = (Part) file;
        String name = sequence.incrementAndGet() + "_" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, part.content);
        return ok("上传成功", new JsonPrimitive(baseUrl + "files/uploads/" + name));
    }

    static boolean isText(byte[] bytes) {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
        } catch (CharacterCodingException e) {
            return false;
        }
        for (byte b : bytes) {
            if (b == 0) return false;
        }
        return true;
    }
}
