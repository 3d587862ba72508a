/*
 * Service that forwards keyed reads, inserts and the per-category example list to BiRepExampleDao
 * without added logic.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepExampleInfo;

public class BiRepExampleDaoService {
    @Inject
    private BiRepExampleDao dao;

    public BiRepExampleInfo getInfoByKey(String report_no) {
        return dao.get(report_no);
    }

    public BiRepExampleInfo getInfoByKeyForUpdate(String report_no) {
        return dao.getForUpdate(report_no);
    }

    public int insertInfo(BiRepExampleInfo info) {
        return dao.insert(info);
    }

    /**
     * Passes the whole list to the DAO in one call; the returned int comes straight from the
     * inherited insert.
     */
    public int insertListInfo(List<BiRepExampleInfo> infos) {
        return dao.insert(infos);
    }

    public List<BiRepExampleInfo> exampleList(String cate_no) {
        return dao.exampleList(cate_no);
    }
}
