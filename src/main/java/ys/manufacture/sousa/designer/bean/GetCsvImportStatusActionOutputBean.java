/*
 * Response bean holding one IMPORT_STATUS value. The setter is declared before the getter, but
 * both simply store and return the same field, which is null until it is set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;

public class GetCsvImportStatusActionOutputBean extends ActionRootOutputBean {

	private static final long serialVersionUID = 4828053037095515508L;

	private IMPORT_STATUS import_status;

	public void setImport_status(IMPORT_STATUS import_status) {
		this.import_status = import_status;
	}

	public IMPORT_STATUS getImport_status() {
		return import_status;
	}
}
