/*
 * Runs modifying SQL on a JDBC data source by handing a JDBCBean to
 * JDBCRCallService.executeModifySingleDB. stepinto sends the one statement of that step, and
 * runModule sends the whole cmds array in a single call. Both go through execute, which builds the
 * bean from the data source info and maps the reply state to a Result. No connection is held
 * between calls, so the interactive methods do nothing and sessionClose has nothing to release.
 */
package ys.manufacture.framework.module.impl;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.Arrays;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.module.Result;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * SQL模块: 在数据源(JDBC驱动、地址、用户、口令密文)上执行修改语句. 分步时每步一条语句,
 * 整体运行时全部语句在一个事务中
 */
public class SQL extends MultiStepModule {
	private static final Log logger = LogFactory.getLog();

	/**
	 * Read again on every execute call and never replaced after construction.
	 */
	private final ModuleSourceInfo dt_info;

	public SQL(ModuleSourceInfo dt_info, String[] cmds) {
		super(cmds);
		this.dt_info = dt_info;
	}

	@Override
	public Result stepinto(int step) {
		// Wraps the single statement so it takes the same path as a full run; step must be a valid
		// index of cmds, because this access sits outside execute's try and would throw.
		return execute(new String[] { cmds[step] });
	}

	@Override
	public Result runModule(String remote_relative_dir) {
		return execute(cmds);
	}

	private Result execute(String[] sqls) {
		long start_time = System.currentTimeMillis();
		try {
			DtSourceInfo dsi = dt_info.getDt_source_info();
			JDBCBean bean = new JDBCBean();
			bean.setSoc_name(dsi.getSoc_name());
			bean.setJdbc_driver(dsi.getJdbc_drv());
			bean.setJdbc_url(dsi.getJdbc_url());
			bean.setJdbc_schema(dsi.getJdbc_schema());
			bean.setRemote_uname(dsi.getRemote_uname());
			bean.setRemote_passwd(dsi.getRemote_passwd());
			bean.setKey_remote_passwd(dsi.getKey_remote_passwd());
			bean.setEncoding_type(dsi.getEncoding_type());
			bean.setSql_lst(Arrays.asList(sqls));
			// The whole statement list goes in one call and comes back as one reply: rs_no is
			// reported as the affected row count on SUCCEED, and any other state becomes an ERROR
			// carrying bad_sql and error_msg.
			JDBCResultExtendBean rs = BeanTool.getBeanByClzz(JDBCRCallService.class).executeModifySingleDB(bean,
					null);
			if (rs.getSql_state() == SQL_STATE.SUCCEED) {
				return new Result(CMD_STATUS.SUCCEED, "影响行数" + rs.getRs_no() + "\n", start_time);
			}
			return new Result(CMD_STATUS.ERROR, "执行失败[" + rs.getBad_sql() + "]", rs.getError_msg(), start_time);
		} catch (Throwable t) {
			logger.error("执行SQL异常", t);
			return new Result(t, start_time);
		}
	}

	@Override
	public void interactRun(String remote_relative_dir) {
	}

	@Override
	public void sendInteractCmd(String cmd, boolean sensitive_flag) {
	}

	@Override
	public AsyncMsgBean getInteractMsg() {
		return null;
	}

	/**
	 * Every run opens and closes its own connection.
	 */
	@Override
	public void sessionClose() {
	}

	@Override
	public IMPL_TYPE getImplType() {
		return IMPL_TYPE.SQL;
	}
}
