/*
 * Service over BiRepCateDao. Keyed reads and inserts pass straight through, while the category
 * listing drains the DAO's cursor into an in-memory list.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepCateInfo;

public class BiRepCateDaoService {
    @Inject
    private BiRepCateDao dao;

    public BiRepCateInfo getInfoByKey(String cate_no) {
        return dao.get(cate_no);
    }

    public BiRepCateInfo getInfoByKeyForUpdate(String cate_no) {
        return dao.getForUpdate(cate_no);
    }

    public int insertInfo(BiRepCateInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiRepCateInfo> infos) {
        return dao.insert(infos);
    }

    /**
     * Only cate_no and cate_name are selected, so the other fields of each returned info are not
     * filled. No rows gives an empty list rather than null.
     */
    public List<BiRepCateInfo> queryCateTypeList() {
        List<BiRepCateInfo> list = new ArrayList<>();
        DBIterator<BiRepCateInfo> it = this.dao.queryCateTypeList();
        try {
            while (it.hasNext()) {
                BiRepCateInfo repCateInfo = it.next();
                list.add(repCateInfo);
            }
        } finally {
            // This runs in finally, so the cursor is released even when reading a row throws.
            it.close();
        }
        return list;
    }


}
