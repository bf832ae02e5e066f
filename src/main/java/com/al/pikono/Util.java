/*
 * Holds one shared static file path, which GridViewAdapter sets on every getView.
 */
package com.al.pikono;

public class Util {
	public static String filePath;
	public static String getFilePath() {
		return filePath;
	}

	public static void setFilePath(String file) {
		filePath = file;
	}

}
