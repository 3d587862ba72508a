/*
 * Message passed to and from an agent, used alike for commands, paged SQL results and file
 * transfer in slices; each use fills only its own group of fields. Request fields describe the
 * call, the slice fields describe one piece of a file, and the reply fields carry the outcome.
 * toString prints only the id, impl_type, rs_flag, exit status and result, leaving out the
 * command, file content and data source.
 */
package ys.manufacture.framework.remote.agent.bean;

import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * agent请求及应答报文
 */
public class ShellBean {
	private String id;//调用id
	private IMPL_TYPE impl_type;//终端类型
	private int type;//调用方式 1:批量 2:交互
	private String shell;//加密后的命令
	private String remote_temp_path;//临时脚本相对路径
	private DtSourceInfo dt_source_info;//SQL类任务的数据源
	private int start_num;//分页起始行
	/**
	 * offset here is a row count, not a starting position; start_num is where the page begins.
	 */
	private int offset;//分页行数
	/**
	 * Runs from 1 up to total_num, e.g. the third of five slices has cur_num 3 and total_num 5.
	 */
	private int cur_num;//当前分片序号,从1开始
	private int total_num;//分片总数
	/**
	 * The size of this piece only; file_total_size below holds the size of the whole file.
	 */
	private long slice_size;//本次分片大小
	private String file_content;//Base64分片内容
	private long file_total_size;//文件总大小
	/**
	 * local_* and remote_* name the file on each end, with the directory and the file name kept in
	 * separate fields.
	 */
	private String local_dir;
	private String local_file_name;
	private String remote_dir;
	private String remote_file_name;
	private String result;//执行结果
	private String rs_flag;//ok/fail
	/**
	 * Primitive fields default to 0, so an unset exitStatus or pid reads as 0, unlike
	 * ProcessInfo's -1.
	 */
	private int exitStatus;//退出码
	private long pid;//进程号
	/**
	 * Covers result only, not file_content.
	 */
	private String md5_code;//result的md5

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public IMPL_TYPE getImpl_type() {
		return impl_type;
	}

	public void setImpl_type(IMPL_TYPE impl_type) {
		this.impl_type = impl_type;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getShell() {
		return shell;
	}

	public void setShell(String shell) {
		this.shell = shell;
	}

	public String getRemote_temp_path() {
		return remote_temp_path;
	}

	public void setRemote_temp_path(String remote_temp_path) {
		this.remote_temp_path = remote_temp_path;
	}

	public DtSourceInfo getDt_source_info() {
		return dt_source_info;
	}

	public void setDt_source_info(DtSourceInfo dt_source_info) {
		this.dt_source_info = dt_source_info;
	}

	public int getStart_num() {
		return start_num;
	}

	public void setStart_num(int start_num) {
		this.start_num = start_num;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getCur_num() {
		return cur_num;
	}

	public void setCur_num(int cur_num) {
		this.cur_num = cur_num;
	}

	public int getTotal_num() {
		return total_num;
	}

	public void setTotal_num(int total_num) {
		this.total_num = total_num;
	}

	public long getSlice_size() {
		return slice_size;
	}

	public void setSlice_size(long slice_size) {
		this.slice_size = slice_size;
	}

	public String getFile_content() {
		return file_content;
	}

	public void setFile_content(String file_content) {
		this.file_content = file_content;
	}

	public long getFile_total_size() {
		return file_total_size;
	}

	public void setFile_total_size(long file_total_size) {
		this.file_total_size = file_total_size;
	}

	public String getLocal_dir() {
		return local_dir;
	}

	public void setLocal_dir(String local_dir) {
		this.local_dir = local_dir;
	}

	public String getLocal_file_name() {
		return local_file_name;
	}

	public void setLocal_file_name(String local_file_name) {
		this.local_file_name = local_file_name;
	}

	public String getRemote_dir() {
		return remote_dir;
	}

	public void setRemote_dir(String remote_dir) {
		this.remote_dir = remote_dir;
	}

	public String getRemote_file_name() {
		return remote_file_name;
	}

	public void setRemote_file_name(String remote_file_name) {
		this.remote_file_name = remote_file_name;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRs_flag() {
		return rs_flag;
	}

	public void setRs_flag(String rs_flag) {
		this.rs_flag = rs_flag;
	}

	public int getExitStatus() {
		return exitStatus;
	}

	public void setExitStatus(int exitStatus) {
		this.exitStatus = exitStatus;
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public String getMd5_code() {
		return md5_code;
	}

	public void setMd5_code(String md5_code) {
		this.md5_code = md5_code;
	}

	@Override
	public String toString() {
		// result is printed in full, so a large output makes this string large.
		return "ShellBean [id=" + id + ", impl_type=" + impl_type + ", rs_flag=" + rs_flag + ", exitStatus=" + exitStatus + ", result=" + result + "]";
	}
}
