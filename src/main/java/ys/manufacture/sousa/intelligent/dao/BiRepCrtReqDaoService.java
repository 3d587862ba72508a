/*
 * Service over BiRepCrtReqDao. Keyed reads and inserts pass straight through. find copies the
 * full-table cursor into a list and closes it, while queryByRepModelNo returns the DAO's list as
 * it is.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepCrtReqInfo;

public class BiRepCrtReqDaoService {
    @Inject
    private BiRepCrtReqDao dao;

    public BiRepCrtReqInfo getInfoByKey(String rep_crtreq_no) {
        return dao.get(rep_crtreq_no);
    }

    public BiRepCrtReqInfo getInfoByKeyForUpdate(String rep_crtreq_no) {
        return dao.getForUpdate(rep_crtreq_no);
    }

    public int insertInfo(BiRepCrtReqInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiRepCrtReqInfo> infos) {
        return dao.insert(infos);
    }

    /**
     * Loads every BI_REP_CRTREQ row into memory at once; an empty table yields an empty list.
     */
    public List<BiRepCrtReqInfo> find() {
        List<BiRepCrtReqInfo> list = new ArrayList<>();
        DBIterator<BiRepCrtReqInfo> it = this.dao.queryCrtReq();
        try {
            while (it.hasNext()) {
                BiRepCrtReqInfo repCrtReqInfo = it.next();
                list.add(repCrtReqInfo);
            }
        } finally {
            // This runs in finally, so the cursor is closed even if iteration fails.
            it.close();
        }
        return list;
    }

    public List<BiRepCrtReqInfo> queryByRepModelNo(String rep_model_no) {
        return this.dao.queryByRepModelNo(rep_model_no);
    }
}
