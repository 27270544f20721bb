package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * Serializable type with no fields beyond its serial version.
 */
public class ESChapterMeta implements Serializable {
	private static final long serialVersionUID = 1L;
}
