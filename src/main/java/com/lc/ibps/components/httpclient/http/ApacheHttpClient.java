/*
 * Performs a blocking HTTP GET with Apache's fluent API and returns the response body as a string.
 */
package com.lc.ibps.components.httpclient.http;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.utils.URIBuilder;

public class ApacheHttpClient {
	public static String doGet(String url, Map params, Integer connectTimeout, Integer socketTimeout, Header[] headers) throws Exception {
		URIBuilder uri = new URIBuilder(url);
		// Keys and values become text by string concatenation, so a null value is sent as the
		// literal "null".
		if (params != null) params.forEach((k, v) -> uri.addParameter(k + "", v + ""));
		Request request = Request.Get(uri.build());
		// A null timeout leaves the fluent Request default in place.
		if (connectTimeout != null) request.connectTimeout(connectTimeout);
		if (socketTimeout != null) request.socketTimeout(socketTimeout);
		// returnContent raises an HttpResponseException for status 300 or above instead of
		// returning a body.
		return request.setHeaders(headers).execute().returnContent().asString();
	}
}
