package org.intellij.newnovel.page;

public class PageManager {
}
