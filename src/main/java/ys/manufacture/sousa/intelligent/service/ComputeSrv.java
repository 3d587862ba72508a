/*
 * Runs a PMML model over factor values and writes selected outputs back. formatData turns input
 * factors into a map keyed by each factor's model_field, compute passes that map and the model's
 * PMML path to PMMLUtil, and formatResult reads output fields from the result, truncates them to
 * two decimals and stores them. Both directions find a factor's model_field through the same
 * lookup by factor_no, so that field name must match a field in the PMML model.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.intelligent.dao.SaFactorValueDaoService;
import ys.manufacture.sousa.intelligent.info.SaFactorValueInfo;
import ys.manufacture.sousa.intelligent.sbean.AllValue;
import ys.manufacture.sousa.intelligent.sbean.Model;
import ys.manufacture.sousa.pmml.PMMLUtil;

public class ComputeSrv {
	
	@Inject
	private SaFactorValueDaoService saFactorValueDaoService;
	
	public Model parseModel(String file){
		return new Model(file);
	}
	
	/**
	 * Any exception from the PMML run is printed and replaced by CorsManagerSystemErrorException,
	 * so the original cause is not passed on to the caller.
	 */
	public Map<String, ?> compute(Model model, Map<String, String> data){
		Map<String, ?> result = null;
		try {
			result = PMMLUtil.compute(model.getPmmlPath(), data);
		} catch (Exception e) {
			e.printStackTrace();
			throw new CorsManagerSystemErrorException();
		}
		return result;
	}
	
	public Map<String, String> formatData(List<AllValue> allValueList) {
		Map<String, String> data = new HashMap<String, String>();
		for(AllValue allValue : allValueList) {
			SaFactorValueInfo saFactorValueInfo = saFactorValueDaoService.findInfoByKeyWithEnabled(allValue.getFactor_no());
			String key = saFactorValueInfo.getModel_field();
			String value = null;
			// Relation type 1 supplies the standard value and type 2 the factor value; every other
			// type, including 3, adds nothing to the input map.
			switch (allValue.getRelation_type().getValue()) {
			case 1:{
				// 固定范围
				value = allValue.getStandard_value();
				data.put(key, value);
				break;
			}
			case 2:{
				// 判定因子
				value = allValue.getFactor_value();
				data.put(key, value);
				break;
			}
			default:
				break;
			}
		}
		
		return data;
	}
	
	/**
	 * Only factors with relation type 3 are treated as outputs; each one is read from the result,
	 * stored, and added to the returned list.
	 */
	public List<AllValue> formatResult(Map<String, ?> result, List<AllValue> allValueList) {
		List<AllValue> controllerList = new ArrayList<AllValue>();
		for(AllValue allValue : allValueList) {
			if (allValue.getRelation_type().getValue() == 3) {
				// 画像因子
				SaFactorValueInfo saFactorValueInfo = saFactorValueDaoService.findInfoByKeyWithEnabled(allValue.getFactor_no());
				String key = saFactorValueInfo.getModel_field();
				String value = result.get(key).toString();
				
				// 保留两位小数
				int dot = value.indexOf(".");
				String formatValue = dot < 0 ? value : value.substring(0, Math.min(value.length(), dot+3));
				
				SaFactorValueInfo info = new SaFactorValueInfo();
				info.setFactor_no(saFactorValueInfo.getFactor_no());
				info.setStandard_data(formatValue);
				// The truncated value overwrites the factor's standard_data, and the same value is
				// set on the AllValue that goes back to the caller.
				saFactorValueDaoService.updateStandardData(info);
				
				allValue.setCompute_value(formatValue);
				controllerList.add(allValue);
			}
		}
		
		return controllerList;
	}
}
