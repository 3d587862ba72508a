/*
 * Base of the SQL function renderers, holding a name, an argument-count range and a parity mode.
 * Callers go through getFunctionSql, which runs verifParams before the subclass's getFun, so
 * getFun can index params without bounds checks of its own. Bad definitions fail in the
 * constructor and bad argument counts in verifParams, both with CorsManagerSystemErrorException.
 */
package ys.manufacture.sousa.rdb.dialect.function;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

public abstract class Function {
	
	protected final int minParaNum;
	protected final int maxParaNum;
	/**
	 * Not a count but a parity mode: 1 demands an odd number of arguments, 2 an even number, any
	 * other value none.
	 */
	protected final int allParaNum;
	protected final String functionName;
	
	/**
	 * 构造方法 allParaNum此值为0时,如果传入参数与定义最大最小值范围不符合，或者有些范围效验不出，都
	 * 需要继承此类，重写abstract getFun(String[] params)的时候在做参数限制
	 * <br>此值为1时,如果传入的参数为的数量为奇数，在getFun之前有效验。
	 * <br>此值为2时,如果传入的参数为的数量为偶数，在getFun之前有效验。
	 * */
	public Function(String fname,int minParaNum,int maxParaNum,int allParaNum){
		// The empty branch is the valid case; a null name, a negative bound or min above max
		// throws, while allParaNum is accepted unchecked.
		if(fname != null && minParaNum >=0 && maxParaNum>=0 && minParaNum <= maxParaNum){
		}else{
			throw new CorsManagerSystemErrorException("SYS_FUNCTION_DEFINE_ERROR")
			.addScene("functionName",fname)
			.addScene("minParaNum",minParaNum)
			.addScene("maxParaNum",maxParaNum);
		}
		
		functionName = fname;
		this.minParaNum = minParaNum;
		this.maxParaNum = maxParaNum;
		this.allParaNum = allParaNum;
	}

	/**
	 * 获取方法的主函数
	 * @param params 输入的参数数组
	 * @return SQL语句函数片段
	 */
	public abstract String getFun(String[] params);

	/**
	 * 此方法供外界来调用，先校验参数再生成函数片段，子类
	 * 不应重写此方法，会改变其结构
	 * @param params
	 * @return String
	 * */
	public String getFunctionSql(String[] params){				
		verifParams(params);
		return getFun(params);
	}
		
	/**
	 * 子类可以修改次方法的实现，但一定要在getFun之前进行调用
	 * 用做参数个数的限制
	 * */
	protected void verifParams(String[] params){
		// Null params counts as zero arguments: it passes only when minParaNum is 0, and getFun
		// then receives null.
		if(params == null){
			if(minParaNum > 0) throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_MISSING_ERROR")
			.addScene("functionName", functionName)
			.addScene("params", "no params In");
			return;
		}
		int len = params.length;
		//校验参数的长度
		if(minParaNum == maxParaNum){
			if(len != minParaNum) throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_ERROR")
			.addScene("functionName", functionName)
			.addScene("minParaNum", minParaNum)
			.addScene("maxParaNum", maxParaNum)
			.addScene("InParamNum", len);
		}else {
			if(len < minParaNum) throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_MISSING_ERROR")
			.addScene("functionName", functionName);
			if(len > maxParaNum) throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_OVER_ERROR")
			.addScene("functionName", functionName);
			//有可能长度正好在范围之间
			if(len != minParaNum || len != maxParaNum){
				// In this branch min and max differ, so the enclosing condition holds for every
				// length; with bounds 3..99 and mode 1, four arguments are rejected and five pass.
				if(allParaNum ==1){
					if(len %2 == 0){
						throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_ODD_ERROR")
						.addScene("functionName", functionName)
						.addScene("Param nums should be odd,but In param nums is", len);
					}
				}else if(allParaNum ==2){
					if(len %2 == 1){
						throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_PARAM_EVEN_ERROR")
						.addScene("functionName", functionName)
						.addScene("Param nums should be even,but In param nums is", len);
					}
				}
			}
		}
	}
}
