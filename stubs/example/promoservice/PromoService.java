// Stand-in for the in-app messages (promotion/ad) service at http://promo-service.example, which
// AppMessagesHandler reaches through the system property "appmessages.url". It speaks the client's
// protocol: one POST endpoint, the body AES/ECB-encrypted JSON keyed by the app's secret (header
// amApplicationCode names the app), the answer Base64 of the encrypted JSON. It answers from the
// campaign list it is given and serves the banner images it is given (plain GET), counts the apps
// that call it as installed, keeps each app's store clicks as its promotion list, answers an app's
// history from the days since its first request and its earlier campaign fetches, and records every
// impression, click and download it is sent.
package example.promoservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class PromoService {
	private final JSONArray campaigns;
	private final Map<String, String> secrets = new HashMap<String, String>();
	private final Set<String> installed = new LinkedHashSet<String>();
	private final Map<String, JSONArray> promotions = new HashMap<String, JSONArray>();
	private final List<JSONObject> events = new ArrayList<JSONObject>();
	private final Map<String, byte[]> images = new HashMap<String, byte[]>();
	private final Map<String, Long> firstSeen = new HashMap<String, Long>();
	private final Map<String, Integer> runs = new HashMap<String, Integer>();
	private HttpServer server;

	public PromoService(JSONArray campaigns) {
		this.campaigns = campaigns;
	}

	/** Registers an app of the service with the secret it encrypts with. */
	public synchronized void addApp(String appKey, String secret) {
		secrets.put(appKey, secret);
	}

	/** Serves a banner image at the given path, such as "/banner.png". */
	public synchronized void addImage(String path, byte[] image) {
		images.put(path, image);
	}

	/** Starts on a free port of 127.0.0.1 and returns the URL to give the client. */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The add_impression, add_click and add_download requests received so far. */
	public synchronized List<JSONObject> events() {
		return new ArrayList<JSONObject>(events);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String appKey = exchange.getRequestHeaders().getFirst("amApplicationCode");
		byte[] body = readAll(exchange.getRequestBody());
		byte[] reply = new byte[0];
		int status = 200;
		String secret;
		byte[] image;
		synchronized (this) {
			secret = appKey == null ? null : secrets.get(appKey);
			image = images.get(exchange.getRequestURI().getPath());
		}
		if ("GET".equals(exchange.getRequestMethod())) {
			status = image == null ? 404 : 200;
			reply = image == null ? reply : image;
		} else if (secret == null) {
			status = 403;
		} else {
			try {
				JSONObject request = new JSONObject(
						new String(crypt(Cipher.DECRYPT_MODE, secret, body), StandardCharsets.UTF_8));
				byte[] answer = answer(appKey, request).toString().getBytes(StandardCharsets.UTF_8);
				reply = Base64.getMimeEncoder().encode(crypt(Cipher.ENCRYPT_MODE, secret, answer));
			} catch (Exception e) {
				status = 400;
			}
		}
		exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	private synchronized JSONObject answer(String appKey, JSONObject request) throws JSONException {
		installed.add(appKey);
		firstSeen.putIfAbsent(appKey, System.currentTimeMillis());
		JSONObject answer = new JSONObject();
		answer.put("error", 0);
		String method = request.getString("method");
		if ("get_history".equals(method)) {
			long days = (System.currentTimeMillis() - firstSeen.get(appKey)) / (24L * 60 * 60 * 1000);
			answer.put("data", new JSONObject().put("days", (int) days).put("runs", runs.getOrDefault(appKey, 0)));
		} else if ("get_service_info".equals(method)) {
			answer.put("installed_list", new JSONArray(installed));
			answer.put("promotion_list", promotionsOf(appKey));
		} else if ("get_data".equals(method)) {
			runs.merge(appKey, 1, Integer::sum);
			answer.put("data", campaigns);
		} else if ("add_impression".equals(method)) {
			events.add(request);
		} else if ("add_click".equals(method)) {
			events.add(request);
			if (request.optInt("storePromotion") == 1) {
				promotionsOf(appKey).put(new JSONObject()
						.put("promotion_app_sdk_key", request.getString("promotion_app_sdk_key"))
						.put("compaignID", request.getInt("compaignID"))
						.put("instanceID", request.getInt("instanceID")));
			}
		} else if ("add_download".equals(method)) {
			events.add(request);
			promotions.put(appKey, request.getJSONArray("promoList"));
		} else {
			answer.put("error", 1);
		}
		return answer;
	}

	private JSONArray promotionsOf(String appKey) {
		JSONArray list = promotions.get(appKey);
		if (list == null) {
			list = new JSONArray();
			promotions.put(appKey, list);
		}
		return list;
	}

	private static byte[] crypt(int mode, String secret, byte[] data) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(secret.getBytes(), "AES"));
		return cipher.doFinal(data);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		return out.toByteArray();
	}
}
