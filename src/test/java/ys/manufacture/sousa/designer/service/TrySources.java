/*
 * Builds the same two tables and rows through plain JDBC on a MySQL-protocol server and on
 * PostgreSQL. Old tables are dropped first, so every call starts from the same three persons and
 * two departments. The method is synchronized so two callers cannot interleave their drops and
 * creates.
 */
package ys.manufacture.sousa.designer.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The try data behind the DT_SOURCE rows saTryMaria (database sa_try) and saTryPg (schema sa_try of postgres):
 * tables dept and person, person.dept_id pointing at dept.id.
 */
public final class TrySources {

	private TrySources() {
	}

	public static synchronized void create() throws SQLException {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
				Statement s = c.createStatement()) {
			s.execute("create database if not exists sa_try");
			// Dropping before creating lets repeated runs succeed; both tables go in one
			// statement.
			s.execute("drop table if exists sa_try.person, sa_try.dept");
			s.execute("create table sa_try.dept (id int primary key, dept_name varchar(32) comment '部门名称') comment '部门'");
			s.execute("create table sa_try.person (id int primary key, name varchar(32) comment '姓名', dept_id int,"
					+ " amt decimal(10,2)) comment '人员'");
			fill(s);
		}
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", "");
				Statement s = c.createStatement()) {
			s.execute("create schema if not exists sa_try");
			s.execute("drop table if exists sa_try.person, sa_try.dept");
			s.execute("create table sa_try.dept (id int primary key, dept_name varchar(32))");
			s.execute("create table sa_try.person (id int primary key, name varchar(32), dept_id int, amt decimal(10,2))");
			// PostgreSQL has no inline comment clause, so comments are set separately, and only on
			// person and person.name, the ones the tests read.
			s.execute("comment on table sa_try.person is '人员'");
			s.execute("comment on column sa_try.person.name is '姓名'");
			fill(s);
		}
	}

	private static void fill(Statement s) throws SQLException {
		// ann's amt of 10.50 falls below 15 while bob and cid are above it, and every
		// person.dept_id exists in dept, so a join finds three pairs.
		s.execute("insert into sa_try.dept values (1, 'sales'), (2, 'works')");
		s.execute("insert into sa_try.person values (1, 'ann', 1, 10.50), (2, 'bob', 2, 20), (3, 'cid', 2, 30)");
	}
}
