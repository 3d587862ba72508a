/*
 * Finds data-source records and makes TCP remote calls against them. getKgbSource and
 * getRelKgbSource look up a node, or a relation's from-node, and then the source named by its
 * kgb_soc_name. remoteCall checks that source's timeout, IP and port and sends the input through a
 * TcpCallRemoteService. jdbcBeanCreate turns a named source into a JDBCBean. A new remote service
 * object is built on every call, so no connection state is kept between calls.
 */
package ys.manufacture.sousa.designer.service;

import com.wk.lang.Inject;
import com.wk.util.BeanCopier;
import com.wk.util.BeanCopy;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.tcp.bean.TcpInputBean;
import ys.manufacture.framework.remote.tcp.service.TcpCallRemoteService;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;

public class DTClient {
	
	/**
	 * Built once and shared. It copies same-named properties; the driver is set by hand afterwards
	 * because the source reads it as jdbc_drv and the bean takes it as jdbc_driver.
	 */
	private static final BeanCopier<DtSourceInfo, JDBCBean> cp=BeanCopy.getBeanCopier(DtSourceInfo.class, JDBCBean.class);
	@Inject
	private DtSourceDaoService dtDao;
	@Inject
	private DtSourceDaoService dtsvc;
	
	@Inject
	private SaNodeDaoService nodesvc;
	
	@Inject
	private SaRelDaoService relsvc;
	/**
	 * Assert fails before any network work if the source or its timeout, IP or port is empty. The
	 * caller's output object is passed to callService and its return value is the result, so
	 * callers should use the returned object.
	 */
	public <I extends TcpInputBean,O> O remoteCall(DtSourceInfo kgb_soc,I input,O output) {
		Assert.assertNotEmpty(kgb_soc,"kgb_soc");
		Assert.assertNotEmpty(kgb_soc.getBk_timeout(),"time_out");
		Assert.assertNotEmpty(kgb_soc.getSoc_ip(),"soc_ip");
		Assert.assertNotEmpty(kgb_soc.getSoc_port(), "soc_port");
		
		TcpCallRemoteService rcall = createRemoteSvc(input.getService_id(),kgb_soc.getSoc_ip(), kgb_soc.getSoc_port(),kgb_soc.getBk_timeout());
		output = rcall.callService(input, output);
		return output;
	}
	
	
	/**
	 * Each call returns a new JDBCBean, so callers may change it without affecting other callers.
	 */
	public JDBCBean jdbcBeanCreate(String soc_name) {
		DtSourceInfo info = dtDao.getDtSourceInfoBykey(soc_name);
		JDBCBean jbean=new JDBCBean();
		cp.copy(info, jbean);
		jbean.setJdbc_driver(info.getJdbc_drv());
		return jbean;
	}
	
	/**
	 * Runs two lookups in order: the node by its key, then the source named by the node's
	 * kgb_soc_name. The node is read with no null check.
	 */
	public DtSourceInfo getKgbSource(String node_no) {
		SaNodeInfo node = nodesvc.getInfoByKey(node_no);
		DtSourceInfo kinfo = dtsvc.getDtSourceInfoBykey(node.getKgb_soc_name());
		
		return kinfo;
	}
	
	/**
	 * Runs three lookups: the relation by key, its from-node by name, then that node's source. A
	 * relation therefore uses the data source of the node it starts from.
	 */
	public DtSourceInfo getRelKgbSource(String rel_no) {
		SaRelInfo info = relsvc.getInfoByKey(rel_no);
	 SaNodeInfo node = 	nodesvc.getInfoByName(info.getFrom_node_name());
	 DtSourceInfo kinfo = dtsvc.getDtSourceInfoBykey(node.getKgb_soc_name());
		return kinfo;
	}
	
	
	private TcpCallRemoteService createRemoteSvc(String service_id,String ip,int port,long timeout) {
		
		Assert.assertNotEmpty(service_id,"service_id");
		Assert.assertNotEmpty(ip,"soc_ip");
		Assert.assertNotEmpty(port,"soc_port");
		TcpInputBean tbean=new TcpInputBean();
		// IP and port are joined with a colon, for example IP A and port 9000 give "A:9000", while
		// the remote name is the bare IP.
		tbean.setRemote_address(ip+":"+port);
		tbean.setRemote_name(ip);
		// The timeout is passed as text, so 30000 becomes "30000".
		tbean.setTimeout(String.valueOf(timeout));
		tbean.setService_id(service_id);
		TcpCallRemoteService svc=new TcpCallRemoteService(tbean);
		return svc;
	}

}
