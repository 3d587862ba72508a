/*
 * Contract for objects that convert themselves to and from a DOM element.
 */
package ys.manufacture.framework.module.xml1;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface ElementEntity {
	Element toElement(Document doc, String tag_name );

	void fromElement(Element ele);
}
