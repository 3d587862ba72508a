/*
 * Returns a single string from the node property create action; nothing in this class builds or
 * checks the SQL it holds, and it is null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class NodeProCreateActionOutputBean extends ActionRootOutputBean {

	// 生成的SQL
	private String generateQuerySql;

	public String getGenerateQuerySql() {
		return generateQuerySql;
	}

	public void setGenerateQuerySql(String generateQuerySql) {
		this.generateQuerySql = generateQuerySql;
	}

}
