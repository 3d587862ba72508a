/*
 * Describes a component package type: a name, a display name, a delete flag and a list of
 * component ids. The name, display name and delete flag round-trip through the XML attributes
 * name, cnname and delete, while the id list is neither read nor written there. Equality and
 * hashing use only the name and the display name.
 */
package ys.manufacture.framework.module.info;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.xml1.ElementEntity;

public class PackageTypeInfo implements Serializable, ElementEntity {
	private static final long serialVersionUID = 6311731530400511725L;

	/**
	 * 组件包类型ID
	 */
	private String type_name;
	/**
	 * 组件包类型描述
	 */
	private String type_cn_name;
	/**
	 * 组件包里面的组件ID列表
	 */
	private List<String> package_list;
	/**
	 * 删除状态
	 */
	private boolean delete_flag;

	@Override
	public void fromElement(Element element) {
		type_name = element.getAttribute("name");
		type_cn_name = element.getAttribute("cnname");
		// Boolean.parseBoolean gives true only for the text true, ignoring case, and any other
		// attribute value gives false.
		delete_flag = Boolean.parseBoolean(element.getAttribute("delete"));

	}

	@Override
	public Element toElement(Document document, String tag) {
		// When Assert.isEmpty reports the tag empty, the element is named package_type.
		if (Assert.isEmpty(tag)) {
			tag = "package_type";
		}
		Element pkg_ele = document.createElement(tag);
		pkg_ele.setAttribute("name", type_name);
		pkg_ele.setAttribute("cnname", type_cn_name);
		pkg_ele.setAttribute("delete", Boolean.toString(delete_flag));
		return pkg_ele;
	}

	public PackageTypeInfo() {
	}

	public PackageTypeInfo(String type_name, String type_cn_name) {
		this.type_name = type_name;
		this.type_cn_name = type_cn_name;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public String getType_cn_name() {
		return type_cn_name;
	}

	public void setType_cn_name(String type_cn_name) {
		this.type_cn_name = type_cn_name;
	}

	public List<String> getPackage_list() {
		return package_list;
	}

	public void setPackage_list(List<String> package_list) {
		this.package_list = package_list;
	}

	public boolean getDelete_flag() {
		return delete_flag;
	}

	public void setDelete_flag(boolean delete_flag) {
		this.delete_flag = delete_flag;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PackageTypeInfo) {
			PackageTypeInfo o = (PackageTypeInfo) obj;
			// delete_flag and package_list take no part here, matching hashCode, so two entries
			// that differ only in those fields are equal.
			return type_name.equals(o.type_name) && type_cn_name.equals(o.type_cn_name);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type_name, type_cn_name);
	}
}
