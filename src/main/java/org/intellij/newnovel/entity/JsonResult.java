/*
 * Generic server reply; isOk compares code with CODE_OK, and data stays raw JSON for the caller to
 * parse.
 */
package org.intellij.newnovel.entity;

import com.google.gson.JsonElement;

/**
 * 服务器的通用回复：code 1 为成功，0 为失败，msg 说明原因，data 为内容。
 */
public class JsonResult {
	public static final int CODE_OK = 1;
	int code;
	String msg;
	JsonElement data;

	public JsonResult() {
	}

	public String getMsg() {
		return msg;
	}

	public JsonElement getData() {
		return data;
	}

	public boolean isOk() {
		return code == CODE_OK;
	}
}
