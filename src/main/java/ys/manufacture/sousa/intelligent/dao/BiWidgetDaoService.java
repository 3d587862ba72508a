package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ys.manufacture.sousa.intelligent.info.BiWidgetInfo;

/**
 * 组件信息；
 *
 */
@Service
public class BiWidgetDaoService {
	
	@Autowired
	private BiWidgetDao dao;

	/**
	 * Find all.
	 *
	 * @return the list
	 */
	public List<BiWidgetInfo> findAll(){
		return dao.findAll();
	}
	
	/**
	 * Find page.
	 *
	 * @param start_recd the start recd
	 * @param limit_recd the limit recd
	 * @return the list
	 */
	public List<BiWidgetInfo> pageAll(int start_recd,int limit_recd){
		// start_recd is the offset and limit_recd the row count. Rows come newest first.
		return dao.pageAll(start_recd, limit_recd);
	}
	
	/**
	 * No exception is caught here, unlike BiStyleDaoService.insertBiStyleByBean.
	 */
	public int insertWidgetInfo(BiWidgetInfo info){
		return dao.insertWidgetInfo(info);
	}
	
	public BiWidgetInfo queryWidByKey(String widget_no){
		return dao.queryWidByKey(widget_no);
	}
	
	public int delByKey(String widget_no){
		// Returns the number of rows deleted, or 0 when widget_no matches nothing.
		return dao.delByKey(widget_no);
	}
	
	public int countWid() {
		return dao.countWid();
	}
}
