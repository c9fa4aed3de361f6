// Stands in for the app's servers: the in-memory state of the stand-in, seeded from seed.json; what one call
// changes, the next one sees. Tests may read and change it through StandInServer.state().
package sqwy.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 替身服务器的数据：种子里的游戏、论坛、帖子、话题、用户，以及运行中产生的登录凭证、验证码、反馈等
 */
public class State {
    static final String SEED_FILE = "stubs/sqwy/server/seed.json";

    // ---- 种子数据（键名即应用读取的 JSON 键） ----
    public JsonObject config;
    public JsonObject startup;
    /** 最新发布的版本：version_code 大于请求的 versionCode 时下发 updateConfig */
    public JsonObject appUpdate;
    /** 应用商店审核中的版本名：这些版本的审核接口答 code -1 */
    public Set<String> auditPendingVersions = new LinkedHashSet<>();
    /** 防刷名单：这些账号/手机号的登录、注册、发验证码须先过图形验证（带 img_ticket），否则答 110403 */
    public Set<String> antiBrushAccounts = new LinkedHashSet<>();
    public List<User> users = new ArrayList<>();
    public List<JsonObject> games = new ArrayList<>();
    public List<JsonObject> forums = new ArrayList<>();
    public List<JsonObject> topics = new ArrayList<>();
    public List<JsonObject> threads = new ArrayList<>();
    /** 版块 fid → 信息流 */
    public Map<String, JsonArray> infoFlows = new HashMap<>();
    public Map<String, Integer> videoPlayTimes = new HashMap<>();
    public List<JsonObject> avatars = new ArrayList<>();
    public List<JsonObject> avatarFrames = new ArrayList<>();
    public List<JsonObject> messageCategories = new ArrayList<>();
    public Map<String, JsonObject> chat = new HashMap<>();

    // ---- 运行中产生的数据 ----
    /** 登录凭证 app_pst → uid */
    public final Map<String, String> tokens = new HashMap<>();
    /** 手机号 → 最近“发出”的短信验证码（用过即失效） */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** uid → 个推 client_id */
    public final Map<String, String> pushClients = new HashMap<>();
    /** 收到的数据上报（点击、资源、论坛事件、登录日志）的参数，按收到的先后 */
    public final List<Map<String, String>> reports = new ArrayList<>();
    transient boolean verbose;

    /** 一个用户（账号系统与论坛共用 uid） */
    public static class User {
        public String uid;
        public String loginAccount;
        public String password;
        public String phone = "";
        public String nickname;
        public String avatar = "";
        public String avatarFrame = "";
        public List<String> framesOwned = new ArrayList<>();
        public String gender = "0";
        public String note = "";
        public String bio = "";
        public String customstatus = "";
        public String ipRegion = "";
        /** 所在地区被屏蔽：论坛内容接口答 -403 */
        public boolean regionBlocked;
        public String hideThread = "1";
        public String hideReply = "1";
        public List<String> follows = new ArrayList<>();
        public int newFans;
        public List<String> topics = new ArrayList<>();
        public Set<String> liked = new LinkedHashSet<>();
        /** fid → {level, exp} */
        public Map<String, JsonObject> forumLevels = new HashMap<>();
        public List<String> levelupPending = new ArrayList<>();
        public Set<String> signed = new LinkedHashSet<>();
        public List<String> myForums = new ArrayList<>();
        /** {id, tid, time}，新的在前 */
        public List<JsonObject> history = new ArrayList<>();
        public List<JsonObject> favorites = new ArrayList<>();
        public List<JsonObject> comments = new ArrayList<>();
        public List<JsonObject> replies = new ArrayList<>();
        public List<JsonObject> mentions = new ArrayList<>();
        public List<JsonObject> praises = new ArrayList<>();
        public List<JsonObject> messages = new ArrayList<>();
        public JsonObject messageConfig;
        public int mallScore;
        public String coinPoint = "0";
        public List<String> played = new ArrayList<>();
        public List<JsonObject> roles = new ArrayList<>();
        public List<JsonObject> bindings = new ArrayList<>();
    }

    /** 从类路径的 sqwy/server/seed.json 读取，没有时读工作目录下的 stubs/sqwy/server/seed.json */
    static State load() throws IOException {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream(new File(SEED_FILE));
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            State state = gson.fromJson(reader, State.class);
            state.moveTimesToNow();
            for (User user : state.users) {
                if (user.messageConfig == null) user.messageConfig = defaultMessageConfig();
            }
            return state;
        }
    }

    /** 种子里的时间戳整体平移，使最近的回帖在十分钟前 */
    private void moveTimesToNow() {
        long latest = 0;
        for (JsonObject thread : threads) latest = Math.max(latest, Long.parseLong(str(thread, "lastpost")));
        long shift = now() - 600 - latest;
        for (JsonObject thread : threads) {
            for (String key : new String[]{"publish_time", "lastpost"}) {
                thread.addProperty(key, String.valueOf(Long.parseLong(str(thread, key)) + shift));
            }
        }
        for (User user : users) {
            for (List<JsonObject> entries : Arrays.asList(user.history, user.favorites)) {
                for (JsonObject entry : entries) entry.addProperty("time", entry.get("time").getAsLong() + shift);
            }
        }
    }

    static JsonObject defaultMessageConfig() {
        return StandInServer.Resp.obj("system_status", "1", "post_status", "1", "mention_status", "1",
                "recommend_status", "1", "message_status", "1");
    }

    // ---- 用户与登录凭证 ----

    public User userByUid(String uid) {
        for (User user : users) if (user.uid.equals(uid)) return user;
        return null;
    }

    public User userByAccount(String account) {
        for (User user : users) if (user.loginAccount.equalsIgnoreCase(account)) return user;
        return null;
    }

    public User userByPhone(String phone) {
        for (User user : users) if (!phone.isEmpty() && phone.equals(user.phone)) return user;
        return null;
    }

    String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        return token;
    }

    /** 请求的登录用户：带有效的 app_pst 且不是游客（guest_pst=1）；否则 null */
    User viewer(StandInServer.Req r) {
        if ("1".equals(r.p("guest_pst"))) return null;
        String uid = tokens.get(r.p("app_pst"));
        return uid == null ? null : userByUid(uid);
    }

    String nextUid() {
        int max = 10000;
        for (User user : users) max = Math.max(max, Integer.parseInt(user.uid));
        return String.valueOf(max + 1);
    }

    void log(String line) {
        if (verbose) System.out.println(line);
    }

    // ---- 目录数据 ----

    public JsonObject game(String gameId) {
        for (JsonObject game : games) if (str(game, "game_id").equals(gameId)) return game;
        return null;
    }

    /** 版块（fid 为子版块时返回其所属论坛） */
    public JsonObject forum(String fid) {
        for (JsonObject forum : forums) {
            if (str(forum, "fid").equals(fid)) return forum;
            for (JsonObject sub : list(forum, "sub_forums")) if (str(sub, "fid").equals(fid)) return forum;
        }
        return null;
    }

    public JsonObject thread(String tid) {
        for (JsonObject thread : threads) if (str(thread, "tid").equals(tid)) return thread;
        return null;
    }

    public JsonObject topic(String id) {
        for (JsonObject topic : topics) if (str(topic, "id").equals(id)) return topic;
        return null;
    }

    /** 该 fid（或其所属论坛）被标为地区屏蔽 */
    boolean blocked(String fid) {
        JsonObject forum = forum(fid);
        return forum != null && forum.has("blocked") && forum.get("blocked").getAsBoolean();
    }

    String avatarUrl(User user) {
        for (JsonObject avatar : avatars) if (str(avatar, "id").equals(user.avatar)) return str(avatar, "url");
        return "";
    }

    JsonObject frame(String id) {
        for (JsonObject frame : avatarFrames) if (str(frame, "id").equals(id)) return frame;
        return null;
    }

    String frameUrl(User user) {
        JsonObject frame = frame(user.avatarFrame);
        return frame == null ? "" : str(frame, "img_pic");
    }

    // ---- 小工具 ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> result = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** 只取 keys 列出的字段 */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) if (src.has(key)) o.add(key, src.get(key).deepCopy());
        return o;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    /** 第 page 页（从 1 起），越过末尾为空 */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 20;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** 时间戳（秒）的“多久以前” */
    static String ago(String timestamp) {
        long seconds;
        try {
            seconds = now() - Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            return "";
        }
        if (seconds < 60) return "刚刚";
        if (seconds < 3600) return seconds / 60 + "分钟前";
        if (seconds < 86400) return seconds / 3600 + "小时前";
        return seconds / 86400 + "天前";
    }
}
