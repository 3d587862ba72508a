/*
 * Serializable record for one report refresh result, pairing a file name with its data as an array
 * of JSON strings. BiReloadRepOutputBean holds these records in an array.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.io.Serializable;

/**
 * 
 *名称：BiReLoadOutputParam.java 
 *描述：报表刷新数据输出参数结果集
 *类型：JAVA
 */
public class BiReLoadOutputParam implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 文件名
	 */
	private String file_name;
	/**
	 * json格式数据
	 */
	private String[] json_data;
	
	
	public String getFile_name() {
		return file_name;
	}
	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}
	public String[] getJson_data() {
		return json_data;
	}
	public void setJson_data(String[] json_data) {
		this.json_data = json_data;
	}
	
	
	
}
