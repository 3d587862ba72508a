/*
 * Project release natures with codes 1 to 5: routine release, emergency release, then general,
 * large and extra-large project releases. The last three are ordered by project scale.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROJECT_NATURE extends EnumValue<PROJECT_NATURE>{
	
	private static final long serialVersionUID = -4140235963373134182L;

	/**
	 * Private, so code outside this class cannot construct natures beyond the five declared here.
	 */
	private PROJECT_NATURE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:项目性质*/
	public static final String ENUMCN="项目性质";
	/**例行上线*/
	public static final PROJECT_NATURE REGONLINE = new PROJECT_NATURE(1, "例行上线");
	/**紧急上线*/
	public static final PROJECT_NATURE EMGONLINE = new PROJECT_NATURE(2, "紧急上线");
	/**一般项目上线*/
	public static final PROJECT_NATURE GENPROJECT = new PROJECT_NATURE(3, "一般项目上线");
	/**大型项目上线*/
	public static final PROJECT_NATURE LARPROJECT = new PROJECT_NATURE(4, "大型项目上线");
	/**特大型项目上线*/
	public static final PROJECT_NATURE OVRPROJECT = new PROJECT_NATURE(5, "特大型项目上线");
}
