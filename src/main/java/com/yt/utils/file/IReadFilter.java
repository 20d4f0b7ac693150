/*
 * Single-method predicate: given one line of text, return whether to keep it.
 */
package com.yt.utils.file;

public interface IReadFilter {
	boolean isAdd(String line);
}
