// Stands in for the app's forum server (luntan /api/mobile/index.php: config, forums, threads, topics, follows, likes).
package sqwy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;
import sqwy.server.State.User;

/**
 * 论坛接口：module=gamebox&func=...（以及 module=recommend）。游客可看的内容不要求登录，
 * 其余要求有效的 app_pst（否则答 -100“请先登录”）。地区屏蔽的版块或用户答 -403。
 */
class ForumApi {
    static final int CODE_NOT_LOGIN = -100;
    static final int CODE_REGION_BLOCKED = -403;
    static final String REGION_BLOCKED_MSG = "网络提示：根据相关法律法规和政策，该内容在你所在的地区暂不可见";
    /** 签到所得 */
    static final int SIGN_EXP = 5;
    static final int SIGN_SCORE = 10;
    /** 每级所需经验 */
    static final int EXP_PER_LEVEL = 20;
    private static final String THREAD_URL = "https://forum.example/new_m/#/viewthread/";
    /** 地区屏蔽的用户看不到的接口 */
    private static final List<String> CONTENT_ROUTES = Arrays.asList("forums", "header_info", "info_flow", "threads",
            "recommend_threads", "follow_threads", "topic_header_info", "topic_threads", "get_post_base_info",
            "mythread/thread", "mythread/replyme", "my_reply");

    private final State state;

    ForumApi(State state) {
        this.state = state;
    }

    /** 路由名：module=gamebox 时为 func，否则为 module（mythread 再加 type） */
    static String route(Req r) {
        String module = r.p("module");
        if ("gamebox".equals(module)) return r.p("func");
        if ("mythread".equals(module)) return module + "/" + r.p("type");
        return module;
    }

    static Resp notLogin() {
        return Resp.fail(CODE_NOT_LOGIN, "请先登录");
    }

    Resp handle(Req r) {
        if (!r.path.endsWith("/api/mobile/index.php")) return null;
        String route = route(r);
        User viewer = state.viewer(r);
        if (CONTENT_ROUTES.contains(route) && (viewer != null && viewer.regionBlocked || blocked(r))) {
            return Resp.fail(CODE_REGION_BLOCKED, REGION_BLOCKED_MSG);
        }
        switch (route) {
            case "get_config":
                return Resp.ok(state.config);
            case "recommend_forums":
                return recommendForums();
            case "forums":
                return forums();
            case "report_my_forum":
                return reportMyForums(r, viewer);
            case "get_hot_words":
                return hotWords(r);
            case "get_levelup_msg":
                return levelUpMessage(r, viewer);
            case "header_info":
                return header(r, viewer);
            case "do_exp_task":
                return sign(r, viewer);
            case "info_flow":
                return infoFlow(r.p("fid"));
            case "threads":
                return threads(r, viewer);
            case "get_video_play_times":
                return Resp.ok(Resp.obj("play_times", state.videoPlayTimes.getOrDefault(r.p("video_id"), 0)));
            case "get_post_base_info":
                return postBaseInfo(r, viewer);
            case "follow_member":
                return followMember(r, viewer);
            case "recommend":
                return recommend(r, viewer, true);
            case "recommend_del":
                return recommend(r, viewer, false);
            case "report_read_num":
                return readCount(r);
            case "recommend_threads":
                return gameThreads(r);
            case "follow_threads":
                return followThreads(r, viewer);
            case "member_topic_list":
                return followedTopics(r, viewer);
            case "follow_topic":
                return followTopic(r, viewer);
            case "topic_header_info":
                return topicHeader(r, viewer);
            case "topic_threads":
                return topicThreads(r, viewer);
            default:
                return null;
        }
    }

    /** 请求涉及地区屏蔽的版块（fid、帖子 tid 或话题 tpid 所在的版块） */
    private boolean blocked(Req r) {
        if (!r.p("fid").isEmpty() && state.blocked(r.p("fid"))) return true;
        JsonObject thread = r.p("tid").isEmpty() ? null : state.thread(r.p("tid"));
        if (thread != null && state.blocked(State.str(thread, "fid"))) return true;
        JsonObject topic = r.p("tpid").isEmpty() ? null : state.topic(r.p("tpid"));
        return topic != null && state.blocked(State.str(topic, "fid"));
    }

    private Resp recommendForums() {
        JsonArray list = new JsonArray();
        for (JsonObject forum : state.forums) {
            if (forum.has("recommend") && forum.get("recommend").getAsBoolean()) {
                list.add(State.pick(forum, "fid", "name", "bbs_icon"));
            }
        }
        return Resp.ok(list);
    }

    /** BbsGameInfo 列表 */
    private Resp forums() {
        JsonArray list = new JsonArray();
        for (JsonObject forum : state.forums) {
            list.add(State.pick(forum, "game_id", "fid", "name", "category", "url", "desc", "icon", "bbs_icon", "description"));
        }
        return Resp.ok(list);
    }

    private Resp reportMyForums(Req r, User viewer) {
        if (viewer == null) return notLogin();
        viewer.myForums = new ArrayList<>(Arrays.asList(r.p("fids").split(",")));
        return Resp.ok(null);
    }

    private Resp hotWords(Req r) {
        JsonObject forum = state.forum(r.p("fid"));
        if (forum == null) return Resp.fail(-1, "版块不存在");
        JsonArray words = new JsonArray();
        int index = 0;
        if (forum.has("hot_words")) {
            for (JsonElement word : forum.getAsJsonArray("hot_words")) {
                words.add(Resp.obj("index", index++, "word", word.getAsString()));
            }
        }
        return Resp.ok(Resp.obj("fname", State.str(forum, "name"), "words", words));
    }

    /** TaskInfo：有尚未告知的升级时 up_level.is_up=1（告知一次） */
    private Resp levelUpMessage(Req r, User viewer) {
        if (viewer == null) return notLogin();
        JsonObject forum = state.forum(r.p("fid"));
        if (forum == null) return Resp.fail(-1, "版块不存在");
        String fid = State.str(forum, "fid");
        boolean up = viewer.levelupPending.remove(fid);
        return Resp.ok(Resp.obj("up_level", Resp.obj("is_up", up ? "1" : "0", "level", String.valueOf(level(viewer, fid))),
                "forum_info", Resp.obj("fid", fid, "name", State.str(forum, "name"))));
    }

    /** BbsMainInfo：forum、sub_forums、tools */
    private Resp header(Req r, User viewer) {
        JsonObject forum = state.forum(r.p("fid"));
        if (forum == null) return Resp.fail(-1, "版块不存在");
        JsonObject top = State.pick(forum, "fid", "name", "desc", "banner", "icon");
        top.addProperty("is_sign", viewer != null && viewer.signed.contains(signKey(State.str(forum, "fid"))) ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("forum", top);
        data.add("sub_forums", State.array(State.list(forum, "sub_forums")));
        data.add("tools", State.array(State.list(forum, "tools")));
        return Resp.ok(data);
    }

    /** 每日签到：当天第一次 isvalid=1 并加经验，跨级时 up_level.is_up=1；再签 isvalid=0 */
    private Resp sign(Req r, User viewer) {
        if (viewer == null) return notLogin();
        if (!"sign".equals(r.p("task_type"))) return Resp.fail(-1, "未知的任务");
        JsonObject forum = state.forum(r.p("fid"));
        if (forum == null) return Resp.fail(-1, "版块不存在");
        String fid = State.str(forum, "fid");
        JsonObject forumInfo = Resp.obj("fid", fid, "name", State.str(forum, "name"));
        if (!viewer.signed.add(signKey(fid))) {
            return Resp.ok(Resp.obj("task_res", Resp.obj("isvalid", "0", "limit_times", "1", "times", "1", "exp", "0", "score", "0"),
                    "up_level", Resp.obj("is_up", "0", "level", String.valueOf(level(viewer, fid))), "forum_info", forumInfo));
        }
        int before = level(viewer, fid);
        JsonObject record = viewer.forumLevels.computeIfAbsent(fid, k -> Resp.obj("level", "1", "exp", 0));
        int exp = record.get("exp").getAsInt() + SIGN_EXP;
        record.addProperty("exp", exp);
        record.addProperty("level", String.valueOf(1 + exp / EXP_PER_LEVEL));
        int after = level(viewer, fid);
        return Resp.ok(Resp.obj("task_res", Resp.obj("isvalid", "1", "limit_times", "1", "times", "1",
                        "exp", String.valueOf(SIGN_EXP), "score", String.valueOf(SIGN_SCORE)),
                "up_level", Resp.obj("is_up", after > before ? "1" : "0", "level", String.valueOf(after)), "forum_info", forumInfo));
    }

    private static String signKey(String fid) {
        return fid + "@" + LocalDate.now();
    }

    int level(User user, String fid) {
        JsonObject record = user == null ? null : user.forumLevels.get(fid);
        return record == null ? 0 : Integer.parseInt(State.str(record, "level"));
    }

    /** {info_flow:[{id,type,title,hide_title,is_show_order,image_num,detail:[BbsFlowDetail]}]}：种子里该版块的信息流 */
    private Resp infoFlow(String fid) {
        JsonArray flow = state.infoFlows.get(fid);
        return Resp.ok(Resp.obj("info_flow", flow == null ? new JsonArray() : flow));
    }

    /** {thread_list:[BbsItemInfo]}：fid 为论坛时含其子版块的帖子；order_by=reply_time|publish_time，分页 page/page_size */
    private Resp threads(Req r, User viewer) {
        String fid = r.p("fid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject thread : state.threads) {
            if (fid.isEmpty() || State.str(thread, "fid").equals(fid) || State.str(thread, "parent_fid").equals(fid)) list.add(thread);
        }
        return Resp.ok(Resp.obj("thread_list", threadList(sorted(list, r.p("order_by")), r, viewer)));
    }

    private JsonArray threadList(List<JsonObject> all, Req r, User viewer) {
        JsonArray array = new JsonArray();
        for (JsonObject thread : State.page(all, r.pInt("page", 1), r.pInt("page_size", 20))) array.add(threadView(thread, viewer));
        return array;
    }

    static List<JsonObject> sorted(List<JsonObject> threads, String orderBy) {
        String key = "reply_time".equals(orderBy) ? "lastpost" : "publish_time";
        List<JsonObject> list = new ArrayList<>(threads);
        list.sort(Comparator.comparingLong((JsonObject t) -> Long.parseLong(State.str(t, key))).reversed());
        return list;
    }

    /** 帖子（BbsItemInfo），作者信息取用户当前的资料，is_follow/recommend 对当前用户而言 */
    JsonObject threadView(JsonObject thread, User viewer) {
        JsonObject o = thread.deepCopy();
        String authorId = State.str(thread, "authorid");
        User author = state.userByUid(authorId);
        if (author != null) {
            o.addProperty("author", author.nickname);
            o.addProperty("customstatus", author.customstatus);
            o.addProperty("author_avatar_frame", state.frameUrl(author));
            o.addProperty("author_level", String.valueOf(level(author, mainFid(thread))));
        }
        o.addProperty("is_follow", viewer != null && viewer.follows.contains(authorId) ? 1 : 0);
        o.addProperty("recommend", viewer != null && viewer.liked.contains(State.str(thread, "tid")) ? 1 : 0);
        o.addProperty("publish_desc", State.ago(State.str(thread, "publish_time")));
        o.addProperty("lastpost_desc", State.ago(State.str(thread, "lastpost")));
        return o;
    }

    private String mainFid(JsonObject thread) {
        return State.str(state.forum(State.str(thread, "fid")), "fid");
    }

    /** BBSPostBaseInfo；登录用户打开帖子时记入浏览记录 */
    private Resp postBaseInfo(Req r, User viewer) {
        JsonObject thread = state.thread(r.p("tid"));
        if (thread == null) return Resp.fail(-1, "帖子不存在或已被删除");
        User author = state.userByUid(State.str(thread, "authorid"));
        if (viewer != null) addHistory(viewer, State.str(thread, "tid"));
        return Resp.ok(Resp.obj("fname", State.str(state.forum(State.str(thread, "fid")), "name"),
                "customstatus", author == null ? "" : author.customstatus,
                "member_avatar", author == null ? "" : state.avatarUrl(author),
                "member_avatar_frame", author == null ? "" : state.frameUrl(author),
                "member_username", author == null ? "" : author.nickname,
                "member_uid", State.str(thread, "authorid"),
                "is_follow", viewer != null && viewer.follows.contains(State.str(thread, "authorid")) ? 1 : 0));
    }

    private void addHistory(User user, String tid) {
        int id = 0;
        for (int i = user.history.size() - 1; i >= 0; i--) {
            id = Math.max(id, user.history.get(i).get("id").getAsInt());
            if (State.str(user.history.get(i), "tid").equals(tid)) user.history.remove(i);
        }
        user.history.add(0, Resp.obj("id", id + 1, "tid", tid, "time", State.now()));
    }

    /** follow_type 1 关注、2 取消关注 */
    private Resp followMember(Req r, User viewer) {
        if (viewer == null) return notLogin();
        String uid = r.p("followuid");
        User target = state.userByUid(uid);
        if (target == null) return Resp.fail(-1, "用户不存在");
        if (target == viewer) return Resp.fail(-1, "不能关注自己");
        boolean following = viewer.follows.contains(uid);
        if ("1".equals(r.p("follow_type"))) {
            if (following) return Resp.fail(-1, "你已经关注了该用户");
            viewer.follows.add(uid);
            target.newFans++;
        } else if ("2".equals(r.p("follow_type"))) {
            if (!following) return Resp.fail(-1, "你还没有关注该用户");
            viewer.follows.remove(uid);
        } else {
            return Resp.fail(-1, "参数错误");
        }
        return Resp.ok(Resp.obj("is_follow", viewer.follows.contains(uid) ? 1 : 0));
    }

    /** 点赞 / 取消点赞帖子（带 pid 时为回复）；点赞给作者一条“收到的赞” */
    private Resp recommend(Req r, User viewer, boolean like) {
        if (viewer == null) return notLogin();
        JsonObject thread = state.thread(r.p("tid"));
        if (thread == null) return Resp.fail(-1, "帖子不存在或已被删除");
        String key = r.p("pid").isEmpty() ? r.p("tid") : r.p("tid") + "/" + r.p("pid");
        if (like) {
            if (!viewer.liked.add(key)) return Resp.fail(-1, "您已经赞过了");
        } else if (!viewer.liked.remove(key)) {
            return Resp.fail(-1, "您还没有赞过");
        }
        if (r.p("pid").isEmpty()) {
            int count = Math.max(0, Integer.parseInt(State.str(thread, "recommends")) + (like ? 1 : -1));
            thread.addProperty("recommends", String.valueOf(count));
        }
        User author = state.userByUid(State.str(thread, "authorid"));
        if (like && author != null && author != viewer) {
            author.praises.add(0, Resp.obj("uid", viewer.uid, "username", viewer.nickname, "avatar", state.avatarUrl(viewer),
                    "author_avatar_frame", state.frameUrl(viewer), "customstatus", viewer.customstatus,
                    "fid", State.str(thread, "fid"), "f_type", State.str(thread, "f_type"),
                    "f_name", State.str(state.forum(State.str(thread, "fid")), "name"), "tid", r.p("tid"), "pid", r.p("pid"),
                    "toppid", "0", "subject", State.str(thread, "subject"), "dateline", State.ago(String.valueOf(State.now())),
                    "is_exist", 1, "is_alive", 1, "has_read", "0"));
        }
        return Resp.ok(null);
    }

    private Resp readCount(Req r) {
        JsonObject thread = state.thread(r.p("tid"));
        if (thread == null) return Resp.fail(-1, "帖子不存在或已被删除");
        thread.addProperty("views", String.valueOf(Integer.parseInt(State.str(thread, "views")) + 1));
        return Resp.ok(null);
    }

    /** 游戏详情页的推荐帖子：List<BbsInfo> */
    private Resp gameThreads(Req r) {
        String fid = r.p("fid");
        JsonArray list = new JsonArray();
        for (JsonObject thread : sorted(state.threads, "reply_time")) {
            if (!State.str(thread, "fid").equals(fid) && !State.str(thread, "parent_fid").equals(fid)) continue;
            List<JsonObject> images = State.list(thread, "attachment_list");
            list.add(Resp.obj("url", THREAD_URL + State.str(thread, "fid") + "/" + State.str(thread, "tid"),
                    "title", State.str(thread, "subject"), "message", State.str(thread, "message"),
                    "images", images.isEmpty() ? "" : State.str(images.get(0), "url"),
                    "time", State.ago(State.str(thread, "publish_time")), "replies", State.str(thread, "replies")));
            if (list.size() == 5) break;
        }
        return Resp.ok(list);
    }

    /** 关注的人发的帖子：List<BbsItemInfo>，按发布时间 */
    private Resp followThreads(Req r, User viewer) {
        if (viewer == null) return notLogin();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject thread : state.threads) {
            if (viewer.follows.contains(State.str(thread, "authorid"))) list.add(thread);
        }
        return Resp.ok(threadList(sorted(list, "publish_time"), r, viewer));
    }

    /** TopicInfo */
    JsonObject topicView(JsonObject topic, User viewer) {
        JsonObject o = State.pick(topic, "id", "fid", "name", "banner", "icon", "description");
        o.addProperty("fname", State.str(state.forum(State.str(topic, "fid")), "name"));
        o.addProperty("is_follow", viewer != null && viewer.topics.contains(State.str(topic, "id")) ? "1" : "0");
        return o;
    }

    private Resp followedTopics(Req r, User viewer) {
        if (viewer == null) return notLogin();
        List<JsonObject> list = new ArrayList<>();
        for (String id : viewer.topics) {
            JsonObject topic = state.topic(id);
            if (topic != null) list.add(topicView(topic, viewer));
        }
        return Resp.ok(State.array(State.page(list, r.pInt("page", 1), r.pInt("page_size", 20))));
    }

    /** follow_type 1 关注、2 取消关注 */
    private Resp followTopic(Req r, User viewer) {
        if (viewer == null) return notLogin();
        String id = r.p("tpid");
        if (state.topic(id) == null) return Resp.fail(-1, "话题不存在");
        if ("1".equals(r.p("follow_type"))) {
            if (viewer.topics.contains(id)) return Resp.fail(-1, "你已经关注了该话题");
            viewer.topics.add(0, id);
        } else if ("2".equals(r.p("follow_type"))) {
            if (!viewer.topics.remove(id)) return Resp.fail(-1, "你还没有关注该话题");
        } else {
            return Resp.fail(-1, "参数错误");
        }
        return Resp.ok(null);
    }

    /** TopicHeadInfo：topic_info、sub_topic */
    private Resp topicHeader(Req r, User viewer) {
        JsonObject topic = state.topic(r.p("tpid"));
        if (topic == null) return Resp.fail(-1, "话题不存在");
        return Resp.ok(Resp.obj("topic_info", topicView(topic, viewer), "sub_topic", State.array(State.list(topic, "sub_topic"))));
    }

    /** {info_flow:[…], thread_list:[BbsItemInfo]}：话题（或其子话题 sub_tpid）下的帖子 */
    private Resp topicThreads(Req r, User viewer) {
        JsonObject topic = state.topic(r.p("tpid"));
        if (topic == null) return Resp.fail(-1, "话题不存在");
        String id = r.p("sub_tpid").isEmpty() ? r.p("tpid") : r.p("sub_tpid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject thread : state.threads) {
            for (JsonObject t : State.list(thread, "topic_list")) if (State.str(t, "id").equals(id)) list.add(thread);
        }
        return Resp.ok(Resp.obj("info_flow", new JsonArray(), "thread_list", threadList(sorted(list, r.p("order_by")), r, viewer)));
    }
}
