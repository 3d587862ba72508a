/*
 * Builds value records for a model's factors by copying each factor's configured properties and
 * then filling its standard, current or factor value according to its relation type. Each value is
 * read from the enabled factor-value record found by factor number. When the record or the needed
 * field is missing, a fixed default string is used instead. A live value with no stored current
 * data is fetched by running the record's SQL through the remote JDBC service, and the first row's
 * number is formatted.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.sousa.intelligent.dao.QueryDBService;
import ys.manufacture.sousa.intelligent.dao.SaFactorValueDaoService;
import ys.manufacture.sousa.intelligent.info.SaFactorValueInfo;
import ys.manufacture.sousa.intelligent.sbean.AllValue;
import ys.manufacture.sousa.intelligent.sbean.ModelFactorInfoBean;
import ys.manufacture.sousa.intelligent.sbean.Value;

public class RealTimeDataSrv {
	@Inject
	private QueryDBService queryDBService;
	@Inject
	private SaFactorValueDaoService saFactorValueDaoService;
	@Inject
	private JDBCRCallService jdbcrCallService;

	private static final Log logger = LogFactory.getLog();


	/**
	 * 方法描述:取出模型实时数据
	 */
	public List<AllValue> getModelRealTimeData(String model_no) {
		List<ModelFactorInfoBean> modelFactorRelations = queryDBService.queryFactorInfoByModelNo(model_no);
		// The factor list goes through Assert.assertNotEmpty, with a model-has-no-factors message,
		// before any values are built.
		Assert.assertNotEmpty(modelFactorRelations,"模型尚未配置因子");

		return getRealTimeData(modelFactorRelations);
	}

	/**
	 * 方法描述:取出因子实时数据
	 */
	public List<AllValue> getRealTimeData(List<ModelFactorInfoBean> modelFactorRelations) {
		List<AllValue> allValueList = new ArrayList<AllValue>();

		for(ModelFactorInfoBean bean : modelFactorRelations) {
			AllValue allValue = new AllValue();
			try {
                // BeanUtils.copyProperties takes the destination first, so properties with
                // matching names are copied from the factor bean onto the new AllValue. Any
                // reflection failure is logged and rethrown as a system error, which abandons the
                // whole list.
                BeanUtils.copyProperties(allValue,bean);
            } catch (Exception e) {
                logger.error("属性转换异常", StringUtil.execptionToStr(e));
                throw new CorsManagerSystemErrorException("属性转换异常");
            }

			// Relation type picks the values to fill. Type 1 sets standard (valueType 3) and
			// current (valueType 1, the history lookup). Type 2 sets factor_value from the live
			// lookup (valueType 2). Type 3 sets only current, from history. Any other type keeps
			// just the copied properties. getRelation_type() must be non-null here.
			switch (bean.getRelation_type().getValue()){
				case 1:
					allValue.setStandard_value(getRealTimeData(getKey(bean.getFactor_no()),3).getValue());
					allValue.setCurrent_value(getRealTimeData(getKey(bean.getFactor_no()),1).getValue());
					break;
                case 2:
                    allValue.setFactor_value(getRealTimeData(getKey(bean.getFactor_no()),2).getValue());
                    break;
                case 3:
                    allValue.setCurrent_value(getRealTimeData(getKey(bean.getFactor_no()),1).getValue());
                    break;
                default:
            }
			allValueList.add(allValue);
		}

		return allValueList;
	}

	/**
	 * Returns the factor number unchanged, so the value-record key is factor_no itself.
	 */
	private String getKey(String factorNo) {
	    return factorNo;
    }

    /**
	 * 方法描述:取出实时数据
	 */
	public Value getRealTimeData(String key,int valueType) {
		switch (valueType) {
		case 1:
			return getHistoryData(key);
		case 2:
			return getRealTimeData(key);
		case 3:
			return getStandardData(key);
		default:
		}

		return null;
	}

	/**
	 * 取出实时数据
	 */
	private Value getRealTimeData(String key) {
		// Only an enabled record is looked up. Stored current_data wins, so the SQL runs only when
		// the record exists but its current_data is null or empty.
		SaFactorValueInfo saFactorValueInfo = saFactorValueDaoService.findInfoByKeyWithEnabled(key);
		// 未配置时返回默认值
		if (saFactorValueInfo == null) {
			// A missing record yields a fixed default string rather than null.
			return new Value("12");
		}

		if (saFactorValueInfo.getCurrent_data() != null && !"".equals(saFactorValueInfo.getCurrent_data())) {
			return new Value(saFactorValueInfo.getCurrent_data());
		}

		return execute(saFactorValueInfo.getValue_sql());
	}

	/**
	 * 取出历史数据
	 */
	private Value getHistoryData(String key) {
		SaFactorValueInfo saFactorValueInfo = saFactorValueDaoService.findInfoByKeyWithEnabled(key);
		// A missing record, or null or empty history_data, all fall back to a fixed default
		// string. The standard lookup below follows the same rule.
		if (saFactorValueInfo == null || saFactorValueInfo.getHistory_data() == null || "".equals(saFactorValueInfo.getHistory_data())) {
			return new Value("18.75");
		}
		return new Value(saFactorValueInfo.getHistory_data());
	}

	/**
	 * 取出标准数据
	 */
	private Value getStandardData(String key) {
		SaFactorValueInfo saFactorValueInfo = saFactorValueDaoService.findInfoByKeyWithEnabled(key);
		if (saFactorValueInfo == null || saFactorValueInfo.getStandard_data() == null || "".equals(saFactorValueInfo.getStandard_data())) {
			return new Value("20.00");
		}

		return new Value(saFactorValueInfo.getStandard_data());
	}

	/**
	 * 执行查询sql
	 */
	private Value execute(String sql) {
		// Builds a JDBC request for the data source named "insql" that carries a single SQL
		// statement. Only the first result row is read.
		JDBCBean jdbcBean = jdbcrCallService.createJDBCBean("insql");
		List<String> sql_list = new ArrayList<String>();
		sql_list.add(sql);
		jdbcBean.setSql_lst(sql_list);
		JDBCResultExtendBean result = jdbcrCallService.executeQuerySQL(jdbcBean);

		List<ServiceData> dt_list = result.getDt_list();
		Assert.assertNotEmpty(dt_list, "没有查询到实时数据");

		ServiceData serviceData = dt_list.get(0);
		String tagName = serviceData.getString("tagname");
		// tagname and vvalue are read only for the debug log. Only the numeric value column is
		// returned.
		double value = serviceData.getDouble("value");
		String vValue = serviceData.getString("vvalue");

		// "#.##" keeps at most two decimals and drops trailing zeros, using the default locale's
		// separator. For example, 3.14159 becomes "3.14", 12.50 becomes "12.5" and 5.0 becomes
		// "5".
		DecimalFormat df = new DecimalFormat("#.##");
		String formatValue = df.format(value);
		logger.debug("tagName=[{}],value=[{}],vvalue=[{}], formatValue=[{}]", tagName, value, vValue, formatValue);

		return new Value(formatValue);
	}
}
