/*
 * Renders name(arg1, arg2, ...) for a fixed argument count; the base class enforces exactly
 * paramNum arguments before getFun loops over them.
 */
package ys.manufacture.sousa.rdb.dialect.function;

/**
 * SQL标准函数，函数的参数用表达式为name(参数一,参数二,参数三)
 * */
public class StandSqlFunction extends Function{

	private String backname;
	private int paramNum;
	public StandSqlFunction(String fname,int paramNum,String backname) {
		super(fname, paramNum, paramNum, 0);
		this.backname = backname;
		this.paramNum = paramNum;
	}
	
	public StandSqlFunction(String fname,int paramNum) {
		this (fname,paramNum,fname);
	}

	public String getFun(String[] params) {
		StringBuffer sb = new StringBuffer(64);
		sb.append(" ").append(backname).append("(");
		// E.g. two arguments a and b give " name(a, b)".
		for(int i=0;i<paramNum;i++){
			sb.append(params[i]);
			if(i != paramNum-1) sb.append(", ");
		}
		sb.append(")");
		return sb.toString();
	}

}
