package org.intellij.newnovel.adapter;

public class ChapterAdapter {
}
