// Replaces the in-house com.wk.db.DBSource: a database reached over JDBC, named, with its connections.
package com.wk.db;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

/**
 * Settings: db.jdbc.driver, db.jdbc.url, db.jdbc.user, db.jdbc.password, db.jdbc.schema and
 * db.jdbc.pool (pool = pooled connections). get(name) reads name.properties from the class path
 * the first time; the default source is "defaultdb" (defaultdb.properties). At most
 * getMaxDBSource() sources exist at once.
 */
public class DBSource {
	private static final Log logger = LogFactory.getLog();

	private static final String DEFAULT_NAME = "defaultdb";

	private static final int MAX_DBSOURCE = 50;

	private static final DBSource[] SOURCES = new DBSource[MAX_DBSOURCE];

	private static final Map<String, DBSource> NAMED = new HashMap<String, DBSource>();

	private final String name;

	private final int index;

	private final String url;

	private final String user;

	private final String password;

	private final String schema;

	private final ConnectionPool pool;

	private DBSource(String name, int index, Properties p) {
		this.name = name;
		this.index = index;
		this.url = p.getProperty("db.jdbc.url");
		this.user = p.getProperty("db.jdbc.user");
		this.password = p.getProperty("db.jdbc.password");
		String s = p.getProperty("db.jdbc.schema");
		this.schema = s == null || s.trim().isEmpty() ? null : s.trim();
		this.pool = new ConnectionPool(this, p.getProperty("db.jdbc.driver"), "pool".equals(p.getProperty("db.jdbc.pool")));
	}

	public static DBSource get() {
		return getDefault();
	}

	public static DBSource getDefault() {
		return get(DEFAULT_NAME);
	}

	/**
	 * The source last made under this name, made from name.properties when there is none.
	 */
	public static synchronized DBSource get(String name) {
		DBSource db = NAMED.get(name);
		if (db != null) return db;
		InputStream in = DBSource.class.getClassLoader().getResourceAsStream(name + ".properties");
		if (in == null) throw new DBException("SYS_DB_SOURCE_NOT_FOUND").addScene("NAME", name);
		Properties p = new Properties();
		try {
			p.load(in);
			in.close();
		} catch (IOException e) {
			throw new DBException("SYS_DB_SOURCE_READ", e).addScene("NAME", name);
		}
		return createDBSource(name, p);
	}

	/**
	 * A new source; get(name) returns it from now on.
	 */
	public static synchronized DBSource createDBSource(String name, Properties p) {
		for (int i = 0; i < MAX_DBSOURCE; i++) {
			if (SOURCES[i] == null) {
				DBSource db = new DBSource(name, i, p);
				SOURCES[i] = db;
				NAMED.put(name, db);
				logger.debug("create DBSource [{}] index [{}] url [{}]", name, i, db.url);
				return db;
			}
		}
		throw new DBException("SYS_DB_SOURCE_TOO_MANY").addScene("NAME", name).addScene("MAX", MAX_DBSOURCE);
	}

	public static int getMaxDBSource() {
		return MAX_DBSOURCE;
	}

	/**
	 * Closes the pool and frees the source's place; sessions still open keep their connection.
	 */
	public void destoryDBSource() {
		synchronized (DBSource.class) {
			if (SOURCES[index] != this) return;
			SOURCES[index] = null;
			if (NAMED.get(name) == this) NAMED.remove(name);
		}
		pool.close();
	}

	public ConnectionPool getConnectionPool() {
		return pool;
	}

	/**
	 * A session on a connection of its own; the caller closes it.
	 */
	public Session openSession() {
		return new Session(this, pool.getConnection());
	}

	/**
	 * The session the current thread's transaction holds on this source.
	 */
	public Session getSession() {
		return DBTransaction.get().getSession(this);
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	public String getUrl() {
		return url;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	String getSchema() {
		return schema;
	}

	public boolean isDB2() {
		return url != null && url.startsWith("jdbc:db2:");
	}

	@Override
	public String toString() {
		return "DBSource[" + name + "#" + index + "]";
	}
}
