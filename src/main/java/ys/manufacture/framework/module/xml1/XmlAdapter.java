package ys.manufacture.framework.module.xml1;

import com.wk.db.EnumValue;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.exc.CheckElementNodeIsEmptyException;

public class XmlAdapter {
	private static final Log logger = LogFactory.getLog();

	/**
	 * Each entity renders itself under the same tag frag_tag, so a list of three gives a fragment
	 * with three sibling elements in list order. A null or empty list yields an empty fragment,
	 * which adds nothing when appended.
	 */
	public static DocumentFragment toDocumentFragment(Document dom_document, String frag_tag, List<? extends ElementEntity> entity_list) {
		DocumentFragment dom_fragment = dom_document.createDocumentFragment();
		if (!Assert.isEmpty(entity_list)) {
			for (ElementEntity entity : entity_list) {
				dom_fragment.appendChild(entity.toElement(dom_document, frag_tag));
			}
		}
		return dom_fragment;
	}

	/**
	 * get Element
	 *
	 * @param element
	 * @param tagname
	 * @param check_null
	 *            target element is empty will throw exception
	 * @return
	 */
	public static Element getElement(Element element, String tagname, boolean check_null) {
		// getElementsByTagName matches descendants at any depth in document order, so the first
		// hit may be nested inside another child rather than being a direct child.
		NodeList node_list = element.getElementsByTagName(tagname);
		if (node_list == null || node_list.getLength() == 0) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			} else {
				return null;
			}
		}
		return (Element) node_list.item(0);
	}

	public static List<Element> getElementList(Element element, String tagname, boolean check_null) {
		NodeList node_list = element.getElementsByTagName(tagname);
		// When nothing matches and check_null is false this returns null rather than an empty
		// list, so callers must test for null.
		if (node_list == null || node_list.getLength() == 0) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			} else
				return null;
		}
		List<Element> list = new ArrayList<Element>();
		for (int i = 0; i < node_list.getLength(); i++) {
			list.add((Element) node_list.item(i));
		}
		return list;
	}

	public static String getElementContent(Element element, String tagname, boolean check_null) {
		NodeList node_list = element.getElementsByTagName(tagname);
		if (node_list == null || node_list.getLength() == 0) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			} else
				return null;
		}
		// getTextContent joins the text of every descendant of the first match, so markup inside
		// it is flattened into one string.
		return ((Element) node_list.item(0)).getTextContent();
	}

	/**
	 * get ElementEntity
	 *
	 * @param element
	 * @param tagname
	 * @param clas
	 * @param check_null
	 *            target element is empty will throw exception
	 * @return
	 */
	public static <E extends ElementEntity> List<E> getElementEntityList(Element element, String tagname, Class<E> clas, boolean check_null) {
		NodeList node_list = element.getElementsByTagName(tagname);

		if (node_list == null || node_list.getLength() == 0) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			} else {
				return null;
			}
		}

		List<E> list = new ArrayList<E>();
		for (int i = 0; i < node_list.getLength(); i++) {
			// If newInstance fails, for example when the class has no accessible no-arg
			// constructor, the error is logged and null is still added, keeping one list slot per
			// matched node.
			E entity = null;
			try {
				entity = (E) clas.newInstance();
				entity.fromElement((Element) node_list.item(i));
			} catch (InstantiationException e) {
				logger.error(ExceptionUtils.getStackTrace(e));
			} catch (IllegalAccessException e) {
				logger.error(ExceptionUtils.getStackTrace(e));
			}
			list.add(entity);
		}
		return list;
	}

	/**
	 * get ElementEntity
	 *
	 * @param element
	 * @param tagname
	 * @param clas
	 * @param check_null
	 *            target element is empty will throw exception
	 * @return
	 */
	public static <E extends ElementEntity> E getElementEntity(Element element, String tagname, Class<E> clas, boolean check_null) {
		// Handling of an absent tag is left to getElement: with check_null true a missing tag
		// throws there, so this method only sees null when check_null is false.
		Element ele = getElement(element, tagname, check_null);
		E entity = null;
		if (Assert.isEmpty(ele)) {
			return entity;
		}
		try {
			entity = (E) clas.newInstance();
			entity.fromElement(ele);
		} catch (InstantiationException e) {
			logger.error(ExceptionUtils.getStackTrace(e));
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			logger.error(ExceptionUtils.getStackTrace(e));
		}

		return entity;
	}

	/**
	 * Writes the enum's cname as the attribute value, the same form getAttribute turns back into a
	 * constant. A null value is skipped, or rejected when check_null is true.
	 */
	public static <E extends EnumValue<E>> void setAttribute(Element element, String tagname, E enum_value, boolean check_null) {

		if (enum_value == null) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			}
			return;
		}
		element.setAttribute(tagname, enum_value.getCname());
	}

	public static <E extends EnumValue<E>> E getAttribute(Element element, String tagname, Class<E> clas, boolean check_null) {
		// DOM returns an empty string for a missing attribute, so absent and empty attributes take
		// the same branch.
		String enum_cname = element.getAttribute(tagname);
		if (Assert.isEmpty(enum_cname)) {
			if (check_null) {
				throw new CheckElementNodeIsEmptyException()
						.addScene("ELEMENT", element.getTagName()).addScene("TAG", tagname);
			}
			return null;
		}
		return EnumValue.valueOf(clas, enum_cname);
	}

}
