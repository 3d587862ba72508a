package ys.manufacture.sousa.intelligent;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The try data behind the DT_SOURCE rows mes and insql (database mes): table bi_try_output, the
 * output qty of each line_no: L1 2, 4, 4, 8 and L2 16.
 */
public final class MesTryData {

	private MesTryData() {
	}

	public static synchronized void create() throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
				Statement s = c.createStatement()) {
			s.execute("create database if not exists mes character set utf8mb4");
			s.execute("drop table if exists mes.bi_try_output");
			s.execute("create table mes.bi_try_output (id int primary key, line_no varchar(8), qty int)");
			s.execute("insert into mes.bi_try_output values (1, 'L1', 2), (2, 'L1', 4), (3, 'L1', 4), (4, 'L1', 8), (5, 'L2', 16)");
		}
	}
}
