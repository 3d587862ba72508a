/*
 * Package-private EntityDao for bi_rep_cate whose one custom query reads only the number and name
 * of every category.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiRepCateInfo;

abstract class BiRepCateDao extends EntityDao<BiRepCateInfo> {

    @SqlParam(sql = "select cate_no,cate_name from bi_rep_cate")
    abstract DBIterator<BiRepCateInfo> queryCateTypeList();
}
