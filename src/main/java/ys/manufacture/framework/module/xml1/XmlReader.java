package ys.manufacture.framework.module.xml1;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlReader {
	private static final Log logger = LogFactory.getLog();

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
			t = clas.newInstance();
			t.fromElement(element);
		} catch (InstantiationException e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		} catch (IllegalAccessException e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		}
		return t;
	}
}
