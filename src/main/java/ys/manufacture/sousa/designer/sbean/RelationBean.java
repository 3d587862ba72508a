/*
 * Parameters for importing one relationship from a CSV file, held as plain strings and string
 * lists with getters and setters.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;

/**
 * 一个关系的CSV导入参数：起止节点的主键列与对应属性，关系名称和关系属性
 */
public class RelationBean {
	private String csvName;
	private String relsName;
	/**
	 * The list fields are stored by reference and start null. Nothing here copies them or relates
	 * their lengths to one another.
	 */
	private List<String> fromId;
	private List<String> toId;
	private List<String> fromProper;
	private List<String> toProper;
	private List<String> properties;

	public String getCsvName() {
		return csvName;
	}
	public void setCsvName(String csvName) {
		this.csvName = csvName;
	}
	public String getRelsName() {
		return relsName;
	}
	public void setRelsName(String relsName) {
		this.relsName = relsName;
	}
	public List<String> getFromId() {
		return fromId;
	}
	public void setFromId(List<String> fromId) {
		this.fromId = fromId;
	}
	public List<String> getToId() {
		return toId;
	}
	public void setToId(List<String> toId) {
		this.toId = toId;
	}
	public List<String> getFromProper() {
		return fromProper;
	}
	public void setFromProper(List<String> fromProper) {
		this.fromProper = fromProper;
	}
	public List<String> getToProper() {
		return toProper;
	}
	public void setToProper(List<String> toProper) {
		this.toProper = toProper;
	}
	public List<String> getProperties() {
		return properties;
	}
	public void setProperties(List<String> properties) {
		this.properties = properties;
	}
}
