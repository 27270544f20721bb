package org.intellij.newnovel.adapter;

public class LocalBookAdapter<T> {
}
