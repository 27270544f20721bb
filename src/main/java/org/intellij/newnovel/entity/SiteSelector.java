package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 存放各个站点的索引信息
 */
public class SiteSelector implements Serializable{
	/**
	 * Values for prior. A new selector has prior 0, so it uses PRIOR_PATTEN until set otherwise.
	 */
	public static final int PRIOR_PATTEN = 0;
	public static final int PRIOR_JSOUP = 1;
	private String site;
	private String selector;
	private int selectorcount;
	/**0表示使用patten匹配模式，1表示使用Jsoup模式。*/
	private int prior;
	/**正则表达式集合。*/
	private String regs;
	/**
	 * forphone and ajaxload default to 0 when never set.
	 */
	private int forphone;
	private int ajaxload;

	public SiteSelector() {}
	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getSelector() {
		return selector;
	}

	public void setSelector(String selector) {
		this.selector = selector;
	}
	public int getSelectorcount() {
		return selectorcount;
	}
	public void setSelectorcount(int selectorcount) {
		this.selectorcount = selectorcount;
	}
	public int getPrior() {
		return prior;
	}
	public void setPrior(int prior) {
		this.prior = prior;
	}
	public String getRegs() {
		return regs;
	}
	public void setRegs(String regs) {
		this.regs = regs;
	}
	public int getForphone() {
		return forphone;
	}
	public void setForphone(int forphone) {
		this.forphone = forphone;
	}

	public int getAjaxload() {
		return ajaxload;
	}

	public void setAjaxload(int ajaxload) {
		this.ajaxload = ajaxload;
	}
}
