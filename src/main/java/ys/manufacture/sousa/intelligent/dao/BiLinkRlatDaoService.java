/*
 * Wraps an injected BiLinkRlatDao whose rows are keyed by the pair rep_model_id and link_model_no;
 * queryByRepModelId gathers every row for one rep_model_id into a list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiLinkRlatInfo;

/**
 * 大脑上下游模板关系表实体服务
 */
public class BiLinkRlatDaoService {

    @Inject
    private BiLinkRlatDao dao;

    public BiLinkRlatInfo getInfoByKey(String rep_model_id, String link_model_no) {
        // Both key parts are passed in the order rep_model_id, link_model_no.
        return dao.get(rep_model_id, link_model_no);
    }

    public BiLinkRlatInfo getInfoByKeyForUpdate(String rep_model_id, String link_model_no) {
        return dao.getForUpdate(rep_model_id, link_model_no);
    }

    public int insertInfo(BiLinkRlatInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiLinkRlatInfo> infos){
        return dao.insert(infos);
    }

    public List<BiLinkRlatInfo> queryByRepModelId(String rep_model_id) {
        List<BiLinkRlatInfo> list = new ArrayList<BiLinkRlatInfo>();
        DBIterator<BiLinkRlatInfo> iterator = dao.queryByRepModelId(rep_model_id);
        try {
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        } finally {
            // Closing in finally releases the iterator even if reading a row throws; an unmatched
            // rep_model_id yields an empty list.
            iterator.close();
        }
        return list;
    }

}
