/*
 * EntityDao for bi_rep_example, with one query that returns every example row whose cate_no
 * matches the argument.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepExampleInfo;

abstract class BiRepExampleDao extends EntityDao<BiRepExampleInfo> {
    @SqlParam(sql = "select * from bi_rep_example where cate_no = :cate_no")
    abstract List<BiRepExampleInfo> exampleList(String cate_no);
}
