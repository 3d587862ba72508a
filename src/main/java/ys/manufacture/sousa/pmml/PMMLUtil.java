package ys.manufacture.sousa.pmml;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.dmg.pmml.FieldName;
import org.jpmml.evaluator.Evaluator;
import org.jpmml.evaluator.EvaluatorUtil;
import org.jpmml.evaluator.FieldValue;
import org.jpmml.evaluator.InputField;
import org.jpmml.evaluator.LoadingModelEvaluatorBuilder;

/**
 * PMML模型计算
 */
public class PMMLUtil {

	/**
	 * Evaluates the model of the PMML file on the input values, given by input field name, and
	 * returns the target and output fields by name. A missing input is passed on as missing.
	 */
	public static Map<String, ?> compute(String pmmlPath, Map<String, String> data) throws Exception {
		Evaluator evaluator = new LoadingModelEvaluatorBuilder().load(new File(pmmlPath)).build();
		evaluator.verify();
		Map<FieldName, FieldValue> arguments = new LinkedHashMap<FieldName, FieldValue>();
		for (InputField field : evaluator.getInputFields()) {
			FieldName name = field.getName();
			arguments.put(name, field.prepare(data.get(name.getValue())));
		}
		return EvaluatorUtil.decodeAll(evaluator.evaluate(arguments));
	}
}
