/*
 * Holds one page of query rows and the overall row count, filled either field by field or in one
 * call from a PageHelper PageInfo.
 */
package ys.manufacture.framework.bean;

import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 
 * 分页查询输出报文
 *
 */
public class PageQueryActionRootOutputBean extends ActionRootOutputBean {
	private static final long serialVersionUID = 9091813608894044296L;

	private List page_list;
	
	private int all_recd;
	
	public static final String ALL_RECDCN="记录总条数";

	public int getAll_recd() {
		return all_recd;
	}

	public void setAll_recd(int all_recd) {
		this.all_recd = all_recd;
	}

	public List getPage_list() {
		return page_list;
	}

	public void setPage_list(List page_list) {
		this.page_list = page_list;
	}

	/**
	 * A plain narrowing cast keeps only the low 32 bits, so a total of 5000000000 is stored as
	 * 705032704.
	 */
	public void setAll_recd(long all_recd) {
		this.all_recd = (int)all_recd;
	}
	
	/**
	 * 设置分页查询数据
	 * @param pageInfo 分页对象
	 */
	public void putPageInfo(PageInfo pageInfo){
		List list=pageInfo.getList();
		long total=pageInfo.getTotal();
		// total is a long, so this call resolves to the long overload above.
		this.setAll_recd(total);
		this.setPage_list(list);
	}

}
