/*
 * Keeps DbHanderNew instances, each owning one unpooled DBSource and session, so they can be
 * reused. getDBHander first checks the head of a shared queue for a handler with the same
 * soc_name. If none matches, it builds one and stores it in a Guava cache keyed by the first
 * space-separated token of its toString. The static endSession commits or rolls back and puts the
 * handler back on the queue. When the cache removes an entry, its listener drains the queue and
 * destroys the source of every handler it takes.
 */
package ys.manufacture.framework.remote.jc.service;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.Session;
import com.wk.db.SessionHandle;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.StringUtil;

import java.sql.Connection;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;

public class DbHanderNew {
	/**
	 * Holds six fewer entries than the DBSource maximum and expires entries two minutes after last
	 * access. Each removal runs DbHandderCleaner.
	 */
	private static final Cache<String, DbHanderNew> CACHE = CacheBuilder.newBuilder().maximumSize(DBSource.getMaxDBSource()-6).expireAfterAccess(2, TimeUnit.MINUTES).removalListener(new DbHandderCleaner()).build();
	/**
	 * Handlers returned by the static endSession and awaiting reuse. findHanderByName takes from
	 * its head, and DbHandderCleaner empties it.
	 */
	private static final ConcurrentLinkedQueue<DbHanderNew> que = new ConcurrentLinkedQueue<>();
	private DBTransaction tran;
	private SessionHandle ref;
	DBSource db;
	Session s;
	
	String name;
	
	String soc_name;
	
	private final static Log logger = LogFactory.getLog();
	private final static String JDBC_ENCODING="gbk";
	private final static String DRIVER = "db.jdbc.driver";		/* JDBC性,驱动类的全名称*/
	private final static String URL = "db.jdbc.url";			/* JDBC性,URL*/
	private final static String USER = "db.jdbc.user";			/* JDBC性,登录数据库的用户名*/
	private final static String PASSWD = "db.jdbc.password";	/* JDBC性,登录数据库的密码*/
	private final static String SCHEMA = "db.jdbc.schema";		/* JDBC性,数据库的Schema*/
	private final static String POOL = "db.jdbc.pool";				/* JDBC性,连接池设置,如果设置为pool,则表明使用连接池,其它任何值均认为不使用连接池.默认是不使用连接池*/
	private final static String ENCODING = "db.jdbc.encoding";	/* JDBC性,中文编码方式*/
	
	
	private DbHanderNew(JDBCBean bean){
		try{
			createDBSource(bean);
		}catch(Exception e){
			logger.warn("连接数据库有问题,请排查！！！！",e);
			throw new CorsManagerSystemErrorException("CREATE_DB_ERROR"+bean.getSoc_name());
		}
	}
	private static void put(String key, DbHanderNew val) {
		CACHE.put(key, val);
	}
	
	private static DbHanderNew getIfPresent(String key) {
		return CACHE.getIfPresent(key);
	}
	
	static class DbHandderCleaner implements RemovalListener<String, DbHanderNew>{
		private static final Log log = LogFactory.getLog();
		public void onRemoval(RemovalNotification<String, DbHanderNew> removalNotification) {
			String key = removalNotification.getKey();
			// Destroys every queued handler, whichever key was removed.
			while (null != que.peek()) {
				DbHanderNew h = que.poll();
				if (h != null) {
					h.destoryDBSource();
				}
			}
			
			
			// Used only for the log line; idx stays -1 when the key is no longer cached.
			DbHanderNew d = getIfPresent(key);
			int idx = -1;
			if (d != null) {
				idx = d.db.getIndex();
			}
			log.debug("onRemoval key = [{}] size = [{}] -- dbsource id =[{}]", key, CACHE.size(), idx);
		}
		
	}
	
	public static synchronized DbHanderNew getDBHander(JDBCBean bean){
		DbHanderNew dbHander = findHanderByName(bean.getSoc_name());
		if (dbHander == null) {
			dbHander = new DbHanderNew(bean);
			// The key comes from Object.toString, the class name and hash code, so keys follow
			// instances rather than soc_name.
			String name = StringUtil.split(dbHander.toString(), " ")[0];
			dbHander.name = name;
			
			put(name, dbHander);
		} else {
			// Reading the entry refreshes its two-minute access timer; the result is discarded.
			getIfPresent(dbHander.name);
		}
		
		logger.debug("name =[{}] getDBHander CACHE size = [{}] -- dbsource id =[{}]", dbHander.soc_name, CACHE.size(), dbHander.db.getIndex());

		// A queued handler may hold a session shut by close, so a fresh one is opened from the
		// same source before returning.
		if (dbHander.s.isClosed()) {
			dbHander.s = dbHander.openSession();
		}
		return dbHander;
	}
	
	private static DbHanderNew findHanderByName(String soc_name) {
		DbHanderNew db = null;
		if (!que.isEmpty()) {
			db = que.poll();
			// Only the head is checked. On a mismatch it is moved to the tail and null is
			// returned, so the caller builds a new handler.
			if (db.soc_name.equals(soc_name)) {
				return db;
			} else {
				que.offer(db);
				db = null;
			}
		}
		return db;
	}
	
	private void createDBSource(JDBCBean input) {
		Properties pro = new Properties();
		pro.put(DRIVER, input.getJdbc_driver().trim());
		pro.put(URL,input.getJdbc_url().trim());
		pro.put(USER, input.getRemote_uname().trim());
		String password = "";
		if(input.getIs_decrypt()){
			String en_key=DESUtil.docryptAllowReverse(false, null, input.getKey_remote_passwd());
			password = DESUtil.docryptAllowReverse(false, en_key, input.getRemote_passwd().trim());
		}else{
			password = input.getRemote_passwd();
		}
		pro.put(PASSWD, password);
		if(!Assert.isEmpty(input.getJdbc_schema())){
			pro.put(SCHEMA, input.getJdbc_schema());
		}
		if(input.getEncoding_type()==null){
			pro.put(ENCODING, JDBC_ENCODING);
		}else{
			pro.put(ENCODING, input.getEncoding_type());
		}
		pro.put(POOL, "nopool");
		// 日志中不输出密码
		Properties logPro = new Properties();
		logPro.putAll(pro);
		logPro.remove(PASSWD);
		logger.debug("create new DBSource-pro=[{}]",logPro);
		db = DBSource.createDBSource(input.getSoc_name(), pro);
		logger.debug("create new DBSource=[{}]",db);
		
		try {
			s = db.openSession();
		} catch (RuntimeException e) {
			db.destoryDBSource();
			throw e;
		}
		logger.debug("new session =[{}]",s);
		
		// Set last, after the session has opened; findHanderByName calls equals on it for queued
		// handlers.
		this.soc_name = input.getSoc_name();
	}
	
	public Session getSession(){
		return s;
	}
	
	public Connection getConnection() {
		return s.getConnection();
	}
	
	/**
	 * Closes only the session and keeps the source, so getDBHander can open a new session on it
	 * later.
	 */
	public void close() {
		if (s == null)
			return;
		s.close();
	}

	
	public void destoryDBSource(){
		if (db == null)
			return;
		db.destoryDBSource();
	}
	
	public Session openSession() {
		return db.openSession();
	}
	

	public void endSession(boolean issucc) {
		if (s == null)
			return;
		if (!issucc) {
			s.rollback();
		} else {
			try {
				s.commit();
			} catch (RuntimeException e) {
				s.rollback();
				throw e;
			}
		}
	}

	/**
	 * 将连接放回队列,并提交或回滚事务
	 * @param issucc
	 */
	public static synchronized void endSession(boolean issucc, DbHanderNew dbHander) {

		// Queued before the commit, so the handler goes back for reuse even when the session is
		// null or the commit throws.
		que.offer(dbHander);
		
		if (dbHander.s == null)
			return;

		if (!issucc) {
			dbHander.s.rollback();
		} else {
			try {
				dbHander.s.commit();
			} catch (Exception e) {
				logger.warn("commit-exception", e);
				dbHander.s.rollback();
				throw e;
			}
		}
		
		
	}
}
