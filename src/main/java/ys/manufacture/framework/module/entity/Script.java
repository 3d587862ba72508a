/*
 * Holds a script type and its command lines, read from and written to an element whose type
 * attribute is the script type and whose text holds the commands, one per line.
 */
package ys.manufacture.framework.module.entity;

import java.util.Arrays;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.xml1.ElementEntity;

/** 脚本
 * 包含操作类型 */
public class Script implements ElementEntity{
	
	/** 脚本类型 */
	private String script_type;
	public final static String SCRIPT_TYPECN="脚本类型";
	
	private String[] cmds;
	public final static String CMDSCN="脚本命令列表";
	
	public void fromElement(Element element) {
		script_type=element.getAttribute("type");
		// String.split drops trailing empty strings, so text written by toElement, such as
		// "a\nb\n", reads back as ["a","b"]. A "\r" before each newline stays on its command.
		cmds=element.getTextContent().split("\n");
		
	}
	public Element toElement(Document document, String tag) {
		if(Assert.isEmpty(tag)){
			tag="script";
		}
		Element script_ele = document.createElement(tag);
		script_ele.setAttribute("type", script_type);
		
		StringBuffer sb = new StringBuffer();
		// Every command is followed by a newline, including the last. With no commands the element
		// text is empty.
		if (!Assert.isEmpty(cmds)) {
			for (String cmd : cmds) {
				sb.append(cmd);
				sb.append("\n");
			}
		}
		script_ele.setTextContent(sb.toString());
		return script_ele;
	}

	public String getScript_type() {
		return script_type;
	}


	public void setScript_type(String script_type) {
		this.script_type = script_type;
	}

	public String[] getCmds() {
		return cmds;
	}
	public void setCmds(String[] cmds) {
		this.cmds = cmds;
	}
	public Script(){}
	/** 不需要做深拷贝 */
	public Script(Script script){
		script_type=script.script_type;
		if(script.cmds!=null){
			cmds=script.cmds.clone();
		}
	}
	/**
	 * Keeps the given array itself rather than a copy, so later changes to it show through.
	 */
	public Script(String script_type, String[] cmds) {
		this.script_type = script_type;
		this.cmds = cmds;
	}
	@Override
	public String toString() {
		return "Script [script_type=" + script_type + ", cmds="
				+ Arrays.toString(cmds) + "]";
	}
}
