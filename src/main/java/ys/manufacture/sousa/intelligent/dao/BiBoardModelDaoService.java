/*
 * Wraps an injected BiBoardModelDao keyed by board_model_no and passes each call straight to it,
 * adding no checks or transformation.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiBoardModelInfo;

/**
 * 指标库-、数据实体服务
 */
public class BiBoardModelDaoService {

    @Inject
    private BiBoardModelDao dao;

    public BiBoardModelInfo getInfoByKey(String board_model_no) {
        return dao.get(board_model_no);
    }

    public BiBoardModelInfo getInfoByKeyForUpdate(String board_model_no) {
        return dao.getForUpdate(board_model_no);
    }

    public int insertInfo(BiBoardModelInfo info) {
        return dao.insert(info);
    }

    public int insertListInfo(List<BiBoardModelInfo> infos){
        return dao.insert(infos);
    }

    /**
     * There is no filter or ordering, so the list order is left to the database.
     */
    public List<BiBoardModelInfo> getModelList() {
        return dao.getModelList();
    }

}
