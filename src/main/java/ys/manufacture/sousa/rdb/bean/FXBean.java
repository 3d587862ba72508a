/*
 * Describes a call to a system function: pro_name, fx_name and a params array. Only pro_name is
 * normalized when set, and toString prints every parameter with its index.
 */
package ys.manufacture.sousa.rdb.bean;

import ys.manufacture.framework.common.util.Assert;

/**
 * 调用系统函数的参数
 */
public class FXBean {
	private String pro_name;
	/**
	 * 函数名字
	 */
	private String fx_name;
	/**
	 * 函数参数
	 */
	private String[] params;
	
	
	public String[] getParams() {
		return params;
	}
	public void setParams(String[] params) {
		this.params = params;
	}
	public String getFx_name() {
		return fx_name;
	}
	public void setFx_name(String fx_name) {
		this.fx_name = fx_name;
	}
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		// Input that Assert.isEmpty accepts is ignored and the earlier value is kept. Anything
		// else is stored lower-cased, e.g. "MyProc" becomes "myproc".
		if(!Assert.isEmpty(pro_name)){
			this.pro_name = pro_name.toLowerCase();
		}
	}
	@Override
	public String toString() {
		StringBuilder bf = new StringBuilder();
		String str="pro_name=["+pro_name+"]fx_name=["+fx_name+"]params=[";
		bf.append(str);
		// Entries are printed as "[i] value" with no separator, e.g. {"a","b"} gives "params=[[0]
		// a[1] b]". A null array gives "params=[]".
		if(params!=null){
			for(int i=0;i<params.length;i++){
				bf.append("[").append(i).append("] ").append(params[i]);				
			}
		}
		bf.append("]");
		return bf.toString();
	}
	
	
}
