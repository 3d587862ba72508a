/*
 * Holds a grammar string paired with its explanation; both are set through the constructor or
 * setters, read back unchanged, and toString prints them in one bracketed line.
 */
package ys.manufacture.framework.module.bean;

public class GrammarBean {

	/** 语法 */
	private String grammar;

	/** 解释 */
	private String explain;
	
	
	public GrammarBean(String grammar, String explain) {
		this.grammar = grammar;
		this.explain = explain;
	}

	public String getGrammar() {
		return grammar;
	}

	public void setGrammar(String grammar) {
		this.grammar = grammar;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	@Override
	public String toString() {
		return "GrammarBean [grammar=" + grammar + ", explain=" + explain + "]";
	}
}
