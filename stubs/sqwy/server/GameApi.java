// Stands in for the app's game-box server (gameapi: start-up, version, store audit, games, helper, roles).
package sqwy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;
import sqwy.server.State.User;

/**
 * 游戏盒子接口：index.php?c=gamebox-*|app-pakageinfo&a=...
 */
class GameApi {
    /** GameInfo 的键 */
    private static final String[] GAME_INFO = {"game_id", "game_name", "game_key", "desc", "img_head", "img", "imgv2",
            "bgcolor", "c_game_id", "photo_bid", "icon", "url", "game_size", "sign_status", "rank_status", "category", "bbs_fid"};
    /** RecommendGameInfo 的键 */
    private static final String[] RECOMMEND_GAME_INFO = {"game_id", "game_name", "desc", "slogan", "category", "icon",
            "url", "bbs_fid", "play_text", "video_url", "video_image", "images"};
    /** GameHelperInfo 的键（与 GameInfo 同一个对象） */
    private static final String[] HELPER_INFO = {"ranking_status", "ranking_url", "role_little_status",
            "role_little_url", "role_status", "role_url"};

    private final State state;

    GameApi(State state) {
        this.state = state;
    }

    Resp handle(Req r) {
        String route = r.p("c") + "/" + r.p("a");
        switch (route) {
            case "gamebox-startup/index":
                return Resp.ok(state.startup);
            case "app-pakageinfo/":
                return checkVersion(r);
            case "gamebox-channel/index":
                return storeAudit(r);
            case "gamebox-game/indexv2":
                return gameMain(r);
            case "gamebox-game/detail":
                return detail(r);
            case "gamebox-game/helper":
                return helper(r);
            case "gamebox-game/game_list":
                return helperGames();
            case "gamebox-game/role_list":
                return roles(r, null);
            case "gamebox-game/game_role_list":
                if (r.p("game_id").isEmpty()) return Resp.fail(-1, "缺少游戏id");
                return roles(r, r.p("game_id"));
            case "gamebox-game/cgameinfo":
                return childGames(r);
            default:
                return null;
        }
    }

    /** 有更新时 data.updateConfig = AppVersionInfo，否则 data 为空对象 */
    private Resp checkVersion(Req r) {
        JsonObject update = state.appUpdate;
        int latest = Integer.parseInt(State.str(update, "version_code"));
        if (r.pInt("versionCode", 0) >= latest) return Resp.ok(null);
        JsonObject config = State.pick(update, "updateMsg", "updateUrl", "updateVer", "updateForce");
        return Resp.ok(Resp.obj("updateConfig", config));
    }

    private Resp storeAudit(Req r) {
        if (state.auditPendingVersions.contains(r.p("versionName"))) return Resp.fail(-1, "版本审核中");
        return Resp.ok(null);
    }

    /** GameMainInfo：index_video、recommend、play（登录用户最近玩过的）、hot_recommend */
    private Resp gameMain(Req r) {
        JsonObject data = new JsonObject();
        JsonArray recommend = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonObject game : state.games) {
            if (flag(game, "index_video")) data.add("index_video", State.pick(game, RECOMMEND_GAME_INFO));
            if (flag(game, "recommend")) recommend.add(State.pick(game, RECOMMEND_GAME_INFO));
            if (flag(game, "hot")) hot.add(State.pick(game, GAME_INFO));
        }
        JsonArray play = new JsonArray();
        User user = state.viewer(r);
        if (user != null) {
            for (String gameId : user.played) {
                JsonObject game = state.game(gameId);
                if (game != null) play.add(State.pick(game, GAME_INFO));
            }
        }
        data.add("recommend", recommend);
        data.add("play", play);
        data.add("hot_recommend", hot);
        return Resp.ok(data);
    }

    private Resp detail(Req r) {
        JsonObject game = state.game(r.p("game_id"));
        if (game == null) return Resp.fail(-1, "游戏不存在");
        return Resp.ok(State.pick(game, RECOMMEND_GAME_INFO));
    }

    private Resp helper(Req r) {
        JsonObject game = state.game(r.p("game_id"));
        if (game == null || !flag(game, "helper")) return Resp.fail(-1, "该游戏暂无助手");
        JsonObject data = State.pick(game, GAME_INFO);
        for (String key : HELPER_INFO) if (game.has(key)) data.add(key, game.get(key));
        return Resp.ok(data);
    }

    private Resp helperGames() {
        JsonArray list = new JsonArray();
        for (JsonObject game : state.games) if (flag(game, "helper")) list.add(State.pick(game, GAME_INFO));
        return Resp.ok(list);
    }

    /** 账号在各游戏的角色（GameInfo，带 sid、server_name、role_name） */
    private Resp roles(Req r, String gameId) {
        User user = state.viewer(r);
        if (user == null) return Resp.fail(-100, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonObject role : user.roles) {
            if (gameId == null || State.str(role, "game_id").equals(gameId)) list.add(role);
        }
        return Resp.ok(list);
    }

    /** 已安装包名对应的子游戏：{"code":1,"msg":"","list":[ChildGame]} */
    private Resp childGames(Req r) {
        List<String> packages = new ArrayList<>(Arrays.asList(r.p("package").split(",")));
        JsonArray list = new JsonArray();
        for (JsonObject game : state.games) {
            if (!State.str(game, "package").isEmpty() && packages.contains(State.str(game, "package"))) {
                list.add(State.pick(game, "game_id", "game_name", "c_game_id", "pkg_name", "package"));
            }
        }
        return Resp.json(200, Resp.obj("code", 1, "msg", "", "list", list));
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }
}
