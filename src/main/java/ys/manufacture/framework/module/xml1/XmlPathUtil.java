/*
 * Maps an entity or an ID to the path of its XML file in the configured module XML directory. The
 * entity overload picks the ID by entity type and delegates to the string overload, which resolves
 * the directory from configuration.
 */
package ys.manufacture.framework.module.xml1;

import com.wk.lang.SystemException;

import java.io.File;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.ReadConfigFileException;
import ys.manufacture.framework.module.entity.Instance;
import ys.manufacture.framework.module.entity.Program;

/**
 * XML文件位置: cms.properties的module.xml.path目录(相对路径在项目根目录下)中的"ID.xml"
 */
public class XmlPathUtil {

	/**
	 * 实例按实例ID, 方案按方案ID; 其他实体没有文件
	 */
	public static <E extends XmlEntity> String getXmlPath(E t) {
		if (t instanceof Instance) {
			return getXmlPath(((Instance) t).getInstance_id());
		}
		if (t instanceof Program) {
			return getXmlPath(((Program) t).getProg_id());
		}
		// Any other XmlEntity type throws SYS_XML_PATH_UNKNOWN naming its class.
		throw new SystemException("SYS_XML_PATH_UNKNOWN").addScene("ENTITY", t.getClass().getName());
	}

	public static String getXmlPath(String id) {
		Assert.assertNotEmpty(id, "ID");
		String xml_dir = CfgTool.getProjectPropterty("module.xml.path");
		if (Assert.isEmpty(xml_dir)) {
			// A missing or empty module.xml.path is a configuration error rather than a fallback
			// to some default directory.
			throw new ReadConfigFileException().addScene("FILE", "cms.properties").addScene("CONFIG",
					"module.xml.path");
		}
		File dir = new File(xml_dir);
		// A relative setting such as "conf/xml" resolves under the project root, an absolute one
		// is kept as is, and ID "A01" then gives ".../conf/xml/A01.xml".
		if (!dir.isAbsolute()) {
			dir = new File(CfgTool.getProjectRootPath(), xml_dir);
		}
		return new File(dir, id + ".xml").getPath();
	}
}
