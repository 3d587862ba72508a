// Stands in for a YApi server (no registry serves one): the project, category, interface and test-collection calls of YApiService, kept in memory.
package standin.yapi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Usage: java standin.yapi.YApiServer [port=3005]. Each new token opens a project of its own in group 1;
 * the calls that send no token need a login cookie.
 */
public class YApiServer implements HttpHandler {

    private final HttpServer server;
    private final Map<String, JSONObject> projects = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> cats = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> interfaces = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> cols = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> cases = new LinkedHashMap<>();
    private int nextId = 1;

    public YApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.createContext("/", this);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void close() {
        server.stop(0);
    }

    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex.getRequestURI().getRawQuery());
            String body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JSONObject json = null;
            if (type != null && type.startsWith("application/json")) {
                json = JSON.parseObject(body);
            } else {
                p.putAll(params(body));
            }
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            send(ex, answer(path, p, json, cookie));
        } catch (RuntimeException e) {
            send(ex, error(400, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private Object answer(String path, Map<String, String> p, JSONObject json, String cookie) {
        if (json == null && !"/api/col/case".equals(path)) {
            String token = p.get("token");
            if (token == null || token.isEmpty()) {
                return error(40011, "请登录...");
            }
            JSONObject project = project(token);
            if (p.containsKey("project_id") && !p.get("project_id").equals(project.getString("_id"))) {
                return error(40011, "没有权限");
            }
            return withToken(path, p, project);
        }
        // Any non-empty Cookie header passes and its value is never checked, while YApi requires a
        // valid login session.
        if (cookie == null || cookie.isEmpty()) {
            return error(40011, "请登录...");
        }
        if ("/api/col/case".equals(path)) {
            return found(cases.get(Integer.valueOf(p.get("caseid"))));
        } else if ("/api/col/up_case".equals(path)) {
            JSONObject c = cases.get(json.getInteger("id"));
            if (c == null) {
                return error(400, "不存在的");
            }
            for (String k : json.keySet()) {
                if (!"id".equals(k)) {
                    c.put(k, json.get(k));
                }
            }
            c.put("up_time", now());
            return ok(c);
        } else if ("/api/col/add_case_list".equals(path)) {
            JSONObject col = cols.get(json.getInteger("col_id"));
            if (col == null) {
                return error(400, "不存在的");
            }
            JSONArray added = new JSONArray();
            for (Object id : json.getJSONArray("interface_list")) {
                JSONObject api = interfaces.get(Integer.valueOf(String.valueOf(id)));
                if (api == null) {
                    continue;
                }
                JSONObject c = item("casename", api.getString("title"));
                c.put("col_id", col.getInteger("_id"));
                c.put("project_id", col.getInteger("project_id"));
                c.put("interface_id", api.getInteger("_id"));
                c.put("path", api.getString("path"));
                c.put("method", api.getString("method"));
                c.put("env", new JSONArray());
                cases.put(c.getInteger("_id"), c);
                added.add(c);
            }
            return ok(added);
        }
        return error(404, "不存在的接口 " + path);
    }

    private Object withToken(String path, Map<String, String> p, JSONObject project) {
        int pid = project.getIntValue("_id");
        if ("/api/project/get".equals(path)) {
            return ok(project);
        } else if ("/api/project/list".equals(path)) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : projects.values()) {
                if (o.getString("group_id").equals(p.get("group_id"))) {
                    list.add(o);
                }
            }
            return ok(new JSONObject().fluentPut("list", page(list, p)));
        } else if ("/api/interface/add_cat".equals(path)) {
            return ok(addCat(pid, p.get("name"), p.get("desc")));
        } else if ("/api/interface/getCatMenu".equals(path)) {
            return ok(of(cats, "project_id", pid));
        } else if ("/api/interface/add".equals(path)) {
            if (!cats.containsKey(Integer.valueOf(p.get("catid")))) {
                return error(400, "不存在的分类");
            }
            // A second interface with the same path and method is added here as a new entry, where
            // YApi refuses such a duplicate within one project.
            return ok(addInterface(pid, p));
        } else if ("/api/interface/up".equals(path)) {
            JSONObject api = interfaces.get(Integer.valueOf(p.get("id")));
            if (api == null || api.getIntValue("project_id") != pid) {
                return error(400, "不存在的");
            }
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!"id".equals(e.getKey()) && !"token".equals(e.getKey())) {
                    api.put(e.getKey(), e.getValue());
                }
            }
            api.put("up_time", now());
            return ok(api);
        } else if ("/api/interface/get".equals(path)) {
            return found(interfaces.get(Integer.valueOf(p.get("id"))));
        } else if ("/api/interface/list_cat".equals(path)) {
            List<JSONObject> list = of(interfaces, "catid", Integer.parseInt(p.get("catid")));
            return ok(new JSONObject().fluentPut("count", list.size()).fluentPut("list", page(list, p)));
        } else if ("/api/interface/list".equals(path)) {
            List<JSONObject> list = of(interfaces, "project_id", pid);
            return ok(new JSONObject().fluentPut("count", list.size()).fluentPut("list", page(list, p)));
        } else if ("/api/interface/list_menu".equals(path)) {
            List<JSONObject> menu = new ArrayList<>();
            for (JSONObject cat : of(cats, "project_id", pid)) {
                menu.add(((JSONObject) cat.clone()).fluentPut("list", of(interfaces, "catid", cat.getIntValue("_id"))));
            }
            return ok(menu);
        } else if ("/api/open/import_data".equals(path)) {
            return importData(pid, p);
        } else if ("/api/col/add_col".equals(path)) {
            JSONObject col = item("name", p.get("name"));
            col.put("project_id", pid);
            col.put("desc", p.get("desc"));
            cols.put(col.getInteger("_id"), col);
            return ok(col);
        } else if ("/api/col/list".equals(path)) {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject col : of(cols, "project_id", pid)) {
                list.add(((JSONObject) col.clone()).fluentPut("case_num", of(cases, "col_id", col.getIntValue("_id")).size()));
            }
            return ok(list);
        } else if ("/api/col/case_env_list".equals(path)) {
            return ok(of(cases, "col_id", Integer.parseInt(p.get("col_id"))));
        } else if ("/api/col/del_case".equals(path)) {
            JSONObject c = cases.remove(Integer.valueOf(p.get("caseid")));
            return ok(new JSONObject().fluentPut("n", c == null ? 0 : 1).fluentPut("ok", 1));
        }
        return error(404, "不存在的接口 " + path);
    }

    // type json: a YApi export, an array of categories each with its interface list
    private Object importData(int pid, Map<String, String> p) {
        // Only the json type is imported here; YApi's open import also takes swagger data, which
        // gets 400 here.
        if (!"json".equals(p.get("type"))) {
            return error(400, "不支持的导入类型 " + p.get("type"));
        }
        // Only merge=normal is told apart: it skips interfaces whose path and method already
        // exist, and any other value overwrites their fields, whereas YApi's good mode merges them
        // instead.
        boolean keep = "normal".equals(p.get("merge"));
        int count = 0;
        for (Object o : JSON.parseArray(p.get("json"))) {
            JSONObject in = (JSONObject) o;
            JSONObject cat = null;
            for (JSONObject c : of(cats, "project_id", pid)) {
                if (c.getString("name").equals(in.getString("name"))) {
                    cat = c;
                }
            }
            if (cat == null) {
                cat = addCat(pid, in.getString("name"), in.getString("desc"));
            }
            JSONArray list = in.getJSONArray("list");
            for (int i = 0; list != null && i < list.size(); i++) {
                JSONObject api = list.getJSONObject(i);
                JSONObject old = null;
                for (JSONObject a : of(interfaces, "project_id", pid)) {
                    if (a.getString("path").equals(api.getString("path")) && a.getString("method").equalsIgnoreCase(api.getString("method"))) {
                        old = a;
                    }
                }
                if (old != null && keep) {
                    continue;
                }
                Map<String, String> f = new LinkedHashMap<>();
                for (String k : api.keySet()) {
                    f.put(k, api.getString(k));
                }
                f.remove("_id");
                f.put("catid", cat.getString("_id"));
                if (old != null) {
                    old.putAll(f);
                    old.put("catid", cat.getInteger("_id"));
                } else {
                    addInterface(pid, f);
                }
                count++;
            }
        }
        return new JSONObject().fluentPut("errcode", 0).fluentPut("errmsg", "成功导入接口 " + count + " 个");
    }

    private JSONObject project(String token) {
        JSONObject project = projects.get(token);
        // An unknown token opens a fresh project here instead of failing, as YApi does for a token
        // that matches no project.
        if (project == null) {
            project = item("name", "project" + nextId);
            project.put("group_id", "1");
            project.put("basepath", "");
            projects.put(token, project);
        }
        return project;
    }

    private JSONObject addCat(int pid, String name, String desc) {
        JSONObject cat = item("name", name);
        cat.put("project_id", pid);
        cat.put("desc", desc);
        cats.put(cat.getInteger("_id"), cat);
        return cat;
    }

    private JSONObject addInterface(int pid, Map<String, String> f) {
        JSONObject api = item("title", f.get("title"));
        for (Map.Entry<String, String> e : f.entrySet()) {
            if (!"token".equals(e.getKey()) && !"_id".equals(e.getKey())) {
                api.put(e.getKey(), e.getValue());
            }
        }
        api.put("catid", Integer.valueOf(f.get("catid")));
        api.put("project_id", pid);
        api.putIfAbsent("status", "undone");
        interfaces.put(api.getInteger("_id"), api);
        return api;
    }

    private JSONObject item(String key, String value) {
        long now = now();
        return new JSONObject(true).fluentPut("_id", nextId++).fluentPut(key, value).fluentPut("uid", 1)
                .fluentPut("add_time", now).fluentPut("up_time", now);
    }

    private static List<JSONObject> of(Map<Integer, JSONObject> table, String key, int value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : table.values()) {
            if (o.getIntValue(key) == value) {
                list.add(o);
            }
        }
        return list;
    }

    private static List<JSONObject> page(List<JSONObject> list, Map<String, String> p) {
        int page = p.containsKey("page") ? Integer.parseInt(p.get("page")) : 1;
        int limit = p.containsKey("limit") ? Integer.parseInt(p.get("limit")) : 10;
        int from = Math.min(list.size(), Math.max(0, (page - 1) * limit));
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Object found(JSONObject o) {
        return o == null ? error(400, "不存在的") : ok(o);
    }

    private static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("errcode", 0).fluentPut("errmsg", "成功！").fluentPut("data", data);
    }

    private static JSONObject error(int code, String msg) {
        return new JSONObject(true).fluentPut("errcode", code).fluentPut("errmsg", msg).fluentPut("data", null);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> p = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return p;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return p;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, Object answer) throws IOException {
        byte[] body = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3005;
        new YApiServer(port);
        System.out.println("YAPI READY http://127.0.0.1:" + port);
    }
}
