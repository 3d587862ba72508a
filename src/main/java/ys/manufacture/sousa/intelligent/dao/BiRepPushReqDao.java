/*
 * EntityDao for BiRepPushReqInfo with condition-only queries: a delete by board_model_no, and
 * cursors by user_id or by board_model_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiRepPushReqInfo;

abstract class BiRepPushReqDao extends EntityDao<BiRepPushReqInfo> {

    /**
     * Removes every request row matching the model; the int comes from the framework's delete.
     */
    @SqlParam(condition = "board_model_no = :board_model_no")
    abstract int deleteByModelNo(String board_model_no);

    @SqlParam(condition = "user_id = :user_id")
    abstract DBIterator<BiRepPushReqInfo> queryByUserId(String user_id);

    @SqlParam(condition = "board_model_no = :board_model_no")
    abstract DBIterator<BiRepPushReqInfo> getUserByModelNo(String board_model_no);

}
