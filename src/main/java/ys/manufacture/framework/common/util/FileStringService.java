/*
 * Moves text files to and from a Base64 string form and cuts text into blocks of lines around a
 * search key. readFileToString decodes a file in the given encoding, re-encodes it as UTF-8,
 * Base64-encodes that and pairs it with a DOS/UNIX line-ending tag. writeFile with a single string
 * reverses this: it strips carriage returns for DOS, decodes the Base64 as UTF-8 and writes the
 * text in the target encoding. dealConfigNodeStr splits content on "\n" and, depending on keyNum
 * and how often the key occurs, returns matching lines, equal blocks or windows around each match,
 * joined by combineNodeConfig.
 */
package ys.manufacture.framework.common.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Base64;
import com.wk.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ys.manufacture.framework.remote.exc.FileNotExistException;

public class FileStringService {
	//日志记录实例
	private static final Log logger = LogFactory.getLog();
	
	/**
	 * @param full_path
	 * @param encoding
	 * @return list
	 * @Description: 获取file，读取file文件以指定的编码方式转换为List<String>,list.get(0)代表Base64编码后的文件内容，list.get(1)代表文件换行类型windows/Unix,区别在于是否包含"\r".
	 */
	public List<String> readFileToString(String full_path,String encoding){
		
		logger.info("***********readFileToString begin***********");
		
		File file =new File(full_path);

		List<String> list = new ArrayList<String>();
		
		byte[] files = FileUtil.readFileImage(file);
		
		String str = "";
		String system = "";

		try {
			// An empty or absent encoding falls back to UTF-8; an unknown encoding name raises
			// UnsupportedEncodingException, which is rethrown below as the framework's own
			// exception.
			str = new String(files, com.wk.util.StringUtil.isEmpty(encoding) ? "UTF-8" : encoding);
			
			//文件的换行方式判断(windows和unix)
			if(str.contains("\r")){
				// One carriage return anywhere marks the whole file as DOS; a file with none,
				// including an empty file, is tagged UNIX.
				system = "DOS";
			} else {
				system = "UNIX";
			}		
			// The text is re-encoded as UTF-8 whatever the source encoding, so the Base64 payload
			// is always UTF-8 bytes, matching the UTF-8 decode in writeFile.
			byte[] b = str.getBytes("UTF-8");
			str = new String(Base64.encode(b),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new ys.manufacture.framework.exc.UnsupportedEncodingException();
		}
		
		list.add(str);
		list.add(system);
		
		logger.info("***********readFileToString end***********");
		
		return list;
	}
	/**
	 * 
	 * @param full_path
	 * @param encoding
	 * @return
	 */
	public String readFileToStr(String full_path,String encoding){
		
		logger.info("***********readFileToString begin***********");
		
		File file =new File(full_path);

		
		byte[] files = FileUtil.readFileImage(file);
		
		String str = "";

		try {
			// Decodes the same way as readFileToString but returns the plain text, with no Base64
			// step and no line-ending tag.
			str = new String(files, com.wk.util.StringUtil.isEmpty(encoding) ? "UTF-8" : encoding);
		} catch (UnsupportedEncodingException e) {
			throw new ys.manufacture.framework.exc.UnsupportedEncodingException();
		}		
		logger.info("***********readFileToString end***********");
		return str;
	}

	/**
	 * @param config_file
	 * @param full_path
	 * @param encoding
	 * @param system
	 * @Description: Base64编码的字符解码后写入到file。
	 */
	public void writeFile(String config_file, String full_path, String encoding, String system){
		
		logger.info("***********writeFile begin***********");		
		// An empty system counts as DOS, so only a non-empty value other than "DOS" skips the
		// carriage-return removal below.
		boolean rflag = "DOS".equals(com.wk.util.StringUtil.isEmpty(system) ? "DOS" : system);	
		File file = new File(full_path);	
		OutputStreamWriter out = null;
		try
		{	
			FileOutputStream os = new FileOutputStream(file);
			out = new OutputStreamWriter(os);
			//新增判断，如果配置文件为空时，只做文件清空操作
			String final_str = "";
			if(!Assert.isEmpty(config_file)){
				//去除回车符
				if(rflag){
					// Carriage returns are removed from the Base64 text before it is decoded; the
					// decoded content itself is not altered here.
					config_file = config_file.replaceAll("\r", "");
				}
				byte[] b = Base64.decode(config_file);
				final_str = new String(b,"UTF-8");  //还原文件里的内容
			}			
			// The decoded text is written in the requested encoding, or UTF-8 when that is empty;
			// an empty config_file gives zero bytes, so the file is truncated.
			byte[] b_ = final_str.getBytes(com.wk.util.StringUtil.isEmpty(encoding) ? "UTF-8" : encoding);
			FileUtil.writeFileImage(b_, file);
			out.flush();
		}catch(UnsupportedEncodingException e)
		{			
			logger.error(e.getMessage(),e);
			throw new ys.manufacture.framework.exc.UnsupportedEncodingException();
		}catch(Exception e)
		{
			logger.error(e.getMessage(),e);
			throw new FileNotExistException().addScene("FILE", file);
		}finally{
			try {
				out.close();
			} catch (Exception e) {
				throw new FileNotExistException().addScene("FILE", file);
			}
		}
		
		logger.info("***********writeFile end***********");
	}
	
	public void writeFile(String[] config_file, String full_path){
		
		logger.info("***********writeFile begin***********");		
		
		File file = new File(full_path);	
		OutputStreamWriter out = null;
		try
		{	
			FileOutputStream os = new FileOutputStream(file);
			out = new OutputStreamWriter(os);
			
			// Each array element becomes one line through FileUtil.writeln; no charset is given to
			// OutputStreamWriter, so it uses the platform default.
			for (String str : config_file) {
				FileUtil.writeln(out, str);
			}
			out.flush();
		}catch(Exception e)
		{
			logger.error(e.toString(),e);
			throw new FileNotExistException().addScene("FILE", file);
		}finally{
			try {
				out.close();
			} catch (Exception e) {
				throw new FileNotExistException().addScene("FILE", file);
			}
		}
		
		logger.info("***********writeFile end***********");
	}
	
	public String encryStrBase64(String file_content){
		// Input that Assert.isEmpty reports as empty returns an empty string; otherwise the UTF-8
		// bytes are passed through Base64.encode.
		if(!Assert.isEmpty(file_content)){
			  try {
			  byte[] b = file_content.getBytes("UTF-8");
			  return  new String(Base64.encode(b),"UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ys.manufacture.framework.exc.UnsupportedEncodingException();
			}
		}
		return ""; 
	}
	
	/**
	 * 按照换行符\n进行String分隔
	 * @param file_content
	 * @return
	 */
	private List<String> splitStrWithR(String file_content) {
		// String.split drops trailing empty strings, so blank lines at the end are not counted,
		// and a "\r" before each "\n" stays on its line.
		String[] str = file_content.split("\n");
		return Arrays.asList(str);
	}
	
	/**
	 * 重复度测试：包含传入字符的行数达到总数一半（超过1000行时为十分之一），就判定传入字符为重复更高的kv对
	 * @param str_splitr
	 * @param keyString
	 * @return
	 */
	private boolean repetitionRate(List<String> str_splitr,String keyString){
		boolean mark_do = false;
		int mark = 0;
		int size = str_splitr.size();
		// The threshold is half the lines, or a tenth once there are more than 1000; e.g. 10 lines
		// need 5 matching lines, and 2000 lines need 200.
		int low_line = size/2;
		if(size > 1000){
			low_line = size/10;
		}
		//数量计算
		for(int i=0;i<size;i++){
    		if(str_splitr.get(i).contains(keyString)){
    			mark++;
    		}
		}
		//结果判断
		if(mark >= low_line){
			mark_do = true;
		}
		return mark_do;
	}
	
	/**
	 * 以keyString为分隔依据，前后取keyNum行的配置文件
	 * @param file_content
	 * @param keyString
	 * @param keyNum
	 * @return
	 */
	public List<String> dealConfigNodeStr(String file_content,String keyString,int keyNum){
		List<String> log_list = new ArrayList<String> ();
		if(!Assert.isEmpty(file_content)){
			//通过换行符分割字符
			List<String> str_splitr = new ArrayList<String>(splitStrWithR(file_content));
    		int size = str_splitr.size();
    		//取最后一行
    		String lastString = str_splitr.get(size-1);
    		
    		//全部取出
    		if(keyNum==0){
    			// A keyNum of 0 returns every line containing the key, with no surrounding lines.
    			for(int i=0;i<size;i++){
    	    		if(str_splitr.get(i).contains(keyString)){
    	    			log_list.add(str_splitr.get(i));
    	    		}
    			}
    		//重复度更高:平均几段
    		} else if(repetitionRate(str_splitr, keyString)){
    			// Block size is keyNum lines on each side plus one; e.g. keyNum 2 gives blocks of
    			// 5, so 12 lines give two full blocks plus a final block of 2.
    			int offset = keyNum*2+1;
    			if(offset>size){
    				log_list.add(combineNodeConfig(str_splitr,""));
    			} else {
	    			int range = size/offset;
	    			for(int i = 0;i<range;i++){
	    				log_list.add(combineNodeConfig(str_splitr.subList(0, offset),""));
	    				// Clearing the view removes the consumed lines from str_splitr, so each
	    				// pass takes the next block from index 0; this relies on the ArrayList
	    				// copy made above, because the list from Arrays.asList cannot shrink.
	    				str_splitr.subList(0, offset).clear();
	    			}
	    			if(!Assert.isEmpty(str_splitr)){
	    				log_list.add(combineNodeConfig(str_splitr,""));
	    			}
    			}
    		//常规
    		}else{
    			for(int i=0;i<size;i++){
    	    		if(str_splitr.get(i).contains(keyString)){
    	    			List<String> subList = null;
    	    			//前后keyNum
    	    			int fromIndex = i-keyNum;
    	    			int toIndex = i+keyNum;
    	    			if(fromIndex<0){
    	    				fromIndex =0;
    	    			}
    	    			//最后一位
    	    			if(toIndex>size-1){
    	    				// When the window runs past the end, the lines up to the
    	    				// second-to-last are joined and the final line is appended as
    	    				// lastString.
    	    				toIndex = size-1;
    	    				subList = new ArrayList<String>(str_splitr.subList(fromIndex, toIndex));
    	    				log_list.add(combineNodeConfig(subList,lastString));
    	    				subList.clear();
    	    			}else{
    	    				//组合处理
    	    				subList = new ArrayList<String>(str_splitr.subList(fromIndex, toIndex));
    	    				// subList excludes toIndex, so that line is passed separately and
    	    				// appended without a trailing newline; overlapping matches each yield
    	    				// their own window.
    	    				log_list.add(combineNodeConfig(subList,str_splitr.get(toIndex)));
    	    				subList.clear();
    	    			}
    	    		}
    			}
    		}
		}
		return log_list;
	}
	
	private String combineNodeConfig(List<String> strings2,String lastString){
		// Each listed line gets a trailing "\n" and lastString follows with none; an empty list
		// returns an empty string and lastString is dropped.
		StringBuffer sBuffer =new StringBuffer(1000);
		if(!Assert.isEmpty(strings2)){
			for (String string : strings2) {
				sBuffer.append(string+"\n");
			}
			sBuffer.append(lastString);
		}
		return sBuffer.toString();
	}
}
