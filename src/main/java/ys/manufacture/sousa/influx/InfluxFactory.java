/*
 * Builds an InfluxHttpImpl for a named data source by looking up its record through the
 * DtSocService bean and passing on its JDBC URL, remote user name, decrypted password and JDBC
 * schema. The main method is a manual run that lists databases, measurements and series, then
 * queries the last five minutes of one measurement.
 */
package ys.manufacture.sousa.influx;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.QueryResult;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtSocService;

public class InfluxFactory {
	
	public static InfluxHttpImpl getInflux(String soc){
		DtSocService socService = BeanTool.getBeanByClzz(DtSocService.class);
		// The record's JDBC schema becomes the instance's default database, which query(String)
		// and getDatabases use.
		DtSourceInfo influx = socService.getInfoByKey(soc);
		return new InfluxHttpImpl(influx.getJdbc_url(),influx.getRemote_uname(),socService.decryptSocPassword(influx),influx.getJdbc_schema());
	}

	public static void main(String[] args) {
		InfluxDB connect = InfluxDBFactory.connect("http://203.0.113.10:50018","YOUR_INFLUX_USER","YOUR_INFLUX_PASSWORD");
		System.out.println("================" + connect);
		InfluxHttpImpl influx = InfluxFactory.getInflux("QZ_WGx");
		QueryResult databases = influx.getDatabases();

		System.out.println(databases);
		QueryResult qz_wGx = influx.getTables("QZ_WGx");
		System.out.println(qz_wGx);
		QueryResult columns = influx.getColumns("QZ_WGx", "dataQZ_WG1");
		columns.getResults();
		System.out.println(columns);
		QueryResult qz_wGx1 = influx.query("SELECT * FROM \"dataQZ_WG1\" WHERE time > now() - 5m", "QZ_WGx");
		System.out.println(qz_wGx1);
	}

}
