package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.Query;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.bean.TrainPageOutBean;
import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;
import ys.manufacture.sousa.intelligent.sbean.ModelFactorInfoBean;
import ys.manufacture.sousa.intelligent.sbean.ModelVersionBean;

/**
 * The Interface QueryDBService.
 * 数据库查询模块
 */
@Query
public interface QueryDBService {
	
	//分页查询训练记录描述信息
	/**
	 * Page infos by scene factor.
	 *
	 * @param scene_no
	 * @param factor_no
	 * @param start_recd
	 * @param limit_recd
	 * @return the list
	 */
	@SqlParam(sql="select * from SA_TRAIN_EXECUTION a, sa_scenario_factor b "
			+ " where a.batch_no = b.batch_no and a.scene_no=:scene_no and a.factor_no=:factor_no")
	public List<TrainPageOutBean> pageInfosBySceneFactor(String scene_no, String factor_no, int start_recd, int limit_recd);
	
	//分页查询场景下因子与因子各种状态
	/**
	 * 
	 * Page factor infos by scene no
	 *
	 * @param scene_no
	 * @param start_recd
	 * @param limit_recd
	 * @return
	 */
	@SqlParam(sql="select * from sa_factor_configuration a, sa_learn_definition b where a.factor_no = b.factor_no and scene_no = :scene_no")
	public List<SaFactorConfigurationInfo> pageFactorInfosByScene(String scene_no, int start_recd, int limit_recd);
	
	//查询场景下因子总数
	/**
	 * Count factor by scene.
	 *
	 * @param scene_no
	 * @return
	 */
	@SqlParam(sql="select count(*) from sa_factor_configuration a, sa_learn_definition b where a.factor_no = b.factor_no and scene_no = :scene_no")
	public int countFactorByScene(String scene_no);
	
	//根据model_no查询factor_no和因子定义名称
	/**
	 * Query factor info by model no
	 *
	 * @param model_no
	 * @return
	 */
	@SqlParam(sql="select b.factor_no, b.factor_name, b.factor_symbols, b.factor_tag, a.relation_type from sa_model_factor a, sa_factor_definition b "
			+ "where a.factor_no = b.factor_no and a.model_no = :model_no")
	public List<ModelFactorInfoBean> queryFactorInfoByModelNo(String model_no);
	
	//根据业务编号升序查询模型编号
	/**
	 * Query model info by business no asc step seq.
	 *
	 * @param business_no
	 * @return
	 */
	@SqlParam(sql="select b.model_no, b.model_name, a.step_seq from sa_business_model a, sa_model_definition b "
			+ "where a.model_no = b.model_no and a.business_no = :business_no order by step_seq asc")
	public List<ModelVersionBean> queryModelInfoByBusinessNoAscStepSeq(String business_no);
}
