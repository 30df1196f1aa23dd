// Stand-in for the app maker's help web server (help and "more" pages with their images). It serves
// the files of a folder (stubs/helpserver/pages by default) over HTTP on 127.0.0.1; in .html files
// ${host} is replaced by this server's own base URL, so the pages' image links point back here.
// The app reaches it when the system property pimpyourscreen.help.url holds baseUrl().
package helpserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class HelpServer {
	private final HttpServer server;
	private final File root;

	private HelpServer(File root) throws IOException {
		this.root = root;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	public static HelpServer start() throws IOException {
		return new HelpServer(new File("stubs/helpserver/pages"));
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	private void serve(HttpExchange exchange) throws IOException {
		File file = new File(root, exchange.getRequestURI().getPath());
		if (!file.getCanonicalPath().startsWith(root.getCanonicalPath()) || !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file.toPath());
		String type = "application/octet-stream";
		if (file.getName().endsWith(".html")) {
			body = new String(body, StandardCharsets.UTF_8).replace("${host}", baseUrl()).getBytes(StandardCharsets.UTF_8);
			type = "text/html; charset=utf-8";
		} else if (file.getName().endsWith(".png")) {
			type = "image/png";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
