// The stub server of the novel reader, written for this project: it serves the API that the app
// calls (README, "The stub server") on a loopback port, computed from the catalogue in
// stubs/data/books.json. Run it alone with: mvn -B -q compile exec:java -Dexec.mainClass=stubserver.NovelServer
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NovelServer implements HttpHandler {
    static final int PAGE_SIZE = 10;
    final HttpServer server;
    final JsonObject catalogue;
    final List<JsonObject> books = new ArrayList<>();
    final Set<String> accounts = new HashSet<>();
    /** Every request served, as "path?query", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    /** A server on the given loopback port (0: any free port), not yet started. */
    public NovelServer(int port) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/data/books.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : catalogue.getAsJsonArray("books")) {
            books.add(e.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app's server_url setting takes. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        NovelServer s = new NovelServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("serving on " + s.getUrl());
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> q = params(query);
        if ("POST".equals(ex.getRequestMethod())) {
            q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        requests.add(path + (query == null ? "" : "?" + query));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Object answer = answer(path, q, base);
        byte[] body = (answer instanceof String ? (String) answer : new Gson().toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html; charset=utf-8"
                : "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, answer == null ? -1 : body.length);
        if (answer != null) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
        ex.close();
    }

    /** The answer to one call: a String is sent as HTML, anything else as JSON; null is 404. */
    Object answer(String path, Map<String, String> q, String base) {
        JsonObject book = find(q.get("id"));
        String site = q.get("site");
        switch (path) {
            case "rank":
                return rank(pageNumber(q));
            case "search":
                return search(q.getOrDefault("keyword", ""), pageNumber(q));
            case "suggest":
                return suggest(q.getOrDefault("keyword", ""));
            case "detail":
                return book == null ? result(0, "书籍不存在", null) : result(1, "ok", detail(book));
            case "novel":
                return book == null ? null : novel(book);
            case "chapters":
                return book == null ? null : chapters(book, site, base);
            case "page":
                return book == null ? null : chapterPage(book, Integer.parseInt(q.get("index")), site);
            case "selectors":
                return catalogue.get("selectors");
            case "sources":
                return book == null ? null : sources(book);
            case "preview":
                return book == null ? null : book.get("preview");
            case "register":
                return register(q.get("account"), q.get("passwd"));
            case "updatebooks":
                return updateBooks(q.getOrDefault("ids", ""), base);
            case "update":
                return update(Integer.parseInt(q.getOrDefault("version", "0")), base);
            case "h5pay":
                return "<html><body><p>" + q.get("subject") + " " + q.get("total_fee") + "</p><a href=\"h5pay?pay=1\">Alipay</a></body></html>";
            default:
                return null;
        }
    }

    static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                m.put(i < 0 ? pair : pair.substring(0, i),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static int pageNumber(Map<String, String> q) {
        return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
    }

    JsonObject find(String id) {
        for (JsonObject b : books) {
            if (b.get("bookId").getAsString().equals(id)) {
                return b;
            }
        }
        return null;
    }

    static JsonArray chapterList(JsonObject book) {
        return book.getAsJsonArray("chapters");
    }

    static String lastChapter(JsonObject book) {
        JsonArray c = chapterList(book);
        return c.get(c.size() - 1).getAsJsonObject().get("name").getAsString();
    }

    static String firstSite(JsonObject book) {
        return book.getAsJsonArray("sites").get(0).getAsString();
    }

    /** The fields of BaseBook. */
    static JsonObject baseBook(JsonObject book) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"bookId", "name", "author", "intro"}) {
            o.add(f, book.get(f));
        }
        o.addProperty("lastChapter", lastChapter(book));
        return o;
    }

    static JsonArray pageOf(List<JsonObject> list, int page) {
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            a.add(baseBook(list.get(i)));
        }
        return a;
    }

    /** NetPackage_rank: the books updated last first. */
    JsonObject rank(int page) {
        List<JsonObject> sorted = new ArrayList<>(books);
        sorted.sort((a, b) -> Long.compare(b.get("updated").getAsLong(), a.get("updated").getAsLong()));
        JsonObject o = new JsonObject();
        o.addProperty("count", sorted.size());
        o.add("list", pageOf(sorted, page));
        return o;
    }

    List<JsonObject> matching(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : books) {
            if (!keyword.isEmpty() && (b.get("name").getAsString().contains(keyword)
                    || b.get("author").getAsString().contains(keyword))) {
                found.add(b);
            }
        }
        return found;
    }

    /** NetPackage_search: title or author holds the keyword; an empty keyword finds nothing. */
    JsonObject search(String keyword, int page) {
        List<JsonObject> found = matching(keyword);
        JsonObject o = new JsonObject();
        o.add("list", pageOf(found, page));
        o.addProperty("pagenum", page);
        o.addProperty("pagesize", PAGE_SIZE);
        o.addProperty("pagetotal", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return o;
    }

    /** Titles and authors that hold the keyword; the hot words for an empty one. */
    JsonArray suggest(String keyword) {
        if (keyword.isEmpty()) {
            return catalogue.getAsJsonArray("hot");
        }
        JsonArray a = new JsonArray();
        for (JsonObject b : matching(keyword)) {
            for (String f : new String[]{"name", "author"}) {
                JsonElement v = b.get(f);
                if (v.getAsString().contains(keyword) && !a.contains(v)) {
                    a.add(v);
                }
            }
        }
        return a;
    }

    static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** NetBook_Detail: the book with its status, type, words, chapter count and update time. */
    static JsonObject detail(JsonObject book) {
        JsonObject o = baseBook(book);
        for (String f : new String[]{"status", "type", "updated", "sites"}) {
            o.add(f, book.get(f));
        }
        int words = 0;
        for (JsonElement c : chapterList(book)) {
            words += c.getAsJsonObject().get("text").getAsString().length();
        }
        o.addProperty("words", words);
        o.addProperty("chapterCount", chapterList(book).size());
        return o;
    }

    /** ESNovel: the book's current source. */
    static JsonObject novel(JsonObject book) {
        JsonObject o = new JsonObject();
        o.add("gid", book.get("bookId"));
        o.addProperty("nid", book.get("bookId").getAsString() + "@" + firstSite(book));
        o.addProperty("site", firstSite(book));
        o.addProperty("chapterCount", chapterList(book).size());
        o.addProperty("lastChapter", lastChapter(book));
        o.add("lastTime", book.get("updated"));
        return o;
    }

    /** NetPackage_chapter: each chapter with the absolute URL of its page on the site. */
    static JsonObject chapters(JsonObject book, String site, String base) {
        String s = site == null ? firstSite(book) : site;
        JsonArray a = new JsonArray();
        JsonArray list = chapterList(book);
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = new JsonObject();
            c.add("name", list.get(i).getAsJsonObject().get("name"));
            c.addProperty("pageHtmlUrl", base + "page?id=" + book.get("bookId").getAsString() + "&index=" + i
                    + "&site=" + s);
            a.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("chapter", a);
        return o;
    }

    /** A chapter's page as the site shows it: the text among the site's other markup. */
    static String chapterPage(JsonObject book, int index, String site) {
        JsonArray list = chapterList(book);
        if (index < 0 || index >= list.size()) {
            return null;
        }
        JsonObject c = list.get(index).getAsJsonObject();
        String name = c.get("name").getAsString();
        String text = c.get("text").getAsString();
        String nav = "<div class=\"nav\"><a href=\"#\">上一章</a> <a href=\"#\">目录</a> <a href=\"#\">下一章</a></div>";
        if ("south.test".equals(site)) {
            return "<html><head><title>" + name + "</title></head><body><h2>" + name + "</h2>" + nav
                    + "<pre class=\"body\">" + text + "</pre>" + nav + "</body></html>";
        }
        return "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1>" + nav
                + "<div id=\"chapter-text\"><p>" + text.replace("\n", "</p><p>") + "</p></div>"
                + "<div class=\"comments\">本章评论</div></body></html>";
    }

    /** SwitchSource: the sites that carry the book, with their latest chapter. */
    static JsonArray sources(JsonObject book) {
        JsonArray a = new JsonArray();
        JsonArray sites = book.getAsJsonArray("sites");
        for (int i = 0; i < sites.size(); i++) {
            String site = sites.get(i).getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("_id", book.get("bookId").getAsString() + "@" + site);
            o.add("gid", book.get("bookId"));
            o.addProperty("nid", book.get("bookId").getAsString() + "@" + site);
            o.addProperty("name", book.get("name").getAsString() + "最新章节");
            o.addProperty("source", site);
            o.addProperty("site", site);
            o.addProperty("last_chapter_name", lastChapter(book));
            o.addProperty("last_time", book.get("updated").getAsLong() - i * 3600000L);
            a.add(o);
        }
        return a;
    }

    /** JsonResult: a new account is taken; a known one is refused. */
    synchronized JsonObject register(String account, String passwd) {
        if (account == null || account.isEmpty() || passwd == null || passwd.isEmpty()) {
            return result(0, "账号和密码不能为空", null);
        }
        return accounts.add(account) ? result(1, "注册成功", null) : result(0, "账号已存在", null);
    }

    /** NetPackage_updatebook: the latest chapter of each known book among the comma-separated ids. */
    JsonObject updateBooks(String ids, String base) {
        JsonArray a = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject book = find(id);
            if (book != null) {
                int last = chapterList(book).size() - 1;
                JsonObject o = new JsonObject();
                o.addProperty("cid", id);
                o.addProperty("name", lastChapter(book));
                o.addProperty("chapterCode", String.valueOf(last));
                o.addProperty("loc", last + 1);
                o.addProperty("url", base + "page?id=" + id + "&index=" + last + "&site=" + firstSite(book));
                a.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("booklist", a);
        return o;
    }

    /** HttpResponse: code 200 with the newest version (for its channel, cc) as an UpdateInfo JSON, or no data. */
    JsonObject update(int version, String base) {
        JsonObject latest = catalogue.getAsJsonObject("update");
        JsonObject o = new JsonObject();
        o.addProperty("code", HttpURLConnection.HTTP_OK);
        o.addProperty("message", "ok");
        if (version < latest.get("version_code").getAsInt()) {
            JsonObject info = latest.deepCopy();
            info.addProperty("time", System.currentTimeMillis());
            info.addProperty("url", base + info.get("url").getAsString());
            o.addProperty("data", info.toString());
        }
        return o;
    }
}
