/*
 * Plain holder pairing a script type string with its command array, which the constructor and
 * setter store by reference without copying.
 */
package ys.manufacture.framework.module.info;

public class Script{
	private String script_type;
	private String[] cmds;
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
	public Script(String script_type, String[] cmds) {
		super();
		this.script_type = script_type;
		this.cmds = cmds;
	}
}
