/*
 * Chooses the executor backend from the neo4j.connect.mode property: DRIVER, the default, or JDBC,
 * and null for any other value. The single-argument form looks up a source record by key and
 * passes its jdbc url, remote user and decrypted password to the three-argument form.
 */
package ys.manufacture.sousa.neo4j.execute;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

public class CypherExecutorFactory {
	
	private static String CYPHER_EXECUTE_DRIVER = "DRIVER";
	private static String CYPHER_EXECUTE_JDBC = "JDBC";

	public static CypherExecutor getExecutor(String url, String userName, String password) {
		// Compared case-sensitively, so a mode of "driver" makes the method return null.
		String mode = CfgTool.getProperties().getProperty("neo4j.connect.mode", CYPHER_EXECUTE_DRIVER);

		if (CYPHER_EXECUTE_DRIVER.equals(mode)) {
			return new CypherExecutorDriverImpl(url, userName, password);
		} else if (CYPHER_EXECUTE_JDBC.equals(mode)) {
			return new CypherExecutorJDBCImpl(url, userName, password);
		}
		return null;
	}

	public static CypherExecutor getExecutor(String soc) {
		
		DtSocService socService = BeanTool.getBeanByClzz(DtSocService.class);
		DtSourceInfo kgb = socService.getInfoByKey(soc);
		return getExecutor(kgb.getJdbc_url(),kgb.getRemote_uname(),socService.decryptSocPassword(kgb));
	}


}
