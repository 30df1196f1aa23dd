// Stand-in for the app's wallpaper content server (base URL http://wallpapers.example in GalleryRepository):
// a small HTTP server on 127.0.0.1 that builds every answer from a folder of image files. Each sub-folder
// <id> or <id>-<name> is a category; its .jpg/.jpeg/.png files are the wallpapers. Point the app at it with
// the system property pimpyourscreen.wallpapers.url=http://127.0.0.1:<port>.
// Run: java contentserver.WallpaperContentServer <folder> [port]
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WallpaperContentServer {

	private static final Pattern CATEGORY_LIST = Pattern.compile("/api/category\\.(\\d+)\\.[^/]+\\.text");
	private static final Pattern INDEX = Pattern.compile("/api/index\\.(date|top)\\.[^/]+\\.text");
	private static final Pattern IMAGE = Pattern.compile("/(preview|wallpaper)/(\\d+)/([^/]+)");

	private final File folder;
	private final HttpServer server;
	private final Map<Long, Integer> downloads = new ConcurrentHashMap<Long, Integer>();

	/** Starts serving the folder; port 0 picks a free port. */
	public WallpaperContentServer(File folder, int port) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** How many counter requests the wallpaper with this id got. */
	public int getDownloads(long id) {
		Integer n = downloads.get(id);
		return n == null ? 0 : n;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			Matcher m;
			if (path.equals("/flag")) {
				send(exchange, 200, "1");
			} else if (path.equals("/check-update")) {
				send(exchange, 200, Long.toString(contentState()));
			} else if (path.matches("/api/categories\\.[^/]+\\.text")) {
				StringBuilder sb = new StringBuilder();
				for (File dir : categoryDirs()) {
					String name = categoryName(dir);
					append(sb, categoryId(dir) + "," + name + "," + name.toUpperCase());
				}
				send(exchange, 200, sb.toString());
			} else if ((m = INDEX.matcher(path)).matches()) {
				List<File> files = new ArrayList<File>();
				for (File dir : categoryDirs()) {
					files.addAll(images(dir));
				}
				Comparator<File> order = m.group(1).equals("date")
						? Comparator.comparingLong(File::lastModified).reversed()
						: Comparator.comparingInt((File f) -> getDownloads(itemId(f))).reversed();
				files.sort(order.thenComparingLong(this::itemId));
				send(exchange, 200, itemLines(files));
			} else if ((m = CATEGORY_LIST.matcher(path)).matches()) {
				File dir = findCategory(Long.parseLong(m.group(1)));
				if (dir == null) {
					send(exchange, 404, "no such category");
				} else {
					send(exchange, 200, itemLines(images(dir)));
				}
			} else if (path.equals("/counter")) {
				String id = queryValue(exchange.getRequestURI().getRawQuery(), "image_id");
				downloads.merge(Long.parseLong(id), 1, Integer::sum);
				send(exchange, 200, "1");
			} else if ((m = IMAGE.matcher(path)).matches()) {
				File dir = findCategory(Long.parseLong(m.group(2)));
				File file = dir == null ? null : new File(dir, m.group(3));
				if (file == null || !file.isFile()) {
					send(exchange, 404, "no such image");
				} else {
					exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
					send(exchange, 200, Files.readAllBytes(file.toPath()));
				}
			} else {
				send(exchange, 404, "not found");
			}
		} catch (RuntimeException e) {
			send(exchange, 400, String.valueOf(e.getMessage()));
		}
	}

	/** Newest file time in seconds: grows whenever a wallpaper is added or replaced. */
	private long contentState() {
		long newest = 0;
		for (File dir : categoryDirs()) {
			for (File f : images(dir)) {
				newest = Math.max(newest, f.lastModified() / 1000);
			}
		}
		return newest;
	}

	private String itemLines(List<File> files) {
		StringBuilder sb = new StringBuilder();
		for (File f : files) {
			String rel = "/" + f.getParentFile().getName().replaceFirst("-.*", "") + "/" + f.getName();
			append(sb, itemId(f) + "," + url("/preview" + rel) + "," + url("/wallpaper" + rel));
		}
		return sb.toString();
	}

	/** Id = category id * 1000 + position of the file in its category (1-based, by name). */
	private long itemId(File f) {
		File dir = f.getParentFile();
		return categoryId(dir) * 1000 + images(dir).indexOf(f) + 1;
	}

	private String url(String path) {
		try {
			return new URI("http", null, "127.0.0.1", server.getAddress().getPort(), path, null, null).toASCIIString();
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private List<File> categoryDirs() {
		List<File> dirs = new ArrayList<File>();
		File[] all = folder.listFiles();
		if (all != null) {
			for (File dir : all) {
				if (dir.isDirectory() && dir.getName().matches("\\d+(-.*)?")) {
					dirs.add(dir);
				}
			}
		}
		dirs.sort(Comparator.comparingLong(WallpaperContentServer::categoryId));
		return dirs;
	}

	private File findCategory(long id) {
		for (File dir : categoryDirs()) {
			if (categoryId(dir) == id) {
				return dir;
			}
		}
		return null;
	}

	private static long categoryId(File dir) {
		return Long.parseLong(dir.getName().replaceFirst("-.*", ""));
	}

	private static String categoryName(File dir) {
		int dash = dir.getName().indexOf('-');
		return dash < 0 ? "Category " + dir.getName() : dir.getName().substring(dash + 1);
	}

	/** Image files of a category sorted by name; names with a comma would break the list format. */
	private static List<File> images(File dir) {
		File[] files = dir.listFiles((d, name) -> name.toLowerCase().matches("[^,]+\\.(jpg|jpeg|png)"));
		List<File> list = files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
		list.sort(Comparator.comparing(File::getName));
		return list;
	}

	private static String queryValue(String query, String key) {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(key + "=")) {
					return pair.substring(key.length() + 1);
				}
			}
		}
		throw new IllegalArgumentException("missing " + key);
	}

	private static void append(StringBuilder sb, String line) {
		if (sb.length() > 0) {
			sb.append('\n');
		}
		sb.append(line);
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		WallpaperContentServer s = new WallpaperContentServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Serving " + args[0] + " at " + s.getBaseUrl());
	}
}
