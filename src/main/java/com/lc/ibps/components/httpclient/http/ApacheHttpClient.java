package com.lc.ibps.components.httpclient.http;

import java.util.Map;

import org.apache.http.Header;
import org.apache.http.client.fluent.Request;

public class ApacheHttpClient {
	public static String doGet(String url, Map params, Integer connectTimeout, Integer socketTimeout, Header[] headers) throws Exception {
		return Request.Get(url).setHeaders(headers).execute().returnContent().asString();
	}
}
