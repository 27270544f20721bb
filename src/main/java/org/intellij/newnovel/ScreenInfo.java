/*
 * Static holder that AppConfig.init fills with the display's width in pixels.
 */
package org.intellij.newnovel;

/**
 * 屏幕宽度，AppConfig.init 之前为 0。
 */
public class ScreenInfo {
	public static int screenWidth;
}
