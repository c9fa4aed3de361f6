// Stands in for the app's forum server on the user's side (luntan profile, settings, own lists) and the shop-coin host (hdapi).
package sqwy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;
import sqwy.server.State.User;

/**
 * 个人资料（module=profile，Discuz 式 {"Variables":{…}}）、头像、昵称、签名、性别、隐私、推送设置、
 * 我的帖子/评论/收藏/浏览记录、关注与粉丝、论坛等级、商城。
 */
class MineApi {
    private static final int SIGN_MAX_LENGTH = 36;
    private final State state;
    private final ForumApi forumApi;

    MineApi(State state, ForumApi forumApi) {
        this.state = state;
        this.forumApi = forumApi;
    }

    Resp handle(Req r) {
        if (!r.path.endsWith("/api/mobile/index.php")) return null;
        User viewer = state.viewer(r);
        switch (ForumApi.route(r)) {
            case "profile":
                return profile(r, viewer);
            case "mythread/thread":
                return myThreads(r, viewer);
            case "my_reply":
                return myComments(r, viewer);
            case "avatar_list":
                return avatars(r);
            case "member_avatar_frame_list":
                return viewer == null ? ForumApi.notLogin() : frames(viewer);
            case "favorite_list":
                return viewer == null ? ForumApi.notLogin() : Resp.ok(historyList(viewer.favorites, r.pInt("page", 1), r.pInt("page_size", 20)));
            case "member_thread_history_list":
                return viewer == null ? ForumApi.notLogin() : history(r, viewer);
            case "follow_fans_list":
                return followFans(r, viewer);
            case "get_all_forum_level":
                return viewer == null ? ForumApi.notLogin() : levels(viewer);
            case "get_mall_info":
                return viewer == null ? ForumApi.notLogin() : Resp.ok(Resp.obj("status", 1, "score", viewer.mallScore));
            case "get_member_message_config":
                return viewer == null ? ForumApi.notLogin() : Resp.ok(viewer.messageConfig);
            default:
                break;
        }
        return change(r, viewer);
    }

    /** 改动资料、设置的接口 */
    private Resp change(Req r, User viewer) {
        String route = ForumApi.route(r);
        switch (route) {
            case "setavatar":
            case "avatar_frame_save":
            case "setnickname":
            case "user_note":
            case "user_gender":
            case "member_hide_thread":
            case "set_member_message_config":
            case "member_thread_history_clear":
                if (viewer == null) return ForumApi.notLogin();
                break;
            default:
                return null;
        }
        switch (route) {
            case "setavatar":
                for (JsonObject avatar : state.avatars) {
                    if (State.str(avatar, "id").equals(r.p("avatar"))) {
                        viewer.avatar = r.p("avatar");
                        return Resp.ok(Resp.obj("avatar", State.str(avatar, "url")));
                    }
                }
                return Resp.fail(-1, "头像不存在");
            case "avatar_frame_save":
                if (state.frame(r.p("frame_id")) == null) return Resp.fail(-1, "头像框不存在");
                if (!viewer.framesOwned.contains(r.p("frame_id"))) return Resp.fail(-1, "尚未获得该头像框");
                viewer.avatarFrame = r.p("frame_id");
                return Resp.ok(null);
            case "setnickname":
                return nickname(r.p("nickname"), viewer);
            case "user_note":
                if (r.params.get("content") == null) return Resp.fail(-1, "参数错误");
                if (r.p("content").length() > SIGN_MAX_LENGTH) return Resp.fail(-1, "签名不能超过" + SIGN_MAX_LENGTH + "个字");
                viewer.note = r.p("content");
                return Resp.ok(null);
            case "user_gender":
                if (!r.p("gender").matches("[012]")) return Resp.fail(-1, "性别参数错误");
                viewer.gender = r.p("gender");
                return Resp.ok(null);
            case "member_hide_thread":
                if (!r.p("is_hide").matches("[12]")) return Resp.fail(-1, "参数错误");
                if ("1".equals(r.p("type"))) viewer.hideThread = r.p("is_hide");
                else if ("2".equals(r.p("type"))) viewer.hideReply = r.p("is_hide");
                else return Resp.fail(-1, "参数错误");
                return Resp.ok(null);
            case "set_member_message_config":
                for (String key : new String[]{"system_status", "post_status", "mention_status", "recommend_status", "message_status"}) {
                    if (r.p(key).matches("[12]")) viewer.messageConfig.addProperty(key, r.p(key));
                }
                return Resp.ok(viewer.messageConfig);
            default:
                viewer.history.clear();
                return Resp.ok(null);
        }
    }

    private Resp nickname(String nickname, User viewer) {
        if (nickname.isEmpty()) return Resp.fail(-1, "昵称不能为空");
        if (nickname.equals(viewer.nickname)) return Resp.fail(-1, "新昵称不能与原昵称相同");
        for (User user : state.users) {
            if (user != viewer && nickname.equals(user.nickname)) return Resp.fail(-1, "该昵称已被使用");
        }
        viewer.nickname = nickname;
        return Resp.ok(null);
    }

    /** 目标用户：参数 uid，没有时为登录用户 */
    private User target(Req r, User viewer) {
        return r.p("uid").isEmpty() ? viewer : state.userByUid(r.p("uid"));
    }

    private Resp profile(Req r, User viewer) {
        User user = target(r, viewer);
        if (user == null) return r.p("uid").isEmpty() ? ForumApi.notLogin() : Resp.fail(-1, "用户不存在");
        int fans = fans(user).size();
        int praised = 0;
        for (JsonObject thread : state.threads) {
            if (State.str(thread, "authorid").equals(user.uid)) praised += Integer.parseInt(State.str(thread, "recommends"));
        }
        boolean other = user != viewer;
        JsonObject variables = Resp.obj("member_uid", user.uid, "member_username", user.nickname,
                "member_avatar", state.avatarUrl(user), "member_avatar_frame", state.frameUrl(user),
                "gender", user.gender, "customstatus", user.customstatus, "note", user.note,
                "bio", user.bio, "ip_region", user.ipRegion,
                "follower", fans, "following", user.follows.size(), "recommend_count", praised,
                "is_follow", viewer != null && viewer.follows.contains(user.uid) ? "1" : "0",
                "hide_thread", other && "2".equals(user.hideThread) ? "1" : "2",
                "hide_reply", other && "2".equals(user.hideReply) ? "1" : "2");
        return Resp.json(200, Resp.obj("Variables", variables));
    }

    /** {"Variables":{"data":[BbsItemInfo]}}，分页 page/perpage；他人隐藏了帖子时为空 */
    private Resp myThreads(Req r, User viewer) {
        User user = target(r, viewer);
        if (user == null) return r.p("uid").isEmpty() ? ForumApi.notLogin() : Resp.fail(-1, "用户不存在");
        List<JsonObject> list = new ArrayList<>();
        if (user == viewer || !"2".equals(user.hideThread)) {
            for (JsonObject thread : state.threads) if (State.str(thread, "authorid").equals(user.uid)) list.add(thread);
        }
        JsonArray data = new JsonArray();
        for (JsonObject thread : State.page(ForumApi.sorted(list, "publish_time"), r.pInt("page", 1), r.pInt("perpage", 20))) {
            data.add(forumApi.threadView(thread, viewer));
        }
        return Resp.json(200, Resp.obj("Variables", Resp.obj("data", data)));
    }

    /** List<CommentInfo>；他人隐藏了评论时为空 */
    private Resp myComments(Req r, User viewer) {
        User user = target(r, viewer);
        if (user == null) return r.p("uid").isEmpty() ? ForumApi.notLogin() : Resp.fail(-1, "用户不存在");
        List<JsonObject> list = user == viewer || !"2".equals(user.hideReply) ? user.comments : new ArrayList<>();
        return Resp.ok(State.array(State.page(list, r.pInt("page", 1), r.pInt("page_size", 20))));
    }

    private Resp avatars(Req r) {
        return Resp.ok(Resp.obj("avatar_list", State.array(State.page(state.avatars, r.pInt("page", 1), r.pInt("page_size", 100)))));
    }

    /** PendantData：forever_list、limit_list（is_have 对当前用户），member_frame 为佩戴中的头像框 */
    private Resp frames(User viewer) {
        JsonArray forever = new JsonArray();
        JsonArray limit = new JsonArray();
        for (JsonObject frame : state.avatarFrames) {
            JsonObject item = State.pick(frame, "id", "name", "img_pic", "description", "limit_time");
            item.addProperty("is_have", viewer.framesOwned.contains(State.str(frame, "id")) ? 1 : 0);
            ("limit".equals(State.str(frame, "type")) ? limit : forever).add(item);
        }
        JsonObject current = state.frame(viewer.avatarFrame);
        JsonElement memberFrame = current == null ? new JsonPrimitive("")
                : State.pick(current, "id", "name", "img_pic", "description", "limit_time");
        return Resp.ok(Resp.obj("forever_list", forever, "limit_list", limit, "member_frame", memberFrame));
    }

    /** 浏览记录：last_id 之后（0 为从头）的 page_size 条，新的在前 */
    private Resp history(Req r, User viewer) {
        int lastId = r.pInt("last_id", 0);
        List<JsonObject> after = new ArrayList<>();
        for (JsonObject entry : viewer.history) {
            if (lastId <= 0 || entry.get("id").getAsInt() < lastId) after.add(entry);
        }
        return Resp.ok(historyList(after, 1, r.pInt("page_size", 20)));
    }

    /** List<HistoryInfo>：{id, tid, fid, f_type, f_name, subject, time} */
    private JsonArray historyList(List<JsonObject> entries, int page, int size) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JsonArray list = new JsonArray();
        for (JsonObject entry : State.page(entries, page, size)) {
            JsonObject thread = state.thread(State.str(entry, "tid"));
            if (thread == null) continue;
            list.add(Resp.obj("id", State.str(entry, "id"), "tid", State.str(thread, "tid"), "fid", State.str(thread, "fid"),
                    "f_type", State.str(thread, "f_type"), "f_name", State.str(state.forum(State.str(thread, "fid")), "name"),
                    "subject", State.str(thread, "subject"),
                    "time", format.format(new Date(Long.parseLong(State.str(entry, "time")) * 1000))));
        }
        return list;
    }

    private List<User> fans(User user) {
        List<User> fans = new ArrayList<>();
        for (User other : state.users) if (other.follows.contains(user.uid)) fans.add(other);
        return fans;
    }

    /** follow_fans_type 1 关注、2 粉丝：List<MemberInfo>；看自己的粉丝时新粉丝数清零 */
    private Resp followFans(Req r, User viewer) {
        User user = target(r, viewer);
        if (user == null) return r.p("uid").isEmpty() ? ForumApi.notLogin() : Resp.fail(-1, "用户不存在");
        List<User> members = new ArrayList<>();
        if ("1".equals(r.p("follow_fans_type"))) {
            for (String uid : user.follows) if (state.userByUid(uid) != null) members.add(state.userByUid(uid));
        } else if ("2".equals(r.p("follow_fans_type"))) {
            members = fans(user);
            if (user == viewer) user.newFans = 0;
        } else {
            return Resp.fail(-1, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (User member : State.page(members, r.pInt("page", 1), r.pInt("page_size", 20))) {
            boolean mutual = member.follows.contains(user.uid) && user.follows.contains(member.uid);
            list.add(Resp.obj("uid", member.uid, "username", member.nickname, "mutual", mutual ? "1" : "0",
                    "customstatus", member.customstatus, "avatar", state.avatarUrl(member),
                    "author_avatar_frame", state.frameUrl(member)));
        }
        return Resp.ok(list);
    }

    /** List<BbsLevelInfo> */
    private Resp levels(User viewer) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : viewer.forumLevels.entrySet()) {
            JsonObject forum = state.forum(entry.getKey());
            if (forum == null) continue;
            list.add(Resp.obj("fid", entry.getKey(), "game_id", State.str(forum, "game_id"), "name", State.str(forum, "name"),
                    "level", State.str(entry.getValue(), "level"), "bbs_icon", State.str(forum, "bbs_icon")));
        }
        return Resp.ok(list);
    }

    /** hdapi ?c=api&a=user_info：ShopCoinInfo {info:{point}} */
    Resp handleShop(Req r) {
        if (!"api".equals(r.p("c")) || !"user_info".equals(r.p("a"))) return null;
        User viewer = state.viewer(r);
        if (viewer == null) return ForumApi.notLogin();
        return Resp.ok(Resp.obj("info", Resp.obj("point", viewer.coinPoint)));
    }
}
