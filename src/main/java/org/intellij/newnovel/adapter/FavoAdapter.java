package org.intellij.newnovel.adapter;

public class FavoAdapter<T> {
}
