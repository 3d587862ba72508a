/*
 * Loads XML files through DocumentFactory and fills entities from their root element, then builds
 * module descriptions from a group file. One read method fills a caller's XmlEntity whose path
 * XmlPathUtil derives from the object; the other creates a new instance of a given class.
 * readerGroup uses the second form to load a Group and flattens its phases into a GroupModuleInfo,
 * with toParamInfos converting the parameter lists.
 */
package ys.manufacture.framework.module.xml1;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.entity.Group;
import ys.manufacture.framework.module.entity.Param;
import ys.manufacture.framework.module.entity.Phase;
import ys.manufacture.framework.module.enu.MODULE_TYPE;
import ys.manufacture.framework.module.info.GroupModuleInfo;
import ys.manufacture.framework.module.info.ModuleBasicInfo;
import ys.manufacture.framework.module.info.ParamInfo;

public class XmlReader {
	private static final Log logger = LogFactory.getLog();

	/**
	 * Fills the passed object in place and returns that same object.
	 */
	public static <E extends XmlEntity> E read(E t) {
		final String xml_path = XmlPathUtil.getXmlPath(t);
		Document document = DocumentFactory.getDocument(xml_path);
		Element element = document.getDocumentElement();
		t.fromElement(element);
		return t;
	}
	
	public static <E extends ElementEntity> E read(String xml_path,Class<E> clas){
		Document document = DocumentFactory.getDocument(xml_path);
		Element element = document.getDocumentElement();
		E t=null;
		try {
			// If the class cannot be instantiated, the error is logged and null is returned.
			t = clas.newInstance();
			t.fromElement(element);
		} catch (InstantiationException e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		} catch (IllegalAccessException e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		}
		return t;
	}

	/**
	 * 读取组件组: 文件"ID.xml"为一个group元素, 其每个phase为一个子组件;
	 * 组参数为各阶段参数之和
	 */
	public static GroupModuleInfo readerGroup(String id) {
		Group group = read(XmlPathUtil.getXmlPath(id), Group.class);
		GroupModuleInfo info = new GroupModuleInfo();
		info.setId(id);
		info.setCn_name(group.getGroup_name());
		info.setType(MODULE_TYPE.GROUP);
		List<ParamInfo> params = new ArrayList<ParamInfo>();
		if (Assert.notEmpty(group.getPhase_list())) {
			for (Phase phase : group.getPhase_list()) {
				ModuleBasicInfo module = new ModuleBasicInfo();
				module.setId(phase.getPhase_id());
				module.setCn_name(phase.getPhase_name());
				module.setBk_desc(phase.getBk_desc());
				module.setType(MODULE_TYPE.PHASE);
				module.setImpl_type(phase.getImpl_type());
				module.setScript_source(phase.getComponent_source());
				if (Assert.notEmpty(phase.getScript())) {
					module.setCmds(phase.getScript().getCmds());
				}
				// Each phase's parameters are stored on its own module and also appended to the
				// group total in phase order; phases with 2 and 3 parameters give the group 5.
				// Reference parameters stay on the module only.
				List<ParamInfo> phase_params = toParamInfos(phase.getParam_list());
				module.setParams(phase_params.toArray(new ParamInfo[phase_params.size()]));
				params.addAll(phase_params);
				module.setRef_params(toParamInfos(phase.getRef_param_list()));
				info.addModule(module);
			}
		}
		info.setParams(params.toArray(new ParamInfo[params.size()]));
		return info;
	}

	private static List<ParamInfo> toParamInfos(List<? extends Param> param_list) {
		List<ParamInfo> list = new ArrayList<ParamInfo>();
		// A null or empty list yields an empty list, never null.
		if (Assert.notEmpty(param_list)) {
			for (Param param : param_list) {
				list.add(param.toParamInfo());
			}
		}
		return list;
	}
}
