/*
 * Parses an XML file into a DOM Document with a default DocumentBuilderFactory, turning any parser
 * setup, parse or I/O failure into a SystemException.
 */
package ys.manufacture.framework.module.xml1;

import com.wk.lang.SystemException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * 读取XML文件为Document
 */
public class DocumentFactory {
	private static final Log logger = LogFactory.getLog();

	public static Document getDocument(String xml_path) {
		try {
			// A new factory and builder on each call; the default factory is not namespace aware.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml_path));
		} catch (ParserConfigurationException | SAXException | IOException e) {
			logger.error("read xml [{}] error", xml_path, e);
			// Logged with the path, then rethrown as SYS_XML_READ_ERROR with FILE set to the path
			// and the original cause kept.
			throw new SystemException("SYS_XML_READ_ERROR", e).addScene("FILE", xml_path);
		}
	}
}
