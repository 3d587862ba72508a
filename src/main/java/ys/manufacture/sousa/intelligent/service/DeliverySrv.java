/*
 * Records the outcome of one business execution step as a detail row. Both write methods build the
 * same record from the input bean through getDetail and differ only in the exec_status they set, 1
 * for success and 2 for failure, before inserting it through the DAO. The row's sequence number
 * comes from the number generator for the bean's business date, and its create date and time are
 * copied from the bean rather than read from the clock.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.sousa.intelligent.bean.BusinessExecuteViewInputBean;
import ys.manufacture.sousa.intelligent.dao.SaBusinessDetailDaoService;
import ys.manufacture.sousa.intelligent.info.SaBusinessDetailInfo;

/**
 * 交付服务
 * <pre>
 * Service name : DeliverySrv
 * </pre>
 *
 */
public class DeliverySrv {

	@Inject
	private GenNoService genNoService;
	
	@Inject
	private SaBusinessDetailDaoService saBusinessDetailDaoService;
	
    public void delivery() {

    }


    public void writeSuccessDetail(BusinessExecuteViewInputBean bean){
    	SaBusinessDetailInfo info = getDetail(bean);
    	info.setExec_status(1);
    	saBusinessDetailDaoService.insertInfo(info);
    }
    
    public void writeFailDetail(BusinessExecuteViewInputBean bean){
    	SaBusinessDetailInfo info = getDetail(bean);
    	info.setExec_status(2);
    	saBusinessDetailDaoService.insertInfo(info);
    }
    
    
    /**
     * Copies identifying fields of the step from the bean into a new, not yet persisted info;
     * exec_status is left for the caller to set before insertion.
     */
    private SaBusinessDetailInfo getDetail(BusinessExecuteViewInputBean bean){
    	JaDate date = bean.getDtbs_bk_date();
    	JaTime time = bean.getDtbs_bk_time();
    	
    	// Only the first element of the returned array is used, as data_seq; the request is made
    	// for the bean's business date, so numbering follows that date.
    	long[] datano = genNoService.getDatano(date, 1);
    	
    	SaBusinessDetailInfo info = new SaBusinessDetailInfo();
    	info.setData_seq(datano[0]);
    	info.setStep_seq(bean.getStep_seq());
    	info.setBusiness_no(bean.getBusiness_no());
    	info.setBusiness_name(bean.getBusiness_name());
    	info.setModel_no(bean.getModel_no());
    	info.setModel_name(bean.getModel_name());
    	info.setBatch_no(bean.getBatch_no());
    	info.setFactor_name(bean.getFactor_name());
    	info.setFactor_value(bean.getFactor_value());
    	// The create stamp is the bean's business date and time, so a retried step keeps the stamp
    	// of the business moment it reports.
    	info.setCreate_date(date);
    	info.setCreate_time(time);
    	return info;
    }
}
