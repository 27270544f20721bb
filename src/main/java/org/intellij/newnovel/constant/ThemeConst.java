package org.intellij.newnovel.constant;

/**
 * 阅读主题的颜色。
 */
public class ThemeConst {
	public static final String DEFAULT_FONT_COLOR = "#333333";
}
