package org.intellij.newnovel.reader;

public interface PageProvider {
}
