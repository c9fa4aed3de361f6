/*
 * Checks that the repository built by Injection talks to a local HTTP server and turns its JSON
 * replies into callback results. setUp starts the server on a free port, points the
 * ServerInterceptor.KEY_SERVER system property at it, and then builds the repository and a
 * BaseViewModel. The server's handler stores each request's Host header, decoded query and decoded
 * body in received, keyed by path, and picks a canned JSON reply from the query text. Each test
 * sends one request through networkRequest with a Result callback, waits in Result.await, and then
 * checks both the stored request and the parsed data. The error tests either drop the active
 * network through the Robolectric shadow or stop the server before sending.
 */
package com.obbezo.sqwy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.Injection;
import com.obbezo.sqwy.entity.RecommendForumInfo;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;

/**
 * Injection 的仓库经系统属性 sqwy.server 指向本机的 HTTP 服务，请求到达服务，返回的 JSON 解析成实体交给回调；
 * 网络错误交给 INetCallback.onError。
 */
@RunWith(RobolectricTestRunner.class)
public class AppRepositoryTest {
    /**
     * A new server is made for each test in setUp and stopped in tearDown, so no test sees another
     * test's requests.
     */
    private HttpServer server;
    /**
     * 路径 -> 收到的请求：Host、查询串、请求体
     */
    private final Map<String, String[]> received = new ConcurrentHashMap<>();
    private Application application;
    private AppRepository repository;
    private BaseViewModel<AppRepository> viewModel;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, so repeated or parallel runs don't collide; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context at "/" catches every path, so the tests can assert on whichever path
        // the repository builds.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            // The array order Host, query, body matches the indexes 0, 1 and 2 that the tests
            // read; decoding lets them match plain text such as "password=secret".
            received.put(path, new String[]{exchange.getRequestHeaders().getFirst("Host"),
                    URLDecoder.decode(query, "UTF-8"), URLDecoder.decode(read(exchange.getRequestBody()), "UTF-8")});
            String json;
            // The reply is chosen by a substring of the raw query: recommend_forums gets one
            // forum, act_login gets a token and userinfo, and anything else gets code -1.
            if (query.contains("func=recommend_forums")) {
                json = "{\"code\":1,\"msg\":\"\",\"data\":[{\"fid\":\"12\",\"name\":\"论坛\",\"bbs_icon\":\"icon.png\"}]}";
            } else if (query.contains("a=act_login")) {
                json = "{\"code\":1,\"msg\":\"登录成功\",\"data\":{\"app_pst\":\"token-1\",\"userinfo\":{\"uid\":\"100\",\"login_account\":\"player\"}}}";
            } else {
                json = "{\"code\":-1,\"msg\":\"unknown\"}";
            }
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length passed is the UTF-8 byte count, not the character count, because each
            // Chinese character here takes three bytes; "论坛" is 2 characters but 6 bytes.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange and sends the reply.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The port is known only after start, and the property is set before the repository is
        // built and before any request is sent.
        System.setProperty(ServerInterceptor.KEY_SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
        application = RuntimeEnvironment.getApplication();
        repository = Injection.provideDemoRepository();
        viewModel = new BaseViewModel<>(application, repository);
    }

    @After
    public void tearDown() {
        // The property is cleared so later tests in the same JVM don't resolve to a server that
        // has already stopped.
        System.clearProperty(ServerInterceptor.KEY_SERVER);
        // The null check covers the case where setUp failed before the server was created.
        if (server != null) server.stop(0);
    }

    @Test
    public void luntanGetReachesServerAndParsesForums() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("app_version", "1.0");
        Result<List<RecommendForumInfo>> result = new Result<>();
        repository.networkRequest(viewModel, repository.getRecommendForums(params), false, result);
        result.await();

        String[] request = received.get("/api/mobile/index.php");
        assertNotNull(request);
        assertEquals("luntan.example", request[0]);
        // The query is passed as the failure message, so a failing run prints everything that was
        // received.
        assertTrue(request[1], request[1].contains("module=gamebox") && request[1].contains("func=recommend_forums")
                && request[1].contains("app_version=1.0"));
        List<RecommendForumInfo> forums = result.success.get();
        assertEquals(1, forums.size());
        assertEquals("12", forums.get(0).getFid());
        assertEquals("论坛", forums.get(0).getName());
        assertEquals("icon.png", forums.get(0).getBbsIcon());
    }

    @Test
    public void mysdkPostReachesServerAndParsesLoginUser() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("login_account", "player");
        params.put("password", "secret");
        Result<LoginUser> result = new Result<>();
        repository.networkRequest(viewModel, repository.accountLoginReq(params), false, result);
        result.await();

        // The login request goes to a different path, with Host mysdk.example, and sends its
        // parameters in the body, which is why the checks read index 2.
        String[] request = received.get("/index.php");
        assertNotNull(request);
        assertEquals("mysdk.example", request[0]);
        assertTrue(request[1], request[1].contains("c=api-login") && request[1].contains("a=act_login"));
        assertTrue(request[2], request[2].contains("login_account=player") && request[2].contains("password=secret"));
        LoginUser user = result.success.get();
        assertEquals("token-1", user.getToken());
        assertEquals("100", user.getUserInfo().getUid());
        assertEquals("player", user.getUserInfo().getLoginAccount());
    }

    @Test
    public void noNetworkReachesOnErrorWithAppMessage() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection; there is no await, so onError
        // must already have run when networkRequest returns, and the empty map shows that no
        // request was sent.
        shadowOf(manager).setActiveNetworkInfo(null);
        Result<List<RecommendForumInfo>> result = new Result<>();
        repository.networkRequest(viewModel, repository.getRecommendForums(new HashMap<>()), false, result);

        assertEquals(application.getString(R.string.network_error_message), result.error.get());
        assertTrue(received.isEmpty());
    }

    /** 请求出错只回调 onError：不再报一次失败，也不把出错当成功 */
    @Test
    public void unreachableServerReachesOnError() throws Exception {
        // Stopping the server first makes the connection fail; the error text is expected to
        // contain the host 127.0.0.1.
        server.stop(0);
        Result<List<RecommendForumInfo>> result = new Result<>();
        repository.networkRequest(viewModel, repository.getRecommendForums(new HashMap<>()), false, result);
        result.await();

        assertNotNull(result.error.get());
        assertTrue(result.error.get(), result.error.get().contains("127.0.0.1"));
        assertFalse("出错后又回调了 onFail", result.failed);

        // The same path to onError is checked for networkRequestObject, where success must stay
        // null.
        Result<Object> object = new Result<>();
        repository.networkRequestObject(viewModel, repository.bbsUserInfoReq(new HashMap<>()), false, object);
        object.await();
        assertNotNull(object.error.get());
        assertNull("出错后又回调了 onSuccess", object.success.get());
    }

    /**
     * Reads until end of stream in 1 KB chunks; an empty body gives "".
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
        return out.toString("UTF-8");
    }

    /**
     * 记录回调结果；等待时驱动主线程的消息（回调在主线程执行）
     */
    private static class Result<T> implements INetCallback<T> {
        /**
         * Atomic references and volatile flags let the polling loop see values written by
         * whichever thread runs the callback.
         */
        final AtomicReference<T> success = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        volatile boolean done;
        volatile boolean failed;

        /**
         * onStart leaves done unset, so only a final callback ends await.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(T data) {
            success.set(data);
            done = true;
        }

        @Override
        public void onFail(int code, String message) {
            failed = true;
            done = true;
        }

        @Override
        public void onError(String message) {
            error.set(message);
            done = true;
        }

        void await() throws InterruptedException {
            // The loop has a 10 second deadline; each pass runs the messages posted to the main
            // looper and then sleeps 20 ms so background work can progress, which gives about 500
            // passes at most.
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A timeout fails the test here instead of letting the later assertions report null
            // data.
            assertTrue("回调未在 10 秒内到达", done);
        }
    }
}
