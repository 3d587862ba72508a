/*
 * Declares the sa_scenario_factor queries over rows identified by scene_no, batch_no and
 * factor_no. Several queries group by batch_no and factor_no so that each pair appears once. The
 * count queries return one row per group, so callers measure the number of groups by list size.
 * Queries that return an iterator leave copying and closing the cursor to the caller.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaScenarioFactorInfo;

abstract class SaScenarioFactorDao extends EntityDao<SaScenarioFactorInfo> {
	/**
	 * Grouping by batch_no and factor_no returns each distinct pair once for the scene, paged by
	 * start_recd and limit_recd.
	 */
	@SqlParam(sql = "select batch_no,factor_no from sa_scenario_factor where scene_no = :scene_no group by batch_no, factor_no",dynamic = true)
	abstract List<SaScenarioFactorInfo> pageBatch(String scene_no,int start_recd, int limit_recd);
	@SqlParam(sql = "select batch_no,factor_no from sa_scenario_factor where scene_no = :scene_no group by batch_no,factor_no order by batch_no desc")
	abstract DBIterator<SaScenarioFactorInfo> queryBatch(String scene_no);
	@SqlParam(sql = "select * from sa_scenario_factor where batch_no = :batch_no")
	abstract List<SaScenarioFactorInfo> queryFactorByBatchNo(String batch_no);
	/**
	 * For each factor_no in the scene, returns the highest batch_no; for example, rows (b1,f1),
	 * (b2,f1) and (b1,f2) give (b2,f1) and (b1,f2).
	 */
	@SqlParam(sql = "select max(batch_no) batch_no,factor_no from sa_scenario_factor where scene_no =:scene_no group by factor_no")
	abstract List<SaScenarioFactorInfo> queryMaxFactorCount(String secne_no);
	
	@SqlParam(sql = "select * from sa_scenario_factor where batch_no = :batch_no and factor_no = :factor_no")
	abstract List<SaScenarioFactorInfo> querFactorCount(String batch_no,String factor_no);
	@SqlParam(sql = "select * from sa_scenario_factor where scene_no = :scene_no and batch_no = :batch_no")
	abstract List<SaScenarioFactorInfo> queryFactorView(String scene_no,String batch_no);
	@SqlParam(sql = "select * from sa_scenario_factor where scene_no = :scene_no and batch_no = :batch_no",dynamic = true)
	abstract List<SaScenarioFactorInfo> pageFactorView(String scene_no,String batch_no,int start_recd, int limit_recd);
	@SqlParam(sql = "select factor_no from sa_scenario_factor where scene_no = :scene_no group by factor_no order by factor_no desc")
	abstract List<String> queryFact(String scene_no);
	@SqlParam(sql = "select * from sa_scenario_factor where scene_no = :scene_no and factor_no = :factor_no order by batch_no desc")
	abstract DBIterator<SaScenarioFactorInfo> queryBatchView(String scene_no,String factor_no);
	@SqlParam(sql = "select * from sa_scenario_factor where scene_no = :scene_no ")
	abstract DBIterator<SaScenarioFactorInfo> getDeductionView(String scene_no);
	@SqlParam(sql="select * from sa_scenario_factor where scene_no = :scene_no")
	abstract List<SaScenarioFactorInfo> pageInfoByScene(String scene_no,int offset, int limit);
	
	@SqlParam(sql = "select * from sa_scenario_factor where batch_no = :batch_no")
	abstract DBIterator<SaScenarioFactorInfo> queryTrainFactor(String batch_no);
	/**
	 * Returns one count(*) row per factor_no, so the list size is the number of distinct factors
	 * in that scene and batch, not a row count.
	 */
	@SqlParam(sql = "select count(*) from sa_scenario_factor where scene_no=:scene_no and batch_no = :batch_no group by factor_no")
	abstract List<String> countList(String scene_no,String batch_no);
	/**
	 * The batch_no filter leaves at most one group, so this yields the number of rows in that
	 * batch of the scene.
	 */
	@SqlParam(sql = "select count(*) from sa_scenario_factor where scene_no=:scene_no and batch_no = :batch_no group by batch_no")
	abstract int count(String scene_no,String batch_no);
	
	/**
	 * Returns one row per distinct batch_no and factor_no pair; the service uses only the size of
	 * this list.
	 */
	@SqlParam(sql = "select count(*) from sa_scenario_factor where scene_no=:scene_no group by batch_no,factor_no")
	abstract List<String> countView(String scene_no);
	
	/**
	 * Returns one row per batch_no in the scene, so the list size counts batches.
	 */
	@SqlParam(sql = "select count(*),batch_no from sa_scenario_factor where scene_no=:scene_no group by batch_no")
	abstract List<SaScenarioFactorInfo> countView1(String scene_no);
	@SqlParam(sql = "select batch_no,factor_no from sa_scenario_factor where scene_no = :scene_no and batch_no = :batch_no group by batch_no, factor_no",dynamic = true)
	abstract List<SaScenarioFactorInfo> allFactor(String scene_no,String batch_no);
	
}
