/*
 * Runs HTTP requests asynchronously with HttpURLConnection. send() records a NetworkRequest in
 * pendingRequests and hands a RequestTask to the executor. The task puts parameters in the URL for
 * GET or in a body for POST, sends the request with the client's timeouts and reports the outcome
 * to the request's listener. Each task removes its request from the shared pendingRequests list
 * when it ends, whether it succeeded, failed or was cancelled before it started.
 */
package com.galrotor.base.network.client;

import android.net.Uri;
import android.text.TextUtils;

import com.galrotor.base.network.NetworkRequest;
import com.galrotor.base.network.OnSimpleNetworkRequestListener;
import com.galrotor.base.network.core.NetworkClient;
import com.galrotor.base.network.internal.UrlEncoder;
import com.galrotor.base.network.core.NetworkRequestListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultNetworkRequestClient
	extends NetworkClient
{
	/**
	 * There are no core threads and the queue is a SynchronousQueue, so each submitted task goes
	 * to an idle thread or to a new one, with no practical upper bound. Threads that stay idle for
	 * 60 seconds exit, and they are created as non-daemon threads.
	 */
	public final ExecutorService executor =
		new ThreadPoolExecutor(0, 
			Integer.MAX_VALUE,
			60,
			TimeUnit.SECONDS,
			new SynchronousQueue<Runnable>(),
			new ThreadFactory() {
				public Thread newThread(Runnable r) {
					Thread t = new Thread(r, "Default Network Request");
					t.setDaemon(false);
					return t;
				}
			});
	/**
	 * Shared with every RequestTask, each of which removes its own request when it finishes. It is
	 * synchronized because those removals happen on pool threads.
	 */
	public final List<NetworkRequest> pendingRequests = Collections.synchronizedList(new ArrayList<NetworkRequest>());

	@Override
	public void send(NetworkRequest request) {
		// The request is added before the task is submitted, so it is already listed while it
		// waits for a thread.
		pendingRequests.add(request);
		executor.execute(new RequestTask(this, pendingRequests, request));
	}

	@Override
	public void cancel(NetworkRequest request) {
	}

	public static DefaultNetworkRequestClient create() {
		return new DefaultNetworkRequestClient();
	}

	/**
	 * Returns the request URL with both parameter maps merged into its query. Uri.Builder
	 * percent-encodes the plain parameters, and the encoded parameters are then appended verbatim.
	 * For example, an existing query "a=1" with parameters {b="x y"} and encoded {c="%41"} gives
	 * "a=1&b=x%20y&c=%41".
	 */
	public static String buildGetUrl(NetworkRequest request) {
		Map<String, String> quries = request.getParameters();
		Map<String, String> equries = request.getEncodedParameters();
		Uri.Builder builder = Uri.parse(request.getUrl()).buildUpon();
		if (quries != null) {
			for (Map.Entry<String, String> entry : quries.entrySet()) {
				builder.appendQueryParameter(entry.getKey(), entry.getValue());
			}
		}
		// The query built so far is read back in its encoded form, so the raw pairs can be joined
		// to it without being encoded again. The whole query is then replaced.
		if (equries != null && !equries.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			String q = builder.build().getEncodedQuery();
			if (q != null) {
				sb.append(q);
			}
			for (Map.Entry<String, String> entry : equries.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(entry.getKey()).append('=').append(entry.getValue());
			}
			builder.encodedQuery(sb.toString());
		}
		return builder.build().toString();
	}

	// JSON body for "application/json", form-encoded body for any other content type
	public static String buildRequestBody(NetworkRequest request) {
		// Entries from both maps go into one body. In the JSON branch, a key present in both maps
		// ends up with the encoded map's value, because put replaces the earlier entry.
		Map<String, String> parms = request.getParameters();
		Map<String, String> eparms = request.getEncodedParameters();
		String contentType = request.getContentType();
		switch (contentType)
		{
			case "application/json":
			{
				JSONObject json = new JSONObject();
				if (parms != null) {
					for (Map.Entry<String, String> entry : parms.entrySet()) {
						try {
							json.put(entry.getKey(), entry.getValue());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				if (eparms != null) {
					for (Map.Entry<String, String> entry : eparms.entrySet()) {
						try {
							json.put(entry.getKey(), entry.getValue());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
				return json.toString();
			}
			default:
			{
				StringBuilder sb = new StringBuilder();
				if (parms != null) {
					for (Map.Entry<String, String> entry : parms.entrySet()) {
						sb.append(UrlEncoder.encode(entry.getKey(), false));
						sb.append("=");
						sb.append(UrlEncoder.encode(entry.getValue(), false));
						sb.append("&");
					}
				}
				if (eparms != null) {
					for (Map.Entry<String, String> entry : eparms.entrySet()) {
						sb.append(UrlEncoder.encode(entry.getKey(), true));
						sb.append("=");
						sb.append(UrlEncoder.encode(entry.getValue(), true));
						sb.append("&");
					}
				}
				return sb.toString();
			}
		}
	}

	/**
	 * Performs one request on a pool thread. The listener is also called on that pool thread, not
	 * on the main thread.
	 */
	public static class RequestTask
		implements Runnable
	{
		public final List<NetworkRequest> requests;
		public final NetworkClient client;
		public final NetworkRequest request;
		public final NetworkRequestListener listener;

		public RequestTask(NetworkClient client, List<NetworkRequest> requests, NetworkRequest request) {
			this.client = client;
			this.requests = requests;
			this.request = request;
			// The listener is read once, at construction, so a listener set on the request after
			// send() is not used.
			this.listener = request.getOnNetworkRequestListener();
		}

		public void run() {

			// A request cancelled before its task runs is dropped without any callback.
			if (request.isCancelled()) {
				requests.remove(request);
				return;
			}

			URL url = null;
			HttpURLConnection connection = null;
			OutputStream os = null;
			try {

				String u;
				// Only GET carries parameters in the URL; every other method uses the URL
				// unchanged.
				if (TextUtils.equals("GET", request.getMethod())) {
					u = buildGetUrl(request);
				} else {
					u = request.getUrl();
				}
				url = new URL(u);
				connection = (HttpURLConnection) url.openConnection();
				connection.setReadTimeout(client.getReadTimeoutMillis());
				connection.setConnectTimeout(client.getConnectTimeoutMillis());
				connection.setRequestMethod(request.getMethod());
				connection.setRequestProperty("Content-Type", request.getContentType());
				Map<String, String> headers = request.getHeaders();
				if (headers != null) {
					for (Map.Entry<String, String> entry : headers.entrySet()) {
						connection.setRequestProperty(entry.getKey(), entry.getValue());
					}
				}
				connection.setDoInput(true);
				// Only POST writes a body. A chunk length of 0 selects the default chunk size, so
				// the body length need not be known in advance.
				boolean doOutput = TextUtils.equals("POST", request.getMethod());
				if (doOutput) {
					connection.setDoOutput(true);
					connection.setChunkedStreamingMode(0);
				}
				connection.connect();

				if (doOutput) {
					os = connection.getOutputStream();
					os.write(buildRequestBody(request).getBytes());
				}

				int code = connection.getResponseCode();
				InputStream is = connection.getInputStream();
				// A request cancelled while in flight gets no callback, but the cleanup in finally
				// still runs.
				if (!request.isCancelled()) {

					if (code >= 200 && code < 300) {
						// A simple listener gets the whole body as a string, which is read and
						// closed here. Any other listener gets the open stream and must read it
						// inside onSuccess, because finally disconnects the connection as soon as
						// the callback returns.
						if (listener instanceof OnSimpleNetworkRequestListener) {
							String response = readStream(is);
							((OnSimpleNetworkRequestListener) listener).onSuccess(request, response);
						} else {
							if (listener != null) {
								listener.onSuccess(request, is);
							} else {
								is.close();
							}
						}
					} else {
						// A non-2xx code becomes an IOException whose message holds the protocol,
						// the code, the body text and the connection's final URL.
						if (listener != null) {
							StringBuilder sb = new StringBuilder();
							sb.append("Response");
							sb.append("{");
							sb.append("protocol=").append(url.getProtocol()).append(", ");
							sb.append("code=").append(code).append(", ");
							sb.append("message=").append(readStream(is)).append(", ");
							sb.append("url=").append(connection.getURL().toString());
							sb.append("}");

							listener.onFailure(request, new IOException("Unexpected code:" + sb.toString()));
						}
					}
				}
			}
			catch (IOException e) {
				// Connect, write and read errors go to onFailure unless the request was cancelled
				// in the meantime.
				if (!request.isCancelled()) {
					if (listener != null) {
						listener.onFailure(request, e);
					}
				}
				e.printStackTrace();
			}
			finally {
				if (os != null) {
					try {
						os.close();
					} catch (IOException e) {
					}
				}
				if (connection != null) {
					connection.disconnect();
				}
				// Runs on every path after the initial cancel check, so pendingRequests only holds
				// requests that have not finished.
				requests.remove(request);
			}

		}

		// Reads the whole stream line by line (line breaks dropped) and closes it
		public final String readStream(InputStream is) throws IOException {
			StringBuilder sb = new StringBuilder();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
			isr.close();
			is.close();

			return sb.toString();
		}
	}

}
