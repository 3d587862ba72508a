/*
 * Service over SaScenarioFactorDao for scenario factor rows. Lookups, inserts and paged queries
 * pass straight through. Iterator queries are copied into an ArrayList with the cursor closed in
 * finally, and the count methods turn grouped query results into numbers by taking list sizes.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaScenarioFactorInfo;

public class SaScenarioFactorDaoService {
	@Inject
	private SaScenarioFactorDao dao;
	/**
	 * 根据PK得到实体对象
	 * 
	 * @param primaryKey
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaScenarioFactorInfo getInfoByKey(long primaryKey) {
		return dao.get(primaryKey);
	}
	/**
	 * 根据PK得到实体对象,并设置数据对象为UPDATE状态
	 * 
	 * @param primaryKey
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaScenarioFactorInfo getInfoByKeyForUpdate(long primaryKey) {
		return dao.getForUpdate(primaryKey);
	}

	/**
	 * 插入一个实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertInfo(SaScenarioFactorInfo info) {
		return dao.insert(info);
	}

	/**
	 * 批量插入实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertListInfo(List<SaScenarioFactorInfo> Infos) {
		return dao.insert(Infos);
	}

	public List<SaScenarioFactorInfo> pageBatch(String scene_no,int offset,int limit) {
		return dao.pageBatch(scene_no,offset,limit);
	}
	/**
	 * Copies every batch and factor pair into memory in the dao's descending batch_no order; the
	 * finally block closes the iterator even when reading fails.
	 */
	public List<SaScenarioFactorInfo> queryBatch(String scene_no) {
		List<SaScenarioFactorInfo> lst = new ArrayList<SaScenarioFactorInfo>();
		DBIterator<SaScenarioFactorInfo> it = dao.queryBatch(scene_no);
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	public List<SaScenarioFactorInfo> queryFactorByBatchNo(String batch_no) {
		return dao.queryFactorByBatchNo(batch_no);
	}
	public List<SaScenarioFactorInfo> queryMaxFactorCount(String secne_no) {
		return dao.queryMaxFactorCount(secne_no);
	}
	/**
	 * Returns the full rows for one batch_no and factor_no pair, not a count.
	 */
	public List<SaScenarioFactorInfo> FactorC(String batch_no, String factor_no) {
		return dao.querFactorCount(batch_no,factor_no);
	}
	public List<SaScenarioFactorInfo> queryFactorView(String scene_no,String batch_no) {
		return dao.queryFactorView(scene_no,batch_no);
	}
	public List<SaScenarioFactorInfo> pageFactorView(String scene_no,String batch_no,int start_recd, int limit_recd) {
		return dao.pageFactorView(scene_no,batch_no,start_recd,limit_recd);
	}
	
	public List<String> queryFactor(String scene_no) {
		return dao.queryFact(scene_no);
	}
	/**
	 * Collects every row for one scene and factor into a list, newest batch_no first.
	 */
	public List<SaScenarioFactorInfo> queryBatchView(String scene_no,String factor_no) {
		List<SaScenarioFactorInfo> lst = new ArrayList<SaScenarioFactorInfo>();
		DBIterator<SaScenarioFactorInfo> it = dao.queryBatchView(scene_no,factor_no);
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	
	public List<SaScenarioFactorInfo> pageInfo(String scene_no,int offset,int limit) {
		return dao.pageInfoByScene(scene_no,offset,limit);
	}
	
	
	/**
	 * Loads every row of the scene into memory, so a large scene produces a large list.
	 */
	public List<SaScenarioFactorInfo> getDeductionView(String scene_no) {
		List<SaScenarioFactorInfo> lst = new ArrayList<SaScenarioFactorInfo>();
		DBIterator<SaScenarioFactorInfo> it = dao.getDeductionView(scene_no);
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	
	/**
	 * Gathers every row of one batch_no, regardless of scene.
	 */
	public List<SaScenarioFactorInfo> queryTrainFactor(String batch_no) {
		List<SaScenarioFactorInfo> lst = new ArrayList<SaScenarioFactorInfo>();
		DBIterator<SaScenarioFactorInfo> it = dao.queryTrainFactor(batch_no);
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	
	
	/**
	 * Counts distinct factor_no values in the batch; rows (b1,f1), (b1,f1) and (b1,f2) form two
	 * groups, so the result is 2, not 3.
	 */
	public int countList(String scene_no,String batch_no) {
		List<String> list = dao.countList(scene_no,batch_no);
		return list.size();
	}
	
	/**
	 * Returns the dao's count of rows in that scene and batch.
	 */
	public int count(String scene_no,String batch_no) {
		return dao.count(scene_no,batch_no);
	}
	
	/**
	 * Counts distinct batch and factor pairs; for example, rows (b1,f1), (b1,f2) and (b2,f1) give
	 * 3.
	 */
	public int countView(String scene_no) {
		List<String> list = dao.countView(scene_no);
		return list.size();
	}
	/**
	 * Counts distinct batch_no values for the scene; the same three rows give 2.
	 */
	public int View(String scene_no) {
		List<SaScenarioFactorInfo> ls = dao.countView1(scene_no);
		return ls.size();
	}
	
	public List<SaScenarioFactorInfo> allFactor(String scene_no,String batch_no) {
		return dao.allFactor(scene_no,batch_no);
	}
	
}
