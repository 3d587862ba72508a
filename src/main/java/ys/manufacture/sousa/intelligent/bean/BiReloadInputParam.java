/*
 * Serializable parameter pair for a report refresh: a date string and a JSON file name, each with
 * a public text-label constant beside it. The date stays a raw string, and no format is parsed or
 * checked here.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.io.Serializable;

/**
 * 
 *名称：BiReloadInputParam.java 
 *描述：报表刷新数据入参
 *类型：JAVA
 */
public class BiReloadInputParam implements Serializable{

	private static final long serialVersionUID = 1L;

	public static final String DATE_STR = "日期";
	/**
	 * 日期
	 */
	private String date_str;
	
	public static final String FILE_NAME = "文件名称";
	/**
	 * json文件名名称
	 */
	private String file_name;

	
	
	public String getDate_str() {
		return date_str;
	}

	public void setDate_str(String date_str) {
		this.date_str = date_str;
	}
	public String getFile_name() {
		return file_name;
	}
	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	
	
	
	
}
