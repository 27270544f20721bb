package org.intellij.newnovel.adapter;

public class DownloadAdapter<T> {
}
