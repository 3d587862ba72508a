/*
 * Opens a dedicated, unpooled DBSource and one Session for a JDBCBean, for a single piece of work.
 * Each getDBHander call builds a new instance: the constructor creates the source and opens the
 * session, and destroys the source if either step throws. Callers work through getSession or
 * getConnection. They then call endSession to commit or roll back, and close to shut both the
 * session and the source.
 */
package ys.manufacture.framework.remote.jc.service;

import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.Session;
import com.wk.db.SessionHandle;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.sql.Connection;
import java.util.Properties;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;

public class DbHander {
	private DBTransaction tran;
	private SessionHandle ref;
	DBSource db;
	Session s;
	
	private final static Log logger = LogFactory.getLog();
	private final static String JDBC_ENCODING="gbk";
	private final static String DRIVER = "db.jdbc.driver";		/* JDBC性,驱动类的全名称*/
	private final static String URL = "db.jdbc.url";			/* JDBC性,URL*/
	private final static String USER = "db.jdbc.user";			/* JDBC性,登录数据库的用户名*/
	private final static String PASSWD = "db.jdbc.password";	/* JDBC性,登录数据库的密码*/
	private final static String SCHEMA = "db.jdbc.schema";		/* JDBC性,数据库的Schema*/
	private final static String POOL = "db.jdbc.pool";				/* JDBC性,连接池设置,如果设置为pool,则表明使用连接池,其它任何值均认为不使用连接池.默认是不使用连接池*/
	private final static String ENCODING = "db.jdbc.encoding";	/* JDBC性,中文编码方式*/
	
	
	private DbHander(JDBCBean bean){
		try{			
			createDBSource(bean);
		}catch(Exception e){
			logger.warn("连接数据库有问题,请排查！！！！",e);
			destoryDBSource();
			// Any failure, including a NullPointerException from trimming a null bean field, is
			// wrapped in an error whose message carries the source name.
			throw new CorsManagerSystemErrorException("CREATE_DB_ERROR"+bean.getSoc_name());
		}
	}
	
	/**
	 * synchronized only serializes construction; nothing is cached, so two calls with the same
	 * bean give two separate sources.
	 */
	public static synchronized DbHander getDBHander(JDBCBean bean){
		return new DbHander(bean);
	}
	
	private void createDBSource(JDBCBean input) {
		Properties pro = new Properties();
		pro.put(DRIVER, input.getJdbc_driver().trim());
		pro.put(URL,input.getJdbc_url().trim());
		pro.put(USER, input.getRemote_uname().trim());
		// With is_decrypt set, the key is first decrypted from key_remote_passwd and then used to
		// decrypt the trimmed password. Otherwise the password goes in untrimmed, as given.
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
		// Any value other than pool turns pooling off, as the key's comment states.
		pro.put(POOL, "nopool");
		// 日志中不输出密码
		Properties logPro = new Properties();
		logPro.putAll(pro);
		logPro.remove(PASSWD);
		logger.debug("create new DBSource-pro=[{}]",logPro);
		db = DBSource.createDBSource(input.getSoc_name(), pro);
		logger.debug("create new DBSource=[{}]",db);
		
		s = db.openSession();
		logger.debug("new session =[{}]",s);
	}
	
	public Session getSession(){
		return s;
	}
	
	public Connection getConnection() {
		return s.getConnection();
	}
	
	public void close() {
		if (s == null)
			return;
		s.close();
		destoryDBSource();
	}

	
	public void destoryDBSource(){
		if (db == null)
			return;
		db.destoryDBSource();
	}
	
	public Session openSession() {
		return db.openSession();
	}
	

	/**
	 * Settles only the held session s, not sessions returned by openSession. A failing commit is
	 * rolled back before the exception is rethrown.
	 */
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
}
