/*
 * Each request reads the property afresh, so setting or clearing it takes effect on the next call
 * without rebuilding the client. Only the scheme, host, port and path are rewritten, and the
 * outgoing Host header is derived from the request's own URL.
 */
package me.goldze.mvvmhabit.http.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器地址设置：Java 系统属性 sqwy.server 给出一个地址（如 http://127.0.0.1:8080）时，
 * 把请求改发到该地址，保留路径（重复的斜杠合并，如服务器所做）和参数，Host 头仍是原来的主机名；
 * 没有设置时请求照常发往原地址。
 */
public class ServerInterceptor implements Interceptor {
    public static final String KEY_SERVER = "sqwy.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read per request; an empty value is treated like an unset one.
        String server = System.getProperty(KEY_SERVER);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        // HttpUrl.get throws IllegalArgumentException when the property is not a valid http or
        // https URL.
        HttpUrl serverUrl = HttpUrl.get(server);
        HttpUrl url = request.url();
        // The port goes into Host only when it is not the scheme's default. Over https, port 443
        // sends just the host, while port 8443 sends host:8443.
        String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
        // For example, path //a///b with query x=1 becomes /a/b with x=1 at the property's scheme,
        // host and port. Userinfo and fragment carry over from the original URL.
        HttpUrl newUrl = url.newBuilder()
                .scheme(serverUrl.scheme())
                .host(serverUrl.host())
                .port(serverUrl.port())
                .encodedPath(url.encodedPath().replaceAll("/{2,}", "/"))
                .build();
        return chain.proceed(request.newBuilder().url(newUrl).header("Host", host).build());
    }
}
