package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 一个章节 (ChapterNet can be made from one).
 */
public class ZSCpt implements Serializable {
	private static final long serialVersionUID = 1L;
}
