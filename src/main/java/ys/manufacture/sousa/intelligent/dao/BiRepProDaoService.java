/*
 * Service that forwards BI_REP_PRO reads and inserts to BiRepProDao. Rows are fetched one at a
 * time by property_no or together by list_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepProInfo;

public class BiRepProDaoService {
    @Inject
    private BiRepProDao dao;

    /**
     * Keeps the DAO's ascending CREATE_TIME order, so earlier-created rows come first.
     */
    public List<BiRepProInfo> getRepProListByListNo(String list_no) {
        return dao.queryRepProListByListNo(list_no);
    }

    public BiRepProInfo getInfoByKey (String property_no){
        return dao.get(property_no);
    }

    public BiRepProInfo getInfoByKeyForUpdate (String property_no){
        return dao.getForUpdate(property_no);
    }

    public int insertInfo (BiRepProInfo info){
        return dao.insert(info);
    }

    public int insertListInfo (List<BiRepProInfo> infos){
        return dao.insert(infos);
    }
}
