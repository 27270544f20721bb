/*
 * Serializable pair of an _id and a source string; _id carries the @b annotation.
 */
package org.intellij.newnovel.entity;

import com.a.a.a.b;

import java.io.Serializable;

public class SSource implements Serializable{
	@b
	String _id;
	String source;
	public SSource(){}
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

}
