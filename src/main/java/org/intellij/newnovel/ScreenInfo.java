package org.intellij.newnovel;

/**
 * 屏幕尺寸，AppConfig.init 之前为 0。
 */
public class ScreenInfo {
	public static int screenWidth;
	public static int screenHeight;
	public static float density = 1;
}
