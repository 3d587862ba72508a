/*
 * Spring service that passes each call straight to the injected BiStyleDao mapper. Only
 * insertBiStyleByBean adds behaviour: it turns a duplicate-key failure into a return value of 0.
 */
package ys.manufacture.sousa.intelligent.dao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

import ys.manufacture.sousa.intelligent.info.BiStyleInfo;

@Service
public class BiStyleDaoService {
		
		@Autowired
		private BiStyleDao dao;
		/**
		 * 查询指定状态的配置信息
		 * @return
		 */
		public List<BiStyleInfo> findAllNormal(int rcd_state){
			return dao.findAllNormal(rcd_state);
		}
		/**
		 * 分页查询
		 * @param start_recd
		 * @param limit_recd
		 * @return
		 */
		public List<BiStyleInfo> pageAllStyle(int start_recd, int limit_recd) {
			// Pass the same offset and row count to countStyle's caller logic: countStyle gives
			// the total rows for the page count.
			return dao.pageAllStyle(start_recd,limit_recd);
		}
		/**
		 * 查询数据库条数
		 * @return
		 */
		public int countStyle() {
			return dao.countStyle();
		}
		/**
		 * 通过主键删除
		 * @param style_no
		 * @return
		 */
		public int removeInfo(String style_no) {
			return dao.deleteByPrimaryKey(style_no);
		}
		/**
		 * 获取配置信息
		 * @param style_no
		 * @return
		 */
		public BiStyleInfo getByKey(String style_no) {
			// Fields other than the three URL columns are not read by this query.
			return dao.findByKey(style_no);
		}
		/**
		 * Unlike getByKey, returns every column of the style row.
		 */
		public BiStyleInfo selectBiStyleInfo(String no){
			return dao.selectBiStyleByNo(no);
		}
		
		/**
		 * 插入数据
		 * @param info
		 * @return
		 */
		public int insertBiStyleByBean(BiStyleInfo info){
			// Spring translates a primary-key clash on STYLE_NO into DuplicateKeyException, which
			// is caught here.
			try {
				return dao.insertBiStyleByBean(info);
			} catch (DuplicateKeyException e) {
				// 主键已存在时不插入，返回0
			}
			// Reached only when the insert hit an existing key, so 0 means nothing was inserted.
			return 0;
			
		} 
}
