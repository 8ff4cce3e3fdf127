package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's JSON API server, which can't be had. It serves the calls of
 * com.lorvovan.Rest.ApiInterface on 127.0.0.1 from data.json beside it (settings, categories,
 * products, one registered user), keeps users, session time, carts and orders in memory for the
 * run, and computes each answer from that data and the request. Every answer carries ReturnCode
 * ("1" success, "0" otherwise) and a Description; the token header is not checked. Images are not
 * served: their paths answer 404.
 */
public class ApiServer {

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static ApiServer state;

    private final JsonObject data;
    private final int sessionSeconds;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, Integer> leftTime = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextCartId = 1;
    private int requests;

    private static class Cart {
        final String id;
        final List<String> productIds = new ArrayList<>();

        Cart(String id) {
            this.id = id;
        }
    }

    private ApiServer(String baseUrl) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, JsonObject.class);
        }
        for (JsonElement setting : data.getAsJsonArray("ConfigurationSettings")) {
            JsonObject item = setting.getAsJsonObject();
            item.addProperty("ConfigValue", item.get("ConfigValue").getAsString().replace("{BASE}", baseUrl));
        }
        sessionSeconds = data.get("SessionSeconds").getAsInt();
        for (JsonElement user : data.getAsJsonArray("Users")) {
            users.add(user.getAsJsonObject());
            leftTime.put(user.getAsJsonObject().get("UserId").getAsString(), sessionSeconds);
        }
    }

    /**
     * Serves on 127.0.0.1 at the port (0: any free one) with fresh data, stopping the server that
     * ran before, and returns the base address, e.g. "http://127.0.0.1:41234/".
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            server.stop(0);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new ApiServer(baseUrl);
        server.createContext("/", ApiServer::handle);
        server.start();
        return baseUrl;
    }

    /** The orders placed in this run: UserId, CartId, Remarks and ProductIds each. */
    public static synchronized List<JsonObject> orders() {
        return new ArrayList<>(state.orders);
    }

    /** The session time that the server holds for a user, in seconds. */
    public static synchronized int leftTime(String userId) {
        return state.leftTime.get(userId);
    }

    /** How many API calls were answered in this run. */
    public static synchronized int requests() {
        return state.requests;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(1);
        JsonObject request;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            request = GSON.fromJson(reader, JsonObject.class);
        }
        JsonObject answer;
        synchronized (ApiServer.class) {
            answer = state.answer(call, request == null ? new JsonObject() : request);
            state.requests += answer == null ? 0 : 1;
        }
        byte[] body = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, answer == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject answer(String call, JsonObject request) {
        switch (call) {
            case "GetConfigurationSettings":
                return result(true, "Success", "ConfigurationSettings", data.get("ConfigurationSettings"));
            case "Register":
                return register(request);
            case "Login":
                return login(request);
            case "Logout":
                leftTime.put(text(request, "UserId"), Integer.parseInt(text(request, "LeftTime")));
                return result(true, "Logged out");
            case "RequestForNewTime":
                return requestForNewTime(text(request, "EmailId"));
            case "GetHomePageCategory":
                List<JsonObject> top = page(children("0"), request);
                return result(!top.isEmpty(), top.isEmpty() ? "No categories" : "Success", "HomePageCategories", toArray(top));
            case "GetChildCategory":
                return childCategories(text(request, "CategoryId"));
            case "GetProduct":
                return products(request);
            case "GetProductDetails":
                JsonObject product = product(text(request, "ProductId"));
                return product == null ? result(false, "Product not found")
                        : withFields(result(true, "Success"), product);
            case "AddToCart":
                return addToCart(text(request, "UserId"), text(request, "ProductId"));
            case "GetCartItems":
                return cartItems(text(request, "UserId"));
            case "RemoveFromCart":
                return removeFromCart(request);
            case "CartCheckout":
                return checkout(request);
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject request) {
        if (user("UserName", text(request, "UserName")) != null) {
            return result(false, "The user name is already taken");
        }
        JsonObject user = request.deepCopy();
        user.addProperty("UserId", String.valueOf(users.size() + 1));
        user.addProperty("EmailId", text(request, "Email"));
        users.add(user);
        leftTime.put(text(user, "UserId"), sessionSeconds);
        return result(true, "Registered successfully, please login");
    }

    private JsonObject login(JsonObject request) {
        JsonObject user = user("UserName", text(request, "UserName"));
        if (user == null || !text(user, "Password").equals(text(request, "Password"))) {
            return result(false, "Invalid user name or password");
        }
        int seconds = leftTime.get(text(user, "UserId"));
        if (seconds <= 0) {
            return result(false, "Your session time is over, please request new time");
        }
        JsonObject answer = result(true, "Login successful");
        for (String key : new String[]{"UserId", "EmailId", "UserName", "FirstName", "LastName"}) {
            answer.addProperty(key, text(user, key));
        }
        answer.addProperty("LeftTime", String.valueOf(seconds));
        return answer;
    }

    private JsonObject requestForNewTime(String email) {
        JsonObject user = user("EmailId", email);
        if (user == null) {
            return result(false, "No user is registered with this email");
        }
        leftTime.put(text(user, "UserId"), sessionSeconds);
        return result(true, "New time granted, please login");
    }

    private JsonObject childCategories(String categoryIds) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : categoryIds.split(",")) {
            for (JsonObject category : children(id.trim())) {
                JsonObject item = new JsonObject();
                item.addProperty("ID", text(category, "ID"));
                item.addProperty("Name", text(category, "Name"));
                item.addProperty("HasChildAvailable", children(text(category, "ID")).isEmpty() ? "False" : "True");
                found.add(item);
            }
        }
        return result(!found.isEmpty(), found.isEmpty() ? "No child categories" : "Success",
                "GetChildCategoryByCategoryIdForMenu", toArray(found));
    }

    private JsonObject products(JsonObject request) {
        List<String> categories = new ArrayList<>();
        for (String id : text(request, "CategoryId").split(",")) {
            addWithDescendants(id.trim(), categories);
        }
        int from = request.get("FromNW").getAsInt();
        int to = request.get("ToNW").getAsInt();
        Cart cart = carts.get(text(request, "UserId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("Products")) {
            JsonObject product = element.getAsJsonObject();
            double netWeight = Double.parseDouble(text(product, "NWT"));
            if (categories.contains(text(product, "CategoryId"))
                    && (from == 0 && to == 0 || netWeight >= from && netWeight <= to)
                    && (cart == null || !cart.productIds.contains(text(product, "ID")))) {
                found.add(product);
            }
        }
        return result(true, "Success", "GetCategoryWiseProducts", toArray(page(found, request)));
    }

    private JsonObject addToCart(String userId, String productId) {
        if (product(productId) == null) {
            return result(false, "Product not found");
        }
        Cart cart = carts.get(userId);
        if (cart == null) {
            cart = new Cart(String.valueOf(nextCartId++));
            carts.put(userId, cart);
        }
        if (cart.productIds.contains(productId)) {
            return result(false, "The product is already in the cart");
        }
        cart.productIds.add(productId);
        return result(true, "Product added to the cart");
    }

    private JsonObject cartItems(String userId) {
        Cart cart = carts.get(userId);
        JsonArray items = new JsonArray();
        double gross = 0, net = 0;
        for (String productId : cart == null ? new ArrayList<String>() : cart.productIds) {
            JsonObject product = product(productId);
            JsonObject item = withFields(new JsonObject(), product);
            item.addProperty("Id", productId);
            items.add(item);
            gross += Double.parseDouble(text(product, "GWT"));
            net += Double.parseDouble(text(product, "NWT"));
        }
        JsonObject answer = result(items.size() > 0, items.size() > 0 ? "Success" : "The cart is empty",
                "GetCartItems", items);
        answer.addProperty("UserId", userId);
        answer.addProperty("CartId", cart == null ? "" : cart.id);
        answer.addProperty("GrossWeight", String.valueOf(gross));
        answer.addProperty("NetWeight", String.valueOf(net));
        return answer;
    }

    private JsonObject removeFromCart(JsonObject request) {
        Cart cart = carts.get(text(request, "UserId"));
        if (cart == null || !cart.id.equals(text(request, "CartId"))) {
            return result(false, "Cart not found");
        }
        if (!cart.productIds.remove(text(request, "ProductId"))) {
            return result(false, "The item is not in the cart");
        }
        return result(true, "Item removed from the cart");
    }

    private JsonObject checkout(JsonObject request) {
        String userId = text(request, "UserId");
        Cart cart = carts.get(userId);
        if (cart == null || !cart.id.equals(text(request, "CartId")) || cart.productIds.isEmpty()) {
            return result(false, "Cart not found");
        }
        JsonObject order = new JsonObject();
        order.addProperty("UserId", userId);
        order.addProperty("CartId", cart.id);
        order.addProperty("Remarks", text(request, "Remarks"));
        order.add("ProductIds", GSON.toJsonTree(cart.productIds));
        orders.add(order);
        carts.remove(userId);
        return result(true, "Order placed");
    }

    private void addWithDescendants(String categoryId, List<String> into) {
        into.add(categoryId);
        for (JsonObject child : children(categoryId)) {
            addWithDescendants(text(child, "ID"), into);
        }
    }

    private List<JsonObject> children(String parentId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement category : data.getAsJsonArray("Categories")) {
            if (text(category.getAsJsonObject(), "ParentId").equals(parentId)) {
                found.add(category.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonObject product(String productId) {
        for (JsonElement product : data.getAsJsonArray("Products")) {
            if (text(product.getAsJsonObject(), "ID").equals(productId)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(String key, String value) {
        for (JsonObject user : users) {
            if (text(user, key).equalsIgnoreCase(value)) {
                return user;
            }
        }
        return null;
    }

    /** PageIndex counts from 1; a page past the end is empty. */
    private static List<JsonObject> page(List<JsonObject> all, JsonObject request) {
        int size = request.get("RecordsPerPage").getAsInt();
        int from = Math.min(all.size(), (request.get("PageIndex").getAsInt() - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject withFields(JsonObject into, JsonObject product) {
        for (Map.Entry<String, JsonElement> field : product.entrySet()) {
            if (!field.getKey().equals("CategoryId")) {
                into.add(field.getKey(), field.getValue());
            }
        }
        return into;
    }

    private static JsonObject result(boolean success, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ReturnCode", success ? "1" : "0");
        answer.addProperty("Description", description);
        return answer;
    }

    private static JsonObject result(boolean success, String description, String listKey, JsonElement list) {
        JsonObject answer = result(success, description);
        answer.add(listKey, list);
        return answer;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
