/*
 * Service over BiRepInstanceDao. Cursor-returning queries are drained into new ArrayLists inside
 * try/finally so that each cursor is closed. List and count queries, and the key-based get, insert
 * and delete calls, are passed through unchanged. Paging arguments go to the SQL LIMIT as offset
 * and row count.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.sbean.CateNameCountBean;

public class BiRepInstanceDaoService {
    @Inject
    private BiRepInstanceDao dao;

    public BiRepInstanceInfo getInfoByKey(String report_no) {
        return dao.get(report_no);
    }

    public BiRepInstanceInfo getInfoByKeyForUpdate(String report_no) {
        return dao.getForUpdate(report_no);
    }

    public int insertInfo(BiRepInstanceInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiRepInstanceInfo> infos) {
        return dao.insert(infos);
    }

    /**
     * Reads the whole table into memory; an empty table gives an empty list.
     */
    public List<BiRepInstanceInfo> queryAll() {
        List<BiRepInstanceInfo> list = new ArrayList<>();
        DBIterator<BiRepInstanceInfo> it = this.dao.queryAll();
        try {
            while (it.hasNext()) {
                BiRepInstanceInfo repCateInfo = it.next();
                list.add(repCateInfo);
            }
        } finally {
            // This runs in finally, so the cursor is released even if next throws.
            it.close();
        }
        return list;
    }

    /**
     * Returns all columns of every instance for this model. There is no ORDER BY, so the database
     * decides the row order.
     */
    public List<BiRepInstanceInfo> queryByModelId(String rep_model_id) {
        List<BiRepInstanceInfo> list = new ArrayList<>();
        DBIterator<BiRepInstanceInfo> it = this.dao.queryByModelId(rep_model_id);
        try {
            while (it.hasNext()) {
                BiRepInstanceInfo repCateInfo = it.next();
                list.add(repCateInfo);
            }
        } finally {
            it.close();
        }
        return list;
    }

    /**
     * Returns the category name and instance count for cate_no, taken from the single grouped row.
     */
    public CateNameCountBean countByReporyTypeNo(String cate_no) {
        return dao.countByReporyTypeNo(cate_no);
    }

    /**
     * Counts push-detail matches for this user in this category, not distinct reports.
     */
    public int countByNameAndType(String user_id, String cate_no) {
        return dao.countByNameAndType(user_id, cate_no);
    }

    public List<BiRepInstanceInfo> queryRepByType(String cate_no) {
        List<BiRepInstanceInfo> list = new ArrayList<>();
        DBIterator<BiRepInstanceInfo> it = this.dao.queryRepByType(cate_no);
        try {
            while (it.hasNext()) {
                BiRepInstanceInfo repCateInfo = it.next();
                list.add(repCateInfo);
            }
        } finally {
            it.close();
        }
        return list;
    }

    /**
     * start_recd is the zero-based offset and limit_recd is the page size, so page 3 at 10 per
     * page uses 20 and 10. Results are newest first.
     */
    public List<BiRepInstanceInfo> queryRepByTypeAanKind(String cate_no, String kind_no, int start_recd, int limit_recd) {
        List<BiRepInstanceInfo> list = new ArrayList<>();
        DBIterator<BiRepInstanceInfo> it = this.dao.queryRepByTypeAanKind(cate_no, kind_no, start_recd, limit_recd);
        try {
            while (it.hasNext()) {
                BiRepInstanceInfo repCateInfo = it.next();
                list.add(repCateInfo);
            }
        } finally {
            it.close();
        }
        return list;
    }

    /**
     * Filters on report_no as well as category, and returns an empty list when the report is not
     * in that category.
     */
    public List<BiRepInstanceInfo> queryRepByTypeUser(String cate_no, String report_no) {
        List<BiRepInstanceInfo> list = new ArrayList<>();
        DBIterator<BiRepInstanceInfo> it = this.dao.queryRepByTypeUser(cate_no, report_no);
        try {
            while (it.hasNext()) {
                BiRepInstanceInfo info = it.next();
                list.add(info);
            }
        } finally {
            it.close();
        }
        return list;
    }

    /**
     * Passes through a list the DAO has already built; countByType gives the total across pages.
     */
    public List<BiRepInstanceInfo> queryByType(String report_kind, int start_recd, int limit_recd) {
        return this.dao.queryByType(report_kind, start_recd, limit_recd);
    }

    public int countByType(String report_kind) {
        return this.dao.countByType(report_kind);
    }

    public int countRepByTypeAndKind(String cate_no, String kind_no) {
        return this.dao.countRepByTypeAndKind(cate_no, kind_no);
    }

    /**
     * Deletes by primary key through the inherited delete; the int is the DAO's result.
     */
    public int deleteRepByPrimaryKey(String primaryKey) {
        return this.dao.delete(primaryKey);
    }

    /**
     * Requires kind, model and range to match together.
     */
    public BiRepInstanceInfo findByModelIdKindRange(String report_kind, String rep_model_id, String rep_range) {
        return this.dao.findByModelIdKindRange(report_kind, rep_model_id, rep_range);
    }
}
