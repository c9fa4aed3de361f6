// Stands in for the app's account server (mysdk: login, token check, SMS code, phone login, register, feedback).
package sqwy.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;
import sqwy.server.State.User;

/**
 * 账号接口：index.php?c=api-login|api-phone_login|api-register|api-comment&a=...
 * 密码、手机号按 EncUtil.enc 的逆过程解开。
 */
class AccountApi {
    static final int CODE_ANTI_BRUSH = 110403;
    private final State state;
    private final Random random = new Random();

    AccountApi(State state) {
        this.state = state;
    }

    Resp handle(Req r) {
        String route = r.p("c") + "/" + r.p("a");
        switch (route) {
            case "api-login/act_login":
                return login(r);
            case "api-login/check_pst":
                return checkToken(r);
            case "api-phone_login/act_send_phone_code":
                return sendPhoneCode(r);
            case "api-phone_login/act_login":
                return phoneLogin(r);
            case "api-register/act_register":
                return register(r);
            case "api-comment/commit":
                return feedback(r);
            default:
                return null;
        }
    }

    private Resp login(Req r) {
        String account = r.p("login_account");
        String password = dec(r.p("password"));
        if (account.isEmpty() || password.isEmpty()) return Resp.fail(-1, "请输入账号和密码");
        if (needsCaptcha(r, account)) return antiBrush();
        User user = state.userByAccount(account);
        if (user == null) return Resp.fail(-2, "账号不存在");
        if (!user.password.equals(password)) return Resp.fail(-3, "密码错误");
        return loginUser(user, state.newToken(user));
    }

    private Resp checkToken(Req r) {
        User user = state.viewer(r);
        if (user == null) return Resp.fail(-4, "登录已失效，请重新登录");
        return loginUser(user, r.p("app_pst"));
    }

    private Resp sendPhoneCode(Req r) {
        String phone = dec(r.p("phone"));
        if (!phone.matches("1\\d{10}")) return Resp.fail(-1, "请输入正确的手机号");
        if (needsCaptcha(r, phone)) return antiBrush();
        // This stub sends no text message, unlike the account server it imitates, which texts the
        // code: the zero-padded six-digit code is only kept in smsCodes for phoneLogin and written
        // to the state log.
        String code = String.format("%06d", random.nextInt(1000000));
        state.smsCodes.put(phone, code);
        state.log("短信验证码 " + phone + "：" + code);
        return Resp.ok(Resp.obj("is_same", 0, "protect_phone", phone.substring(0, 3) + "****" + phone.substring(7)));
    }

    private Resp phoneLogin(Req r) {
        String phone = dec(r.p("phone_account"));
        String code = r.p("phone_code");
        if (!phone.matches("1\\d{10}")) return Resp.fail(-1, "请输入正确的手机号");
        String sent = state.smsCodes.get(phone);
        if (sent == null) return Resp.fail(-5, "请先获取验证码");
        if (!sent.equals(code)) return Resp.fail(-6, "验证码错误");
        state.smsCodes.remove(phone);
        User user = state.userByPhone(phone);
        if (user == null) {
            // 手机号首次登录即注册，账号为手机号
            user = newUser(phone, "");
            user.phone = phone;
        }
        return loginUser(user, state.newToken(user));
    }

    private Resp register(Req r) {
        String account = r.p("login_account");
        String password = dec(r.p("password"));
        if (!account.matches("[A-Za-z0-9_]{4,20}")) return Resp.fail(-1, "账号须为4-20位字母、数字或下划线");
        if (password.length() < 6 || password.length() > 20) return Resp.fail(-1, "密码须为6-20位");
        if (needsCaptcha(r, account)) return antiBrush();
        if (state.userByAccount(account) != null) return Resp.fail(-7, "该账号已被注册");
        User user = newUser(account, password);
        return loginUser(user, state.newToken(user));
    }

    private Resp feedback(Req r) {
        if (r.p("suggest").isEmpty()) return Resp.fail(-1, "请填写反馈内容");
        Map<String, String> entry = new HashMap<>();
        entry.put("login_account", r.p("login_account"));
        entry.put("suggest", r.p("suggest"));
        entry.put("phone", r.p("phone"));
        state.feedback.add(entry);
        return Resp.ok(null);
    }

    /** 防刷：名单上的账号/手机号，没有带图形验证结果（img_ticket）时须先验证 */
    private boolean needsCaptcha(Req r, String account) {
        // Any non-empty img_ticket passes here: this stub never verifies the ticket with an
        // image-captcha check, as the imitated server does.
        return state.antiBrushAccounts.contains(account) && r.p("img_ticket").isEmpty();
    }

    private static Resp antiBrush() {
        return Resp.fail(CODE_ANTI_BRUSH, "操作过于频繁，请完成安全验证");
    }

    private User newUser(String account, String password) {
        User user = new User();
        user.uid = state.nextUid();
        user.loginAccount = account;
        user.password = password;
        user.nickname = "玩家" + user.uid;
        user.messageConfig = State.defaultMessageConfig();
        state.users.add(user);
        return user;
    }

    /** LoginUser：{app_pst, userinfo:{uid, login_account}} */
    private static Resp loginUser(User user, String token) {
        JsonObject userInfo = Resp.obj("uid", user.uid, "login_account", user.loginAccount);
        return Resp.ok(Resp.obj("app_pst", token, "userinfo", userInfo));
    }

    /** EncUtil.enc 的逆过程：Base64 → "c1.c2.…cn.(随机数字符+50)"，每个 c 加回随机数后 URL 解码 */
    static String dec(String enc) {
        if (enc.isEmpty()) return "";
        try {
            String[] parts = new String(Base64.getDecoder().decode(enc), StandardCharsets.UTF_8).split("\\.");
            int random = Integer.parseInt(parts[parts.length - 1]) - 50 - '0';
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < parts.length - 1; i++) builder.append((char) (Integer.parseInt(parts[i]) + random));
            return URLDecoder.decode(builder.toString(), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
