/*
 * Reads and writes CSV files as UTF-8 text. Each given name is resolved against the web root when
 * CfgTool reports one and is used as-is otherwise. getCsvHead returns only the first line,
 * getCsvData returns every line as a raw string without splitting fields, and saveCsvData writes
 * rows through Hutool's CsvWriter. Read failures are printed and produce null instead of an
 * exception.
 */
package ys.manufacture.framework.common.util;

import cn.hutool.core.text.csv.CsvUtil;
import cn.hutool.core.text.csv.CsvWriter;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class CSVUtil {

	private final static Log logger=LogFactory.getLog();

	//csv固定读取头部所有信息
	public static String getCsvHead(String file_path_code_name){
		File file = null;

		if(!Assert.isEmpty(CfgTool.getWebRootPath())){
			// getWebRootPath already ends in "/", so "/app/" plus "/" plus "a.csv" gives
			// "/app//a.csv", which File normalizes to a single separator.
			file = new File(CfgTool.getWebRootPath()+"/"+file_path_code_name);
		}else{
			file = new File(file_path_code_name);
		}
		BufferedReader br=null;
		String result;
           try {
        	   br = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")));
			if((result = br.readLine())!=null){
				logger.debug("++++++++++========================== result==="+result,result);
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			   try {
				if(br!=null)
					br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Reached for an empty file as well as after an error.
		return null;
	}

	/**
	 * An instance method, unlike the other two static helpers.
	 */
	public List<String> getCsvData(String file_path_code_name){			
			File file = null;
			if(!Assert.isEmpty(CfgTool.getWebRootPath())){
				file = new File(CfgTool.getWebRootPath()+"/"+file_path_code_name);
			}else{
				file = new File(file_path_code_name);
			}
			try {
				BufferedReader br = null;
				String result;
				List<String> row_datas = new ArrayList<>();
				// Lines are decoded as UTF-8, the charset saveCsvData writes.
				br = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("UTF-8")));
				while ((result = br.readLine()) != null) {
					logger.debug("++++++++++========================== result===" + result, result);
					row_datas.add(result);
				}
				br.close();
				return row_datas;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
	}

	public static File saveCsvData(String file_path_code_name,String[][] lines){
		File file = null;
		if(!Assert.isEmpty(CfgTool.getWebRootPath())){
			file = new File(CfgTool.getWebRootPath()+"/"+file_path_code_name);
		}else{
			file = new File(file_path_code_name);
		}
		// The true flag opens the writer in append mode, so rows are added after any existing
		// content.
		CsvWriter writer=CsvUtil.getWriter(file, Charset.forName("UTF-8"), true);
		// Each inner array becomes one CSV row.
		writer.write(lines);
		writer.close();
		return file;
	}

}
