/*
 * Loads the settings of one Neo4j source once, when the class initializes, and serves them through
 * static getters. The source key comes from the project property neo4j.entity.source. Its record
 * is fetched from the source service and copied, with the password decrypted, into one
 * Neo4jHttpConfig. Every getter reads that single shared object, so a later change to the stored
 * record is not seen.
 */
package ys.manufacture.sousa.neo4j.connect;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;
import ys.manufacture.sousa.neo4j.config.Neo4jHttpConfig;

public class Neo4jSource {

	/**
	 * Built eagerly during class initialization, so any exception thrown by the constructor
	 * surfaces as a class initialization error on first use.
	 */
	private static Neo4jSource instance = new Neo4jSource();

	private DtSocService socService;
	private String source_name;
	private Neo4jHttpConfig neo4jHttpConfig;

	public Neo4jSource() {
		socService = BeanTool.getBeanByClzz(DtSocService.class);
		source_name = CfgTool.getProjectPropterty("neo4j.entity.source");
		neo4jHttpConfig = new Neo4jHttpConfig();
		
		DtSourceInfo kgb = socService.getInfoByKey(source_name);
		neo4jHttpConfig.setJdbc_url(kgb.getJdbc_url());
		neo4jHttpConfig.setRemote_uname(kgb.getRemote_uname());
		neo4jHttpConfig.setRemote_passwd(socService.decryptSocPassword(kgb));
		neo4jHttpConfig.setSoc_ip(kgb.getSoc_ip());
		neo4jHttpConfig.setSoc_name(kgb.getSoc_name());
		neo4jHttpConfig.setSoc_port(kgb.getSoc_port());
		
	}

	public static String getNeo4jHttpSourceUri(){
		
		return instance.neo4jHttpConfig.getJdbc_url();
	}

	public static Neo4jHttpConfig getNeo4jHttpConfig() {
		return instance.neo4jHttpConfig;
	}
	
	
	/**
	 * With no parts it returns jdbc_url + "/db/data/transaction/commit". Otherwise it appends each
	 * part after a "/", e.g. ("db", "data") gives jdbc_url/db/data, and the commit suffix is not
	 * added.
	 */
	public static String getNeo4jHttpSourceUrl(String... parameter){
		String url = instance.neo4jHttpConfig.getJdbc_url();
		if(Assert.isEmpty(parameter)){
			return url + "/db/data/transaction/commit";
		}else{
			for(String p:parameter){
				url += "/" + p;
			}
		}
		return url;
	}
	
}
