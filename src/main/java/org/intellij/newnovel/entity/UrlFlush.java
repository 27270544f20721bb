/*
 * Describes one URL to fetch: the address, a count, the method and POST parameters.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.Map;

public class UrlFlush implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * A newly built instance has method 0, which matches GET.
	 */
	public static final int GET = 0;
	public static final int POST = 1;
	private String url; // 路径
	private int count; // 抓取次数
	/**执行方式，0表示GET方式，1表示POST方式。*/
	private int method;
	/**用于POST方式的参数对。*/
	Map<String,String> params;
	public UrlFlush(){}
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	public int getMethod() {
		return method;
	}
	public void setMethod(int method) {
		this.method = method;
	}
	public Map<String, String> getParams() {
		return params;
	}
	public void setParams(Map<String, String> params) {
		this.params = params;
	}
	
}
