/*
 * Stands in for the app's server, which can't be had (its contract: api.md in the shared notes).
 * A small working HTTP server on 127.0.0.1: data in memory, loaded from data.json beside it, every
 * reply computed from the request. It also stands in for the SMS gateway: codes print on the console.
 * Run: java -cp <android-all jar, for org.json> stubs/backend/Backend.java (port: -Dbackend.port or PORT).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Backend implements HttpHandler {

	/** A request refused: its message goes back to the app. */
	static class Refusal extends Exception {
		Refusal(String message) {
			super(message);
		}
	}

	final HttpServer server;
	final SecureRandom random = new SecureRandom();
	final Map<String, String> sessions = new HashMap<>(); // session id -> account
	final Map<String, String> codes = new HashMap<>(); // phone -> code still good
	final Map<String, String> lastCodes = new HashMap<>(); // phone -> last code sent
	JSONObject data;
	int nextId;

	Backend(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		reset();
		server.start();
	}

	/** Starts a server on the port (0: a free one). */
	public static Backend start(int port) {
		try {
			return new Backend(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void main(String[] args) {
		String port = System.getProperty("backend.port", System.getenv("PORT"));
		Backend backend = start(port == null ? 3000 : Integer.parseInt(port));
		System.out.println("Backend listening on http://127.0.0.1:" + backend.port() + " (demo / 123456)");
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Reloads the data file and forgets sessions and codes. */
	public synchronized void reset() {
		try {
			data = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data",
					"stubs/backend/data.json"))), StandardCharsets.UTF_8));
			nextId = 100;
			sessions.clear();
			codes.clear();
			lastCodes.clear();
			JSONArray users = data.getJSONArray("users");
			for (int i = 0; i < users.length(); i++) {
				JSONObject user = users.getJSONObject(i);
				JSONArray cars = user.getJSONArray("cars"), addresses = user.getJSONArray("addresses"),
						orders = user.getJSONArray("orders");
				user.put("cars", new JSONArray()).put("addresses", new JSONArray()).put("orders", new JSONArray())
						.put("invoices", new JSONArray());
				for (int j = 0; j < cars.length(); j++)
					user.getJSONArray("cars").put(saveCar(user, new JSONObject().put("id", cars.getJSONObject(j).getInt("id")),
							form("car", cars.getJSONObject(j))));
				for (int j = 0; j < addresses.length(); j++)
					user.getJSONArray("addresses").put(saveAddress(new JSONObject().put("id",
							addresses.getJSONObject(j).getInt("id")), form("address", addresses.getJSONObject(j))));
				for (int j = 0; j < orders.length(); j++)
					user.getJSONArray("orders").put(makeOrder(user, form("order", orders.getJSONObject(j)))
							.put("id", orders.getJSONObject(j).getInt("id"))
							.put("status", orders.getJSONObject(j).getString("status")));
			}
		} catch (Exception e) {
			throw new IllegalStateException("bad data file: " + e.getMessage(), e);
		}
	}

	/** The last code sent to the phone, null if none. */
	public synchronized String lastCode(String phone) {
		return lastCodes.get(phone);
	}

	public synchronized void markPaid(int orderId) {
		JSONObject order = findIn(data.optJSONArray("users"), "orders", "" + orderId);
		if (order == null)
			throw new IllegalArgumentException("no order " + orderId);
		try {
			order.put("status", "paid");
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The user's record as stored (phone, password, cars, addresses, orders, invoices), null if none. */
	public synchronized JSONObject user(String account) {
		return findUser("account", account);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String reply;
		int status = 200;
		try {
			Map<String, String> p = new HashMap<>();
			parse(ex.getRequestURI().getRawQuery(), p);
			parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
			String cookie = ex.getRequestHeaders().getFirst("Cookie"), sid = null;
			for (String c : cookie == null ? new String[0] : cookie.split(";\\s*"))
				if (c.startsWith("sid="))
					sid = c.substring(4);
			JSONObject r;
			synchronized (this) {
				r = route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath(), p, sid);
			}
			if (r == null) {
				status = 404;
				r = o("success", false, "message", "没有这个接口");
			}
			reply = r.toString();
		} catch (Exception e) {
			status = 500;
			reply = "{\"success\":false,\"message\":\"" + e.toString().replace("\"", "'") + "\"}";
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	static void parse(String s, Map<String, String> p) {
		if (s == null || s.isEmpty())
			return;
		for (String pair : s.split("&")) {
			int i = pair.indexOf('=');
			p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
					i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
	}

	JSONObject route(HttpExchange ex, String method, String path, Map<String, String> p, String sid) throws Exception {
		if (!path.startsWith("/api/"))
			return null;
		String[] s = path.substring(5).split("/");
		StringBuilder key = new StringBuilder(method + " " + s[0]);
		for (int i = 1; i < s.length; i++)
			key.append('/').append(s[0].equals("users") ? "*" : s[i].matches("\\d+") ? "#" : s[i]);
		String k = key.toString(), id = s.length > 1 ? s[1] : "";
		JSONObject user = sid == null ? null : findUser("account", sessions.get(sid));
		if (user == null && k.matches("\\w+ (cars|addresses|invoices|phone)(/#)?|PUT password|\\w+ orders(/#)?"))
			return o("success", false, "message", "请先登录");
		try {
			return answer(ex, k, id, p, user);
		} catch (Refusal e) {
			return o("success", false, "message", e.getMessage());
		}
	}

	JSONObject answer(HttpExchange ex, String k, String id, Map<String, String> p, JSONObject user) throws Exception {
		switch (k) {
		case "POST login": {
			String login = p.getOrDefault("user[login]", "");
			JSONObject u = findUser("account", login);
			if (u == null)
				u = findUser("phone", login);
			if (u == null || !u.getString("password").equals(p.get("user[password]")))
				return o("status", "fail", "message", "账号或密码错误");
			String sid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
			sessions.put(sid, u.getString("account"));
			ex.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/; HttpOnly");
			return o("status", "success", "user", o("id", u.getInt("id"), "account", u.getString("account"),
					"phone", u.getString("phone"), "avator_url", u.getString("avator_url")));
		}
		case "GET users":
		case "GET users/*": {
			JSONObject v = data.getJSONObject("version");
			return o("need_update", newer(v.getString("version"), p.getOrDefault("version", "")),
					"version", v.getString("version"), "content", v.getString("content"),
					"download_url", "http://" + ex.getRequestHeaders().getFirst("Host") + v.getString("download_path"));
		}
		case "GET brands":
			return o("success", true, "brands", pick(data.getJSONArray("brands"), "id", "name"));
		case "GET brands/#/collections": {
			JSONObject brand = find(data.getJSONArray("brands"), id);
			return o("success", brand != null, "collections",
					brand == null ? new JSONArray() : pick(brand.getJSONArray("collections"), "id", "name"));
		}
		case "GET cars":
			return o("success", true, "cars", user.getJSONArray("cars"));
		case "POST cars":
			user.getJSONArray("cars").put(saveCar(user, new JSONObject(), p).put("id", nextId++));
			return o("success", true);
		case "PUT cars/#":
			saveCar(user, mine(user, "cars", id), p);
			return o("success", true);
		case "GET provinces":
			return o("provinces", pick(data.getJSONArray("provinces"), "id", "name"));
		case "GET cities": {
			JSONObject province = find(data.getJSONArray("provinces"), p.get("province_id"));
			return o("cities", province == null ? new JSONArray() : pick(province.getJSONArray("cities"), "id", "name"));
		}
		case "GET areas": {
			JSONObject city = findIn(data.getJSONArray("provinces"), "cities", p.get("city_id"));
			return o("areas", city == null ? new JSONArray() : pick(city.getJSONArray("areas"), "id", "name"));
		}
		case "GET addresses":
			return o("success", true, "addresses", pick(user.getJSONArray("addresses"), "id", "name", "phone",
					"province", "city", "area", "address"));
		case "POST addresses":
			user.getJSONArray("addresses").put(saveAddress(new JSONObject(), p).put("id", nextId++));
			return o("success", true);
		case "PUT addresses/#":
			saveAddress(mine(user, "addresses", id), p);
			return o("success", true);
		case "DELETE addresses/#": {
			JSONArray list = user.getJSONArray("addresses");
			list.remove(indexOf(list, mine(user, "addresses", id)));
			return o("success", true);
		}
		case "GET invoices": {
			JSONArray invoices = user.getJSONArray("invoices");
			long remain = remain(user);
			return o("success", true, "invoice_company", invoices.length() == 0 ? ""
					: invoices.getJSONObject(invoices.length() - 1).getString("company"),
					"remain_amount", remain, "remain_amount_with_unit", remain + "元",
					"applied_amount_with_unit", sum(invoices, "amount", null) + "元",
					"invoices", pick(units(invoices, "amount"), "company", "amount_with_unit", "receiver_address"));
		}
		case "POST invoices": {
			String amount = p.getOrDefault("invoice[amount]", "");
			JSONObject address = find(user.getJSONArray("addresses"), p.get("invoice[address_id]"));
			String refusal = !amount.matches("\\d{1,9}") || Long.parseLong(amount) == 0 ? "开票金额不正确"
					: Long.parseLong(amount) > remain(user) ? "开票金额不能大于可开票金额"
					: address == null ? "收件地址不存在" : null;
			if (refusal != null)
				return o("success", false, "messages", refusal);
			user.getJSONArray("invoices").put(o("id", nextId++, "company", p.getOrDefault("invoice[company]", ""),
					"amount", Long.parseLong(amount), "address_id", address.getInt("id"), "receiver_address",
					address.getString("name") + " " + address.getString("phone") + " " + address.getString("province")
							+ address.getString("city") + address.getString("area") + address.getString("address")));
			return o("success", true);
		}
		case "PUT password":
			if (!user.getString("password").equals(p.get("old_password")))
				throw new Refusal("原密码不正确");
			user.put("password", p.getOrDefault("new_password", ""));
			return o("success", true);
		case "POST codes": {
			String phone = p.getOrDefault("phone", "");
			if (!phone.matches("1\\d{10}"))
				throw new Refusal("请输入正确的手机号码");
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(phone, code);
			lastCodes.put(phone, code);
			System.out.println("SMS " + phone + " " + code);
			return o("success", true);
		}
		case "PUT phone":
			useCode(p.get("new_phone"), p.get("code"));
			user.put("phone", p.get("new_phone"));
			return o("success", true);
		case "POST password/verify":
			if (!codeGood(p.get("phone"), p.get("code")))
				throw new Refusal("验证码不正确");
			return o("success", true);
		case "PUT password/reset": {
			JSONObject u = findUser("phone", p.get("phone"));
			if (u == null)
				throw new Refusal("该手机号未注册");
			useCode(p.get("phone"), p.get("code"));
			u.put("password", p.getOrDefault("password", ""));
			return o("success", true);
		}
		case "GET shipping_cities": {
			JSONArray all = data.getJSONArray("shipping_cities"), hot = new JSONArray();
			for (int i = 0; i < all.length(); i++)
				if (all.getJSONObject(i).optBoolean("hot"))
					hot.put(all.getJSONObject(i));
			return o("cities_group", pick(all, "name", "pinyin"), "hot_cities", pick(hot, "name", "pinyin"));
		}
		case "GET shipping_cities/search": {
			String q = p.getOrDefault("q", "").trim().toLowerCase();
			JSONArray all = data.getJSONArray("shipping_cities"), found = new JSONArray();
			for (int i = 0; i < all.length(); i++) {
				JSONObject c = all.getJSONObject(i);
				if (c.getString("name").contains(q) || c.getString("pinyin").startsWith(q))
					found.put(c);
			}
			return o("cities", pick(found, "name", "pinyin"));
		}
		case "GET routes": {
			JSONArray routes = new JSONArray();
			JSONObject from = findCity("name", p.get("start_city")), to = findCity("name", p.get("end_city"));
			if (from != null && to != null && route(from, to) != null) {
				JSONObject q = quote(from, to, p.get("start_date"), null, "0", "0");
				routes.put(o("start_city_id", from.getInt("id"), "start_city_name", from.getString("name"),
						"end_city_id", to.getInt("id"), "end_city_name", to.getString("name"), "start_date",
						q.getString("start_date"), "plan_arrival_date", q.getString("plan_arrival_date"),
						"price_with_unit", q.getLong("base_price") + "元"));
			}
			return o("success", true, "routes", routes);
		}
		case "GET orders/new":
			return o("success", true, "order", pick(units(quote(findCity("id", p.get("start_city")),
					findCity("id", p.get("end_city")), p.get("start_date"), null, "0", "0")), "start_city_name",
					"end_city_name", "start_date", "plan_arrival_date", FEES));
		case "GET orders/fee":
			try {
				String carId = p.getOrDefault("car_id", "");
				JSONObject car = carId.isEmpty() ? null : findIn(data.getJSONArray("users"), "cars", carId);
				if (car == null && !carId.isEmpty())
					throw new Refusal("车辆不存在");
				return o("status", true, "result", pick(units(quote(findCity("name", p.get("start_city")),
						findCity("name", p.get("end_city")), p.get("start_date"), car, p.get("giving_way"),
						p.get("get_way"))), FEES));
			} catch (Refusal e) {
				return o("status", false, "message", e.getMessage());
			}
		case "POST orders": {
			JSONObject order = makeOrder(user, p).put("id", nextId++).put("status", "unpaid")
					.put("channel", p.getOrDefault("channel", ""));
			user.getJSONArray("orders").put(order);
			return o("success", true, "order_id", order.getInt("id"), "charge", o("id", "ch_"
					+ Long.toHexString(random.nextLong()), "order_no", String.format("%08d", order.getInt("id")),
					"amount", order.getLong("amount"), "channel", order.getString("channel")));
		}
		case "GET orders": {
			JSONArray orders = units(user.getJSONArray("orders"), "amount"), newest = new JSONArray();
			for (int i = orders.length() - 1; i >= 0; i--)
				newest.put(orders.get(i));
			return o("success", true, "orders", pick(newest, "id", "start_city_name", "end_city_name", "start_date",
					"amount_with_unit", "status"));
		}
		case "GET orders/#":
			return o("success", true, "order", pick(units(new JSONArray().put(mine(user, "orders", id)), "amount"), "id", "start_city_name",
					"end_city_name", "start_date", "plan_arrival_date", "car_name", "giving_way", "get_way",
					"amount_with_unit", "status").getJSONObject(0));
		default:
			return null;
		}
	}

	static final String FEES = "base_price_with_unit car_secure_fee_with_unit giving_fee_with_unit get_fee_with_unit amount_with_unit";

	/** The fees and dates of a route on a date, for a car (or none) and the two ways. */
	JSONObject quote(JSONObject from, JSONObject to, String date, JSONObject car, String giving, String get)
			throws Exception {
		JSONObject route = from == null || to == null ? null : route(from, to);
		if (route == null)
			throw new Refusal("暂无该线路");
		LocalDate start;
		try {
			start = LocalDate.parse(date);
		} catch (Exception e) {
			throw new Refusal("出发日期不正确");
		}
		JSONObject fees = data.getJSONObject("fees");
		long base = route.getLong("price"), give = wayFee(fees.getJSONObject("giving_fee"), giving),
				get2 = wayFee(fees.getJSONObject("get_fee"), get),
				secure = car == null ? 0 : Math.round(car.getLong("price") * fees.getDouble("car_secure_fee_rate"));
		return o("start_city_name", from.getString("name"), "end_city_name", to.getString("name"),
				"start_date", start.toString(), "plan_arrival_date", start.plusDays(route.getInt("days")).toString(),
				"base_price", base, "car_secure_fee", secure, "giving_fee", give, "get_fee", get2,
				"amount", base + secure + give + get2);
	}

	static long wayFee(JSONObject rule, String way) throws Refusal {
		if ("0".equals(way))
			return 0;
		if (way == null || !rule.has(way))
			throw new Refusal("交接方式不正确");
		return rule.optLong(way);
	}

	JSONObject route(JSONObject from, JSONObject to) throws JSONException {
		JSONArray routes = data.getJSONArray("routes");
		for (int i = 0; i < routes.length(); i++) {
			JSONObject r = routes.getJSONObject(i);
			if (r.getString("from").equals(from.getString("name")) && r.getString("to").equals(to.getString("name")))
				return r;
		}
		return null;
	}

	/** An order of the user's from order[...] parameters: the quote plus the car and the contacts. */
	JSONObject makeOrder(JSONObject user, Map<String, String> p) throws Exception {
		JSONObject car = find(user.getJSONArray("cars"), p.get("order[car_id]"));
		if (car == null)
			throw new Refusal("请选择车辆");
		String giving = p.get("order[giving_way]"), get = p.get("order[get_way]");
		JSONObject order = quote(findCity("name", p.get("order[start_city]")), findCity("name", p.get("order[end_city]")),
				p.get("order[start_date]"), car, giving, get);
		order.put("car_id", car.getInt("id")).put("car_name", car.getString("formated_name"))
				.put("giving_way", Integer.parseInt(giving)).put("get_way", Integer.parseInt(get));
		for (String side : new String[] { "giving", "get" })
			if (p.containsKey("order[" + side + "_contact_attributes][name]"))
				order.put(side + "_contact", o("name", p.get("order[" + side + "_contact_attributes][name]"),
						"phone", p.get("order[" + side + "_contact_attributes][phone]"),
						"address", p.get("order[" + side + "_contact_attributes][address]")));
		return order;
	}

	/** Fills the car from car[...] parameters, checked against the brands and the user's other cars. */
	JSONObject saveCar(JSONObject user, JSONObject car, Map<String, String> p) throws Exception {
		JSONObject brand = find(data.getJSONArray("brands"), p.get("car[brand_id]"));
		JSONObject series = brand == null ? null : find(brand.getJSONArray("collections"), p.get("car[collection_id]"));
		String number = p.getOrDefault("car[number]", "").trim(), price = p.getOrDefault("car[price]", "").trim();
		if (brand == null)
			throw new Refusal("品牌不存在");
		if (series == null)
			throw new Refusal("车系不存在");
		if (!price.matches("\\d{1,12}(\\.\\d+)?"))
			throw new Refusal("车辆价格必须是数字");
		JSONArray cars = user.getJSONArray("cars");
		for (int i = 0; i < cars.length(); i++)
			if (cars.getJSONObject(i) != car && cars.getJSONObject(i).getString("number").equalsIgnoreCase(number))
				throw new Refusal("该车牌号已添加");
		for (String f : new String[] { "frame_number", "color", "owner_name", "owner_phone" })
			car.put(f, p.getOrDefault("car[" + f + "]", ""));
		return car.put("number", number).put("price", Math.round(Double.parseDouble(price)))
				.put("brand_id", brand.getInt("id")).put("brand_name", brand.getString("name"))
				.put("collection_id", series.getInt("id")).put("collection_name", series.getString("name"))
				.put("formated_name", brand.getString("name") + " " + series.getString("name") + " " + number);
	}

	/** Fills the address from address[...] parameters; province, city and area must go together. */
	JSONObject saveAddress(JSONObject address, Map<String, String> p) throws Exception {
		JSONObject province = find(data.getJSONArray("provinces"), p.get("address[province_id]"));
		JSONObject city = province == null ? null : find(province.getJSONArray("cities"), p.get("address[city_id]"));
		JSONObject area = city == null ? null : find(city.getJSONArray("areas"), p.get("address[area_id]"));
		if (area == null)
			throw new Refusal("请选择省市区");
		for (String f : new String[] { "name", "phone", "address" })
			address.put(f, p.getOrDefault("address[" + f + "]", ""));
		return address.put("province_id", province.getInt("id")).put("province", province.getString("name"))
				.put("city_id", city.getInt("id")).put("city", city.getString("name"))
				.put("area_id", area.getInt("id")).put("area", area.getString("name"));
	}

	boolean codeGood(String phone, String code) {
		return phone != null && code != null && code.equals(codes.get(phone));
	}

	void useCode(String phone, String code) throws Refusal {
		if (!codeGood(phone, code))
			throw new Refusal("验证码不正确");
		codes.remove(phone);
	}

	long remain(JSONObject user) throws JSONException {
		return sum(user.getJSONArray("orders"), "amount", "paid") - sum(user.getJSONArray("invoices"), "amount", null);
	}

	static long sum(JSONArray list, String field, String status) throws JSONException {
		long total = 0;
		for (int i = 0; i < list.length(); i++)
			if (status == null || status.equals(list.getJSONObject(i).getString("status")))
				total += list.getJSONObject(i).getLong(field);
		return total;
	}

	/** The user's own item of the list with that id. */
	static JSONObject mine(JSONObject user, String list, String id) throws Exception {
		JSONObject item = find(user.getJSONArray(list), id);
		if (item == null)
			throw new Refusal("记录不存在");
		return item;
	}

	/** The item with that id in the named list of any of the outer items. */
	static JSONObject findIn(JSONArray outer, String list, String id) {
		JSONObject item = null;
		for (int i = 0; i < outer.length() && item == null; i++)
			item = find(outer.optJSONObject(i).optJSONArray(list), id);
		return item;
	}

	JSONObject findUser(String field, String value) {
		return find(data.optJSONArray("users"), field, value);
	}

	JSONObject findCity(String field, String value) {
		return find(data.optJSONArray("shipping_cities"), field, value);
	}

	static JSONObject find(JSONArray list, String id) {
		return find(list, "id", id);
	}

	static JSONObject find(JSONArray list, String field, String value) {
		for (int i = 0; value != null && i < list.length(); i++)
			if (list.optJSONObject(i).optString(field).equals(value))
				return list.optJSONObject(i);
		return null;
	}

	static int indexOf(JSONArray list, Object item) {
		for (int i = 0; i < list.length(); i++)
			if (list.opt(i) == item)
				return i;
		return -1;
	}

	static boolean newer(String latest, String current) {
		String[] a = latest.split("\\."), b = current.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			int x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
			if (x != y)
				return x > y;
		}
		return false;
	}

	static int num(String s) {
		return s.matches("\\d{1,9}") ? Integer.parseInt(s) : 0;
	}

	/** Copies of the items with the money field also as number + 元 under field_with_unit. */
	static JSONArray units(JSONArray list, String field) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = 0; i < list.length(); i++)
			out.put(new JSONObject(list.getJSONObject(i).toString()).put(field + "_with_unit",
					list.getJSONObject(i).getLong(field) + "元"));
		return out;
	}

	/** The quote with each of its five money fields also as number + 元. */
	static JSONObject units(JSONObject quote) throws JSONException {
		for (String f : new String[] { "base_price", "car_secure_fee", "giving_fee", "get_fee", "amount" })
			quote.put(f + "_with_unit", quote.getLong(f) + "元");
		return quote;
	}

	/** Only the named keys (a name may hold several, space separated) of each item. */
	static JSONArray pick(JSONArray list, String... keys) throws JSONException {
		JSONArray out = new JSONArray();
		for (int i = 0; i < list.length(); i++)
			out.put(pick(list.getJSONObject(i), keys));
		return out;
	}

	static JSONObject pick(JSONObject item, String... keys) throws JSONException {
		JSONObject out = new JSONObject();
		for (String k : String.join(" ", keys).split(" "))
			out.put(k, item.opt(k));
		return out;
	}

	/** A data file item as the form parameters prefix[key] that the app would send. */
	static Map<String, String> form(String prefix, JSONObject item) {
		Map<String, String> p = new HashMap<>();
		for (Iterator<String> keys = item.keys(); keys.hasNext();) {
			String k = keys.next();
			p.put(prefix + "[" + k + "]", item.optString(k));
		}
		return p;
	}

	static JSONObject o(Object... keysAndValues) throws JSONException {
		JSONObject out = new JSONObject();
		for (int i = 0; i < keysAndValues.length; i += 2)
			out.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return out;
	}
}
