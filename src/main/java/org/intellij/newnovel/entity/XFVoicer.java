/*
 * Describes one voice option by name, an attribute, a language and a parameter name, all plain
 * strings.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

public class XFVoicer implements Serializable{
	private String name;
	private String attr;
	private String laug;
	private String param_name;
	public XFVoicer(){
	}
	/**
	 * The lang argument is stored in the laug field, read back through getLaug; the explicit
	 * super() only invokes Object's constructor.
	 */
	public XFVoicer(String name, String attr, String lang, String param_name) {
		super();
		this.name = name;
		this.attr = attr;
		this.laug = lang;
		this.param_name = param_name;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAttr() {
		return attr;
	}
	public void setAttr(String attr) {
		this.attr = attr;
	}
	public String getLaug() {
		return laug;
	}
	public void setLaug(String laug) {
		this.laug = laug;
	}
	public String getParam_name() {
		return param_name;
	}
	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}
	
}
