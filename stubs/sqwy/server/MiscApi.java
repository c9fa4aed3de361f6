// Stands in for the app's other servers: the push-report host (pushdata), the analytics report hosts
// (datain.analytics, pt.clickdata), and the file hosts the app downloads APKs and images from.
package sqwy.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import sqwy.server.StandInServer.Req;
import sqwy.server.StandInServer.Resp;

/**
 * 推送上报、数据上报（记下参数，一律答 200）、文件：*.apk 按 Range 断点续传，图片答一张 1×1 的 PNG。
 */
class MiscApi {
    /** 游戏/更新安装包的大小 */
    static final int APK_SIZE = 64 * 1024;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private final State state;

    MiscApi(State state) {
        this.state = state;
    }

    Resp handle(Req r) {
        if (r.host.startsWith("pushdata")) {
            if ("pushclient".equals(r.p("c")) && "after_login".equals(r.p("a"))) return pushReport(r);
            return Resp.ok(null);
        }
        if (r.host.startsWith("datain") || r.host.startsWith("pt.clickdata")) {
            state.reports.add(r.params);
            return Resp.ok(null);
        }
        if (r.path.endsWith("/action/apiv2/banner")) {
            // MVVMHabit 模板的示例接口（BaseResponse<DemoEntity>）
            return Resp.json(200, Resp.obj("code", 200, "message", "", "result", Resp.obj("id", 1, "name", "banner")));
        }
        String path = r.path.toLowerCase();
        if (path.endsWith(".apk")) return apk(r);
        if (path.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) return Resp.bytes(200, "image/png", PNG);
        return null;
    }

    /** 登录后上报个推 client_id */
    private Resp pushReport(Req r) {
        if (r.p("client_id").isEmpty() || r.p("uid").isEmpty() || r.p("account").isEmpty()) return Resp.fail(-1, "参数错误");
        if (state.userByUid(r.p("uid")) == null) return Resp.fail(-1, "用户不存在");
        state.pushClients.put(r.p("uid"), r.p("client_id"));
        return Resp.ok(null);
    }

    /** 安装包：内容由路径决定；带 Range: bytes=a-b 时答 206 和该区间 */
    private static Resp apk(Req r) {
        // The body is made from the path's bytes rather than read from a stored package, so it is
        // not a real APK. The same path always gives the same 64 KiB, which keeps resumed ranges
        // consistent with earlier parts.
        byte[] file = new byte[APK_SIZE];
        byte[] seed = r.path.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < file.length; i++) file[i] = (byte) (seed[i % seed.length] + i);
        String range = r.range;
        if (range == null || !range.startsWith("bytes=")) {
            return Resp.bytes(200, "application/vnd.android.package-archive", file);
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        long start = bounds[0].isEmpty() ? 0 : Long.parseLong(bounds[0]);
        long end = bounds.length < 2 || bounds[1].isEmpty() ? file.length - 1 : Math.min(Long.parseLong(bounds[1]), file.length - 1);
        if (start >= file.length || start > end) {
            Resp resp = Resp.bytes(416, "text/plain", new byte[0]);
            resp.headers.put("Content-Range", "bytes */" + file.length);
            return resp;
        }
        byte[] part = new byte[(int) (end - start + 1)];
        System.arraycopy(file, (int) start, part, 0, part.length);
        Resp resp = Resp.bytes(206, "application/vnd.android.package-archive", part);
        resp.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
        resp.headers.put("Accept-Ranges", "bytes");
        return resp;
    }
}
