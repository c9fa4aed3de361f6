// Stands in for the app's message servers (luntan notices: unread counts, categories, system messages, replies,
// mentions, likes; api.gamechat: role binding, channels, in-game chat).
package sqwy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;
import sqwy.server.State.User;

/**
 * 消息接口。列表取回后其中的条目记为已读；系统消息（type 1）由 sys_msg_read 逐条记为已读。
 */
class MessageApi {
    private static final int CHAT_PAGE_SIZE = 20;
    private final State state;

    MessageApi(State state) {
        this.state = state;
    }

    Resp handle(Req r) {
        if (!r.path.endsWith("/api/mobile/index.php")) return null;
        String route = ForumApi.route(r);
        switch (route) {
            case "msg_unread_count":
            case "msg_category_list":
            case "msg_list":
            case "sys_msg_read":
            case "mythread/replyme":
            case "mention_me_list":
            case "recommend_me_list":
                break;
            default:
                return null;
        }
        User viewer = state.viewer(r);
        if (viewer == null) return ForumApi.notLogin();
        switch (route) {
            case "msg_unread_count":
                return Resp.ok(Resp.obj("reply", unread(viewer.replies), "mention", unread(viewer.mentions),
                        "recommend", unread(viewer.praises), "msg", unreadMessages(viewer, null), "fans", viewer.newFans));
            case "msg_category_list":
                return categories(viewer);
            case "msg_list":
                return messages(r, viewer);
            case "sys_msg_read":
                for (JsonObject message : viewer.messages) {
                    if (State.str(message, "id").equals(r.p("msg_id"))) {
                        message.addProperty("read", true);
                        return Resp.ok(null);
                    }
                }
                return Resp.fail(-1, "消息不存在");
            case "mythread/replyme":
                return Resp.json(200, Resp.obj("Variables", Resp.obj("data",
                        readPage(viewer.replies, r.pInt("page", 1), r.pInt("perpage", 20)))));
            case "mention_me_list":
                return Resp.ok(readPage(viewer.mentions, r.pInt("page", 1), r.pInt("page_size", 20)));
            default: {
                JsonArray praises = readPage(viewer.praises, r.pInt("page", 1), r.pInt("page_size", 20));
                // 给帖子（不是回复）的赞，pid 答 "0"
                for (int i = 0; i < praises.size(); i++) {
                    JsonObject praise = praises.get(i).getAsJsonObject();
                    if (State.str(praise, "pid").isEmpty()) praise.addProperty("pid", "0");
                }
                return Resp.ok(praises);
            }
        }
    }

    private static int unread(List<JsonObject> items) {
        int count = 0;
        for (JsonObject item : items) if ("0".equals(State.str(item, "has_read"))) count++;
        return count;
    }

    /** 取一页，回答中保留原来的 has_read，之后记为已读 */
    private static JsonArray readPage(List<JsonObject> items, int page, int size) {
        JsonArray array = new JsonArray();
        for (JsonObject item : State.page(items, page, size)) {
            array.add(item.deepCopy());
            item.addProperty("has_read", "1");
        }
        return array;
    }

    private int unreadMessages(User viewer, String categoryId) {
        int count = 0;
        for (JsonObject message : viewer.messages) {
            if ((categoryId == null || State.str(message, "category_id").equals(categoryId)) && !message.get("read").getAsBoolean()) count++;
        }
        return count;
    }

    /** MessageTypeData：{category_list:[{id,type,name,unread_count}]} */
    private Resp categories(User viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject category : state.messageCategories) {
            JsonObject item = category.deepCopy();
            item.addProperty("unread_count", unreadMessages(viewer, State.str(category, "id")));
            list.add(item);
        }
        return Resp.ok(Resp.obj("category_list", list));
    }

    /** MessageItemData：{msg_list:[MessageItemInfo]}；非系统分类（族长消息）取回即已读 */
    private Resp messages(Req r, User viewer) {
        JsonObject category = null;
        for (JsonObject c : state.messageCategories) if (State.str(c, "id").equals(r.p("category_id"))) category = c;
        if (category == null) return Resp.fail(-1, "消息分类不存在");
        List<JsonObject> inCategory = new ArrayList<>();
        for (JsonObject message : viewer.messages) {
            if (State.str(message, "category_id").equals(r.p("category_id"))) inCategory.add(message);
        }
        boolean system = category.get("type").getAsInt() == 1;
        JsonArray list = new JsonArray();
        for (JsonObject message : State.page(inCategory, r.pInt("page", 1), r.pInt("page_size", 20))) {
            list.add(State.pick(message, "id", "title", "message", "img_url", "h5_url", "h5_url_title", "create_time"));
            if (!system) message.addProperty("read", true);
        }
        return Resp.ok(Resp.obj("msg_list", list));
    }

    // ---- api.gamechat ----

    Resp handleChat(Req r) {
        switch (r.path) {
            case "/yxapp/bindingRole.php":
                return bindRole(r);
            case "/yxapp/getBinding.php": {
                User user = state.userByAccount(r.p("account"));
                if (user == null) return Resp.fail(-1, "账号不存在");
                return Resp.ok(State.array(user.bindings));
            }
            case "/getGameChannel.php": {
                JsonObject chat = state.chat.get(r.p("game_key"));
                if (chat == null) return Resp.fail(-1, "该游戏没有消息频道");
                return Resp.ok(chat.getAsJsonArray("channels"));
            }
            case "/yxapp/getChat.php":
                return chatMessages(r);
            default:
                return null;
        }
    }

    /** 绑定账号自己的角色（同一游戏、区服、角色名只记一次，再绑仍答成功），data 为提示文字 */
    private Resp bindRole(Req r) {
        User user = state.userByAccount(r.p("account"));
        if (user == null) return Resp.fail(-1, "账号不存在");
        if (r.p("game_id").isEmpty() || r.p("role_name").isEmpty()) return Resp.fail(-1, "缺少角色信息");
        if (find(user.roles, r) == null) return Resp.fail(-1, "角色不存在");
        if (find(user.bindings, r) != null) return Resp.ok("已绑定");
        JsonObject binding = new JsonObject();
        for (String key : new String[]{"game_id", "game_name", "game_key", "category", "sid", "server_name", "c_game_id", "role_name", "icon"}) {
            binding.addProperty(key, r.p(key));
        }
        user.bindings.add(binding);
        return Resp.ok("绑定成功");
    }

    /** roles 中与请求同一游戏、区服、角色名的那个 */
    private static JsonObject find(List<JsonObject> roles, Req r) {
        for (JsonObject role : roles) {
            if (State.str(role, "game_id").equals(r.p("game_id")) && State.str(role, "sid").equals(r.p("sid"))
                    && State.str(role, "role_name").equals(r.p("role_name"))) {
                return role;
            }
        }
        return null;
    }

    /**
     * MessageListNetResp：getnew=1 取 startid 之后的新消息；否则取 startid（0 为最新）之前的一页。
     * 没有消息时 code 2。
     */
    private Resp chatMessages(Req r) {
        JsonObject chat = state.chat.get(r.p("game_key"));
        if (chat == null) return Resp.fail(-1, "该游戏没有消息频道");
        long startId = r.pInt("startid", 0);
        boolean getNew = "1".equals(r.p("getnew"));
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject message : State.list(chat, "messages")) {
            if (!r.p("channel").isEmpty() && !State.str(message, "CHANNEL").equals(r.p("channel"))) continue; // "" 为全部频道
            if (!r.p("sid").isEmpty() && !State.str(message, "SID").equals(r.p("sid"))) continue;
            long id = Long.parseLong(State.str(message, "ID"));
            if (getNew ? id > startId : startId <= 0 || id < startId) matched.add(message);
        }
        int total = matched.size();
        if (total == 0) return Resp.json(200, Resp.obj("code", 2, "msg", "暂无消息"));
        List<JsonObject> page = getNew ? matched : matched.subList(Math.max(0, total - CHAT_PAGE_SIZE), total);
        return Resp.json(200, Resp.obj("code", 1, "msg", "success", "count", total, "page", r.pInt("page", 1),
                "page_size", CHAT_PAGE_SIZE, "page_count", (total + CHAT_PAGE_SIZE - 1) / CHAT_PAGE_SIZE,
                "data", State.array(page)));
    }
}
