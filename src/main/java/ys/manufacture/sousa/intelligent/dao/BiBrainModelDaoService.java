/*
 * Wraps an injected BiBrainModelDao for brain templates keyed by brain_model_id; getAll turns the
 * DAO's cursor-style iterator into a list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBrainModelInfo;

/**
 * 大脑工厂-大脑模板实体服务
 */
public class BiBrainModelDaoService {

    @Inject
    private BiBrainModelDao dao;

    public BiBrainModelInfo getInfoByKey(String brain_model_id) {
        return dao.get(brain_model_id);
    }

    public BiBrainModelInfo getInfoByKeyForUpdate(String brain_model_id) {
        return dao.getForUpdate(brain_model_id);
    }

    public int insertInfo(BiBrainModelInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiBrainModelInfo> infos){
        return dao.insert(infos);
    }

    public List<BiBrainModelInfo> getAll() {
        // Every row is copied into memory, so an empty table gives an empty list, never null.
        List<BiBrainModelInfo> list = new ArrayList<BiBrainModelInfo>();
        DBIterator<BiBrainModelInfo> iterator = dao.getALL();
        try {
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        } finally {
            // Closing in finally releases the iterator even when hasNext or next throws midway.
            iterator.close();
        }
        return list;
    }
}
