/*
 * EntityDao for BI_REP_CRTREQ rows, with a cursor over the whole table and a list of the requests
 * that belong to one report model.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepCrtReqInfo;

abstract class BiRepCrtReqDao extends EntityDao<BiRepCrtReqInfo> {

    @SqlParam(sql = "select * from BI_REP_CRTREQ")
    abstract DBIterator<BiRepCrtReqInfo> queryCrtReq();

    /**
     * Reads eight named columns, filtered by the bound rep_model_no.
     */
    @SqlParam(sql = "select rep_crtreq_no,rep_model_no,rep_crtreq_time,rep_crttype,cycle_type,rep_crtcron,rep_crt_exctclass,rep_crt_exctmethod from bi_rep_crtreq where rep_model_no = :rep_model_no")
    abstract List<BiRepCrtReqInfo> queryByRepModelNo(String rep_model_no);
}
