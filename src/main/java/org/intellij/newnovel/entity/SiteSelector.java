package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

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

	/**
	 * Cuts the chapter text out of a page of this site: the paragraphs of the elements that the
	 * jsoup selector picks when prior is PRIOR_JSOUP, else the first group of the first of the
	 * regexes (one a line) that matches. null when nothing is found.
	 */
	public String extract(String html) {
		if (prior == PRIOR_JSOUP) {
			StringBuilder text = new StringBuilder();
			for (Element e : Jsoup.parse(html).select(selector)) {
				Elements paragraphs = e.select("p");
				for (Element p : paragraphs.isEmpty() ? new Elements(e) : paragraphs) {
					text.append(text.length() == 0 ? "" : "\n").append(p.text());
				}
			}
			return text.length() == 0 ? null : text.toString();
		}
		for (String reg : regs.split("\n")) {
			Matcher m = Pattern.compile(reg).matcher(html);
			if (m.find()) {
				return Jsoup.parse(m.group(1)).wholeText().trim();
			}
		}
		return null;
	}

	/** The selector of the site whose name the page's address holds, or null. */
	public static SiteSelector forUrl(List<SiteSelector> selectors, String url) {
		for (SiteSelector s : selectors) {
			if (url.contains(s.getSite())) {
				return s;
			}
		}
		return null;
	}
}
