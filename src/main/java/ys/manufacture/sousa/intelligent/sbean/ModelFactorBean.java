/*
 * Converts between factor numbers and factor records in two directions. mergeModelFactorList turns
 * three arrays of factor numbers into SaModelFactorInfo entries tagged with a SIMULATION_TYPE and
 * a model number. classifyModelFactorList sorts ModelFactorInfoBean items into three lists by the
 * numeric value of their relation type. Each list starts empty and only grows, so repeated calls
 * on one instance add to the earlier entries.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.enu.SIMULATION_TYPE;
import ys.manufacture.sousa.intelligent.info.SaModelFactorInfo;

public class ModelFactorBean {
	private List<SaModelFactorInfo> mergedList = new ArrayList<>();
	private List<ModelFactorInfoBean> constantFactorList = new ArrayList<>();
	private List<ModelFactorInfoBean> effectFactorList = new ArrayList<>();
	private List<ModelFactorInfoBean> controlFactorList = new ArrayList<>();

	/**
	 * Merges the arrays in the order constant, effect, control, and skips a null array.
	 * fillModelNo runs last and overwrites the model number on every merged entry, including
	 * entries from earlier calls.
	 */
	public List<SaModelFactorInfo> mergeModelFactorList(String[] constant_factor_list, String[] effect_factor_list,
			String[] control_factor_list, String modelNo) {
		mergeFactorList(constant_factor_list, SIMULATION_TYPE.CONSTANT_FACTOR);
		mergeFactorList(effect_factor_list, SIMULATION_TYPE.EFFECT_FACTOR);
		mergeFactorList(control_factor_list, SIMULATION_TYPE.CONTROL_FACTOR);
		fillModelNo(modelNo);
		return mergedList;
	}

	public void classifyModelFactorList(List<ModelFactorInfoBean> mixtureList) {
		for (ModelFactorInfoBean info : mixtureList) {
			// Values 1, 2 and 3 pick the constant, effect and control lists, and any other value
			// is skipped. A null relation type throws NullPointerException.
			switch (info.getRelation_type().getValue()) {
			case 1:
				this.constantFactorList.add(info);
				break;
			case 2:
				this.effectFactorList.add(info);
				break;
			case 3:
				this.controlFactorList.add(info);
				break;

			default:
				break;
			}
		}
	}

	private void mergeFactorList(String[] factorList, SIMULATION_TYPE relation_type) {
		if (factorList != null) {
			for (String factorNo : factorList) {
				mergedList.add(createModelFactorInfo(factorNo, relation_type));
			}
		}
	}

	private SaModelFactorInfo createModelFactorInfo(String factorNo, SIMULATION_TYPE relation_type) {
		SaModelFactorInfo saModelFactorInfo = new SaModelFactorInfo();
		saModelFactorInfo.setFactor_no(factorNo);
		saModelFactorInfo.setRelation_type(relation_type);
		return saModelFactorInfo;
	}

	private void fillModelNo(String modelNo) {
		for (SaModelFactorInfo info : mergedList) {
			info.setModel_no(modelNo);
		}
	}

	public List<ModelFactorInfoBean> getConstantFactorList() {
		return constantFactorList;
	}

	public List<ModelFactorInfoBean> getEffectFactorList() {
		return effectFactorList;
	}

	public List<ModelFactorInfoBean> getControlFactorList() {
		return controlFactorList;
	}

}
