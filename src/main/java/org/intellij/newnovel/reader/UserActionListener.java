package org.intellij.newnovel.reader;

public interface UserActionListener {
}
