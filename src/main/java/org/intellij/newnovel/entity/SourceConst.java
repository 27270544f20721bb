package org.intellij.newnovel.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 书源站点的简称。
 */
public class SourceConst {
	static final Map<String, String> SHORT_NAMES = new HashMap<String, String>();

	static {
		SHORT_NAMES.put("north.test", "北站");
		SHORT_NAMES.put("south.test", "南站");
	}

	/** An unknown site keeps its own name; null gives an empty name. */
	public static String getShortName(String site) {
		String name = SHORT_NAMES.get(site);
		return name != null ? name : site == null ? "" : site;
	}
}
