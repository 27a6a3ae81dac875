// Stand-in for the restaurant backend, which can't be had here: the in-memory state (outlet, admin
// account, sessions, dishes, orders) seeded from seed.json, and one method per endpoint that reads or
// changes it and renders the JSON answer. BackendServer does the HTTP side and calls these under a lock.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Restaurant {
    static final int PAGE_SIZE = 10;
    private static final long MINUTE = 60_000L;

    static final class Dish { int id; String name, isVeg, status, image; double price; }
    static final class AddOn { int id; String name; double price; }
    static final class Person { int id; String name, email, mobile, address, addressType; }
    static final class Line { Dish dish; String name, isVeg; double price; int quantity; List<AddOn> addOns = new ArrayList<>(); }
    static final class Order {
        int id, markReady; String status, payment, suggestions; Person customer, staff;
        long placed, accepted, rejected, pickedUp, delivered; List<Line> lines = new ArrayList<>();
    }

    private final String currency, outletName, outletLocation, outletAddress, outletEmail, country, contactNumber, outletImage;
    private final int outletId, prepMinutes;
    private final double packingCharge, gstPercent, deliveryFee;
    private final String adminEmail;
    private String adminPassword;
    private boolean mustChangePassword;
    private final Map<Integer, Dish> dishes = new LinkedHashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Person> staff = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> device token
    private String lastDeviceToken;
    private int nextStaff;
    private final SecureRandom random = new SecureRandom();

    Restaurant(JsonObject seed, long now) {
        currency = str(seed, "currency", "₹");
        JsonObject o = seed.getAsJsonObject("outlet");
        outletId = o.get("id").getAsInt();
        outletName = str(o, "name", "");
        outletLocation = str(o, "location", "");
        outletAddress = str(o, "address", "");
        outletEmail = str(o, "email", "");
        country = str(o, "country", "");
        contactNumber = str(o, "contactNumber", "");
        outletImage = str(o, "image", "");
        packingCharge = o.get("packingCharge").getAsDouble();
        gstPercent = o.get("gstPercent").getAsDouble();
        deliveryFee = o.get("deliveryFee").getAsDouble();
        prepMinutes = o.get("prepMinutes").getAsInt();
        JsonObject a = seed.getAsJsonObject("admin");
        adminEmail = str(a, "email", "");
        adminPassword = str(a, "password", "");
        mustChangePassword = a.get("mustChangePassword").getAsBoolean();

        for (JsonElement e : seed.getAsJsonArray("dishes")) {
            JsonObject j = e.getAsJsonObject();
            Dish d = new Dish();
            d.id = j.get("id").getAsInt(); d.name = str(j, "name", ""); d.isVeg = str(j, "isVeg", "1");
            d.price = j.get("price").getAsDouble(); d.status = str(j, "status", "1"); d.image = str(j, "image", "");
            dishes.put(d.id, d);
        }
        Map<Integer, AddOn> addOns = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("addOns")) {
            JsonObject j = e.getAsJsonObject();
            AddOn ad = new AddOn();
            ad.id = j.get("elementId").getAsInt(); ad.name = str(j, "name", ""); ad.price = j.get("price").getAsDouble();
            addOns.put(ad.id, ad);
        }
        Map<Integer, Person> customers = people(seed.getAsJsonArray("customers"));
        Map<Integer, Person> staffById = people(seed.getAsJsonArray("staff"));
        staff.addAll(staffById.values());
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject j = e.getAsJsonObject();
            Order r = new Order();
            r.id = j.get("id").getAsInt();
            r.status = str(j, "status", "pending");
            r.placed = now - j.get("placedMinutesAgo").getAsLong() * MINUTE;
            r.customer = customers.get(j.get("customer").getAsInt());
            r.staff = j.has("staff") && !j.get("staff").isJsonNull() ? staffById.get(j.get("staff").getAsInt()) : null;
            r.markReady = j.has("markReady") ? j.get("markReady").getAsInt() : 0;
            r.payment = str(j, "payment", "Cash on delivery");
            r.suggestions = str(j, "suggestions", "");
            if (!r.status.equals("pending") && !r.status.equals("rejected")) r.accepted = r.placed + 2 * MINUTE;
            if (r.status.equals("rejected")) r.rejected = r.placed + 2 * MINUTE;
            if (r.status.equals("pickedup") || r.status.equals("reachUserLocation") || r.status.equals("delivered"))
                r.pickedUp = Math.min(now, r.placed + (prepMinutes + 5) * MINUTE);
            if (r.status.equals("delivered")) r.delivered = r.placed + (prepMinutes + 25) * MINUTE;
            for (JsonElement le : j.getAsJsonArray("dishes")) {
                JsonObject lj = le.getAsJsonObject();
                Dish d = dishes.get(lj.get("dishId").getAsInt());
                Line l = new Line();
                l.dish = d; l.name = d.name; l.isVeg = d.isVeg; l.price = d.price; l.quantity = lj.get("quantity").getAsInt();
                if (lj.has("addOns")) for (JsonElement x : lj.getAsJsonArray("addOns")) l.addOns.add(addOns.get(x.getAsInt()));
                r.lines.add(l);
            }
            orders.put(r.id, r);
        }
    }

    private static Map<Integer, Person> people(JsonArray arr) {
        Map<Integer, Person> m = new LinkedHashMap<>();
        for (JsonElement e : arr) {
            JsonObject j = e.getAsJsonObject();
            Person p = new Person();
            p.id = j.get("id").getAsInt(); p.name = str(j, "name", ""); p.email = str(j, "email", "");
            p.mobile = str(j, "mobile", ""); p.address = str(j, "address", ""); p.addressType = str(j, "addressType", "");
            m.put(p.id, p);
        }
        return m;
    }

    // ---------------------------------------------------------------- sessions

    boolean isLive(String token) { return token != null && sessions.containsKey(token); }
    String lastDeviceToken() { return lastDeviceToken; }
    int sessionCount() { return sessions.size(); }

    JsonObject login(JsonObject in) {
        String email = str(in, "email", ""), password = str(in, "password", "");
        if (!email.equalsIgnoreCase(adminEmail) || !password.equals(adminPassword)) return fail("Invalid email or password");
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        lastDeviceToken = str(in, "deviceToken", "");
        sessions.put(token.toString(), lastDeviceToken);
        JsonObject r = ok(mustChangePassword ? "Please set a new password" : "Login successful");
        r.addProperty("accessToken", token.toString());
        r.addProperty("newPassword", mustChangePassword ? 1 : 0);
        return r;
    }

    JsonObject changePassword(JsonObject in) {
        String email = str(in, "email", ""), old = str(in, "oldpassword", ""), pw = str(in, "password", "");
        if (!email.equalsIgnoreCase(adminEmail)) return fail("Unknown email");
        if (!old.equals(adminPassword)) return fail("Old password is incorrect");
        if (pw.length() < 6) return fail("The new password must have at least 6 characters");
        if (pw.equals(old)) return fail("The new password must differ from the old one");
        adminPassword = pw;
        mustChangePassword = false;
        return ok("Password changed");
    }

    JsonObject logout(String token) {
        sessions.remove(token);
        return ok("Logged out");
    }

    // ---------------------------------------------------------------- home and orders

    private static boolean isPending(Order o) { return o.status.equals("pending"); }
    private static boolean isPast(Order o) {
        return o.status.equals("delivered") || o.status.equals("rejected") || o.status.equals("cancelled");
    }
    private static boolean isCurrent(Order o) { return !isPending(o) && !isPast(o); }
    private static boolean earns(Order o) { return !isPending(o) && !o.status.equals("rejected") && !o.status.equals("cancelled"); }

    JsonObject homePage() {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long todayStart = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long yesterdayStart = today.minusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        long weekStart = today.minusDays(6).atStartOfDay(zone).toInstant().toEpochMilli();
        JsonObject r = ok("");
        r.addProperty("restaurantName", outletName);
        r.addProperty("restaurantAddress", outletAddress);
        r.add("todayRevenue", revenue(todayStart, Long.MAX_VALUE));
        r.add("yesterdayRevenue", revenue(yesterdayStart, todayStart));
        r.add("weekSoFar", revenue(weekStart, Long.MAX_VALUE));
        return r;
    }

    private JsonObject revenue(long from, long to) {
        int count = 0;
        double sum = 0;
        for (Order o : orders.values())
            if (earns(o) && o.placed >= from && o.placed < to) { count++; sum += bill(o)[4]; }
        JsonObject r = new JsonObject();
        r.addProperty("totalOrders", count);
        r.addProperty("totalAmount", money(sum));
        return r;
    }

    private List<Order> select(Predicate<Order> filter, boolean newestFirst) {
        Comparator<Order> byTime = Comparator.comparingLong((Order o) -> o.placed).thenComparingInt(o -> o.id);
        return orders.values().stream().filter(filter).sorted(newestFirst ? byTime.reversed() : byTime).collect(Collectors.toList());
    }

    JsonObject listCurrentOrders(JsonObject in) {
        return paged(select(Restaurant::isCurrent, true), page(in), "listPreviousOrders", o -> {
            JsonObject j = new JsonObject();
            j.addProperty("orderId", o.id);
            j.addProperty("markReady", o.markReady);
            j.addProperty("orderReferenceId", ref(o));
            j.addProperty("orderStatus", o.status);
            j.addProperty("orderPlaceTime", String.valueOf(o.placed));
            j.addProperty("restaurantEta", String.valueOf(o.accepted + prepMinutes * MINUTE));
            j.addProperty("netAmount", money(bill(o)[4]));
            j.addProperty("displayDish", summary(o));
            j.add("staffName", staffField(o, s -> s.name));
            j.add("mobileNumber", staffField(o, s -> s.mobile));
            j.add("email", staffField(o, s -> s.email));
            j.addProperty("confirmedTime", String.valueOf(o.accepted));
            return j;
        });
    }

    JsonObject newOrders(JsonObject in) {
        return paged(select(Restaurant::isPending, false), page(in), "pastOrders", o -> {
            double[] b = bill(o);
            JsonArray dishesJson = new JsonArray();
            int items = 0;
            for (Line l : o.lines) {
                JsonObject d = new JsonObject();
                d.addProperty("dishplayDish", l.name);
                d.addProperty("displayPrice", money(lineTotal(l)));
                d.addProperty("quantity", l.quantity);
                d.addProperty("dishTotal", lineTotal(l));
                d.addProperty("originalDishTotal", lineTotal(l));
                d.addProperty("isVeg", Integer.parseInt(l.isVeg));
                dishesJson.add(d);
                items += l.quantity;
            }
            JsonObject details = new JsonObject();
            details.add("charges", billLines(b, true));
            details.addProperty("deliveriedByAndTime", "");
            details.add("dishes", dishesJson);
            details.addProperty("displayNetAmount", money(b[4]));
            details.addProperty("displayOrderId", ref(o));
            details.addProperty("displayTotalItems", items + (items == 1 ? " item" : " items"));
            details.addProperty("isdelivered", "0");
            details.addProperty("outletAddress", outletAddress);
            details.addProperty("outletId", outletId);
            details.addProperty("outletName", outletName);
            details.addProperty("paymentMethod", o.payment);
            details.addProperty("userAddress", o.customer.address);
            details.addProperty("userAddressType", o.customer.addressType);
            JsonObject j = new JsonObject();
            j.addProperty("orderId", String.valueOf(o.id));
            j.addProperty("buttonName", "Accept");
            j.addProperty("displayDish", summary(o));
            j.addProperty("displayNetAmount", money(b[4]));
            j.addProperty("displaydate", String.valueOf(o.placed));
            j.addProperty("isdelivered", "0");
            j.add("orderDetails", details);
            j.addProperty("outletLocation", outletLocation);
            j.addProperty("outletName", outletName);
            return j;
        });
    }

    JsonObject listPastOrders(JsonObject in) {
        return paged(select(Restaurant::isPast, true), page(in), "listPreviousOrders", o -> {
            JsonObject j = new JsonObject();
            j.addProperty("orderId", o.id);
            j.addProperty("orderReferenceId", ref(o));
            j.addProperty("orderStatus", o.status);
            j.addProperty("orderPlaceTime", String.valueOf(o.placed));
            j.addProperty("netAmount", money(bill(o)[4]));
            return j;
        });
    }

    JsonObject updateOrderStatus(JsonObject in, long now) {
        Order o = orders.get(intOf(in, "orderId"));
        if (o == null) return fail("Order not found");
        if (!isPending(o)) return fail("This order is no longer waiting for a decision (" + o.status + ")");
        String s = str(in, "orderStatus", "");
        if (s.equals("1")) {
            o.status = "accepted";
            o.accepted = now;
            o.markReady = 0;
            o.staff = staff.isEmpty() ? null : staff.get(nextStaff++ % staff.size());
            return ok("Order accepted");
        }
        if (s.equals("0")) {
            o.status = "rejected";
            o.rejected = now;
            return ok("Order rejected");
        }
        return fail("orderStatus must be \"1\" (accept) or \"0\" (reject)");
    }

    JsonObject markReady(JsonObject in) {
        Order o = orders.get(intOf(in, "orderId"));
        if (o == null) return fail("Order not found");
        if (!isCurrent(o)) return fail("Only accepted orders can be marked ready (this one is " + o.status + ")");
        if (!"1".equals(str(in, "markReady", ""))) return fail("markReady must be \"1\"");
        o.markReady = 1;
        return ok("Order marked ready");
    }

    JsonObject getOrders(JsonObject in) {
        Order o = orders.get(intOf(in, "orderId"));
        if (o == null) return fail("Order not found");
        double[] b = bill(o);
        JsonArray dishesJson = new JsonArray();
        for (Line l : o.lines) {
            JsonArray items = new JsonArray();
            for (AddOn a : l.addOns) {
                JsonObject c = new JsonObject();
                c.addProperty("displayPrice", money(a.price));
                c.addProperty("elementId", a.id);
                c.addProperty("elementName", a.name);
                c.addProperty("price", plain(a.price));
                c.addProperty("quantity", String.valueOf(l.quantity));
                items.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("customisationItems", items);
            d.addProperty("dishId", l.dish.id);
            d.addProperty("dishName", l.name);
            d.addProperty("dishTotal", lineTotal(l));
            d.addProperty("displayDishTotal", money(lineTotal(l)));
            d.addProperty("isVeg", l.isVeg);
            d.addProperty("price", money(l.price));
            d.addProperty("quantity", l.quantity);
            dishesJson.add(d);
        }
        boolean onTrip = o.staff != null && (o.status.equals("assigned") || o.status.equals("reachOutlet")
                || o.status.equals("pickedup") || o.status.equals("reachUserLocation") || o.status.equals("delivered"));
        JsonObject j = new JsonObject();
        j.addProperty("orderId", o.id);
        j.addProperty("userId", o.customer.id);
        j.addProperty("netAmount", money(b[4]));
        j.addProperty("userEmail", o.customer.email);
        j.add("staffName", staffField(o, s -> s.name));
        j.addProperty("userName", o.customer.name);
        j.addProperty("orderReferenceId", ref(o));
        j.addProperty("paymentDetails", o.payment);
        j.add("confirmedTime", time(o.accepted));
        j.addProperty("orderPlaceTime", String.valueOf(o.placed));
        j.add("billTotals", billLines(b, false));
        j.add("pickedupTime", time(o.pickedUp));
        j.add("tripStatus", onTrip ? new JsonPrimitive(o.status) : JsonNull.INSTANCE);
        j.add("rejectedTime", time(o.rejected));
        j.add("staffMobileNumber", staffField(o, s -> s.mobile));
        j.addProperty("deliveryAddress", o.customer.address);
        j.add("staffeEmail", staffField(o, s -> s.email));
        j.add("deliveredTime", time(o.delivered));
        j.addProperty("userMobileNumber", o.customer.mobile);
        j.add("dishes", dishesJson);
        j.addProperty("deliveryAddressType", o.customer.addressType);
        j.addProperty("orderStatus", o.status);
        j.add("acceptedTime", time(o.accepted));
        j.addProperty("orderSuggestions", o.suggestions);
        j.addProperty("markReady", o.markReady);
        JsonObject r = ok("");
        r.add("orders", j);
        return r;
    }

    private static JsonElement time(long t) { return t == 0 ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(t)); }
    private static JsonElement staffField(Order o, Function<Person, String> field) {
        return o.staff == null ? JsonNull.INSTANCE : new JsonPrimitive(field.apply(o.staff));
    }
    private static String ref(Order o) { return "ORD" + o.id; }
    private static String summary(Order o) {
        return o.lines.stream().map(l -> l.quantity + " x " + l.name).collect(Collectors.joining(", "));
    }
    private static double lineTotal(Line l) {
        double unit = l.price;
        for (AddOn a : l.addOns) unit += a.price;
        return round(unit * l.quantity);
    }

    /** {item total, packing, GST, delivery fee, net amount}. */
    private double[] bill(Order o) {
        double items = 0;
        for (Line l : o.lines) items += lineTotal(l);
        double gst = round(items * gstPercent / 100);
        return new double[] {round(items), packingCharge, gst, deliveryFee, round(items + packingCharge + gst + deliveryFee)};
    }

    private JsonArray billLines(double[] b, boolean percentageAsString) {
        String[] keys = {"Item Total", "Packing Charges", "GST (" + plain(gstPercent) + "%)", "Delivery Fee", "Grand Total"};
        JsonArray arr = new JsonArray();
        for (int i = 0; i < keys.length; i++) {
            JsonObject j = new JsonObject();
            j.addProperty("displayKey", keys[i]);
            j.addProperty("displayValue", money(b[i]));
            j.addProperty("id", i + 1);
            j.addProperty("itemTotal", b[0]);
            j.addProperty("netAmount", money(b[4]));
            double pct = i == 2 ? gstPercent : 0;
            if (percentageAsString) j.addProperty("percentage", plain(pct)); else j.addProperty("percentage", pct);
            j.addProperty("status", 1);
            arr.add(j);
        }
        return arr;
    }

    // ---------------------------------------------------------------- menu and profile

    JsonObject listDishes(JsonObject in, String origin) {
        return paged(new ArrayList<>(dishes.values()), page(in), "list", d -> dishJson(d, origin));
    }

    JsonObject dishSearch(JsonObject in, String origin) {
        String key = str(in, "key", "").toLowerCase(Locale.ROOT);
        List<Dish> found = dishes.values().stream()
                .filter(d -> d.name.toLowerCase(Locale.ROOT).contains(key)).collect(Collectors.toList());
        return paged(found, page(in), "list", d -> dishJson(d, origin));
    }

    private JsonObject dishJson(Dish d, String origin) {
        JsonObject j = new JsonObject();
        j.addProperty("id", d.id);
        j.addProperty("name", d.name);
        j.addProperty("image", url(d.image, origin));
        j.addProperty("isVeg", d.isVeg);
        j.addProperty("price", money(d.price));
        j.addProperty("status", d.status);
        return j;
    }

    JsonObject dishesEnableDisable(JsonObject in) {
        Dish d = dishes.get(intOf(in, "dishId"));
        if (d == null) return fail("Dish not found");
        String s = str(in, "status", "");
        if (!s.equals("0") && !s.equals("1")) return fail("status must be \"0\" or \"1\"");
        d.status = s;
        return ok(s.equals("1") ? "Dish enabled" : "Dish disabled");
    }

    JsonObject editDishes(JsonObject in) {
        Dish d = dishes.get(intOf(in, "dishId"));
        if (d == null) return fail("Dish not found");
        String name = str(in, "name", ""), price = str(in, "price", ""), isVeg = str(in, "isVeg", ""), image = str(in, "imageUrl", "");
        if (name.isEmpty()) return fail("Dish name is required");
        double p;
        try {
            p = new BigDecimal(price.replace(currency, "").replace(",", "").trim()).doubleValue();
        } catch (NumberFormatException e) {
            return fail("Price must be a number");
        }
        if (p < 0) return fail("Price must not be negative");
        if (!isVeg.equals("0") && !isVeg.equals("1")) return fail("isVeg must be \"0\" or \"1\"");
        if (image.isEmpty()) return fail("Image URL is required");
        d.name = name; d.price = round(p); d.isVeg = isVeg; d.image = image;
        return ok("Dish updated");
    }

    JsonObject getOutletProfile(String origin) {
        JsonObject o = new JsonObject();
        o.addProperty("outletName", outletName);
        o.addProperty("email", outletEmail);
        o.addProperty("image", url(outletImage, origin));
        o.addProperty("country", country);
        o.addProperty("contactNumber", contactNumber);
        JsonObject r = ok("");
        r.add("outlets", o);
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private static String url(String path, String origin) { return path.startsWith("/") ? origin + path : path; }

    static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", "false");
        r.addProperty("errorMessage", message);
        return r;
    }

    static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", "true");
        r.addProperty("errorMessage", message);
        return r;
    }

    private static <T> JsonObject paged(List<T> all, int page, String key, Function<T, JsonObject> render) {
        JsonObject r = ok("");
        r.addProperty("totalPage", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray arr = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) arr.add(render.apply(all.get(i)));
        r.add(key, arr);
        return r;
    }

    private static int page(JsonObject in) {
        Integer p = intOf(in, "pageNumber");
        return p == null || p < 1 ? 1 : p;
    }

    /** A string or number field as trimmed text, or dflt when absent, null or not a primitive. */
    static String str(JsonObject o, String key, String dflt) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? dflt : e.getAsString().trim();
    }

    /** A whole number given as a JSON number or a numeric string; null otherwise. */
    static Integer intOf(JsonObject o, String key) {
        try {
            return new BigDecimal(str(o, key, "")).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    private static double round(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    /** 120 -> "120", 472.5 -> "472.50". */
    static String plain(double v) {
        BigDecimal b = BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
        return b.signum() == 0 || b.stripTrailingZeros().scale() <= 0 ? b.setScale(0, RoundingMode.UNNECESSARY).toPlainString() : b.toPlainString();
    }

    private String money(double v) { return currency + plain(v); }
}
