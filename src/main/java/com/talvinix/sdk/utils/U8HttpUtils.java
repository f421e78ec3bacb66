/*
 * Performs a blocking HTTP GET and returns the UTF-8 body as a String. Every failure is logged and
 * turned into null, so callers such as UAuth check for null.
 */
package com.talvinix.sdk.utils;

import com.talvinix.sdk.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class U8HttpUtils {

	/**
	 * GET with the URL-encoded parameters; a null value is sent empty.
	 * @return the body, or null when the request fails
	 */
	public static String httpGet(String url, Map<String, String> params) {
		HttpURLConnection conn = null;
		try {
			StringBuilder sb = new StringBuilder(url);
			// The first parameter follows '?' and later ones '&'; {a=1, b=null} gives url?a=1&b=,
			// with pairs in map iteration order. The URL is assumed to carry no query string yet.
			char sep = '?';
			for (Map.Entry<String, String> entry : params.entrySet()) {
				sb.append(sep).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
				if (entry.getValue() != null) {
					sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
				}
				sep = '&';
			}
			conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
			// Connecting and reading each give up after ten seconds, and the timeout surfaces as
			// an IOException, so null is returned.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Any status except 200 gives null, redirects and 204 included.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e("U8SDK", "http get failed: " + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			Log.e("U8SDK", "http get failed: " + e.getMessage());
			return null;
		} finally {
			// Runs on every path, including the early null returns.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
