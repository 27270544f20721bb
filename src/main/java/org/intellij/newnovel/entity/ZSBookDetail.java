package org.intellij.newnovel.entity;

import com.a.a.a.b;

import java.util.HashMap;
import java.util.Map;

public class ZSBookDetail extends ZSBook{

	private static final long serialVersionUID = -4322384919501775181L;
	private String longIntro;
	@b
	String type;
	String updated;
	/**
	 * Public, static and mutable: every instance and any caller share this one map, so a put
	 * elsewhere changes getRealType for all books.
	 */
	public static Map<String,String> kMap = new HashMap<String, String>();
	public static final String README = "\n\n\n#版权声明#本应用数据来源于互联网,小说下载的版权皆属原作者所有,本应用仅供读者预览，如果喜欢请购买正版图书!";
	public ZSBookDetail(){}
	public String getLongIntro() {
		return longIntro;
	}
	public void setLongIntro(String longIntro) {
		// README is appended once: null stays null, and getLongIntro() passed back in keeps one notice.
		this.longIntro = (longIntro == null || longIntro.endsWith(README)) ? longIntro : longIntro+README;
	}
	public String getDisplayUpdated(){
		// TODO 显示更新时间处理
		
		return "显示更新时间";
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUpdated() {
		return updated;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	/**
	 * Returns null for a null type or for any code not in kMap.
	 */
	public String getRealType(){
		return kMap.get(type);
	}
	static {
		kMap.put("xhqh", "奇幻玄幻");
		kMap.put("wxxx", "仙侠武侠");
		kMap.put("dsyn", "都市异能");
		kMap.put("lsjs", "历史军事");
		kMap.put("yxjj", "游戏竞技");
		kMap.put("khly", "科幻灵异");
		kMap.put("cyjk", "穿越架空");
		kMap.put("hmzc", "豪门总裁");
		kMap.put("xdyq", "现代言情");
		kMap.put("gdyq", "古代言情");
		kMap.put("xhyq", "玄幻言情");
		kMap.put("dmtr", "耽美同人");
	}
}
