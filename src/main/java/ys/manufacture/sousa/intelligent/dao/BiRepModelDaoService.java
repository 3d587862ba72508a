/*
 * Service over BiRepModelDao. Keyed reads and inserts pass through, and both cursor queries are
 * copied into lists with the cursor closed in a finally block.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepModelInfo;

public class BiRepModelDaoService {
    @Inject
    private BiRepModelDao dao;

    public BiRepModelInfo getInfoByKey (String rep_model_id){
        return dao.get(rep_model_id);
    }

    public BiRepModelInfo getInfoByKeyForUpdate (String rep_model_id){
        return dao.getForUpdate(rep_model_id);
    }

    public int insertInfo (BiRepModelInfo info){
        return dao.insert(info);
    }

    public int insertListInfo (List<BiRepModelInfo> infos){
        return dao.insert(infos);
    }

    /**
     * Returns every model whose CRT_USER_NAME equals the argument; no match gives an empty list.
     */
    public List<BiRepModelInfo> queryByUserName(String crt_user_name) {
        List<BiRepModelInfo> list = new ArrayList<>();
        DBIterator<BiRepModelInfo> it = this.dao.queryByUserName(crt_user_name);
        try {
            while (it.hasNext()) {
                BiRepModelInfo biRepModel = it.next();
                list.add(biRepModel);
            }
        } finally {
            it.close();
        }
        return list;
    }

    /**
     * Only seven columns are selected, so the other fields of each info are not filled here. An
     * empty table gives an empty list.
     */
    public List<BiRepModelInfo> queryAll() {
        List<BiRepModelInfo> list = new ArrayList<>();
        DBIterator<BiRepModelInfo> it = this.dao.queryAll();
        try {
            while (it.hasNext()) {
                BiRepModelInfo biRepModel = it.next();
                list.add(biRepModel);
            }
        } finally {
            // This runs in finally, so the cursor is released when reading a row fails too.
            it.close();
        }
        return list;
    }
}
