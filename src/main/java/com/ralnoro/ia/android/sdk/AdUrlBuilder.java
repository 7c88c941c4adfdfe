package com.ralnoro.ia.android.sdk;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@Instrumented
public class AdUrlBuilder {
	

	/*
	 * Host and path used by the map-only constructor.
	 */
	public static String defaultHost;
	public static String defaultPath;	


	/**
	 * @param params
	 *  Additional params, appended as path parameters.
	 */
	public AdUrlBuilder(Map<String, String> params){
		// Reads the static defaults at construction time, so they must be assigned before this
		// constructor runs.
		this(defaultHost, defaultPath, params);
	}
	
	private String baseUrl;
	private String fullUrl;
	
	@Deprecated	
	public AdUrlBuilder(String host, String key, Map<String, String> params){
		
		StringBuilder sb = new StringBuilder();

		if(!host.startsWith("http://") && !host.startsWith("https://"))
		{
			sb.append("http://").append(host);
		}
		else
			sb.append(host);

		baseUrl = sb.toString();
		sb.append("/").append(key).append("/").append("hserver");
		appendParams(sb, params);
		fullUrl = sb.toString();


	}
		
	
	private void appendParams(StringBuilder sb, Map<String, String> params){
		
		if(params != null)
			for(Map.Entry<String,String> i : params.entrySet()) {
				sb.append("/");
				sb.append(i.getKey());
				// A null value writes the bare key with no "=".
				if(i.getValue() !=null)
				{
					sb.append("=");
					sb.append(i.getValue());
				}
			}
	}
		
	@Override
	public String toString() {
		return fullUrl;
	}
}
